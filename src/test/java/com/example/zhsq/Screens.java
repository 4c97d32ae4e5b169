package com.example.zhsq;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zhsq.myactivity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Moving through screens as a user does: tap what shows a text, follow to the started screen, pick a photo. */
public final class Screens {
    private Screens() {
    }

    /** A fresh stub server, and ButterKnife's tap debouncer re-armed (a test may end before it re-arms itself). */
    public static void fresh() throws Exception {
        server.StubServer.start();
        server.StubServer.reset();
        Ui.rearmTaps();
    }

    /** Starts the activity of the intent as Android would and puts it on top. */
    public static <T extends Activity> T start(Class<T> cls, Intent i) {
        T a = Robolectric.buildActivity(cls, i).setup().get();
        Ui.onTop(a);
        return a;
    }

    /** The screen the activity has started, started in turn. */
    public static Activity next(Activity from) throws Exception {
        Ui.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        return start(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
    }

    /** MainActivity of the seeded, logged-in user, after tapping the Home grid item at the position. */
    public static Activity home(int item) throws Exception {
        Ui.login(RuntimeEnvironment.getApplication());
        Activity main = start(MainActivity.class, new Intent());
        AdapterView<?> gv = main.findViewById(R.id.gv_home);
        gv.performItemClick(null, item, 0);
        return next(main);
    }

    /** The shown view whose text contains the text, or null. */
    public static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Waits until the text shows in root, then taps it: a list or grid row, else the nearest clickable view. */
    public static void tap(View root, String text) {
        Ui.waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (true) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                list.performItemClick(v, list.getPositionForView(v), 0);
                break;
            }
            if (v.hasOnClickListeners() || !(v.getParent() instanceof View)) {
                shadowOf(v).checkedPerformClick();
                break;
            }
            v = (View) v.getParent();
        }
        ShadowLooper.idleMainLooper();
    }

    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /** In the shown MyListDialog: taps the row with the text and confirms. */
    public static void pickInList(String text) {
        tap(dialog(), text);
        dialog().findViewById(R.id.dialog_sure).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** In the shown SelectImagePopupWindow: chooses the gallery, which answers with a new PNG. */
    public static void pickPhoto(Activity a) throws Exception {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        p.getContentView().findViewById(com.dalrolio.R.id.BottomSelectCreate).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }
}
