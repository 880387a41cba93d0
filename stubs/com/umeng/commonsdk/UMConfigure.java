/*
 * Stand-in for Umeng analytics' UMConfigure (its AAR fails the JVM's verifier under Robolectric):
 * it sends nothing, and only logs the start that the app asks for.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final String TAG = "UMConfigure";
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Only logs here, whereas Umeng's own init starts its SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (appKey == null || appKey.isEmpty()) {
            Log.e(TAG, "init refused: no app key");
            return;
        }
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel);
    }
}
