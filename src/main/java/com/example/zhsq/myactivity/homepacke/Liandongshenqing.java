/*
 * Lets a user file an application for a chosen address with a text note and up to three photos. On
 * creation the address list is fetched into listaddr. Tapping the address row offers those entries
 * in a dialog, and a pick fills the name, phone and address views and sets roomid. Each chosen
 * photo is uploaded on its own, and its server reply and local path are recorded in listpath and
 * listphoto. btenable re-runs after each of these changes, and submit joins listpath, posts
 * everything and closes the screen on success.
 */
package com.example.zhsq.myactivity.homepacke;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.AddphotoGvadpter;
import com.example.zhsq.bean.DialogBean;
import com.example.zhsq.bean.DialogBeanItem;
import com.example.zhsq.myjson.AddrJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.example.zhsq.myview.mydialog.MyListDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.SelectImagePopupWindow;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//联动申请
public class Liandongshenqing extends BaseActivity implements AddphotoGvadpter.Dialoginterface {

    /**
     * Filled by the ButterKnife binder in onCreate; they are null before bind and after unbind.
     */
    TextView dizhiLdsq;
    LinearLayout dizhi2_ldsq;
    TextView nameLdsq;
    TextView phoneLdsq;
    LinearLayout dizhirelativeLdsq;
    EditText etLdsq;
    NoScrollGridView pingzhenggvLdsq;
    TextView tijiaoLdsq;

