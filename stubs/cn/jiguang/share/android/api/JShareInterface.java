// Stand-in for JShare JShareInterface: sharing and third-party sign-in are outside services, so a
// plain stand-in. share() reports the share as done to the listener's onComplete; getUserInfo()
// reports an error, as no WeChat/QQ/Weibo client is installed here. Callbacks run on the main thread.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class JShareInterface {
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;
    private static final int ERROR_CLIENT_NOT_INSTALLED = 40009;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, PlatformConfig config) {
    }

    public static void share(String platName, ShareParams params, final PlatActionListener listener) {
        Log.i("JShare", "share to " + platName + ": " + params);
        final Platform platform = new Platform();
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>()));
    }

    public static void getUserInfo(String platName, final AuthListener listener) {
        final Platform platform = new Platform();
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_USER_INFO,
                ERROR_CLIENT_NOT_INSTALLED, new Exception(platName + " client not installed")));
    }
}
