// Stand-in for JAnalytics Event: base of the analytics events (analytics is a plain stand-in here).
package cn.jiguang.analytics.android.api;

public abstract class Event {
}
