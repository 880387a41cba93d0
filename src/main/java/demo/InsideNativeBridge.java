/*
 * Bridges game-side requests to the ad SDK and to Android dialogs, keeping every ad object, ad
 * unit id and visibility flag in static fields shared by all calls and SDK callbacks. Rewarded
 * video and interstitial requests build a new SDK ad object on each call, while banner and icon
 * requests reuse theirs until the user closes it. Each ad is loaded first and shown from its ready
 * callback, and results go back out through XNativeBridge. Banner and icon each track what the
 * caller wants (Show), what the SDK reports (RealShow), and whether a teardown is in progress
 * (Destroying). GMainActivity must be set before any ad or dialog method runs, and banner and icon
 * placement also need GBannerAdContainer.
 */
package demo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.szyr.mftscq.vivo.R;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.mobilead.vivodemo.App;
import com.vivo.mobilead.vivodemo.util.Constants;
import com.vivo.mobilead.vivodemo.util.FileUtil;
import com.vivo.mobilead.vivodemo.util.SettingSp;

import org.json.JSONException;
import org.json.JSONObject;

public class InsideNativeBridge
{
    public static String TAG = "InsideNativeBridge";
    /**
     * Host activity passed as context to every ad object and dialog built here; it is not assigned
     * in this class, so it must be set before the first request.
     */
    public static MainActivity GMainActivity = null;
    /**
     * Bound to the main looper, so runnables posted here run their view and dialog changes on the
     * UI thread.
     */
    public static Handler GMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Last ad unit id used for each ad type; the banner and reward methods fall back to the stored
     * id when they are given null.
     */
    public static String GRewardVideoAdUnitId = null;   // 激励视频 广告内容ID
    public static String GInterstitialAdUnitId = null;   // 插屏广告 广告内容ID
    public static String GBannerAdUnitId = null;  // Banner广告 广告内容ID
    public static String GIconAdUnitId = null;  // Icon广告 广告内容ID
    public static VivoVideoAd GRewardVideoAd = null;     // 激励视频 广告对象
    public static VivoInterstitialAd GInterstitialAd = null;  //插屏广告 广告对象
    public static VivoBannerAd GBannerAd = null;
    public static UnifiedVivoFloatIconAd GIconAd = null;

    public static boolean GRewardVideoAdShow = false;
    public static RelativeLayout GBannerAdContainer = null;   // banner广告容器
    /**
     * Stays 0 while the current banner has not been closed by the user; ShowBanner treats any
     * non-zero value as a signal to rebuild.
     */
    public static long GBannerAdCreateTime = 0;             // banner广告创建时间
    public static long GBannerAdCloseTime = 0;      // banner广告关闭时间
    /**
     * The caller's wish to see a banner, set by ShowBanner and cleared by HideBanner or a user
     * close; the delayed show in onAdReady and UpdateStyleNativeBannerAd both check it.
     */
    public static boolean GBannerAdShow = false;
    /**
     * Reported by the SDK: set in onAdShow and cleared in onAdClosed, and RecreateBanner reads it
     * to decide whether the banner is really on screen.
     */
    public static boolean GBannerAdRealShow = false;
    /**
     * True only while destroy() runs, so a close callback raised during teardown is not handled as
     * a user close.
     */
    public static boolean GBannerAdDestroying = false;
    /**
     * Icon counterparts of the banner timestamps and flags, kept by the same rules in
     * DoRecreateIconAD, ShowIconAD and HideIconAD.
     */
    public static long GIconAdCreateTime = 0;      // Icon广告创建时间
    public static long GIconAdCloseTime = 0;      // Icon广告关闭时间
    public static boolean GIconAdShow = false;
    public static boolean GIconAdRealShow = false;
    public static boolean GIconAdDestroying = false;


    public static void Initialize() {
    }

