/*
 * Base for the Robolectric tests: each test starts with the bridge's static ad state cleared and
 * MainActivity launched, with the main looper drained. The helpers run or advance that looper,
 * collect what was logged under ExportJavaFunction.TAG, and tap close buttons.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import layaair.game.browser.ExportJavaFunction;

/** Launches MainActivity as Android does, and reads what reaches the game script. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected MainActivity activity;

    @Before
    public void launch() {
        // The bridge's static state outlives a test.
        InsideNativeBridge.GBannerAd = null;
        InsideNativeBridge.GBannerAdShow = false;
        InsideNativeBridge.GBannerAdRealShow = false;
        InsideNativeBridge.GBannerAdCloseTime = 0;
        InsideNativeBridge.GIconAd = null;
        InsideNativeBridge.GIconAdShow = false;
        InsideNativeBridge.GIconAdCloseTime = 0;
        InsideNativeBridge.GVideoAdActivityBridge = null;
        // setup takes the activity through create, start, resume and visible, so onCreate has
        // filled the bridge's activity and banner container.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The callbacks that reached the script, as "name value". */
    protected static List<String> callbacks() {
        List<String> result = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ExportJavaFunction.TAG)) {
            // Drops every class-name prefix, so a logged line "demo.XNativeBridge.onPause null"
            // becomes "onPause null".
            result.add(item.msg.replace(XNativeBridge.class.getName() + ".", ""));
        }
        return result;
    }

    /** Taps the button labelled 关闭 inside root. */
    protected static void close(View root) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "关闭", View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when root holds no such button; the idle after the
        // click lets posted callbacks arrive before the test reads them.
        found.get(0).performClick();
        idle();
    }
}
