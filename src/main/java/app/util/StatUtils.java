/*
 * Records events and tab views only as info-level logcat lines under one tag. Nothing is sent
 * anywhere else.
 */
package app.util;

import android.util.Log;

import java.util.Map;

public class StatUtils {

    private static final String TAG = "StatUtils";

    public static void onEvent(String event) {
        Log.i(TAG, "event " + event);
    }

    public static void reportTabView(String tab) {
        Log.i(TAG, "tab " + tab);
    }

    public static void reportEvent(Map<String, Object> data) {
        Log.i(TAG, "event " + data);
    }
}
