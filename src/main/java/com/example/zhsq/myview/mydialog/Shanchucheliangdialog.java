/*
 * Shows a centred yes/no confirmation dialog on the jiechuguanliandiaolog layout. One constructor
 * builds a delete-vehicle prompt from a plate number, and the other takes any title and message.
 * Confirm calls dialoginterface and then dismisses, while close and cancel only dismiss. Clicks
 * reach onViewClicked through the listeners the view binder installs during ButterKnife.bind.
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

import com.example.zhsq.R;

public class Shanchucheliangdialog {
    public Dialoginterface dialoginterface;
    TextView title_jcgldialog;
    TextView contentJcgldialog;
    ImageView guanbiJcgldialog;
    TextView sureJcgldialog;
    TextView cancelJcgldialog;
    AlertDialog alertDialog;

    public Shanchucheliangdialog(Context context, String plateNo) {
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();//显示dialog
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.jiechuguanliandiaolog);
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置为居中
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
        // Bind after setContentView so the lookup sees the custom layout rather than AlertDialog's
        // default one.
        ButterKnife.bind(this, window.getDecorView());
        title_jcgldialog.setText("删除车辆");
        // plateNo must not be null, because equals is called on it; an empty plate falls back to
        // the generic "currently selected vehicle" wording.
        if (!plateNo.equals("")) {
            contentJcgldialog.setText("您确定要删除\"" + plateNo + "\"车辆信息吗?");
        } else {
            contentJcgldialog.setText("您确定要删除当前选中车辆信息吗?");
        }
    }

    public Shanchucheliangdialog(Context context, String title, String content) {
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();//显示dialog
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.jiechuguanliandiaolog);
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置为居中
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
        ButterKnife.bind(this, window.getDecorView());
        title_jcgldialog.setText(title);
        contentJcgldialog.setText(content);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanbi_jcgldialog:
            // Falls through so close and cancel share the plain dismiss.
            case R.id.cancel_jcgldialog:
                dissmiss();
                break;
            case R.id.sure_jcgldialog:
                // No null check: the caller must set dialoginterface before the user can confirm,
                // and the callback runs while the dialog is still showing.
                dialoginterface.Dialoginterface1();
                dissmiss();
                break;
        }
    }

    public interface Dialoginterface {
        void Dialoginterface1();
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }
}
