package com.example.zhsq.myactivity.meactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Walks the app as a user does: logged in, main screen, Me tab, a row; follows started screens. */
final class Nav {
    private Nav() {
    }

    /** Logs the seeded user in, opens MainActivity, taps the Me tab, then the row, and opens what it starts. */
    static Activity fromMe(int row) throws Exception {
        server.StubServer.reset();
        Ui.login(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.onTop(main);
        Ui.click(main, R.id.tab4);
        Ui.waitFor(() -> main.findViewById(row) != null && main.findViewById(row).isShown());
        main.findViewById(row).performClick();
        return next(main);
    }

    /** Idles until the screen starts another, opens it as Android would and puts it on top. */
    static Activity next(Activity from) throws Exception {
        Ui.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, i).setup();
        CONTROLLERS.put(c.get(), c);
        Ui.onTop(c.get());
        return c.get();
    }

    static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    /** The user comes back to the screen (the one above it finished). */
    static void back(Activity a) {
        CONTROLLERS.get(a).pause().resume();
        Ui.onTop(a);
    }

    /** Idles until the latest dialog's list has a row showing the text, then taps that row. */
    static void pick(String text) {
        Ui.waitFor(() -> dialog() != null && row(text) >= 0);
        AdapterView<?> list = list(dialog().getWindow().getDecorView());
        int pos = row(text);
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getItemIdAtPosition(pos));
        ShadowLooper.idleMainLooper();
    }

    private static int row(String text) {
        AdapterView<?> list = list(dialog().getWindow().getDecorView());
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (text(list.getAdapter().getView(i, null, list)).contains(text)) return i;
        }
        return -1;
    }

    /** Taps the text as a user does: the nearest view around it that reacts to a tap. */
    static void tapText(View root, String text) {
        Ui.waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    private static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /** Hands the result of a screen that finished back to the screen that started it. */
    static void result(Activity from, Activity done) {
        Ui.waitFor(done::isFinishing);
        shadowOf(from).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The dialog on top: the last one shown that is still showing, loading dialogs aside. */
    static android.app.Dialog dialog() {
        java.util.List<android.app.Dialog> l = ShadowDialog.getShownDialogs();
        for (int i = l.size() - 1; i >= 0; i--)
            if (l.get(i).isShowing() && !(l.get(i) instanceof com.dalrolio.tools.DialogProgressbar)) return l.get(i);
        return null;
    }

    static String text(View v) {
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static AdapterView<?> list(View v) {
        if (v instanceof AdapterView) return (AdapterView<?>) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AdapterView<?> r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    /** Idles until the list shows a row with the text, then taps the child view id in that row (0: the row). */
    static void tapRow(Activity a, int list, String text, int child) {
        Ui.waitFor(() -> Ui.shows(a.findViewById(list), text));
        ViewGroup rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (Ui.shows(row, text)) {
                tap(child == 0 ? row : row.findViewById(child));
                return;
            }
        }
    }

    static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }
}
