// Stand-in for PayPassDialog's PayPassView: a close button and a 6-digit password field; the
// sixth digit reports the password to the OnPayClickListener.
package com.lzj.pass.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {
    private static final int LENGTH = 6;
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(24);
        close.setOnClickListener(v -> {
            if (listener != null) listener.onPayClose();
        });
        addView(close);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        addView(title);
        // Digits go into a plain numeric EditText through the system keyboard here, unlike the
        // library, which draws six boxes with its own digit keypad.
        final EditText pass = new EditText(context);
        pass.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == LENGTH && listener != null) listener.onPassFinish(s.toString());
            }
        });
        addView(pass);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();
    }
}
