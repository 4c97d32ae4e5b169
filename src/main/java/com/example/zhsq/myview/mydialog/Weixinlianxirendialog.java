/*
 * Wraps an AlertDialog that shows itself as soon as it is constructed, full width with wrapped
 * height, centred on a transparent background. Tapping the container dismisses the dialog and then
 * calls dialoginterface.Dialoginterface1. Tapping the close image only dismisses. dialoginterface
 * is assigned by the caller after construction and has to be set before the user taps the
 * container.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Weixinlianxirendialog {
    AlertDialog alertDialog;
    LinearLayout llWxlxrdialog;
    ImageView guanbiWxlxrdialog;
 public  Dialoginterface dialoginterface;
    public  interface  Dialoginterface{
        void Dialoginterface1();
    }
    public Weixinlianxirendialog(Context context){
        alertDialog=new AlertDialog.Builder(context).create();
        // Showing first lets the AlertDialog install its own content, which setContentView then
        // replaces; binding below searches that replaced content through the decor view.
        alertDialog.show();
        Window window=alertDialog.getWindow();
        window.setContentView(R.layout.weixinlianxirendialog);
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//宽高可设置具体大小
        ButterKnife.bind(this,window.getDecorView());


    }
    public void dissmiss(){
        alertDialog.dismiss();
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wxlxrdialog:
                dissmiss();
                dialoginterface.Dialoginterface1();
                break;
            case R.id.guanbi_wxlxrdialog:
                dissmiss();
                break;
        }
    }
}
