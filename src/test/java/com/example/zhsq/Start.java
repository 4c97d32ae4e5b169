package com.example.zhsq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The app's start command (README): starts the stub server, boots App under Robolectric, launches
 * the launcher activity (or -Dactivity=class), prints the visible texts (and the last toast) and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Runs before Robolectric creates App, whose onCreate already calls the server (the one-key login SDK's start). */
    @BeforeClass
    public static void startServer() throws Exception {
        server.StubServer.start();
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        Class<?> cls = Class.forName(name.isEmpty() ? "com.example.zhsq.myactivity.common.Oneactivity" : name);
        Activity a = Robolectric.buildActivity(cls.asSubclass(Activity.class), new Intent()).setup().get();
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {   // each draw and the moving clock run the loaded pictures' fade, so they show in the last draw
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            root.draw(new Canvas(b));
        }
        StringBuilder out = new StringBuilder("Screen of " + cls.getName() + ":\n");
        texts(root, out);
        if (Ui.lastToast() != null) out.append("Toast: ").append(Ui.lastToast()).append('\n');
        System.out.println(out);
        try (FileOutputStream f = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
    }

    static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("  ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
