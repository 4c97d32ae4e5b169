/*
 * Static helpers for screen size and density, the software navigation bar and its height, the
 * status bar height, and dp or sp to pixel conversion. getScreenRelatedInformation, getScreenWidth
 * and getScreenHeight each look up the window service again and store it in a shared static field.
 * getRealScreenRelatedInformation uses a local variable instead. getBackButtonHeight relies on
 * hasNavBar, which reads a platform boolean resource and then lets the property read by
 * getNavBarOverride overrule it. When a lookup fails, the size methods return 0 rather than
 * throwing.
 */
package com.evbebex;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.example.zhsq.App;

import java.lang.reflect.Method;

public class DisplayUtil {
    /**
     * Overwritten on every call of the three methods that assign it, so it only holds the service
     * from the most recent context passed in.
     */
    private static WindowManager windowManager;


    // 获取屏幕相关的信息
    public static void getScreenRelatedInformation(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 保存屏幕相关的信息
        if (windowManager != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getMetrics reports the area available to the app, which can leave out system
            // decorations such as the navigation bar, unlike getRealMetrics below.
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            Log.i("display", "widthPixels = " + displayMetrics.widthPixels + ",heightPixels = "
                    + displayMetrics.heightPixels + "\n" + ",densityDpi = "
                    + displayMetrics.densityDpi + "\n" + ",density = "
                    + displayMetrics.density + ",scaledDensity = "
                    + displayMetrics.scaledDensity);
        }

    }

    // 获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // Stays 0 when the service is unavailable, so callers get 0 rather than an exception.
        int width = 0;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 保存屏幕相关的信息
        if (windowManager != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
        }
        return width;
    }


    // 获取屏幕高度
    public static int getScreenHeight(Context context) {
        int height = 0;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 保存屏幕相关的信息
        if (windowManager != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
        }
        return height;
    }


    public static void getRealScreenRelatedInformation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 保存屏幕相关的信息
        if (windowManager != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics reports the full physical display, system bars included, so these
            // figures can be larger than the ones getScreenRelatedInformation logs.
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            Log.i("display", "widthPixels = " + displayMetrics.widthPixels + ",heightPixels = "
                    + displayMetrics.heightPixels + "\n" + ",densityDpi = "
                    + displayMetrics.densityDpi + "\n" + ",density = "
                    + displayMetrics.density + ",scaledDensity = "
                    + displayMetrics.scaledDensity);
        }
    }


    /**
     * Uses the application context held in App.myApplication rather than a parameter, and returns
     * 0 either when hasNavBar is false or when the platform has no navigation_bar_height
     * dimension.
     */
    public static int getBackButtonHeight(){
        //创建变量保存底部按键与屏幕高度的差值
        int heightDifference = 0;
        //判断底部有无按键，如果有，则算出按键的高度

        if(DisplayUtil.hasNavBar(App.myApplication)){
            //通过广义上的高度来算出HeightDifference
            Resources resources =App.myApplication.getResources();
            // getIdentifier returns 0 when the resource does not exist, which is why only a
            // positive id is resolved.
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                heightDifference = resources.getDimensionPixelSize(id);
            }
        }
        Log.i("hhhhhhh",heightDifference+"****底部按键高度");
        return heightDifference;
    }

    //底部虚拟按键是否存在
    public static boolean hasNavBar(Context context){
        Resources res = context.getResources();
        // A resource id of 0 means the platform does not define this flag, so the else branch
        // falls back to checking for a hardware menu key.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // A property value of "1" forces no navigation bar and "0" forces one. Null or any
            // other value keeps the value from the resource.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // A device without a permanent menu key is taken to show an on-screen navigation bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Reads the property through reflection on the hidden SystemProperties class. Returns null
     * below KITKAT, and also on any reflection failure, because the Throwable is swallowed.
     */
    private static String getNavBarOverride(){
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    /**
     * 获取系统当前的状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */

    private static int statusBarHeight = 0;

    /**
     * Caches the result in statusBarHeight, using 0 as the not-yet-read marker, so a failed lookup
     * is simply retried on the next call.
     */
    public static int getStatusBarHeight(Context context) {
        // 只能系统调用一次，然后通过缓存调用。
        if (statusBarHeight == 0) {
            try {
                // Reads the resource id from the internal R$dimen class by reflection, then
                // resolves that id to a pixel size through the context's resources.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int height = (Integer) clazz.getField("status_bar_height").get(object);
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Scale is densityDpi / 160, so at 480 dpi the scale is 3.0 and 10 dp becomes 30 px. The
        // cast truncates instead of rounding.
        final float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * scale);
    }

    /**
     * 转化字体
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, with scaledDensity
        // 2.75, 14 sp gives 38.5 + 0.5 = 39.0, which becomes 39.
        return (int) (spValue * fontScale + 0.5f);
    }


}
