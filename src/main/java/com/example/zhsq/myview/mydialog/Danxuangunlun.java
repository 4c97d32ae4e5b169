/*
 * Shows a wheel picker dialog as soon as it is constructed, listing the vals of each SonBean in
 * list order. The wheel's selection listener keeps content and position in step with the
 * highlighted row. Confirming closes the dialog and passes that pair to dialoginterface, while the
 * close and cancel buttons only dismiss.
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
import com.example.zhsq.myjson.WenjianxiangqingJson;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class Danxuangunlun {
    Context context;
    AlertDialog alertDialog;
    WheelView<String> wvGuanxidialog;
    ImageView guanbiGuanxidialog;
    TextView sureGuanxidialog;
    TextView cancelGuanxidialog;
    String content;
    public Dialoginterface dialoginterface;
    int position;
    public Danxuangunlun(Context context, List<WenjianxiangqingJson.SonBean> data) {

        this.context=context;
        // The first item is the default, so confirming without scrolling returns it at position 0;
        // an empty list throws IndexOutOfBoundsException here.
        content = data.get(0).getVals();
        position = 0;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();

        Window window=    alertDialog.getWindow();
        window.setContentView(R.layout.selectguanxidialog);
        window.setGravity(Gravity.CENTER);
        //设置空白区域的背景色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置window的大小
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this,window.getDecorView());

        //添加数据到WheelView
        wvGuanxidialog.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView<String> wheelView, String data, int position) {
                // With vals A, B and C, scrolling to the third row sets position 2 and content C.
                Danxuangunlun.this.position=position;
                Danxuangunlun.this.content=data;
            }
        });
        List<String> d=new ArrayList<>();
        for(int i=0;i<data.size();i++){
            d.add(data.get(i).getVals());
        }
        // The wheel rows follow the list order, so position is an index into the list given to the
        // constructor.
        wvGuanxidialog.setData(d);
        //设置WheelView默认显示位置
        wvGuanxidialog.setSelectedItemPosition(0);
        //设置WheelView是否循环滚动
        wvGuanxidialog.setCyclic(false);
    }

    public void dissmiss(){
        alertDialog.dismiss();
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanbi_guanxidialog:
                dissmiss();
                break;
            case R.id.sure_guanxidialog:
                dissmiss();
                // dialoginterface must be set by the caller before a confirm click, or this throws
                // NullPointerException after the dialog has already closed.
                dialoginterface.Dialoginterface1(content,position);
                break;
            case R.id.cancel_guanxidialog:
                dissmiss();
                break;
        }
    }
    public interface Dialoginterface {
        void Dialoginterface1(String msg,int position);
    }

}
