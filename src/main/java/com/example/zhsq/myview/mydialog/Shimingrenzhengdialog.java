/*
 * Shows a centred prompt dialog with caller-supplied message and button text. The constructor
 * binds the views, fills them and attaches two click handlers. Close calls the optional
 * dialoginterface2 and dismisses. The action button calls dialoginterface and dismisses. Both
 * callbacks are public fields that the caller assigns after construction, before any tap.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;

public class Shimingrenzhengdialog {

    public Shimingrenzhengdialog(Context context, String content, String text) {
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();//显示dialog
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.shimingrenzhengdialog);
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置为居中
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
        // The view fields are declared below the constructor but are filled here, before the
        // setText calls that read them.
        ButterKnife.bind(this, window.getDecorView());
        content_dialog.setText(content);
        lijirenzhengSmrzdialog.setText(text);
        guanbiSmrzdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler first reports the click to the JMMIAgent analytics hook, then does
                // the dialog's own work.
                JMMIAgent.onClick(this, view);
                // dialoginterface2 is optional: when unset, closing just dismisses.
                if (dialoginterface2 != null) {
                    dialoginterface2.Dialoginterface2();
                }
                dissmiss();
            }
        });
        lijirenzhengSmrzdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                // Unlike close, this path has no null check, so dialoginterface must be set before
                // the button can be tapped; the callback runs before dismissal.
                dialoginterface.Dialoginterface1();
                dissmiss();
            }
        });
    }

    ImageView guanbiSmrzdialog;

    AlertDialog alertDialog;
    TextView content_dialog;
    TextView lijirenzhengSmrzdialog;

    public Dialoginterface dialoginterface;
    public Dialoginterface2 dialoginterface2;

    public interface Dialoginterface {
        void Dialoginterface1();
    }

    public interface Dialoginterface2 {
        void Dialoginterface2();
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }
}
