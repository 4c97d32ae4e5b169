/*
 * Shows a centered payment-method dialog with the given phone text, lets the user pick one of
 * three rows, and reports the pick as an integer through a callback supplied by the caller. The
 * constructor shows the dialog, installs the layout, binds the views with ButterKnife and only
 * then fills contentZffsdialog, because the fields are null until binding. onViewClicked is the
 * single handler for all four click views. The close image just dismisses, while a row updates
 * flag, restyles the three rows, dismisses and calls dialoginterface, so that public field must be
 * set before a row is tapped.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Zhifufangshidialog {

    AlertDialog alertDialog;
    Context context;
    public Dialoginterface dialoginterface;

    TextView contentZffsdialog;


    /**
     * Text shown as-is in contentZffsdialog; it is stored before binding and read after it.
     */
    String phone;
    ImageView qianbaocheckZffsdialog;
    TextView qianbaoZffsdialog;
    RelativeLayout qianbaorelativekZffsdialog;
    ImageView weixincheckZffszffsdialog;
    TextView weixinZffsdialog;
    RelativeLayout weixinrelativekZffsdialog;
    ImageView zhifubaocheckZffsdialog;
    TextView zhifubaoZffsdialog;
    RelativeLayout zhifubaorelativekZffsdialog;
    ImageView guanbiZffsdialog;
    View divideQianbao;
    // 0 钱包, 1 微信, 2 支付宝, -1 未选择
    int flag = -1;

    public Zhifufangshidialog(Context context, String phone, boolean isshow) {
        this.context = context;
        this.phone = phone;
        alertDialog = new AlertDialog.Builder(context).create();
        // show() runs before setContentView so the custom layout replaces the content that show()
        // builds, rather than being replaced by it.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.xuanzezhifufanghsi);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, window.getDecorView());
        contentZffsdialog.setText(this.phone);
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanbi_zffsdialog:
                dissmiss();
                break;
            case R.id.qianbaorelativek_zffsdialog:
                // Tapping the row that is already selected returns at once, leaving the dialog
                // open and firing no callback. A new dialog starts with flag at -1, so the first
                // row tapped always goes through.
                if (flag == 0) {
                    return;
                }
                flag = 0;
                // The chosen row gets the quanxuan image and hometabtextcolor text, and the other
                // two get unquanxuan and black, so exactly one row is highlighted after any
                // selection.
                qianbaocheckZffsdialog.setImageResource(R.mipmap.quanxuan);
                qianbaoZffsdialog.setTextColor(context.getResources().getColor(R.color.hometabtextcolor));
                weixincheckZffszffsdialog.setImageResource(R.mipmap.unquanxuan);
                weixinZffsdialog.setTextColor(context.getResources().getColor(R.color.black));
                zhifubaocheckZffsdialog.setImageResource(R.mipmap.unquanxuan);
                zhifubaoZffsdialog.setTextColor(context.getResources().getColor(R.color.black));
                // The dialog is dismissed before the callback runs, and the value sent is the new
                // flag. For example, tapping the second row on a new dialog moves flag from -1 to
                // 1 and sends 1.
                dissmiss();
                dialoginterface.Dialoginterface1(flag);
                break;
            case R.id.weixinrelativek_zffsdialog:
                if (flag == 1) {
                    return;
                }
                flag = 1;
                qianbaocheckZffsdialog.setImageResource(R.mipmap.unquanxuan);
                qianbaoZffsdialog.setTextColor(context.getResources().getColor(R.color.black));
                weixincheckZffszffsdialog.setImageResource(R.mipmap.quanxuan);
                weixinZffsdialog.setTextColor(context.getResources().getColor(R.color.hometabtextcolor));
                zhifubaocheckZffsdialog.setImageResource(R.mipmap.unquanxuan);
                zhifubaoZffsdialog.setTextColor(context.getResources().getColor(R.color.black));
                dissmiss();
                dialoginterface.Dialoginterface1(flag);
                break;
            case R.id.zhifubaorelativek_zffsdialog:
                if (flag == 2) {
                    return;
                }
                flag = 2;
                qianbaocheckZffsdialog.setImageResource(R.mipmap.unquanxuan);
                qianbaoZffsdialog.setTextColor(context.getResources().getColor(R.color.black));
                weixincheckZffszffsdialog.setImageResource(R.mipmap.unquanxuan);
                weixinZffsdialog.setTextColor(context.getResources().getColor(R.color.black));
                zhifubaocheckZffsdialog.setImageResource(R.mipmap.quanxuan);
                zhifubaoZffsdialog.setTextColor(context.getResources().getColor(R.color.hometabtextcolor));
                dissmiss();
                dialoginterface.Dialoginterface1(flag);
                break;
        }
    }

    public interface Dialoginterface {
        /**
         * payway is 0, 1 or 2, matching flag. It is never -1, because each callback follows an
         * assignment of a row's index.
         */
        public void Dialoginterface1(int payway);
    }
}
