/*
 * Activity that lets the user pick one of their addresses and share a link for that room. On
 * create it posts type "0" and parses the JSON reply into AddrJson entries. An empty or missing
 * reply creates a prompt whose confirm opens AddYzAty and whose other choice finishes; otherwise
 * the entries are appended to list. Clicking bt_fktx builds a picker from list, and the picked
 * entry's room id is posted. The reply string goes to a dialog whose confirm shares it as a link
 * to the Wechat platform via JShareInterface.
 */
package com.example.zhsq.myactivity.homepacke;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.example.zhsq.R;
import com.example.zhsq.bean.DialogBean;
import com.example.zhsq.bean.DialogBeanItem;
import com.example.zhsq.myactivity.meactivity.AddYzAty;
import com.example.zhsq.myjson.AddrJson;
import com.example.zhsq.myview.mydialog.MyListDialog;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
import com.example.zhsq.myview.mydialog.Weixinlianxirendialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fangketongxing extends BaseActivity {
    /**
     * Written by Fangketongxing$$ViewBinder during bind and set back to null by its unbind, so it
     * is package-visible rather than private.
     */
    LinearLayout btFktx;
    /**
     * Addresses in reply order; picker items carry their position here as the index. It starts
     * empty, so a click before the reply arrives gives an empty picker.
     */
    List<AddrJson>list = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before any click can reach onViewClicked; getData then starts the
        // only load of list.
        ButterKnife.bind(this);
        getData();
    }

    void getData(){
        Map<String,String>map =new HashMap<>();
        map.put("type","0");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://portal.example/wisdom/app/home/appUserAddressDetails", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                Log.e("result1: ","");
                // Gson returns null for a null input, so the null check below covers that case as
                // well as an empty JSON array.
                List<AddrJson>list1 =new Gson().fromJson(data,new TypeToken<List<AddrJson>>(){}.getType());
                if (list1 == null || list1.size()==0){
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(Fangketongxing.this, "您还没有实名认证", "立即认证");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            // Starting AddYzAty and then finishing means back from that screen
                            // does not return to this one.
                            Intent intent = new Intent(Fangketongxing.this, AddYzAty.class);
                            Fangketongxing.this.startActivity(intent);
                            finish();
                        }
                    };
                    shimingrenzhengdialog.dialoginterface2 = new Shimingrenzhengdialog.Dialoginterface2() {
                        @Override
                        public void Dialoginterface2() {
                            finish();
                        }
                    };
                }else{
                    // addAll appends rather than replaces, so entries would repeat if this reply
                    // were handled twice; getData is called only from onCreate.
                    list.addAll(list1);
                }



            }

            @Override
            public void result2(String data) {

            }
        };
    }


    void geturl(long roomid){
        Map<String,String>map =new HashMap<>();
        // The long is turned into text by concatenation, e.g. 1024L is sent as roomId "1024".
        map.put("roomId",roomid+"");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://portal.example/wisdom/app/web/webSendUserInvites"
                , this);
        requestData.requestResult = new RequestData.RequestResult() {
                    @Override
                    public void result1(String data) {
                        // The raw reply body is kept in the closure and used unchanged as the
                        // share URL when the dialog's confirm fires.
                        new Weixinlianxirendialog(Fangketongxing.this).dialoginterface = new Weixinlianxirendialog.Dialoginterface() {
                            @Override
                            public void Dialoginterface1() {
                                shareWeChat(data);
                            }
                        };

                    }

                    @Override
                    public void result2(String data) {

                    }
                };
    }

    /**
     * Builds ShareParams with share type 3, a fixed title and text, the given url and the app icon
     * decoded from R.mipmap.icon as image data, then shares to Wechat.Name. The outcome only
     * reaches the log through the listener.
     */
    private void shareWeChat(final String url) {
        ShareParams sp = new ShareParams();
        sp.setShareType(3);
        sp.setTitle("访客通行");
        sp.setText("智慧社区");
        sp.setUrl(url);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
        sp.setImageData(bitmap);
        JShareInterface.share(Wechat.Name, sp, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                // The two codes are logged as given, with no retry or message to the user.
                Log.i("分享", "onError: i="+i+",i1="+i1);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("分享", "onError: i="+i);
            }
        });
    }



    /**
     * Maps each AddrJson to a DialogBeanItem holding its address text, its list index and an
     * unselected flag. The chosen item's index is read back into list, e.g. picking the third row
     * gives index 2, list.get(2), and geturl with that entry's roomId.
     */
    @OnClick(R.id.bt_fktx)
    public void onViewClicked() {
        List<DialogBeanItem> list1 = new ArrayList<>();
        for (int i=0;i<list.size();i++){
          AddrJson addrJson =  list.get(i);
            list1.add(new DialogBeanItem(addrJson.getAddr(),i,false));
        }
        MyListDialog myListDialog = new MyListDialog(Fangketongxing.this, new DialogBean("选择社区",list1));
        myListDialog.dialoginterface = new MyListDialog.Dialoginterface() {
            @Override
            public void Dialoginterface1(DialogBeanItem dialogBeanItem) {
                AddrJson addrJson = list.get(dialogBeanItem.getIndex());
                geturl(addrJson.getRoomId());
            }
        };
    }

    /**
     * These overrides give BaseActivity the layout, the title text and a true back-button flag.
     */
    @Override
    public int setMyContentView() {
        return R.layout.fangketongxing;
    }

    @Override
    public String setTitile() {
        return "访客通行";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
