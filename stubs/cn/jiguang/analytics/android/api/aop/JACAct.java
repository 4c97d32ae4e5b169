// Stand-in for JAnalytics AOP JACAct: the tracked AppCompatActivity base, here a plain AppCompatActivity.
package cn.jiguang.analytics.android.api.aop;

import android.support.v7.app.AppCompatActivity;

public class JACAct extends AppCompatActivity {
}
