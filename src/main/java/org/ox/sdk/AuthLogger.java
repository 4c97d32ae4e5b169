/*
 * Thin wrappers over android.util.Log. info uses the fixed tag "OxSdk" and the rest take the
 * caller's tag, with logVerbose and logError also logging a throwable.
 */
package org.ox.sdk;

import android.util.Log;

/**
 * Log output of the carrier login managers.
 */
public class AuthLogger {

    private static final String TAG = "OxSdk";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logVerbose(String tag, String msg, Throwable throwable) {
        Log.v(tag, msg, throwable);
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
