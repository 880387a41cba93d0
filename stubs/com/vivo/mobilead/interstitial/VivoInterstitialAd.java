/* Stand-in for the vivo ad SDK (an ad service that can't be had here): plain placeholders, no real ads. */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.Placeholder;

/** An interstitial: a placeholder dialog. */
public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Ready or failed depends only on whether the position id is empty, and nothing is fetched
     * from a server as the vivo SDK does.
     */
    public void load() {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                String refusal = Placeholder.refusal(params);
                if (refusal != null)
                    listener.onAdFailed(new VivoAdError(refusal));
                else
                    listener.onAdReady();
            }
        });
    }

    public void showAd() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout content = Placeholder.fill(new LinearLayout(activity), Color.rgb(106, 27, 154), "插屏广告",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        listener.onAdClosed();
                    }
                });
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdClick();
            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(content);
        dialog.show();
        listener.onAdShow();
    }
}
