/*
 * Reads and writes the app's settings through one shared instance that looks up the preferences
 * from App on every call. It works only after App.onCreate has run; before that App.getInstance()
 * is null and each call throws a NullPointerException.
 */
package com.vivo.mobilead.vivodemo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.vivo.mobilead.vivodemo.App;

/**
 * The app's settings, in the SharedPreferences file "setting" of the running App.
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value) {
        // apply saves to disk in the background, but the new value is in memory at once, so the
        // next getBooleanValue already returns it.
        preferences().edit().putBoolean(key, value).apply();
    }
}
