// Stand-in for JAnalytics AOP JAct: the tracked Activity base, here a plain Activity.
package cn.jiguang.analytics.android.api.aop;

import android.app.Activity;

public class JAct extends Activity {
}
