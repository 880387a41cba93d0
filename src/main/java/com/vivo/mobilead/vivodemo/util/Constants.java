/*
 * Groups two sets of configuration constants. DefaultConfigValue holds the values, and
 * ConfigureKey holds lowercase key strings. Eleven field names appear in both interfaces.
 */
package com.vivo.mobilead.vivodemo.util;

public final class Constants {

    /**
     * Interface fields are implicitly public static final, so each entry is a compile-time
     * constant that can be read without an instance.
     */
    public interface DefaultConfigValue {
        String AppId = "YOUR_APP_ID";

        String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
        String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
        String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";

        String MEDIA_ID = "YOUR_MEDIA_ID";
        String UM_APP_KEY = "YOUR_UM_APP_KEY";
        String FLOAT_ICON = "";

        int SPLASH_AD_TIME = 3;//default splash ad time
        int BANNER_AD_TIME = 15;//default banner ad time

        int HOT_SPLASH = 2;//default hot splash

        String APP_TITLE = "木筏求生";
        String APP_DESC = "娱乐休闲首选游戏";
    }

    /**
     * Three keys have no entry in DefaultConfigValue: NATIVE_POSITION_ID,
     * NATIVE_STREAM_POSITION_ID and SERVER_URL. AppId and UM_APP_KEY have no key here.
     */
    public interface ConfigureKey {
        String SPLASH_POSITION_ID = "splash_position_id";
        String VIDEO_POSITION_ID = "video_position_id";
        String NATIVE_POSITION_ID = "native_position_id";
        String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        String BANNER_POSITION_ID = "banner_position_id";
        String MEDIA_ID = "media_id";
        String FLOAT_ICON = "float_icon";

        String SPLASH_AD_TIME = "splash_ad_time";
        String BANNER_AD_TIME = "banner_ad_time";

        String HOT_SPLASH = "hot_splash";

        String SERVER_URL = "server_url";

        /**
         * Every key string is the snake_case form of its own field name.
         */
        String APP_TITLE = "app_title";
        String APP_DESC = "app_desc";
    }
}
