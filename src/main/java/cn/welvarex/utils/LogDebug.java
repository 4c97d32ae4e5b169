/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package cn.welvarex.utils;

import android.util.Log;

public class LogDebug {
    private static final String TAG = "LFCardOcr";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
