/*
 * Checks App's settings and startup through XNativeBridge: consent is stored under privacy_policy
 * in the setting preferences, entering the game starts UMConfigure with the configured key, and a
 * stored empty banner id wins over the default and makes the load fail.
 */
package com.vivo.mobilead.vivodemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.vivo.mobilead.vivodemo.util.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import demo.GameTest;
import demo.XNativeBridge;

public class AppTest extends GameTest {

    @Test
    public void privacyConsentIsKept() {
        assertFalse(XNativeBridge.GetPrivacyPolicy());
        XNativeBridge.SetPrivacyPolicy(true);
        assertTrue(XNativeBridge.GetPrivacyPolicy());
        assertTrue(activity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("privacy_policy", false));
    }

    @Test
    public void enterGameStartsUmengWithAppKey() {
        XNativeBridge.EnterGame("{}");
        idle();
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").get(0).msg.contains(Constants.DefaultConfigValue.UM_APP_KEY));
    }

    @Test
    public void storedEmptyBannerIdFailsToLoad() {
        // commit writes synchronously, so the empty id is in place before ShowBanner reads it, and
        // getString returns it instead of the default.
        activity.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString(Constants.ConfigureKey.BANNER_POSITION_ID, "").commit();
        XNativeBridge.ShowBanner("{}");
        idle();
        assertEquals(Arrays.asList("JSLoadBannerAdResult {\"ErrorMessage\":\"广告位ID为空，无法加载广告\",\"IsError\":true}"),
                callbacks());
    }
}
