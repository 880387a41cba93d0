/*
 * Checks how MainActivity ties into the bridge: the launch records the activity and a hidden
 * banner container inside the content view, ExitApplication finishes and kills the process once
 * posted work runs, the back key goes to a video ad's bridge first, and tips reach the script.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.View;

import com.vivo.ad.video.ActivityBridge;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

public class MainActivityTest extends GameTest {

    @Test
    public void launchSetsActivityAndHiddenBannerContainer() {
        assertSame(activity, InsideNativeBridge.GMainActivity);
        View root = (View) InsideNativeBridge.GBannerAdContainer.getParent();
        assertSame(activity.findViewById(android.R.id.content), root.getParent());
        assertEquals(View.GONE, InsideNativeBridge.GBannerAdContainer.getVisibility());
    }

    @Test
    public void exitApplicationFinishesAndKillsProcess() {
        XNativeBridge.ExitApplication();
        // The exit is posted, so nothing has happened until idle runs the main looper.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backKeyGoesToVideoAdBridgeFirst() {
        assertEquals(1, XNativeBridge.RuleState());
        // A bridge that takes the press keeps the activity open; once it is cleared, the default
        // handling finishes the activity.
        InsideNativeBridge.GVideoAdActivityBridge = new ActivityBridge() {
            @Override
            public boolean onBackPressed() {
                return true;
            }
        };
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        InsideNativeBridge.GVideoAdActivityBridge = null;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showTipsReachesScript() {
        XNativeBridge.DoShowTips("广告请求过于频繁");
        idle();
        assertEquals(Arrays.asList("ShowTip 广告请求过于频繁"), callbacks());
    }
}
