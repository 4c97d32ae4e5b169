// Stand-in for JAnalytics RegisterEvent: a registration by method, with its outcome (not sent anywhere here).
package cn.jiguang.analytics.android.api;

public class RegisterEvent extends Event {
    public RegisterEvent(String registerMethod, boolean registerSuccess) {
    }
}
