/*
 * Connects the game's script side to native ad, privacy and app-exit features in both directions.
 * Request methods hand their work to InsideNativeBridge, mostly by wrapping it in a Runnable that
 * Post queues on InsideNativeBridge.GMainHandler, so the call returns before the work runs. The
 * Do* methods send results back the other way: each posts a Runnable that builds a JSON string (or
 * a null payload) and delivers it through ExportJavaFunction.CallBackToJS under a named callback
 * tied to this class. A few calls, such as the privacy-flag accessors and RuleState, skip the
 * queue and run on the caller's thread.
 */
package demo;

import android.util.Log;

import com.vivo.mobilead.vivodemo.App;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class XNativeBridge {
    public static String TAG = "XNativeBridge";

    /**
     * Reads the flag straight from the App singleton on the calling thread instead of posting, so
     * the caller gets the value at once; the setter below also writes through immediately.
     */
    public static boolean GetPrivacyPolicy(){
        return App.getInstance().GetPrivacyPolicy();
    }
    public static void SetPrivacyPolicy(final boolean value){
        App.getInstance().SetPrivacyPolicy(value);
    }

    /**
     * Queued rather than run inline, so the exit happens when GMainHandler runs the Runnable,
     * after this method has already returned.
     */
    public static void ExitApplication() {
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.ExitApplication();
            }
        });
    }

    /**
     * The JSON string is forwarded unparsed; the result reaches script later through
     * DoShowRewardVideoAd, which uses the same callback name "ShowRewardVideoAd".
     */
    public static void ShowRewardVideoAd(final String rJsonData) {
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.ShowRewardVideoAd(rJsonData);
            }
        });
    }

    public static void ShowBanner(final String rJsonData) {
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.ShowBanner(rJsonData);
            }
        });
    }

    public static void HideBanner() {
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.HideBanner();
            }
        });
    }

    public static void UpdateBannerStyle(final String rJsonData) {
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.UpdateBannerStyle(rJsonData);
            }
        });
    }

    public static void RecreateBanner() {
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.RecreateBanner();
            }
        });
    }

    public static void ShowInteractionAd(final String rJsonData) {
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.ShowInteractionAd(rJsonData);
            }
        });
    }

    public static void HideInteractionAd(final String rJsonData) {
    }

    public static void ShowIconAD(final String rJsonData){
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.ShowIconAD(rJsonData);
            }
        });
    }

    public static void HideIconAD(){
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.HideIconAD();
            }
        });
    }

    /**
     * The posted call takes no arguments, so rJsonData does not reach it; the user's answer goes
     * back through DoPrivacyPolicy.
     */
    public static void PrivacyPolicy(final String rJsonData) {
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.PrivacyPolicy();
            }
        });
    }

    public static void EnterGame(final String rJsonData) {
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.EnterGame(rJsonData);
            }
        });
    }

    /**
     * Unlike most request methods, these three call InsideNativeBridge directly on the calling
     * thread; RuleState needs this because it returns a value to the caller.
     */
    public static int RuleState() {
        return InsideNativeBridge.RuleState();
    }

    public static void NativeMoreGame() {
        InsideNativeBridge.NativeMoreGame();
    }

    public static void NativeContact(){
        InsideNativeBridge.NativeContact();
    }

    /**
     * The text is logged and then sent unchanged as the "ShowTip" callback payload.
     */
    public static void DoShowTips(final String tipsText) {
        Post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "ShowTips:" + tipsText);
                ExportJavaFunction.CallBackToJS(XNativeBridge.class, "ShowTip", tipsText);
            }
        });
    }

    /**
     * The lifecycle callbacks carry a null payload, so only the callback name tells script which
     * event happened.
     */
    public static void DoOnPause() {
        Post(new Runnable() {
            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(XNativeBridge.class, "onPause", null);
            }
        });
    }

    public static void DoOnResume() {
        Post(new Runnable() {
            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(XNativeBridge.class, "onResume", null);
            }
        });
    }

    /**
     * The first log uses string concatenation, so a null time prints "null" there, but
     * time.toString() inside the Runnable would then throw on the handler's thread.
     */
    public static void DoDisableShowBannerAd(final Double time) {
        Log.i(TAG, "DoDisableShowBannerAd: " + time);
        Post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "DoDisableShowBannerAd");
                ExportJavaFunction.CallBackToJS(XNativeBridge.class, "DisableShowBannerAd", time.toString());
            }
        });
    }

    /**
     * The payload is a JSON string; for example (true, "no fill") sends ErrorMessage "no fill" and
     * IsError true. If error is null, org.json's put removes the ErrorMessage key instead of
     * storing null.
     */
    public static void DoLoadBannerAdResult(final boolean isError, final String error) {
        Log.i(TAG, "DoLoadBannerAdResult: " + isError + ", msg:" + error);
        Post(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    result.put("ErrorMessage", error);
                    result.put("IsError", isError);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(XNativeBridge.class, "JSLoadBannerAdResult", result.toString());
            }
        });
    }

    /**
     * Sends a null payload; script receives only the "JSSUpdateBannerStyle"-style signal named
     * below, with no style data attached.
     */
    public static void DoJSUpdateBannerStyle() {
        Post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "DoUpdateBannerStyle");
                ExportJavaFunction.CallBackToJS(XNativeBridge.class, "JSUpdateBannerStyle", null);
            }
        });
    }


    /**
     * For example, false sends IsVisible false under the same "ShowInteractionAd" name that the
     * request method uses.
     */
    public static void DoShowInteractionAd(final boolean isVisible){
        Post(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    result.put("IsVisible", isVisible);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(XNativeBridge.class, "ShowInteractionAd", result.toString());
            }
        });
    }

    /**
     * Here the error message comes first in the parameter list, unlike DoLoadBannerAdResult; for
     * example (null, false, true) sends IsError false and IsFinish true with no ErrorMessage key.
     */
    public static void DoShowRewardVideoAd(final String error, final boolean isError, final boolean isFinish) {
        Post(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    result.put("ErrorMessage", error);
                    result.put("IsError", isError);
                    result.put("IsFinish", isFinish);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(XNativeBridge.class, "ShowRewardVideoAd", result.toString());
            }
        });
    }

    /**
     * Wraps the user's choice as IsSure, for example true gives IsSure true, under the
     * "PrivacyPolicy" callback.
     */
    public static void DoPrivacyPolicy(final boolean isSure) {
        Post(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    result.put("IsSure", isSure);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(XNativeBridge.class, "PrivacyPolicy", result.toString());
            }
        });
    }

    /**
     * Every queued method in this class goes through here; the boolean from post is returned, but
     * no caller checks it.
     */
    private static final boolean Post(Runnable r) {
        return InsideNativeBridge.GMainHandler.post(r);
    }

    /**
     * Queued like the other requests, so feedback opens only when GMainHandler runs the Runnable.
     */
    public static void Feedback(){
        Post(new Runnable() {
            @Override
            public void run() {
                InsideNativeBridge.Feedback();
            }
        });
    }
}
