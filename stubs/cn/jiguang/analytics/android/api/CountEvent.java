// Stand-in for JAnalytics CountEvent: a named counter event (not sent anywhere here).
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {
    public CountEvent(String eventId) {
    }
}