    /**
     * A non-null argument replaces the stored id and a null argument falls back to it; with
     * neither, the method returns before building an ad. Any earlier GRewardVideoAd reference is
     * overwritten by the new object.
     */
    public static void InitRewardVideoAd( String InAdUnitId) {
        if(null == InAdUnitId && null == GRewardVideoAdUnitId) {
            Log.d(TAG, "InitRewardVideoAd - 找不到AdUnitId");
            return;
        } else if(null != InAdUnitId && false == InAdUnitId.equals(GRewardVideoAdUnitId)) {
            GRewardVideoAdUnitId = InAdUnitId;
        }

        if (null != GRewardVideoAd) {
            Log.d(TAG, "GRewardVideoAd 不为空，直接就覆盖吗？");
        }
        // 广告参数
        VideoAdParams.Builder builder = new VideoAdParams.Builder(GRewardVideoAdUnitId);
        VideoAdParams fullScreenVideoAdParams = builder.build();
        GRewardVideoAd = new VivoVideoAd(InsideNativeBridge.GMainActivity, fullScreenVideoAdParams, new VideoAdListener() {
            // Per-ad flag that is reset when the ad loads and when playback starts, set only in
            // onRewardVerify, and read in onVideoClose to choose between reporting success and
            // failure.
            public boolean RewardVerify = false;

            @Override
            public void onAdLoad() {
                Log.d(TAG, "VivoVideoAd.onAdLoad");
                RewardVerify = false;
                // Shows as soon as loading finishes, posted so showAd runs on the main thread
                // against the host activity.
                InsideNativeBridge.GMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        InsideNativeBridge.GRewardVideoAd.showAd(InsideNativeBridge.GMainActivity);
                    }
                });
            }

            @Override
            public void onAdFailed(String msg) {
                Log.w(TAG, "VivoVideoAd.onAdFailed(" + msg + ")");
                // Load failures report (message, true, false), the same pattern used for the other
                // failure callbacks below.
                XNativeBridge.DoShowRewardVideoAd(msg, true, false);
            }

            @Override
            public void onVideoStart() {
                RewardVerify = false;
                Log.d(TAG, "VivoVideoAd.onVideoStart");
                // Pauses the game while the video plays; both close callbacks call DoOnResume to
                // undo it.
                XNativeBridge.DoOnPause();
            }

            @Override
            public void onVideoCompletion() {
                Log.d(TAG, "VivoVideoAd.onVideoCompletion");
            }

