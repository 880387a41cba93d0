/* Stand-in for the vivo ad SDK (an ad service that can't be had here): plain placeholders, no real ads. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;
import com.vivo.mobilead.unified.base.VivoAdError;

/** A floating icon: a small placeholder over the activity's content. */
public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View icon = null;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /**
     * Ready or failed depends only on whether the position id is empty, and no ad is fetched from
     * a server as the vivo SDK does.
     */
    public void loadAd() {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                String refusal = Placeholder.refusal(params);
                if (refusal != null)
                    listener.onAdFailed(new VivoAdError(Placeholder.NO_POSITION_ID, refusal));
                else
                    listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity, int x, int y) {
        destroy();
        icon = Placeholder.fill(new LinearLayout(activity), Color.rgb(230, 81, 0), "图标",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        destroy();
                        listener.onAdClose();
                    }
                });
        icon.setX(x);
        icon.setY(y);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(icon);
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
            icon = null;
        }
    }
}
