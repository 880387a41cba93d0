/*
 * Drives each ad type through XNativeBridge and checks what reaches the script, in order. Posted
 * work waits on the main looper until idle runs it, so each test idles after a call, moves the
 * clock with idleFor where the code waits, and closes ads with the placeholder's close button. The
 * banner tests cover how its delayed showing, hiding, closing and rebuilding interact.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.video.VivoVideoAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class AdsTest extends GameTest {

    @Test
    public void rewardVideoWatchedToTheEnd() {
        XNativeBridge.ShowRewardVideoAd("{}");
        idle();
        // Moves the clock past the whole play time, so the close that follows counts as watched to
        // the end.
        idleFor(VivoVideoAd.PLAY_MILLIS);
        close(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(Arrays.asList("onPause null",
                "ShowRewardVideoAd {\"ErrorMessage\":\"\",\"IsError\":false,\"IsFinish\":true}",
                "onResume null"), callbacks());
    }

    @Test
    public void rewardVideoClosedEarly() {
        XNativeBridge.ShowRewardVideoAd("{}");
        idle();
        close(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(Arrays.asList("onPause null",
                "ShowRewardVideoAd {\"ErrorMessage\":\"广告未播放完就关闭\",\"IsError\":true,\"IsFinish\":false}",
                "onResume null"), callbacks());
    }

    @Test
    public void rewardVideoGivenNoIdKeepsTheStoredOne() {
        XNativeBridge.ShowRewardVideoAd("{}");
        idle();
        close(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // A null id must keep the stored one; otherwise the load is refused, and index 3, the
        // fourth callback after the first onPause, result and onResume, would not be onPause.
        InsideNativeBridge.InitRewardVideoAd(null);
        InsideNativeBridge.GRewardVideoAd.loadAd();
        idle();
        assertEquals("onPause null", callbacks().get(3));
    }

    @Test
    public void bannerShowsAfterDelay() {
        XNativeBridge.ShowBanner("{}");
        idle();
        // The load reports success at once, but the container stays GONE until 1500 ms have
        // passed.
        assertEquals(Arrays.asList("JSLoadBannerAdResult {\"IsError\":false}"), callbacks());
        assertEquals(View.GONE, InsideNativeBridge.GBannerAdContainer.getVisibility());
        idleFor(1500);
        assertEquals(View.VISIBLE, InsideNativeBridge.GBannerAdContainer.getVisibility());
        assertEquals("JSUpdateBannerStyle null", callbacks().get(1));
    }

    @Test
    public void bannerGivenNoIdKeepsTheStoredOne() {
        XNativeBridge.ShowBanner("{}");
        idle();
        InsideNativeBridge.DoRecreateBanner(null);
        idle();
        assertEquals("JSLoadBannerAdResult {\"IsError\":false}", callbacks().get(1));
    }

    @Test
    public void bannerHiddenDuringDelayStaysHidden() {
        XNativeBridge.ShowBanner("{}");
        idle();
        // Hiding within the 1500 ms wait must win: the delayed show must not reveal the container.
        XNativeBridge.HideBanner();
        idleFor(1500);
        assertEquals(View.GONE, InsideNativeBridge.GBannerAdContainer.getVisibility());
    }

    @Test
    public void playerClosingBannerDisablesItAndNextShowRebuilds() {
        XNativeBridge.ShowBanner("{}");
        idle();
        idleFor(1500);
        VivoBannerAd closed = InsideNativeBridge.GBannerAd;
        // Tapping the banner's own close button counts as the player closing it: the container
        // hides, the script gets DisableShowBannerAd 60000.0, and the next ShowBanner builds a new
        // VivoBannerAd.
        close(InsideNativeBridge.GBannerAdContainer);
        assertEquals(View.GONE, InsideNativeBridge.GBannerAdContainer.getVisibility());
        assertTrue(callbacks().contains("DisableShowBannerAd 60000.0"));
        XNativeBridge.ShowBanner("{}");
        idle();
        assertNotSame(closed, InsideNativeBridge.GBannerAd);
    }

    @Test
    public void updateBannerStyleOffsetsFromCentre() {
        XNativeBridge.ShowBanner("{}");
        idle();
        idleFor(1500);
        // Expects x to be the centred position (parentWidth - width) / 2 plus 0.5 * width / 2 for
        // offx 90; with a 1000 px parent and a 400 px banner that is 300 + 100 = 400.
        XNativeBridge.UpdateBannerStyle("{\"offx\":90,\"offy\":0}");
        idle();
        ViewGroup container = InsideNativeBridge.GBannerAdContainer;
        float parentWidth = ((View) container.getParent()).getWidth();
        float width = container.getWidth();
        assertTrue(width > 0);
        assertEquals((parentWidth - width) / 2 + 0.5f * width / 2, container.getX(), 0.01f);
    }

    @Test
    public void recreateBannerRebuildsOnlyHiddenOne() {
        XNativeBridge.ShowBanner("{}");
        idle();
        idleFor(1500);
        VivoBannerAd shown = InsideNativeBridge.GBannerAd;
        // While the banner shows, recreating keeps the instance; after HideBanner it builds a new
        // one, and this rebuild, unlike a player close, sends no DisableShowBannerAd.
        XNativeBridge.RecreateBanner();
        idle();
        assertSame(shown, InsideNativeBridge.GBannerAd);
        XNativeBridge.HideBanner();
        XNativeBridge.RecreateBanner();
        idle();
        assertNotSame(shown, InsideNativeBridge.GBannerAd);
        assertFalse(callbacks().contains("DisableShowBannerAd 60000.0"));
    }

    @Test
    public void interstitialReportsShowAndClose() {
        XNativeBridge.ShowInteractionAd("{}");
        idle();
        close(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(Arrays.asList("ShowInteractionAd {\"IsVisible\":true}", "ShowInteractionAd {\"IsVisible\":false}"),
                callbacks());
    }

    @Test
    public void iconShowsTopRightAndHides() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        XNativeBridge.ShowIconAD("{\"AdUnitId\":\"icon-1\"}");
        idleFor(100);
        // Child 0 is MainActivity's root, so the icon is child 1, expected 200 px in from the
        // right edge and 40 px down.
        View icon = content.getChildAt(1);
        assertEquals(content.getChildAt(0).getWidth() - 200, icon.getX(), 0.01f);
        assertEquals(40, icon.getY(), 0.01f);
        XNativeBridge.HideIconAD();
        idle();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void iconWithBadJsonShowsNothing() {
        // Unparseable JSON must add nothing rather than throw: the content still holds only the
        // root.
        XNativeBridge.ShowIconAD("not json");
        idleFor(100);
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
