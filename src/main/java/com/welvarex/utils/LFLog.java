/*
 * Thin wrapper that passes info messages straight to android.util.Log.i.
 */
package com.welvarex.utils;

import android.util.Log;

public class LFLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
