/*
 * The plate lives in a StringBuilder that drives everything. show seeds it from the EditText, and
 * onKey edits it and writes it back. refresh redraws the eight boxes and picks the visible
 * keyboard from its length. show must run before any key press, because onKey writes to the
 * EditText that show stores. Pressing done gives the listener onFinish followed by onDismiss; any
 * other close gives only onDismiss.
 */
package com.belrotra.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Licence-plate keyboard shown as a dialog at the bottom of the screen. The first character comes
 * from the province keys, the second from the letters, the rest (up to 8, the 8th for new-energy
 * plates) from digits and letters. Each key typed lands in the EditText at once; "完成" reports the
 * plate and closes, "收起" only closes.
 */
public class PlateInputKeyBoardDialogUtils implements KeyboardView.OnKeyboardActionListener {

    public interface OnKeyboardFinishListener {
        void onFinish(String number);

        void onDismiss();
    }

    private static final int MAX_LENGTH = 8;
    /**
     * The order of these ids fixes box order: slots[i] shows the plate's i-th character.
     */
    private static final int[] SLOT_IDS = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4,
            R.id.tv_pass5, R.id.tv_pass6, R.id.tv_pass7, R.id.tv_pass8};

    private final Dialog dialog;
    private final KeyboardView keyboardView;
    private final KeyboardView numberKeyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard wordKeyboard;
    private final TextView[] slots = new TextView[MAX_LENGTH];
    /**
     * Holds at most MAX_LENGTH characters: show truncates the seed text and onKey refuses to
     * append past the limit.
     */
    private final StringBuilder plate = new StringBuilder();
    private EditText editText;
    private OnKeyboardFinishListener listener;

    public PlateInputKeyBoardDialogUtils(Activity activity) {
        dialog = new Dialog(activity);
        // Must come before setContentView, since window features are only accepted before content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.keyboard_key_board_popu);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.keyboard_popupAnimation);

        for (int i = 0; i < MAX_LENGTH; i++) {
            // The views come from the dialog's layout, so setContentView above has to run first
            // for these lookups to find them.
            slots[i] = dialog.findViewById(SLOT_IDS[i]);
        }
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        wordKeyboard = new Keyboard(activity, R.xml.keyboard_word);
        keyboardView = dialog.findViewById(R.id.keyboard_view);
        keyboardView.setOnKeyboardActionListener(this);
        numberKeyboardView = dialog.findViewById(R.id.keyboard_view_2);
        // The number keyboard never changes; only the first view switches between province and
        // letter keys.
        numberKeyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboard_numbers));
        numberKeyboardView.setOnKeyboardActionListener(this);

        dialog.findViewById(R.id.keyboard_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFinish(plate.toString());
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.keyboard_back_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Runs on every dismissal, including after the done button, so onDismiss always follows
        // onFinish.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setOnKeyboardFinishListener(OnKeyboardFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the keyboard on the plate already in the field, so typing continues after it.
     */
    public void show(EditText editText) {
        this.editText = editText;
        plate.setLength(0);
        String text = editText.getText().toString();
        // A longer field is cut to its first 8 characters; an 11-character text keeps indexes 0 to
        // 7.
        plate.append(text.length() > MAX_LENGTH ? text.substring(0, MAX_LENGTH) : text);
        refresh();
        dialog.show();
    }

    /**
     * Shows the plate in the 8 boxes (the next box highlighted) and the keys for the next character.
     */
    private void refresh() {
        int length = plate.length();
        for (int i = 0; i < MAX_LENGTH; i++) {
            slots[i].setText(i < length ? String.valueOf(plate.charAt(i)) : "");
            // The box at index length is the next to fill; with a full plate (length 8) no index
            // matches, so no box is blue.
            boolean current = i == length;
            if (i == 0) {
                slots[i].setBackgroundResource(current ? R.drawable.license_plate_first_view_blue : R.drawable.license_plate_first_view_gray);
            } else if (i == MAX_LENGTH - 1) {
                slots[i].setBackgroundResource(current ? R.drawable.license_plate_last_view_blue : R.drawable.license_plate_last_view_bg);
            } else {
                slots[i].setBackgroundResource(current ? R.drawable.license_plate_mid_view_blue : R.drawable.license_plate_mid_view_bg);
            }
        }
        // Lengths 0 and 1 show the first view (province keys, then letters); from 2 on, the number
        // view replaces it.
        boolean numbers = length >= 2;
        keyboardView.setVisibility(numbers ? View.GONE : View.VISIBLE);
        numberKeyboardView.setVisibility(numbers ? View.VISIBLE : View.GONE);
        if (!numbers) {
            keyboardView.setKeyboard(length == 0 ? provinceKeyboard : wordKeyboard);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Delete on an empty plate changes nothing but still rewrites the field and redraws.
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (plate.length() > 0) {
                plate.deleteCharAt(plate.length() - 1);
            }
        } else if (plate.length() < MAX_LENGTH) {
            // The typed character is the key code cast to char, e.g. code 65 appends 'A'.
            plate.append((char) primaryCode);
        }
        editText.setText(plate);
        // Moves the cursor to the end so later typing in the field continues after the plate.
        editText.setSelection(plate.length());
        refresh();
    }

    /**
     * The remaining listener methods are empty; only onKey changes the plate.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
