// Stand-in for JShare Platform: the sharing / sign-in platform a callback is about.
package cn.jiguang.share.android.api;

public class Platform {
    Platform() {
    }
}
