// Stand-in for JShare JShareInterface: sharing and third-party sign-in are outside services, so a
// plain stand-in. Both answer as the platform would when its client (WeChat/QQ/Weibo) is installed:
// share() reports the share as done to the listener's onComplete; getUserInfo() answers a UserInfo
// with an openid that stays the same for that platform on this device. Without the client both
// report an error. Callbacks run on the main thread.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import cn.jiguang.share.android.model.UserInfo;

import java.util.HashMap;
import java.util.UUID;

public class JShareInterface {
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;
    private static final int ERROR_CLIENT_NOT_INSTALLED = 40009;
    private static Context context;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context c, PlatformConfig config) {
        context = c.getApplicationContext();
    }

    public static void share(String platName, ShareParams params, final PlatActionListener listener) {
        Log.i("JShare", "share to " + platName + ": " + params);
        final Platform platform = new Platform();
        if (!installed(platName)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_SHARE,
                    ERROR_CLIENT_NOT_INSTALLED, new Exception(platName + " client not installed")));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>()));
    }

    /** Whether the platform's client (WeChat for Wechat and WechatMoments, QQ, Weibo) is installed. */
    private static boolean installed(String platName) {
        String pkg = platName.startsWith("Wechat") ? "com.tencent.mm" : platName.equals("QQ") ? "com.tencent.mobileqq" : "com.sina.weibo";
        try {
            return context != null && context.getPackageManager().getPackageInfo(pkg, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void getUserInfo(String platName, final AuthListener listener) {
        final Platform platform = new Platform();
        if (!installed(platName)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_USER_INFO,
                    ERROR_CLIENT_NOT_INSTALLED, new Exception(platName + " client not installed")));
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openid = UUID.nameUUIDFromBytes((platName + ":" + device).getBytes()).toString().replace("-", "");
        final UserInfo info = new UserInfo(openid, platName + "用户");
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_USER_INFO, info));
    }
}
