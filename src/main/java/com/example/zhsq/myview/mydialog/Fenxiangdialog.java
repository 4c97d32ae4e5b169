/*
 * Shows a full-width dialog at the bottom of the screen as soon as it is constructed. Each of the
 * four rows reports a fixed index through dialoginterface and closes the dialog, and cancel only
 * closes it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Fenxiangdialog {
    AlertDialog alertDialog;
    LinearLayout weixinFxdialog;
    LinearLayout pengyouquanFxdialog;
    LinearLayout weiboFxdialog;
    LinearLayout qqFxdialog;
    TextView cancelFxdialog;
    public Dialoginterface dialoginterface;

    public Fenxiangdialog(Context context) {

        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();

        Window window=    alertDialog.getWindow();
        window.setContentView(R.layout.fenxiangdialog);
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog span the
        // screen width along the bottom edge, over a transparent window background.
        window.setGravity(Gravity.BOTTOM);
        //设置空白区域的背景色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置window的大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this,window.getDecorView());
    }
    public void dissmiss(){
        alertDialog.dismiss();
    }
    public interface Dialoginterface {
        void Dialoginterface1(int msg);
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Indices by row are weixin 0, pengyouquan 1, weibo 2 and qq 3. dialoginterface must
            // be set before any row is tapped.
            case R.id.weixin_fxdialog:
                dissmiss();
                // This row dismisses before calling back, while the other three rows call back
                // first.
                dialoginterface.Dialoginterface1(0);
                break;
            case R.id.pengyouquan_fxdialog:
                dialoginterface.Dialoginterface1(1);
                dissmiss();
                break;
            case R.id.weibo_fxdialog:
                dialoginterface.Dialoginterface1(2);
                dissmiss();
                break;
            case R.id.qq_fxdialog:
                dialoginterface.Dialoginterface1(3);
                dissmiss();
                break;
            case R.id.cancel_fxdialog:
                dissmiss();
                break;
        }
    }
}
