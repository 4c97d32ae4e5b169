// Stand-in for JAnalytics AOP JFragV4: the tracked support Fragment base, here a plain v4 Fragment.
package cn.jiguang.analytics.android.api.aop;

import android.support.v4.app.Fragment;

public class JFragV4 extends Fragment {
}
