/* Stand-in for the vivo ad SDK (an ad service that can't be had here): plain placeholders, no real ads. */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.Placeholder;

/** A banner: loads once built; its view is a placeholder strip that reports its first showing. */
public class VivoBannerAd {
    private final IAdListener listener;
    private final View adView;
    private boolean shown = false;
    private boolean destroyed = false;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        this.listener = listener;
        // Whether the ad loads is decided only by whether the position id is empty, and no ad is
        // requested from a server as the vivo SDK does.
        final String refusal = Placeholder.refusal(params);
        LinearLayout strip = new LinearLayout(activity) {
            @Override
            protected void onVisibilityChanged(View changedView, int visibility) {
                super.onVisibilityChanged(changedView, visibility);
                if (isShown() && !shown && !destroyed) {
                    shown = true;
                    listener.onAdShow();
                }
            }
        };
        adView = refusal != null ? null : Placeholder.fill(strip, Color.rgb(0, 121, 107), "横幅广告",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!destroyed)
                            listener.onAdClosed();
                    }
                });
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed)
                    return;
                if (refusal != null)
                    listener.onAdFailed(new VivoAdError(refusal));
                else
                    listener.onAdReady();
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (!destroyed) {
            destroyed = true;
            listener.onAdClosed();
        }
    }
}
