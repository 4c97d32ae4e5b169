package com.example.zhsq.myactivity.meactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhsq.R;
import com.example.zhsq.Ui;
import com.example.zhsq.myactivity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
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

    /** Opens the activity the screen started last, as Android would, and puts it on top. */
    static Activity next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        Class<? extends Activity> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, i).setup().get();
        Ui.onTop(a);
        return a;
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
