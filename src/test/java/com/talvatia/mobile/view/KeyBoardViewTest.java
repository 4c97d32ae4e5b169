/*
 * Drives the secure keypad under Robolectric as a user would. The keypad is bound to a field, its
 * popup is taken as the latest popup window, and keys are found by their label rather than by
 * position. The confirm button then hands the entered digits to the callback that writes them into
 * the field.
 */
package com.talvatia.mobile.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The secure keypad: its shuffled keys fill a field of an activity with the digits pressed. */
@RunWith(RobolectricTestRunner.class)
public class KeyBoardViewTest {
    /**
     * Shared between the test and press(), so it must be set from the popup before the first
     * press.
     */
    GridView grid;

    @Test
    public void digitsPressedFillTheField() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(a);
        a.setContentView(field);
        KeyBoardView keys = new KeyBoardView(a);
        // The callback gets both the shown and the real text, and only the real one goes into the
        // field, so the assertion checks the actual digits.
        keys.setOnResultCallback((shown, real) -> field.setText(real));
        keys.initKeyboard(field, KeyBoardView.KEYBOARD_TYPE.PLAINTEXT);
        // Relies on initKeyboard having shown a PopupWindow, so this lookup must come after it.
        View pop = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        grid = pop.findViewWithTag("grid");
        // Expects 清除 to drop only the last digit: 1, 3, 9 give 139, 清除 leaves 13, and 5, 0 make
        // 1350.
        for (String k : new String[]{"1", "3", "9", "清除", "5", "0"}) press(k);
        pop.findViewWithTag("confirm").performClick();
        // Runs whatever the confirm click posted to the main looper before the field is read.
        ShadowLooper.idleMainLooper();
        assertEquals("1350", field.getText().toString());
    }

    /**
     * Builds each key's view fresh from the adapter and compares its text. A missing or relabelled
     * key throws instead of being skipped.
     */
    void press(String label) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View key = grid.getAdapter().getView(i, null, grid);
            if (label.equals(text(key))) {
                // Passes the index where the label was found as both position and id, so a
                // shuffled layout still presses the intended key.
                grid.performItemClick(key, i, i);
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    /**
     * Joins the text of all nested TextViews depth-first, and views without text add nothing. For
     * example, a group holding TextView "5" and an image gives "5".
     */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
