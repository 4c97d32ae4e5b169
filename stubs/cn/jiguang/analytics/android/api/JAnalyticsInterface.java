// Stand-in for JAnalytics JAnalyticsInterface: an analytics service, so a plain stand-in that
// records nothing and sends nothing.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void onEvent(Context context, Event event) {
    }
}
