package com.example.zhsq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Test helpers: idle the main looper while the HTTP thread works, and read what a screen shows. */
public final class Ui {
    private Ui() {
    }

    /** Idles the main looper until the condition holds (at most 30 s: CI machines have two cores and may stall). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Idles until the screen of the activity shows the text. */
    public static void waitForText(Activity a, String text) {
        waitFor(() -> shows(a.getWindow().getDecorView(), text));
    }

    public static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The text of the latest toast, plain or with the app's own view (MyToast). */
    public static String lastToast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        StringBuilder b = new StringBuilder();
        collect(t.getView(), b);
        return b.toString();
    }

    public static void collect(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** Idles until a toast with the text has been shown. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /** Idles until a shown dialog shows the text, and returns it. */
    public static android.app.Dialog dialog(String text) {
        android.app.Dialog[] d = new android.app.Dialog[1];
        waitFor(() -> {
            for (android.app.Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (x.isShowing() && shows(x.getWindow().getDecorView(), text)) d[0] = x;
            return d[0] != null;
        });
        return d[0];
    }

    /** Starts the stub server and stores the session of its seeded user (13800000000, community 1) as a login does. */
    public static void login(android.content.Context c) throws Exception {
        rearmTaps();
        server.StubServer.start();
        com.dalrolio.tools.SpUtil.putString(c, com.dalrolio.tools.SpUtil.TOKEN, server.StubServer.tokenFor("13800000000"));
        com.dalrolio.tools.SpUtil.putBoolean(c, com.dalrolio.tools.SpUtil.ISLOGIN, true);
        com.dalrolio.tools.SpUtil.putString(c, com.dalrolio.tools.SpUtil.PHONE, "13800000000");
        com.dalrolio.tools.SpUtil.putLong(c, com.dalrolio.tools.SpUtil.SHEQUID, 1);
    }

    /** Tells the activity manager which screen is on top, as Android does (RequestData.getTopActivity reads it). */
    public static void onTop(Activity a) {
        android.app.ActivityManager.RunningTaskInfo top = new android.app.ActivityManager.RunningTaskInfo();
        top.topActivity = new android.content.ComponentName(a, a.getClass());
        org.robolectric.Shadows.shadowOf((android.app.ActivityManager) a.getSystemService(Activity.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(top));
    }

    /** Re-arms ButterKnife's tap debouncer, which stays off when a test ends before its re-arm runs. */
    public static void rearmTaps() {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    public static void click(Activity a, int id) {
        rearmTaps();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
