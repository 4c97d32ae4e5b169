/*
 * Shows a centered AlertDialog with a transparent background, built from the homeqiandaodoalog
 * layout, and fills its text views, one of them from the Homeqiandao passed in. The constructor
 * does everything in a fixed order: show the dialog so its window exists, set the window's content
 * and size, bind the views, then fill them. Taps come back through onViewClicked. The exchange
 * button calls the public dialoginterface callback before closing, so a caller must set that field
 * before the user can tap it.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myjson.Homeqiandao;

public class Homeqiandaodialog {
    AlertDialog alertDialog;
    Context context;
    public Dialoginterface dialoginterface;
    Homeqiandao js;

    TextView qiandaotianshuQiandaodialog;
    TextView qinadoachenggongQiandaodialog;
    TextView leijiqiandaoQiandaodialog;
    TextView lingqujianglihaichaQiandaodialog;
    TextView quduihuanQiandaodialog;
    ImageView guanbiHomeqiandaodialog;

    /**
     * Runs only after ButterKnife.bind, because all four text views are null before that. The info
     * string from js is wrapped in a SpannableString and set with BufferType.SPANNABLE so the view
     * keeps it spannable; the other three texts are fixed here.
     */
    void initview() {
        qiandaotianshuQiandaodialog.setText("30");
        qinadoachenggongQiandaodialog.setText("签到成功");
        String string1 = js.getInfo();
        SpannableString spanString = new SpannableString(string1);
        leijiqiandaoQiandaodialog.setText(spanString, TextView.BufferType.SPANNABLE);
        lingqujianglihaichaQiandaodialog.setText("距离领取奖励还剩4天");
    }

    public Homeqiandaodialog(Context context, Homeqiandao js) {
        this.context = context;
        this.js = js;
        // Showing first lets AlertDialog install its own content, which setContentView below then
        // replaces with the custom layout.
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.homeqiandaodoalog);
        // 设置居中
        window.setGravity(Gravity.CENTER);
        // Fully transparent, so only what the layout itself draws is visible around the content.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 宽高
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Binds against the decor view, the root that now holds homeqiandaodoalog, so the ids are
        // looked up in that layout.
        ButterKnife.bind(this, window.getDecorView());
        initview();
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }


    public interface Dialoginterface {
        public void Dialoginterface1();
    }

    /**
     * On the exchange button the callback runs before dismissal, while the close image only
     * dismisses. Any other id falls through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quduihuan_qiandaodialog:
                dialoginterface.Dialoginterface1();
                dissmiss();
                break;
            case R.id.guanbi_homeqiandaodialog:
                dissmiss();
                break;
        }
    }
}
