/*
 * Hands out ad position ids from one shared instance; each getter asks SettingSp afresh on every
 * call, so an id stored later is used by the next request.
 */
package com.vivo.mobilead.vivodemo.util;

/**
 * Ad position ids: the setting under the Constants.ConfigureKey name, else the
 * Constants.DefaultConfigValue field of the same name.
 */
public class FileUtil {
    private static final FileUtil instance = new FileUtil();

    public static FileUtil from() {
        return instance;
    }

    public String getRewardVideoId() {
        return get(Constants.ConfigureKey.VIDEO_POSITION_ID, Constants.DefaultConfigValue.VIDEO_POSITION_ID);
    }

    public String getBannerId() {
        return get(Constants.ConfigureKey.BANNER_POSITION_ID, Constants.DefaultConfigValue.BANNER_POSITION_ID);
    }

    public String getInterstitialId() {
        return get(Constants.ConfigureKey.INTERSTITIAL_POSITION_ID, Constants.DefaultConfigValue.INTERSTITIAL_POSITION_ID);
    }

    /**
     * Only a missing key falls back to the default: a stored empty string is returned as is, which
     * AppTest uses to make the banner load fail.
     */
    private String get(String key, String defaultValue) {
        return SettingSp.getInstance().getStringValue(key, defaultValue);
    }
}
