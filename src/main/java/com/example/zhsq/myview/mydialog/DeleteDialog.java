/*
 * Confirmation dialog whose message is given at construction and set on tvContent in onCreate,
 * after the layout is inflated and bound. Confirming dismisses and then runs onDeleteListener, and
 * cancelling only dismisses.
 */
package com.example.zhsq.myview.mydialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

/**
 * 删除提示
 */
public class DeleteDialog extends AppCompatDialog {

    TextView tvContent;
    private final String content;
    private onClickListener onClickListener;

    public DeleteDialog(Context context, String content, onClickListener onClickListener) {
        super(context);
        this.content = content;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        ButterKnife.bind(this);
        tvContent.setText(content);
    }

    public interface onClickListener {
        void onDeleteListener();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                // The listener is called after dismiss and is not null-checked, so the constructor
                // must receive a non-null one.
                onClickListener.onDeleteListener();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
