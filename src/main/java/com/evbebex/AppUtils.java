/*
 * Checks whether another app is installed by looking up its package name through the application's
 * PackageManager. The three static fields hold the package names of common social apps.
 */
package com.evbebex;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.example.zhsq.App;

public class AppUtils {

    // Package Name
    public static String PKG_WX="com.tencent.mm"  ;
    public static String PKG_QQ ="com.tencent.mobileqq"  ;
    public static String PKG_WB ="com.sina.weibo"  ;
    /**
     * apk是否已安装
     */
    public static boolean checkAppInstalled(String packageName) {
        // A null or empty name is reported as not installed without querying the PackageManager.
        if(packageName == null || "".equals(packageName))
            return false;
        PackageInfo info = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; the catch
            // leaves info null.
            info = App.myApplication.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A non-null info means the lookup succeeded, so the app is present.
        if(info == null)
            return false;
        else
            return true;
    }
}
