// Stand-in for JAnalytics LoginEvent: a login by method, with its outcome (not sent anywhere here).
package cn.jiguang.analytics.android.api;

public class LoginEvent extends Event {
    public LoginEvent(String loginMethod, boolean loginSuccess) {
    }
}
