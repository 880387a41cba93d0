/*
 * Stand-in for the LayaAir engine's ExportJavaFunction (the engine can't be had here): instead of
 * handing the callback to the game script, it writes it to the Android log as one line.
 */
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static final String TAG = "ExportJavaFunction";

    public static void CallBackToJS(Class<?> clazz, String callbackName, Object value) {
        Log.i(TAG, clazz.getName() + "." + callbackName + " " + value);
    }
}