            @Override
            public void onVideoClose(int i) {
                Log.d(TAG, "VivoVideoAd.onVideoClose");

                // Example: the user closes before onRewardVerify fires, so RewardVerify is still
                // false and the failure report with a fixed message is sent instead of the ("",
                // false, true) success report.
                if(RewardVerify)
                    XNativeBridge.DoShowRewardVideoAd("", false, true);
                else
                    XNativeBridge.DoShowRewardVideoAd("广告未播放完就关闭", true, false);
                XNativeBridge.DoOnResume();
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG, "VivoVideoAd.onVideoCloseAfterComplete");
                // Reports success without checking RewardVerify.
                XNativeBridge.DoShowRewardVideoAd("", false, true);
                XNativeBridge.DoOnResume();
            }

            @Override
            public void onVideoError(String msg) {
                Log.d(TAG, "VivoVideoAd.onVideoError(" + msg + ")");
                XNativeBridge.DoShowRewardVideoAd(msg, true, false);
            }

            @Override
            public void onFrequency() {
                Log.d(TAG, "VivoVideoAd.onFrequency");
                // Shows a tip to the player and then reports a failure with an empty message.
                XNativeBridge.DoShowTips("广告请求过于频繁，请稍后再试。");
                XNativeBridge.DoShowRewardVideoAd("", true, false);
            }

            @Override
            public void onNetError(String msg) {
                Log.d(TAG, "VivoVideoAd.onNetError(" + msg + ")");
            }

            @Override
            public void onRequestLimit() {
                Log.d(TAG, "VivoVideoAd.onRequestLimit");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "VivoVideoAd.onVideoCached");
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "VivoVideoAd.onRewardVerify");
                RewardVerify = true;
            }
        });
    }

    /**
     * Reads the configured rewarded id again on every call, rebuilds the ad and starts loading;
     * showing happens in onAdLoad. If no id was ever known, InitRewardVideoAd returns early, no ad
     * exists, and the null check skips loading.
     */
    public static void ShowRewardVideoAd(String rJsonData) {
        Log.d(TAG, "ShowRewardVideoAd - " + rJsonData);

        String AdUnitId = FileUtil.from().getRewardVideoId();
        GRewardVideoAdShow = true;
        InitRewardVideoAd(AdUnitId);
        if(null != GRewardVideoAd)
            GRewardVideoAd.loadAd();
    }

    // 创建Banner广告
    public static void DoRecreateBanner(String InAdUnitId) {
        // Same id rule as InitRewardVideoAd: a non-null argument wins, a null one falls back to
        // the stored id, and with neither nothing is built.
        if(null == InAdUnitId && null == GBannerAdUnitId) {
            Log.d(TAG, "DoRecreateBanner - 找不到AdUnitId");
            return;
        } else if(null != InAdUnitId && false == InAdUnitId.equals(GBannerAdUnitId)) {
            GBannerAdUnitId = InAdUnitId;
        }
        // Cleared so the fresh banner counts as not closed and the next ShowBanner shows it
        // instead of rebuilding again.
        GBannerAdCloseTime = 0;
        BackUrlInfo backUrlInfo = new BackUrlInfo("", "我是Banner的 btn_Name");
        // banner广告参数
        BannerAdParams.Builder builder = new BannerAdParams.Builder(GBannerAdUnitId);
        // The SDK refreshes the banner content every 40 seconds.
        builder.setRefreshIntervalSeconds(40);    // 多少秒后刷新广告
        builder.setBackUrlInfo(backUrlInfo);
        BannerAdParams bannerAdParams = builder.build();
        // The old banner is torn down with GBannerAdDestroying raised, so its onAdClosed, if it
        // fires, skips the close timestamp and the 60 second disable.
        if(null != GBannerAd) {
            GBannerAdDestroying = true;
            GBannerAd.destroy();
            GBannerAdDestroying = false;
            GBannerAd = null;
            GBannerAdContainer.removeAllViews(); // 销毁所有的View
        }
        // 创建banner
        GBannerAdContainer.setVisibility(View.GONE);
        // The container is hidden first and stays GONE until the delayed check in onAdReady; the
        // new banner view is attached below even before loading finishes.
        GBannerAd = new VivoBannerAd(GMainActivity, bannerAdParams, new IAdListener() {
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "VivoBannerAd.onAdFailed(" + vivoAdError.getErrorMsg() + ")");
                XNativeBridge.DoLoadBannerAdResult(true, vivoAdError.getErrorMsg());
            }

            @Override
            public void onAdReady() {
                Log.d(TAG, "VivoBannerAd.onAdReady");
                XNativeBridge.DoLoadBannerAdResult(false, null);
                // Waits 1500 ms and then shows only if GBannerAdShow is still set, so a HideBanner
                // call during the wait keeps the banner hidden.
                GMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(GBannerAdShow) {
                            ShowBannerAd();
                        }
                    }
                }, 1500);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "VivoBannerAd.onAdShow");
                GBannerAdRealShow = true;
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "VivoBannerAd.onAdClick");
            }

            @Override
            public void onAdClosed() {
                GBannerAdRealShow = false;
                // Only a user close takes this branch: it records the close time, drops the
                // caller's wish, hides the container and blocks new banners on the game side.
                if(!GBannerAdDestroying) {
                    Log.d(TAG, "VivoBannerAd.onAdClosed");
                    GBannerAdCloseTime = System.currentTimeMillis();
                    GBannerAdShow = false;
                    HideBannerAd();
                    // 60 * 1000 = 60000 milliseconds, passed on as a double.
                    double Duration = 60 * 1000; // 60秒
                    XNativeBridge.DoDisableShowBannerAd(Duration);

                }
            }
        });
        // 获取广告view  用于添加到广告容器中
        View bannerView = GBannerAd.getAdView();
        // If the SDK returns no view, the container stays empty while the banner object still
        // exists.
        if (bannerView != null) {
            GBannerAdContainer.addView(bannerView);
        }
        GBannerAdCreateTime = System.currentTimeMillis();
    }

    // 显示Banner广告
    public static void ShowBanner(String rJsonData) {
        Log.d(TAG, "ShowBanner - ");

        // Set before any rebuild so the delayed check in onAdReady sees it.
        GBannerAdShow = true;
        // A banner is rebuilt when none exists or when the user closed the last one. A rebuilt
        // banner shows from its onAdReady, once it has loaded.
        if(null == GBannerAd || GBannerAdCloseTime > 0)
            DoRecreateBanner(FileUtil.from().getBannerId());
        else {
            // The banner exists and was not closed by the user, so only its container is made
            // visible again.
            ShowBannerAd();
        }
    }

    // 隐藏Banner广告
    public static void HideBanner() {
        // Cleared first so a pending delayed show from onAdReady finds it false; the banner object
        // itself is not destroyed.
        GBannerAdShow = false;
        HideBannerAd();
    }

    /**
     * Expects numeric offx and offy keys. Bad JSON or a missing key throws JSONException, which is
     * printed, and the banner position stays unchanged.
     */
    public static void UpdateBannerStyle(String rJsonData) {
        Log.d(TAG, "UpdateBannerStyle - " + rJsonData);
        try {
            JSONObject json = new JSONObject(rJsonData);
            double offx = json.getDouble("offx");
            double offy = json.getDouble("offy");
            UpdateStyleNativeBannerAd((float)offx, (float)offy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the container horizontally only while the caller wants it shown: it is centered in
     * its parent, and offx of 180 moves it right by half its own width.
     */
    public static void UpdateStyleNativeBannerAd(float offx, float offy) {
        if(GBannerAdShow) {
            // The container's parent must be a View that is already laid out, because its width is
            // read here.
            View parentView = (View)InsideNativeBridge.GBannerAdContainer.getParent();
            float ParentWidth = parentView.getWidth();
            float FloatViewWidth = InsideNativeBridge.GBannerAdContainer.getWidth();
            // Example: parent 1080 and banner 720 give AbsOffset 180; offx 90 gives (90/180)*360 =
            // 180, so ResultX is 360. offx 0 keeps the banner centered at 180, and offx -180 puts
            // it at 0.
            float AbsOffset = (ParentWidth - FloatViewWidth) / 2;
            float ValXOffset = (offx / 180) * (FloatViewWidth / 2);
            float ResultX = AbsOffset + ValXOffset;

            Log.i(TAG, String.format("%f = (%f - %f) / 2 + %f", ResultX, ParentWidth, FloatViewWidth, ValXOffset));

            InsideNativeBridge.GBannerAdContainer.setX(ResultX);
        }
    }

    /**
     * Rebuilds when there is no banner, the caller does not want one, the SDK has not reported it
     * on screen, or its container is not visible. It does nothing until some call has stored a
     * banner id.
     */
    public static void RecreateBanner() {
        Log.d(TAG, "RecreateBanner");
        if (null == GBannerAd || GBannerAdShow == false || GBannerAdRealShow == false
                || GBannerAdContainer.getVisibility() != View.VISIBLE) {
            if(null != InsideNativeBridge.GBannerAdUnitId)
                DoRecreateBanner(InsideNativeBridge.GBannerAdUnitId);
        }
    }

    // 显示插屏广告
    public static void ShowInteractionAd(String rJsonData) {
        // Builds and loads a new interstitial on every call, using the same id rule as the banner.
        // The ad shows from onAdReady, and the game is told through DoShowInteractionAd when it
        // appears and when it closes.
        Log.d(TAG, "ShowInteractionAd - ");
        String AdUnitId = FileUtil.from().getInterstitialId();
        if(null == AdUnitId && null == GInterstitialAdUnitId) {
            Log.d(TAG, "ShowInteractionAd - 找不到AdUnitId");
            return;
        } else if(null != AdUnitId && false == AdUnitId.equals(GInterstitialAdUnitId)) {
            GInterstitialAdUnitId = AdUnitId;
        }
        // 插屏广告参数
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(GInterstitialAdUnitId);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);///带自定义数据的深度链接
        InterstitialAdParams interstitialAdParams = builder.build();
        // 创建插屏广告
        GInterstitialAd = new VivoInterstitialAd(GMainActivity, interstitialAdParams, new IAdListener() {
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Failures are only logged here; nothing is reported through XNativeBridge.
                Log.d(TAG, "VivoInterstitialAd.onAdFailed(" + vivoAdError.getErrorMsg() + ")");
            }
            @Override
            public void onAdReady() {
                Log.d(TAG, "VivoInterstitialAd.onAdReady");
                // Guards against the field having been cleared before the ready callback arrives.
                if(null != GInterstitialAd)
                    GInterstitialAd.showAd();
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "VivoInterstitialAd.onAdShow");
                XNativeBridge.DoShowInteractionAd(true);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "VivoInterstitialAd.onAdClick");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "VivoInterstitialAd.onAdClosed");
                XNativeBridge.DoShowInteractionAd(false);
            }
        });
        // Loading starts here, and showing follows in onAdReady.
        GInterstitialAd.load();
    }

    /**
     * Lets the video ad's activity bridge handle the back key while one is set; otherwise it
     * returns false so the caller handles the key.
     */
    public static boolean onBackPressed() {
        if(null != GVideoAdActivityBridge) {
            return GVideoAdActivityBridge.onBackPressed();
        }
        return false;
    }

    public static ActivityBridge GVideoAdActivityBridge = null;

    public static void ExitApplication() {
        MainActivity.exitGameProcess(GMainActivity);
    }

    /**
     * Always returns 1.
     */
    public static int RuleState() {
        return 1;
    }

    /**
     * Shows a dialog that cannot be cancelled, so the player must pick one of its three buttons.
     * Declining exits the process, accepting reports true to the game, and viewing opens the full
     * text.
     */
    public static void PrivacyPolicy()
    {
        Log.i(TAG, "PrivacyPolicy");
        GMainHandler.post(new Runnable() {
            @Override
            public void run() {
                final AlertDialog.Builder builder = new AlertDialog.Builder(GMainActivity);
                builder.setMessage(R.string.privacy_policy_message);
                // Refusing the policy ends the game process through MainActivity.
                builder.setNegativeButton(R.string.privacy_policy_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        InsideNativeBridge.ExitApplication();
                    }
                });
                builder.setPositiveButton(R.string.privacy_policy_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        XNativeBridge.DoPrivacyPolicy(true);
                    }
                });
                // Android dismisses the main dialog when any of its buttons is pressed, so the
                // close button below has to show it again.
                builder.setNeutralButton(R.string.privacy_policy_view, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        AlertDialog.Builder contentBuilder = new AlertDialog.Builder(GMainActivity);
                        contentBuilder.setView(R.layout.privacy_policy_content);
                        // Not cancellable, so the close button is the only way back.
                        contentBuilder.setCancelable(false);
                        final AlertDialog contentDialog = contentBuilder.show();
                        ImageButton btn_close = contentDialog.findViewById(R.id.btn_close);
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override

                            public void onClick(View view) {
                                if (null != contentDialog) {
                                    contentDialog.dismiss();
                                    // show() builds a new dialog from the same builder, so the
                                    // player still has to accept or decline.
                                    builder.show();
                                }
                            }
                        });
                        TextView txtMes = contentDialog.findViewById(R.id.privacy_policy_content_text);
                        txtMes.setText(R.string.privacy_policy_content);
                    }
                });
                builder.setCancelable(false);
                builder.show();

            }
        });
    }

    /**
     * The JSON argument is only logged; the UMInit call is posted so it runs on the main thread.
     */
    public static void EnterGame(String rJsonData) {
        Log.i(TAG, "EnterGame - " + rJsonData);

        GMainHandler.post(new Runnable() {
            @Override
            public void run() {
                App.getInstance().UMInit();
            }
        });
    }

    /**
     * Makes the container visible and then asks the game side to send its banner offsets again,
     * since placement happens in UpdateStyleNativeBannerAd.
     */
    private static void ShowBannerAd() {
        if(null != InsideNativeBridge.GBannerAdContainer) {
            InsideNativeBridge.GBannerAdContainer.setVisibility(View.VISIBLE);
            XNativeBridge.DoJSUpdateBannerStyle();
        }

    }
    /**
     * Unlike ShowBannerAd, this does not check for null, so GBannerAdContainer must already be
     * set.
     */
    private static void HideBannerAd() {
        InsideNativeBridge.GBannerAdContainer.setVisibility(View.GONE);
    }

    public static void NativeMoreGame() {}
    /**
     * Shows a contact dialog on the main thread; its confirm button only closes the dialog.
     */
    public static void NativeContact() {
        InsideNativeBridge.GMainHandler.post(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(InsideNativeBridge.GMainActivity).setTitle("客服联系方式：").setIcon(R.mipmap.ic_launcher)
                        .setMessage("客服反馈邮箱：support@mail.example")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create().show();
            }
        });
    }

    /**
     * Rebuilds the floating icon ad: it resolves the id, tears down the old icon with the
     * destroying flag raised, builds a new one and starts loading. Showing waits for onAdReady.
     */
    public static void DoRecreateIconAD(String InAdUnitId) {
        if(null == InAdUnitId && null == GIconAdUnitId) {
            Log.d(TAG, "DoRecreateIconAD - 找不到AdUnitId");
            return;
        } else if(null == GIconAdUnitId || false == GIconAdUnitId.equals(InAdUnitId)) {
            GIconAdUnitId = InAdUnitId;
        }
        GIconAdCloseTime = 0;
        // A value saved under the float-icon settings key takes priority, and GIconAdUnitId is
        // used as the default when none is saved.
        String iconAdId = SettingSp.getInstance().getStringValue(Constants.ConfigureKey.FLOAT_ICON,  GIconAdUnitId);
        AdParams adParams = new AdParams.Builder(iconAdId).build();
        if(null != GIconAd) {
            GIconAdDestroying = true;
            GIconAd.destroy();
            GIconAdDestroying = false;
            GIconAd = null;
        }
        GIconAd = new UnifiedVivoFloatIconAd(GMainActivity, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.d(TAG, "VivoIconAd.onAdFailed(" + vivoAdError.toString() + ")");
                // Dropping the reference lets the next ShowIconAD rebuild, because it checks for a
                // null GIconAd.
                GIconAd = null;
            }

            @Override
            public void onAdReady() {
                Log.d(TAG, "VivoIconAd.onAdReady");
                // After 100 ms the icon shows only if it still exists and is still wanted. Its
                // size comes from the banner container's parent, so that container must be set;
                // for example a parent width of 1080 places the icon at x = 880, y = 40.
                GMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(null != GIconAd && GIconAdShow) {
                            View parent = (View) InsideNativeBridge.GBannerAdContainer.getParent();
                            int width = parent.getWidth();
                            int height = parent.getHeight();
                            Log.d(TAG, "ShowIconAD - " + width + ", " + height);
                            InsideNativeBridge.GIconAd.showAd(GMainActivity, width - 200, 40);
                        }
                    }
                }, 100);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "VivoIconAd.onAdShow");
                GIconAdRealShow = true;
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "VivoIconAd.onAdClick");
            }

            @Override
            public void onAdClose() {
                GIconAdRealShow = false;
                // A user close records the time and clears both the wish and the reference, so the
                // next ShowIconAD builds a new icon.
                if(!GIconAdDestroying) {
                    Log.d(TAG, "VivoIconAd.onAdClose");
                    GIconAdCloseTime = System.currentTimeMillis();
                    GIconAdShow = false;
                    GIconAd = null;
                }
            }
        });
        GIconAdCreateTime = System.currentTimeMillis();
        // Timestamp is taken before loading starts; the result arrives in onAdReady or onAdFailed.
        GIconAd.loadAd();
    }

    // 显示Icon广告
    public static void ShowIconAD(String rJsonData) {
        Log.d(TAG, "ShowIconAD - " + rJsonData);
        // Rebuilds only when no icon exists or the last one was closed by the user; otherwise the
        // call does nothing, and GIconAdShow is left as it was.
        if(null == GIconAd || GIconAdCloseTime > 0) {
            JSONObject json;
            try {
                json = new JSONObject(rJsonData);
                // The JSON must contain an AdUnitId string; otherwise the exception is printed and
                // the method returns before marking the icon as wanted.
                String AdUnitId = json.getString("AdUnitId");
                DoRecreateIconAD(AdUnitId);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // Set after the rebuild starts; it is read only inside the delayed runnable posted
            // from onAdReady.
            GIconAdShow = true;
        }
    }

    // 隐藏Icon广告
    public static void HideIconAD() {
        // Destroys and drops the icon right away, so the next ShowIconAD always builds a new one.
        GIconAdShow = false;
        if(null != GIconAd) {
            GIconAd.destroy();
            GIconAd= null;
        }
    }

    /**
     * Shows a feedback dialog on the main thread, and its only button closes it.
     */
    public static void Feedback() {
        InsideNativeBridge.GMainHandler.post(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(InsideNativeBridge.GMainActivity).setMessage("客服反馈邮箱：feedback@mail.example")
                        .setPositiveButton("确定", null).show();
            }
        });

    }

    public static void ShowTips() {}
}
