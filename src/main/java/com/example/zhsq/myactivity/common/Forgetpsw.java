/*
 * Resets an account password on a screen that reuses the registration layout. onCreate binds the
 * views, then initview relabels and hides parts of the layout, masks both password fields and
 * attaches a watcher to each input. Tapping the code button checks the phone number, fetches a
 * value from one endpoint and sends it with the phone to a second endpoint, starting the countdown
 * when that answer arrives. Submitting validates all four inputs, posts the phone, hashed password
 * and code, and closes the screen on success.
 */
package com.example.zhsq.myactivity.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.evbebex.MyLog;
import com.evbebex.RequestData;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.TimeCount;
import com.dalrolio.tools.Wxpay.MD5;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

// 忘记密码 
//当前页面与注册输入限制相同
public class Forgetpsw extends BaseActivity{

    EditText phone;
    Button codebtRegist;
    EditText codeetRegist;
    ImageView pswjiamaRegist;
    EditText pswRegist;
    ImageView gouxuanivRegist;
    TextView yueduxieyiRegist;
    LinearLayout jizhumimalinear_regist;
    TextView btRegist;
    TextView loginRegist;
    ImageView weixinRegist;
    ImageView weiboRegist;
    ImageView qqRegist;
    TextView mimatitle;
    TextView mimatitle1;
    EditText psw1_regist;
    ImageView pswjiama1_regist;
    TextView yinsizhengce;

    /**
     * Null until initview creates it; started only from the code request callback.
     */
    TimeCount timeCount ;//倒计时

     /**
      * Both start false, matching the masked state initview sets; each toggle flips its flag
      * before choosing icon and transformation, so flag and field stay in step.
      */
     boolean showpsw=false;
     boolean showpsw1=false;

    @Override
    public int setMyContentView() {
        return R.layout.regist;
    }

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public String setTitile() {
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initview, which dereferences the bound fields immediately.
        ButterKnife.bind(this);
        disTitle();
        initview();
    }
    void initview(){

        mimatitle.setText("设置新密码");
        mimatitle1.setText("确认新密码");
        btRegist.setText("修改密码");
        jizhumimalinear_regist.setVisibility(View.GONE);
        yinsizhengce.setVisibility(View.GONE);
        loginRegist.setText("去登录");
        // Passes 60000 and 1000 with the code button to TimeCount; creating it here only prepares
        // the countdown, it does not start it.
        timeCount=new TimeCount(60000,1000,codebtRegist);

        pswjiamaRegist.setImageResource(R.mipmap.miwen);
        pswRegist.setTransformationMethod(PasswordTransformationMethod.getInstance());
        pswjiama1_regist.setImageResource(R.mipmap.miwen);
        psw1_regist.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Each field gets its own watcher instance, but every instance checks the same four
        // fields, so an edit in any one of them re-evaluates the submit button.
        phone.addTextChangedListener(new Forgetpsw.addtext());
        codeetRegist.addTextChangedListener(new Forgetpsw.addtext());
        pswRegist.addTextChangedListener(new Forgetpsw.addtext());
        psw1_regist.addTextChangedListener(new Forgetpsw.addtext());


    }

