/* Stand-in for the vivo ad SDK (an ad service that can't be had here): plain placeholders, no real ads. */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.unified.base.Placeholder;

/** A reward video: a full-screen placeholder that "plays" for PLAY_MILLIS. */
public class VivoVideoAd {
    public static final long PLAY_MILLIS = 5000;

    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean completed = false;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                String refusal = Placeholder.refusal(params);
                if (refusal != null)
                    listener.onAdFailed(refusal);
                else
                    listener.onAdLoad();
            }
        });
    }

    public void showAd(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final long startTime = SystemClock.uptimeMillis();
        dialog.setCancelable(false);
        dialog.setContentView(Placeholder.fill(new LinearLayout(activity), Color.rgb(21, 101, 192), "视频广告",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        if (completed)
                            listener.onVideoCloseAfterComplete();
                        else
                            listener.onVideoClose((int) ((SystemClock.uptimeMillis() - startTime) / 1000));
                    }
                }));
        dialog.show();
        listener.onVideoStart();
        // Unlike the vivo SDK, where these callbacks follow the real video's playback, this stub
        // fires the reward and completion after a fixed timer, and only if the dialog is still
        // open then.
        Placeholder.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    completed = true;
                    listener.onRewardVerify();
                    listener.onVideoCompletion();
                }
            }
        }, PLAY_MILLIS);
    }
}