    private SelectImagePopupWindow selectImagePopupWindow;
    /**
     * Local paths of uploaded photos. The adapter is built on this same list, so adding to it and
     * then resetting the adapter shows the new image.
     */
    List<String> listphoto = new ArrayList<>();
    /**
     * Server replies from each successful upload, later joined with commas into the submitted
     * files value.
     */
    List<String> listpath = new ArrayList<>();
    AddphotoGvadpter gvadpter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initview, which reads the grid and the note field.
        ButterKnife.bind(this);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        initview();
        getaddr();
    }

    /**
     * Wires the photo grid to the adapter and registers this activity for the adapter's delete
     * callback. It also re-checks the submit button on every change of the note text.
     */
    void initview() {
        gvadpter = new AddphotoGvadpter(this, listphoto);
        gvadpter.setinterface(this);
        pingzhenggvLdsq.setAdapter(gvadpter);
        etLdsq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                btenable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The button is disabled first and is enabled again only after all three checks pass: roomid
     * is set, the note is non-blank and at least one photo is in listphoto. Any early return
     * therefore leaves it disabled with the inactive background. For example, with an address
     * chosen and one photo but a note of only spaces, the trim gives "" and the method returns at
     * the second check.
     */
    public void btenable() {
        tijiaoLdsq.setEnabled(false);
        tijiaoLdsq.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        if (roomid == -1) {
            return;
        }
        if (etLdsq.getText().toString().trim().equals("")) {
            return;
        }
        if (listphoto.size() == 0) {
            return;
        }
        tijiaoLdsq.setEnabled(true);
        tijiaoLdsq.setBackgroundResource(R.mipmap.bangdingcheliang);

    }

    /**
     * -1 means no address has been chosen yet, and btenable treats it as not ready.
     */
    long roomid = -1;

    /**
     * Posts with no parameters. On success the reply is parsed as a JSON array of AddrJson and
     * appended to listaddr, whose positions the address dialog uses as indexes.
     */
    void getaddr() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://api.community.example/wisdom/app/home/appUserAddressDetails", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                List<AddrJson> list = new Gson().fromJson(result, new TypeToken<List<AddrJson>>() {
                }.getType());
                listaddr.addAll(list);
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    List<AddrJson> listaddr = new ArrayList<>();

    /**
     * Dispatches the three clickable views wired up by the generated binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addimg_ldsq:
                // The limit is checked against photos already uploaded, so with three entries in
                // listphoto the picker is not opened.
                if (listphoto.size() >= 3) {
                    MyToastUtil.showToastByType("最多可以上传三张图片", 1);
                    return;
                }
                requestMorePermissions();
                break;
            case R.id.tijiao_ldsq:
                // Reset first so that a repeated submit does not append to the previous join. With
                // listpath ["a", "b", "c"] the loop gives "a,b,c"; with no entries it stays "".
                mianguanzhaourl = "";
                for (int i = 0; i < listpath.size(); i++) {
                    if (mianguanzhaourl.equals("")) {
                        mianguanzhaourl = listpath.get(i);
                    } else {
                        mianguanzhaourl = mianguanzhaourl + "," + listpath.get(i);
                    }
                }
                postdata();
                break;
            case R.id.dizhirelative_ldsq:
                // Each item carries its position i in listaddr, which the selection callback uses
                // to read back the full record.
                final List<DialogBeanItem> beanList = new ArrayList<>();
                for (int i = 0; i < listaddr.size(); i++) {
                    AddrJson string = listaddr.get(i);
                    beanList.add(new DialogBeanItem(string.getAddr(), i, false));
                }

                MyListDialog myListDialog = new MyListDialog(this, new DialogBean("选择社区", beanList));
                myListDialog.dialoginterface = new MyListDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(DialogBeanItem dialogBeanItem) {
                        AddrJson addrJson = listaddr.get(dialogBeanItem.getIndex());
                        dizhiLdsq.setText(addrJson.getAddr());
                        nameLdsq.setText(addrJson.getName());
                        phoneLdsq.setText(addrJson.getPhone());
                        // Storing the room id before btenable lets the submit button turn on once
                        // the note and a photo are also present.
                        roomid = addrJson.getRoomId();
                        btenable();
                        dizhi2_ldsq.setVisibility(View.VISIBLE);
                    }
                };
                break;
        }
    }

    /**
     * Uploads one local file. On success the reply goes into listpath and the path into listphoto
     * in the same callback, so the two lists grow together; the grid adapter is then reset to
     * refresh it.
     */
    void postFile(final String path) {
        RequestData requestData = new RequestData();

        requestData.UploadFile(path, "https://api.community.example/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                listpath.add(result);
                listphoto.add(path);
                btenable();
                pingzhenggvLdsq.setAdapter(gvadpter);
            }

            @Override
            public void result2(String result) {

            }
        };
    }
    String mianguanzhaourl;

    /**
     * Sends roomId as a decimal string, the trimmed note and the comma-joined upload replies. It
     * relies on mianguanzhaourl having been built by the submit click just before. On success it
     * shows a confirmation toast and finishes the activity.
     */
    void postdata() {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", "" + roomid);
        map.put("info", etLdsq.getText().toString().trim());
        map.put("files", mianguanzhaourl);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/home/appTheThreeLinkageApplyFor", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                new Baocungerenxintoast(Liandongshenqing.this, "提交成功", R.mipmap.baocunchenggong);
                finish();
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * These three overrides give the base activity the layout, the title text and the back-button
     * flag.
     */
    @Override
    public int setMyContentView() {
        return R.layout.liandongshenqing;
    }

    @Override
    public String setTitile() {
        return "联动申请";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * Opens the image picker popup centered over the window's decor view.
     */
    public void requestMorePermissions() {
        selectImagePopupWindow.setIsgetpohto(0, 1);
        selectImagePopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // A cancelled or failed picker result is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                    List<String> paths = new ArrayList<>();
                    List<LocalMedia> localmedials = PictureSelector.obtainMultipleResult(data);
                    // A null or empty selection uploads nothing; otherwise each chosen media path
                    // is collected in order.
                    if (localmedials != null && localmedials.size() != 0) {
                        for (LocalMedia medial : localmedials) {
                            paths.add(medial.getPath());
                        }
                        onCropImage(paths);
                    }
                break;
        }
    }

    /**
     * Starts one separate upload per path, and each upload adds to the lists only when its own
     * request succeeds.
     */
    public void onCropImage(List<String> pathlist) {
        for (int i = 0; i < pathlist.size(); i++) {
            String path = pathlist.get(i);
            postFile(path);
        }
    }

    /**
     * Called by the adapter with a position, which is removed from listpath. The grid is then
     * reset and btenable re-run so the button reflects the change.
     */
    @Override
    public void Dialoginterface1(int position) {
        listpath.remove(position);
        pingzhenggvLdsq.setAdapter(gvadpter);
        btenable();
    }
}
