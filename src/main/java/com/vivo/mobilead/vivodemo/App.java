/*
 * Keeps the running Application in a static field set by onCreate, so code without a Context can
 * reach it. It stores the privacy consent flag through SettingSp, and starts the Umeng SDK with
 * the configured app key when UMInit is called.
 */
package com.vivo.mobilead.vivodemo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.vivodemo.util.Constants;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class App extends Application {
    private static final String PRIVACY_POLICY = "privacy_policy";
    private static App instance = null;

    /**
     * Null until Android has run onCreate; SettingSp reads through it, so no setting can be read
     * or written before then.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    // Whether the player agreed to the privacy policy; kept in the settings across restarts.
    public boolean GetPrivacyPolicy() {
        return SettingSp.getInstance().getBooleanValue(PRIVACY_POLICY, false);
    }

    public void SetPrivacyPolicy(boolean value) {
        SettingSp.getInstance().setBooleanValue(PRIVACY_POLICY, value);
    }

    public void UMInit() {
        UMConfigure.init(this, Constants.DefaultConfigValue.UM_APP_KEY, "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
