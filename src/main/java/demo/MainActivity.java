/*
 * Builds the launcher activity's layout in code and shares it with InsideNativeBridge: onCreate
 * stores the activity and the banner container in the bridge's static fields before calling
 * Initialize, so both are set when it runs. Back presses go to the bridge first, and
 * exitGameProcess ends the activity and then the process.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The launcher activity: a full-screen root that holds the banner container at the bottom centre.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InsideNativeBridge.GMainActivity = this;

        RelativeLayout root = new RelativeLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        InsideNativeBridge.GBannerAdContainer = new RelativeLayout(this);
        InsideNativeBridge.GBannerAdContainer.setVisibility(View.GONE);
        root.addView(InsideNativeBridge.GBannerAdContainer, params);
        setContentView(root);

        InsideNativeBridge.Initialize();
    }

    @Override
    public void onBackPressed() {
        // The default handling, which finishes this activity, runs only when the bridge returns
        // false; MainActivityTest shows a video ad's screen taking the press.
        if (!InsideNativeBridge.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public static void exitGameProcess(Activity activity) {
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
