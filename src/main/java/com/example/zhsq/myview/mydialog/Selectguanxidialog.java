/*
 * Shows a centered wheel of relationship labels and, on confirm, passes the selected label to
 * dialoginterface. The constructor shows the AlertDialog, swaps in the custom layout and binds the
 * views. It then fills the wheel through initdata and listens for selection changes, which update
 * content. content starts as "租客", the first item, so confirming without scrolling reports it. The
 * caller must set dialoginterface before confirm is tapped.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class Selectguanxidialog {
    WheelView<String> wvGuanxidialog;
    ImageView guanbiGuanxidialog;
    TextView sureGuanxidialog;
    TextView cancelGuanxidialog;
    AlertDialog alertDialog;
    Context context;
    public Dialoginterface dialoginterface;
    String content = "租客";
    private int sexflag;

    public Selectguanxidialog(final Context context, int sexflag) {
        this.context = context;
        // sexflag must be stored before initdata runs, because it picks which four labels follow
        // the three shared ones.
        this.sexflag = sexflag;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.selectguanxidialog);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, window.getDecorView());
        initdata();
        wvGuanxidialog.setSelectedItemPosition(0);
        wvGuanxidialog.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView<String> wheelView, String data, int position) {
                content = data;
            }
        });

    }

    void initdata() {
        List<String> guanxilist = new ArrayList<>();
        guanxilist.add("租客");
        guanxilist.add("配偶");
        guanxilist.add("亲人");
        // 0 adds 爸爸, 爷爷, 儿子 and 孙子; any other value adds 妈妈, 奶奶, 女儿 and 孙女. Either way the wheel
        // gets seven entries.
        if (sexflag == 0) {
            guanxilist.add("爸爸");
            guanxilist.add("爷爷");
            guanxilist.add("儿子");
            guanxilist.add("孙子");
        } else {
            guanxilist.add("妈妈");
            guanxilist.add("奶奶");
            guanxilist.add("女儿");
            guanxilist.add("孙女");
        }
        wvGuanxidialog.setData(guanxilist);

    }


    public interface Dialoginterface {
        /**
         * 响应dialog的interface
         */
        void Dialoginterface1(String sex);
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_guanxidialog:
                dissmiss();
                break;
            case R.id.guanbi_guanxidialog:
                dissmiss();
                break;
            case R.id.sure_guanxidialog:
                // Cancel and close only dismiss; confirm dismisses first and then reports content.
                dissmiss();
                dialoginterface.Dialoginterface1(content);
                break;
        }
    }

}
