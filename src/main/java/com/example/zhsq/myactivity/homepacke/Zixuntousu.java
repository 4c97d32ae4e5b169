/*
 * Shows a consultation and complaint form where the user picks one of their addresses, types
 * content and a phone number, and submits. On creation the activity binds its views, attaches text
 * watchers and requests the user's address list, which fills the shared list field. Tapping the
 * address row builds a picker from that list and records the picked room id. The submit button is
 * enabled only while content, address and phone are all non-empty. Submitting checks the phone
 * text, posts room id, phone and content, and closes the screen on success.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.bean.DialogBean;
import com.example.zhsq.bean.DialogBeanItem;
import com.example.zhsq.myjson.AddrJson;
import com.example.zhsq.myview.mydialog.MyListDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Zixuntousu extends BaseActivity {


    EditText content_zxts;
    TextView zhuzhiZxts;
    LinearLayout zhuzhilinearZxts;
    EditText lianxidianhuaZxts;
    LinearLayout lianxidianhualinearZxts;
    TextView lijitijiaoZxts;

    @Override
    public int setMyContentView() {
        return R.layout.zixuntousu;
    }

    @Override
    public String setTitile() {
        return "咨询·投诉";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initivew, which calls methods on the bound fields and would
        // throw on null ones.
        ButterKnife.bind(this);
        initivew();
        postgetdizhi();
    }

    void initivew() {
        // Only the two editable fields get watchers; the address text changes through the picker
        // callback, which repeats the same enable check.
        content_zxts.addTextChangedListener(new myTextWatcher());
        lianxidianhuaZxts.addTextChangedListener(new myTextWatcher());
    }

    /**
     * Holds addresses from the address request in arrival order. A picker item's index points back
     * into this list, and the list stays empty until that request succeeds.
     */
    List<AddrJson> list = new ArrayList<>();
    /**
     * Room id of the picked address, sent on submit; it keeps its default 0 until an address is
     * picked.
     */
    long roomid;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhuzhilinear_zxts:
                // Each item carries its position i as its index, so the address shown third maps
                // back to list.get(2) when picked.
                List<DialogBeanItem> dialogBeanItemList = new ArrayList<>();
                for (int i=0;i<list.size();i++)
                {
                    AddrJson addrJson=list.get(i);
                    DialogBeanItem dialogBeanItem=new DialogBeanItem(addrJson.getAddr(),i,false);
                    dialogBeanItemList.add(dialogBeanItem);
                }
                MyListDialog myListDialog = new MyListDialog(this, new DialogBean("选择社区", dialogBeanItemList));
                myListDialog.dialoginterface = new MyListDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(DialogBeanItem dialogBeanItem) {
                        AddrJson addrJson=list.get(dialogBeanItem.getIndex());
                        zhuzhiZxts.setText(addrJson.getAddr());
                        roomid=addrJson.getRoomId();
                        // Same rule as the text watcher, checked here because calling setText on
                        // the address view does not trigger the watchers.
                        if (content_zxts.getText().toString().trim().equals("")
                                || zhuzhiZxts.getText().toString().trim().equals("")
                                || lianxidianhuaZxts.getText().toString().trim().equals(""))
                        {
                            lijitijiaoZxts.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
                            lijitijiaoZxts.setEnabled(false);
                        } else {
                            lijitijiaoZxts.setBackgroundResource(R.mipmap.bangdingcheliang);
                            lijitijiaoZxts.setEnabled(true);
                        }
                    }


                };
                break;
            case R.id.lijitijiao_zxts:
                // When the phone check fails, the method returns before anything is posted.
                if (!PsswordTools.comparephone(Zixuntousu.this, lianxidianhuaZxts.getText().toString().trim())) {
                    return;
                }
                Postdata();
                break;
        }
    }

    class myTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimmed text is compared, so a field holding only spaces counts as empty and keeps
            // the button disabled.
            if (content_zxts.getText().toString().trim().equals("")
                    || zhuzhiZxts.getText().toString().trim().equals("")
                    || lianxidianhuaZxts.getText().toString().trim().equals("")) {
                lijitijiaoZxts.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
                lijitijiaoZxts.setEnabled(false);
            } else {
                lijitijiaoZxts.setBackgroundResource(R.mipmap.bangdingcheliang);
                lijitijiaoZxts.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    void Postdata()
    {
        Map<String,String> map=new HashMap<>();
        // The long is sent as its decimal text; for example, 1024 becomes "1024".
        map.put("roomId",""+roomid);
        map.put("phone",lianxidianhuaZxts.getText().toString().trim());
        map.put("info",content_zxts.getText().toString().trim());
        RequestData requestData=new RequestData();
        requestData.requestPost(map,null,null,"https://community.example/wisdom/app/home/appConsultingTheComplaint",this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                // On success a toast is shown and the activity finishes; result2 does nothing, so
                // the form stays open and unchanged.
                new Baocungerenxintoast(Zixuntousu.this,"提交成功",R.mipmap.baocunchenggong);
                finish();
            }

            @Override
            public void result2(String data) {

            }
        };
    }
    void postgetdizhi() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://community.example/wisdom/app/home/appUserAddressDetails", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                Log.e("result1: ", "");
                // The response is parsed as a JSON array of address objects and appended, so the
                // picker offers every entry received.
                List<AddrJson> addrJsonList = new Gson().fromJson(data, new TypeToken<List<AddrJson>>() {
                }.getType());
                list.addAll(addrJsonList);
            }

            @Override
            public void result2(String data) {

            }
        };
    }
}
