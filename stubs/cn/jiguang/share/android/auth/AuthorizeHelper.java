// Stand-in for JShare AuthorizeHelper: drives a sign-in page; a cancel ends nothing here since
// no sign-in is ever started.
package cn.jiguang.share.android.auth;

public class AuthorizeHelper {
    public void onAuthCancle() {
    }
}
