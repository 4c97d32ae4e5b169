/*
 * Shows a dialog titled for phone binding as soon as it is constructed, with a phone input, a code
 * input, a code request button and a confirm button. Requesting a code runs two chained POSTs
 * through RequestData, the second carrying the first's result as enCode. Only the second request's
 * result1 callback starts the countdown on the code button. Confirming validates both inputs,
 * passes phone and code to dialoginterface, then closes the dialog.
 */
package com.example.zhsq.myview.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.evbebex.MyLog;
import com.evbebex.RequestData;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.TimeCount;

import java.util.HashMap;
import java.util.Map;

public class Bdphonedialog {
    Context context;
    Dialog alertDialog;
    TextView titleBdphonedialog;
    EditText contentBdphonedialog;
    ImageView guanbiBdphonedialog;
    TextView sureBdphonedialog;
    TextView cancelBdphonedialog;
    Button codebtBdphonedialog;

    EditText codeetBdphonedialog;
    public Dialoginterface dialoginterface;

    public Bdphonedialog(Context context) {
        this.context=context;

        alertDialog = new Dialog(context);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        // Layout, gravity, transparent background and wrap-content size are applied to the window
        // after show(), and every view field stays null until the ButterKnife.bind call below.
        Window window= alertDialog.getWindow();
        window.setContentView(R.layout.bdphonedialog);
        window.setGravity(Gravity.CENTER);
        //设置空白区域的背景色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置window的大小
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this,window.getDecorView());
        titleBdphonedialog.setText("绑定手机号");
        // Built with 60000 ms total, 1000 ms steps and the code button; it is only started after a
        // code request succeeds.
        timeCount = new TimeCount(60000, 1000,codebtBdphonedialog);//构造CountDownTimer对象

    }
    public void dissmiss(){
        alertDialog.dismiss();
    }

    TimeCount timeCount;
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.codebt_bdphonedialog:
                String content = contentBdphonedialog.getText().toString().trim();
                // An invalid phone, as judged by PsswordTools.comparephone, stops here before any
                // request is made.
                if(!PsswordTools.comparephone(context,content))
                    return;
                RequestData data = new RequestData();
                data.requestPost(null,null,null, "https://app.example/wisdom/app/account/getString",context);
                data.requestResult = new RequestData.RequestResult() {
                    @Override
                    public void result1(String result) {
                        MyLog.log("------验证码之前--"+result);
                        Map map=new HashMap();
                        // The body holds a fixed status value, the phone re-read from the input
                        // when the first response arrives, and that response as enCode.
                        map.put("status","3");
                        map.put("phone",contentBdphonedialog.getText().toString().trim());
                        map.put("enCode",result);
                        RequestData data = new RequestData();
                        data.requestPost(map,null,null,"https://app.example/wisdom/app/account/code",context);
                        data.requestResult = new RequestData.RequestResult() {
                            @Override
                            public void result1(String result) {
                                // The countdown starts only on this path; result2 is empty, so a
                                // failed request leaves the button untouched here.
                                timeCount.start();
                            }

                            @Override
                            public void result2(String result) {

                            }
                        };
                    }

                    @Override
                    public void result2(String result) {

                    }
                };
                break;
            case R.id.sure_bdphonedialog:
                String phone = contentBdphonedialog.getText().toString().trim();
                String code = codeetBdphonedialog.getText().toString().trim();
                if(!PsswordTools.comparephone(context,phone))
                    return;
                // A code that is empty after trimming, such as three spaces, shows a toast and
                // keeps the dialog open.
                if(code.equals("")){
                    new Baocungerenxintoast(context, "请输入验证码", R.mipmap.toastx);
                    return;
                }
                // dialoginterface must be assigned before this click or this throws
                // NullPointerException; the dialog closes only after the callback returns.
                dialoginterface.Dialoginterface1(phone,code);
                dissmiss();
                break;
        }
    }

    public interface Dialoginterface {
        void Dialoginterface1(String phone,String code);
    }
}
