/* Stand-in for the vivo ad SDK (an ad service that can't be had here): plain placeholders, no real ads. */
package com.vivo.mobilead.unified.base;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** What the stand-in ads share: the main looper they answer on, the id rule and the placeholder view. */
public final class Placeholder {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final int NO_POSITION_ID = 1;

    /** Why an ad with these params can't load, or null when it can. */
    public static String refusal(AdParams params) {
        String id = params.getPositionId();
        return id == null || id.isEmpty() ? "广告位ID为空，无法加载广告" : null;
    }

    /** Fills layout with a solid colour, a white label and a close button labelled 关闭. */
    public static <T extends LinearLayout> T fill(T layout, int colour, String label, View.OnClickListener onClose) {
        layout.setBackgroundColor(colour);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(24, 16, 24, 16);
        TextView text = new TextView(layout.getContext());
        text.setText(label);
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        Button close = new Button(layout.getContext());
        close.setText("关闭");
        close.setOnClickListener(onClose);
        layout.addView(close);
        return layout;
    }
}
