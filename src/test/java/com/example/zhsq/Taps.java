package com.example.zhsq;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zhsq.myactivity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers for driving a flow of screens: start as the seeded user, follow started screens, tap rows and dialogs. */
public final class Taps {
    private Taps() {
    }

    /** The app's main screen (Home tab) for the seeded user, logged in. */
    public static MainActivity home() throws Exception {
        server.StubServer.start();
        server.StubServer.reset();
        Ui.login(RuntimeEnvironment.getApplication());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.onTop(a);
        Ui.waitFor(() -> true);
        return a;
    }

    /** Waits for the screen `from` starts, checks it is `cls`, builds and shows it. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Ui.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, i).setup().get();
        Ui.onTop(a);
        return a;
    }

    /** Taps row `pos` of a grid or list. */
    public static void item(AdapterView<?> v, int pos) {
        Ui.waitFor(() -> v.getAdapter() != null && v.getAdapter().getCount() > pos);
        v.performItemClick(v.getChildAt(pos - v.getFirstVisiblePosition()), pos, v.getItemIdAtPosition(pos));
        Ui.waitFor(() -> true);
    }

    /** Waits for row `pos` of a RecyclerView and returns its view. */
    public static View row(RecyclerView rv, int pos) {
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits for a dialog holding the id and returns that view. */
    public static View dialog(int id) {
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
    }

    public static void tap(View v) {
        v.performClick();
        Ui.waitFor(() -> true);
    }

    /** Types the 6-digit pay password into the latest PayPassDialog. */
    public static void payPassword(String pwd) {
        Ui.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null);
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText(pwd);
        Ui.waitFor(() -> true);
    }

    static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        return null;
    }

    /** In the photo popup, picks from the gallery and answers with a fresh PNG file. */
    public static java.io.File photo(Activity a) throws Exception {
        Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.BottomSelectCreate));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        java.io.File f = java.io.File.createTempFile("pic", ".png");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        return f;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
