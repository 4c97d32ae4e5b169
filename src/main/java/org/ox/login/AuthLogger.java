/*
 * Forwards the SDK's log calls to android.util.Log at the matching level; error also passes the
 * throwable so its stack trace is logged.
 */
package org.ox.login;

import android.util.Log;

/**
 * Log output of the one-key login SDK.
 */
public class AuthLogger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
