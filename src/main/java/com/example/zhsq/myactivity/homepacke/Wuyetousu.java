/*
 * Runs a property-complaint form where the user picks one of their addresses, writes a
 * description, attaches up to three evidence photos and sends it with an anonymity flag. onCreate
 * binds the views, installs the photo grid adapter and fetches the user's addresses; an empty
 * address list instead builds a prompt that leads to the owner-registration screen. Picked photos
 * come back through onActivityResult and are uploaded one by one by postFile, and each success
 * appends the server's reply to listpath and the local path to listphoto. Btenable re-checks the
 * form after every change, and the submit click joins listpath into one comma-separated string
 * before postdata sends everything.
 */
package com.example.zhsq.myactivity.homepacke;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.AddphotoGvadpter;
import com.example.zhsq.bean.DialogBean;
import com.example.zhsq.bean.DialogBeanItem;
import com.example.zhsq.myactivity.meactivity.AddYzAty;
import com.example.zhsq.myjson.AddrJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.example.zhsq.myview.mydialog.MyListDialog;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.SelectImagePopupWindow;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Wuyetousu extends BaseActivity implements AddphotoGvadpter.Dialoginterface {


    ImageView nimingimgWyts;
    LinearLayout niminglinaerWyts;
    TextView dizhiWyts;
    LinearLayout dizhi2_wyts;
    TextView nameWyts;
    TextView phoneWyts;
    LinearLayout dizhirelativeWyts;
    EditText etWyts;
    LinearLayout addimgWyts;
    NoScrollGridView pingzhenggvWyts;
    TextView tijiaoWyts;
    private SelectImagePopupWindow selectImagePopupWindow;

    /**
     * listphoto holds local paths shown by the grid and counted against the three-photo limit;
     * listpath holds the strings returned by the upload service. postFile appends to both in the
     * same success callback.
     */
    List<String> listphoto = new ArrayList<>();
    List<String> listpath = new ArrayList<>();
    List<AddrJson> listaddr = new ArrayList<>();
    AddphotoGvadpter gvadpter;
    /**
     * -1 means no address has been chosen yet, and Btenable keeps submit disabled while it holds.
     */
    long roomid = -1;
    /**
     * Sent as the "type" parameter; the anonymity toggle flips it between 1 and 0.
     */
    int nimingflag = 1;//默认匿名投诉
    /**
     * Built only in the submit click and read by postdata right after.
     */
    String mianguanzhaourl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initview touches the grid and the text field.
        ButterKnife.bind(this);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        initview();
        postgetdizhi();
    }

    /**
     * Registers this activity as the adapter's callback so that its delete events reach
     * Dialoginterface1. It also re-validates the form after every edit of the description.
     */
    void initview() {
        gvadpter = new AddphotoGvadpter(this, listphoto);
        gvadpter.setinterface(this);
        pingzhenggvWyts.setAdapter(gvadpter);
        etWyts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Btenable();
            }
        });
    }

    /**
     * First resets submit to its disabled look, then returns at the first unmet condition. Submit
     * is enabled only when an address is chosen (roomid not -1), the trimmed description is
     * non-empty and listphoto has at least one entry. For example, text "  " with a chosen address
     * and one photo still leaves it disabled.
     */
    void Btenable() {
        tijiaoWyts.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        tijiaoWyts.setEnabled(false);
        if (roomid == -1) {
            return;
        }
        if (etWyts.getText().toString().trim().equals("")) {
            return;
        }
        if (listphoto.size() == 0) {
            return;
        }
        tijiaoWyts.setBackgroundResource(R.mipmap.bangdingcheliang);
        tijiaoWyts.setEnabled(true);
    }

    /**
     * Posts with no parameters, and the response is parsed as a JSON array of AddrJson.
     */
    void postgetdizhi() {

        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null,
                "https://community.example/wisdom/app/home/appUserAddressDetails", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String msg) {

                Log.e("result1: ", "");
                List<AddrJson> list = new Gson().fromJson(msg, new TypeToken<List<AddrJson>>() {
                }.getType());

                // A null or empty list means there is no address to complain about, and listaddr
                // then stays empty. The prompt's confirm action opens AddYzAty and finishes this
                // screen; its other action only finishes it.
                if (list == null || list.size() == 0) {

                    Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(Wuyetousu.this, "您还没有实名认证", "立即认证");
                    dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(Wuyetousu.this, AddYzAty.class);
                            startActivity(intent);
                            finish();
                        }
                    };
                    dialog.dialoginterface2 = new Shimingrenzhengdialog.Dialoginterface2() {
                        @Override
                        public void Dialoginterface2() {
                            finish();
                        }
                    };
                    return;
                }
                // Appended rather than replaced; in this code listaddr is filled only here.
                listaddr.addAll(list);

            }

            @Override
            public void result2(String msg) {

            }
        };
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addimg_wyts:
                // The limit is checked against photos already uploaded, before the picker opens.
                // Uploads still in flight are not counted.
                if (listphoto.size() >= 3) {
                    MyToastUtil.showToastByType("最多可以上传三张凭证", 1);
                    return;
                }
                requestMorePermissions();

                break;
            case R.id.dizhirelative_wyts://选择地址
                // Each item stores its position in listaddr as its index, and the selection
                // callback uses that index to read the chosen entry back. For example, the third
                // address gets index 2.
                List<DialogBeanItem> list = new ArrayList<>();
                for (int i = 0; i < listaddr.size(); i++) {
                    AddrJson addrJson = listaddr.get(i);
                    list.add(new DialogBeanItem(addrJson.getAddr(), i, false));
                }

                DialogBean dialogBean = new DialogBean("选择社区", list);
                MyListDialog dialog = new MyListDialog(this, dialogBean);
                dialog.dialoginterface = new MyListDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(DialogBeanItem item) {
                        // Setting roomid here is what first lets Btenable enable submit. The
                        // contact block is shown once an address is picked.
                        AddrJson json = listaddr.get(item.getIndex());
                        roomid = json.getRoomId();
                        dizhiWyts.setText(json.getAddr());
                        nameWyts.setText(json.getName());
                        phoneWyts.setText(json.getPhone());
                        Btenable();
                        dizhi2_wyts.setVisibility(View.VISIBLE);
                    }
                };
                break;
            case R.id.niminglinaer_wyts:
                // Flips between 1 and 0, and the checked image shows for 1.
                if (nimingflag == 0) {
                    nimingflag = 1;
                } else {
                    nimingflag = 0;
                }

                if (nimingflag == 1) {
                    nimingimgWyts.setImageResource(R.mipmap.quanxuan);
                } else {
                    nimingimgWyts.setImageResource(R.mipmap.unquanxuan);
                }
                break;

            case R.id.tijiao_wyts:
                // Reset on each submit so that repeated clicks do not keep appending. For example,
                // listpath ["a.jpg","b.jpg"] gives "a.jpg,b.jpg", and an empty listpath leaves "".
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
        }

    }

    /**
     * i and size are this photo's position in its batch and the batch length. They are used only
     * on failure, where the refresh runs when the failing upload is the last one (i == size - 1).
     */
    void postFile(final String path, final int i, final int size) {
        RequestData requestData = new RequestData();
        requestData.UploadFile(path, "https://community.example/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String msg) {
                Log.e("result1: ", "");
                // Both lists grow in the same step, so their positions line up. Re-setting the
                // adapter redraws the grid with the new photo.
                listpath.add(msg);
                listphoto.add(path);
                Btenable();
                pingzhenggvWyts.setAdapter(gvadpter);
            }

            @Override
            public void result2(String msg) {
                if (i == size - 1) {
                    Btenable();
                    gvadpter.notifyDataSetChanged();
                }
            }
        };
    }

    void postdata() {

        Map<String, String> params = new HashMap<>();
        // roomId and type are sent as decimal strings by concatenating them with "".
        params.put("roomId", "" + roomid);
        params.put("info", etWyts.getText().toString().trim());
        params.put("files", mianguanzhaourl);
        params.put("type", "" + nimingflag);
        RequestData requestData = new RequestData();
        requestData.requestPost(params, null, null,
                "https://community.example/wisdom/app/home/appPropertyComplaint", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String msg) {

                // On success the screen closes; a failure response leaves the form as it is.
                MyToastUtil.showToastByType("投诉提交成功！", 0);
                finish();
            }

            @Override
            public void result2(String msg) {

            }
        };

    }


    @Override
    public int setMyContentView() {
        return R.layout.wuyetousu;
    }

    @Override
    public String setTitile() {
        return "物业投诉";
    }

    @Override
    public boolean showBack() {
        return true;
    }


    //activity 弹出窗需要的部分

    public void requestMorePermissions() {

        selectImagePopupWindow.setIsgetpohto(0, 1);
        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only the picker's CHOOSE_REQUEST is handled, and the selected media are reduced
                // to their paths.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list == null || list.size() == 0) return;
                List<String> listtemp = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    listtemp.add(list.get(i).getPath());
                }
                onCropImage(listtemp);
                break;
            default:
                break;
        }

    }


    /**
     * Starts one upload per path, passing each index and the batch size to postFile.
     */
    public void onCropImage(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            postFile(list.get(i), i, list.size());
        }

    }

    @Override
    public void Dialoginterface1(int position) {
        listpath.remove(position);
        pingzhenggvWyts.setAdapter(gvadpter);
        Btenable();
    }

}