    /**
     * Receives every click wired by the view binder; ids without a case fall through, and
     * gouxuaniv_regist and yueduxieyi_regist have empty cases.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_regist:
            case R.id.login_regist:
               finish();
                break;
            case R.id.codebt_regist:
                //先验证手机号
                if(!PsswordTools.comparephone(Forgetpsw.this,phone.getText().toString().trim())){
                    break;
                }
                //先获取随机码，再用它连同手机号请求验证码
                RequestData requestData=new RequestData();
                // The first request carries no parameters; its result string becomes the enCode
                // value of the code request, and nesting that request in this callback is what
                // keeps the two calls in order.
                requestData.requestPost(null,null,null,"https://service.example/wisdom/app/account/getString",this);
                requestData.requestResult=new RequestData.RequestResult(){
                    @Override
                    public void result1(String value) {
                        MyLog.log("------验证码之前--"+value);
                        Map<String,String> datamap=new HashMap<>(3);
                        datamap.put("phone",phone.getText().toString().trim());
                        // status is sent as the fixed string "2" alongside the phone and the value
                        // from the first request.
                        datamap.put("status","2");
                        datamap.put("enCode", value);
                        RequestData requestData1=new RequestData();
                        requestData1.requestPost(datamap,null,null,"https://service.example/wisdom/app/account/code",Forgetpsw.this);
                        // Only the result1 path starts the countdown; result2 is empty, so a
                        // result2 answer leaves the code button unchanged.
                        requestData1.requestResult=new RequestData.RequestResult(){
                            @Override
                            public void result1(String value) {
                                //开始倒计时
                                timeCount.start();
                            }

                            @Override
                            public void result2(String value) {

                            }
                        };

                    }

                    @Override
                    public void result2(String value) {

                    }
                };
                break;
            case R.id.pswjiama_regist:
                //第一个密码框
                showpsw=!showpsw;
                // Example: the first tap sets showpsw true and switches to
                // HideReturnsTransformationMethod with the mingwen icon, showing the text; a
                // second tap restores PasswordTransformationMethod and the miwen icon.
                if(!showpsw){
                    pswjiamaRegist.setImageResource(R.mipmap.miwen);
                    pswRegist.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    pswjiamaRegist.setImageResource(R.mipmap.mingwen);
                    pswRegist.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                break;
            case R.id.pswjiama1_regist:
                //第二个密码框
                showpsw1=!showpsw1;
                if(!showpsw1){
                    pswjiama1_regist.setImageResource(R.mipmap.miwen);
                    psw1_regist.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    pswjiama1_regist.setImageResource(R.mipmap.mingwen);
                    psw1_regist.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            break;
            case R.id.gouxuaniv_regist:

                break;
            case R.id.yueduxieyi_regist:

                break;
            case R.id.bt_regist:
                //校验输入后提交
                if(!PsswordTools.Zhucecompare(Forgetpsw.this,phone.getText().toString(),codeetRegist.getText().toString().trim(),pswRegist.getText().toString().trim(),psw1_regist.getText().toString().trim())){
                    break;
                }
                postdata();
                break;

        }
    }

    /**
     * 提交新密码
     */
    void postdata(){
        // The password goes out as MD5.md5 of the trimmed text rather than as typed, the code is
        // trimmed, and type is fixed at "0".
        Map<String,String> datamap=new HashMap<>();
        datamap.put("phone",phone.getText().toString().trim());
        datamap.put("pwd", MD5.md5(pswRegist.getText().toString().trim()));
        datamap.put("code",codeetRegist.getText().toString().trim());
        datamap.put("type","0");
        RequestData requestData1=new RequestData();
        requestData1.requestPost(datamap,null,null,"https://service.example/wisdom/app/account/forget",Forgetpsw.this);
        requestData1.requestResult=new RequestData.RequestResult(){
            @Override
            public void result1(String value) {
                Log.e("result1: ", "");
                //修改成功
                new Baocungerenxintoast(Forgetpsw.this, "修改成功", R.mipmap.baocunchenggong);

                finish();
            }

            @Override
            public void result2(String value) {

            }
        };
    }


    /**
     * Declared as an inner class so it can read the activity's fields; only onTextChanged does any
     * work.
     */
    class addtext implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Example: with the phone, code and first password filled but the second password
            // empty, the button gets d2yuanjiao and is disabled; typing one character into the
            // second password switches it to loginbt and enables it.
            if(phone.getText().toString().equals("")||
                    codeetRegist.getText().toString().equals("")||
                    pswRegist.getText().toString().equals("")||
                    psw1_regist.getText().toString().equals("")){

                btRegist.setBackgroundResource(R.drawable.d2yuanjiao);
                btRegist.setEnabled(false);

            }else {
                btRegist.setBackgroundResource(R.mipmap.loginbt);
                btRegist.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
