/*
 * Lets the user set or change either the account password or the pay password, chosen by the
 * intent extra flag (0 for account, anything else for pay). The extra type (1 set, 0 change,
 * missing means 1) decides whether an old password is asked for. A text watcher re-evaluates the
 * submit button on every edit, the submit click validates according to the password kind, and
 * postdata sends MD5 hashes to the matching endpoint. On success it posts a SettingJson event on
 * the default EventBus and closes.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myjson.SettingJson;
import com.evbebex.RequestData;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.Wxpay.MD5;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//设置密码
public class SetPsw extends BaseActivity {
    EditText yuanshimimaetSetpsw;
    ImageView yuanshibtSetpsw;
    RelativeLayout jiupswrelative_setpsw;
    EditText xinmimaetSetpsw;
    ImageView xinbtSetpsw;
    TextView xinpswtitle;
    TextView tijiaobtSetpsw;

    /**
     * Whether the old or new field currently shows plain text; toggled by the eye buttons.
     */
    boolean yuanflag=false;
    boolean xinflag=false;
    /**
     * The initializer is overwritten in onCreate, where an absent extra yields 1, not 0.
     */
    int type=0;//0修改密码    1设置密码

    @Override
    public int setMyContentView() {
        return R.layout.setpassword;
    }

    @Override
    public String setTitile() {
        return "设置账户密码";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


        type=getIntent().getIntExtra("type",1);
        if(type==1){
            jiupswrelative_setpsw.setVisibility(View.GONE);
            xinpswtitle.setText("密码");
        }else
            jiupswrelative_setpsw.setVisibility(View.VISIBLE);//０修改密码　　１设置密码

        // Pay passwords are limited to six characters from the digits 0-9 in both fields; account
        // passwords keep the layout's input rules.
        if (getIntent().getIntExtra("flag",0)==0){
            tv_title.setText("账户密码");
        }else{
            tv_title.setText("支付密码");
            yuanshimimaetSetpsw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            yuanshimimaetSetpsw.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            xinmimaetSetpsw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            xinmimaetSetpsw.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
        yuanshibtSetpsw.setImageResource(R.mipmap.miwen);
        yuanshimimaetSetpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        xinmimaetSetpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Until the first edit, the submit button keeps whatever state the layout gives it,
        // because Btenable runs only from these watchers.
        yuanshimimaetSetpsw.addTextChangedListener(new MyTextWatcher());
        xinmimaetSetpsw.addTextChangedListener(new MyTextWatcher());
    }


    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Btenable();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    /**
     * Starts from disabled and returns early unless the inputs are complete: the new field must be
     * non-blank after trim, and in change mode (type 0) the old field must be too. For example,
     * type 0 with new "abc" and a blank old field stays disabled, while type 1 with new "abc" is
     * enabled.
     */
    void Btenable(){
        tijiaobtSetpsw.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        tijiaobtSetpsw.setEnabled(false);
        if(xinmimaetSetpsw.getText().toString().trim().equals(""))return;
        if(type==0&&yuanshimimaetSetpsw.getText().toString().trim().equals(""))return;
        tijiaobtSetpsw.setBackgroundResource(R.mipmap.bangdingcheliang);

        tijiaobtSetpsw.setEnabled(true);
    }

    /**
     * The endpoint follows flag, and the old password is sent as "old" only in change mode. Both
     * values are trimmed before hashing, so leading or trailing spaces never reach the server.
     */
    void postdata(){
        String url=null;
        if(getIntent().getIntExtra("flag",0)==0){
            url= "https://api.community.example/wisdom/app/my/appUpdataRegisterPassword";
        }else {
            url= "https://api.community.example/wisdom/app/my/appUpdataThePayPassword";
        }
        Map<String, String> map=new HashMap<>();
        if(type==0)map.put("old", MD5.md5(yuanshimimaetSetpsw.getText().toString().trim()));
        map.put("news", MD5.md5(xinmimaetSetpsw.getText().toString().trim()));
        RequestData requestData=new RequestData();
        requestData.requestPost(map,null,null,url,this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String re) {
                new Baocungerenxintoast(SetPsw.this,"修改成功", R.mipmap.baocunchenggong);
                        // Subscribers learn which password kind changed through flag, with P1 set
                        // to 0 for the account password or P2 set to 0 for the pay password.
                        SettingJson settingJson = new SettingJson();
                        if(getIntent().getIntExtra("flag",0)==0){
                            settingJson.setP1(0);
                        }else {
                            settingJson.setP2(0);
                        }
                        settingJson.setFlag(getIntent().getIntExtra("flag",0));
                        EventBus.getDefault().post(settingJson);
                        finish();
            }

            @Override
            public void result2(String re) {

            }
        };
    }
    /**
     * The eye buttons switch their field between masked and plain text and swap the icon to match;
     * toggling twice returns to masked.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yuanshibt_setpsw:
                yuanflag=!yuanflag;
                if(yuanflag){
                    yuanshimimaetSetpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    yuanshibtSetpsw.setImageResource(R.mipmap.mingwen);
                }else {
                    yuanshimimaetSetpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    yuanshibtSetpsw.setImageResource(R.mipmap.miwen);
                }
                break;
            case R.id.xinbt_setpsw:
                xinflag=!xinflag;
                if(xinflag){
                    xinmimaetSetpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    xinbtSetpsw.setImageResource(R.mipmap.mingwen);
                }else {
                    xinmimaetSetpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    xinbtSetpsw.setImageResource(R.mipmap.miwen);
                }
                break;
            case R.id.tijiaobt_setpsw:
                // Account passwords go through PsswordTools.PSw, and submission stops when it
                // returns false; the old one is checked only in change mode.
                if(getIntent().getIntExtra("flag",0)==0){
                    if(!PsswordTools.PSw(this,xinmimaetSetpsw.getText().toString().trim()))return;
                    if(type==0){
                        if(!PsswordTools.PSw(this,yuanshimimaetSetpsw.getText().toString().trim()))return;
                    }
                }else {
                    // isShown is true only while the old row is visible, which onCreate ties to
                    // type 0, so set mode skips the old-password length check.
                    if(jiupswrelative_setpsw.isShown()){
                        if(yuanshimimaetSetpsw.getText().toString().trim().length()!=6){
                            new Baocungerenxintoast(this,"请输入6位数字的支付密码", R.mipmap.toastx);
                            return;
                        }
                    }
                    // The trimmed new pay password must be exactly six characters; "12345" shows
                    // the toast and stops.
                    if(xinmimaetSetpsw.getText().toString().trim().length()!=6){
                        new Baocungerenxintoast(this,"请输入6位数字的支付密码", R.mipmap.toastx);
                        return;
                    }

                }
                postdata();

                break;
        }
    }
}
