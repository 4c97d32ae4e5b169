/*
 * Shows and edits a user's profile (nickname, avatar, gender, birth date and interest tags), then
 * submits it. On create, getTag loads the full tag catalogue, and only its success callback calls
 * getData, so the stored tag ids can be matched against a filled list. The profile response fills
 * the widgets and the shared fields sexflag, photourl and list. Every later edit (typing a
 * nickname, picking a gender, date, tags or avatar) calls Btenable, which enables the submit
 * button only once every required value is present. A picked avatar comes back through
 * onActivityResult with code 188 and is uploaded, and the URL the server returns is the one
 * postData sends.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhsq.R;
import com.example.zhsq.myevenbus.Meevenbus;
import com.example.zhsq.myjson.MyinfoJson;
import com.example.zhsq.myjson.MyinfomationJson;
import com.example.zhsq.myjson.photoJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.example.zhsq.myview.mydialog.Selectshengridialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evbebex.FileTools;
import com.evbebex.RequestData;
import com.evbebex.SelectImagePopupWindow;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Myinformation extends BaseActivity {

    EditText nichengMyinfo;
    TextView touxianghitMyinfo;
    ImageView touxiangMyinfo;
    TextView chushengriqiMyinfo;
    LinearLayout riqilinearMyinfo;
    TextView xingqu_myinfo;
    NoScrollGridView gvMyinfo;
    TextView btMyinfo;
    ImageView nanimgMyinfo;
    TextView nantvMyinfo;
    LinearLayout nanlinearMyinfo;
    LinearLayout nvlinearMyinfo;
    ImageView nvimgMyinfo;
    TextView nvtvMyinfo;
    TextView tvCw;
    EditText etCw;
    ImageView imgCw;
    private SelectImagePopupWindow selectImagePopupWindow;


    @Override
    public String setTitile() {
        return "基本信息";
    }

    @Override
    public int setMyContentView() {
        return R.layout.myinformation;
    }

    @Override
    public boolean showBack() {
        return true;
    }


    /**
     * -1 means no gender chosen yet and keeps Btenable from enabling submit; the clicks set 0 or
     * 1, and getData copies the server value as is.
     */
    int sexflag = -1;
    /**
     * Holds the full tag catalogue with each entry's check state, shared by the label text, the
     * hobbies screen and the submitted ids.
     */
    List<MyinfoJson> list = new ArrayList<>();
    /**
     * Btenable accepts an avatar when either value is non-empty; photourl is filled by the profile
     * load and by each successful upload.
     */
    String photopath = "", photourl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to come before initview, because initview reads fields that are
        // null until binding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        initview();
        getTag();
    }

    void initview() {
        etCw.setHint("请输入手机号");
        // The phone field is display-only, but its watcher still fires when getData writes the
        // stored number into it.
        etCw.setEnabled(false);
        etCw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked: "1380013800" (10 characters) shows the warning,
                // while any 11 characters hide it, digits or not.
                if (etCw.getText().toString().length() != 11) {
                    tvCw.setText("请输入正确的手机号");
                    tvCw.setVisibility(View.VISIBLE);
                    imgCw.setVisibility(View.VISIBLE);
                } else {
                    tvCw.setVisibility(View.GONE);
                    imgCw.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        nichengMyinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each nickname edit re-checks whether submit may be enabled.
                Btenable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The button is disabled first, then each check returns at the first missing value, so it is
     * re-enabled only when the trimmed nickname, an avatar path or URL, a gender, a birth date and
     * the interest text are all present.
     */
    void Btenable() {
        btMyinfo.setEnabled(false);
        btMyinfo.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        if (nichengMyinfo.getText().toString().trim().equals("")) {
            return;
        }
        if (photopath == null || photopath.equals("")) {
            if (photourl == null || photourl.equals("")) {
                return;
            }
        }
        if (sexflag == -1) {
            return;
        }
        if (chushengriqiMyinfo.getText().toString().trim().equals("")) {
            return;
        }
        if (xingqu_myinfo.getText().toString().trim().equals("")) {
            return;
        }
        btMyinfo.setEnabled(true);
        btMyinfo.setBackgroundResource(R.mipmap.bangdingcheliang);
    }

    void getTagselect() {
        // Joins the names of the checked tags with "、" in catalogue order; for example, with A and
        // C checked the text becomes "A、C", and with none checked it is empty.
        String lables = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIscheck()) {
                if (lables == null || lables.equals("")) {
                    lables = (list.get(i).getName());
                } else {
                    lables += ("、" + list.get(i).getName());
                }
            }
        }
        xingqu_myinfo.setText(lables);
    }

    //获取数据
    void getData() {
        RequestData requestData = new RequestData();
        // The profile request carries no parameters; the response is parsed into MyinfomationJson
        // in result1.
        requestData.requestPost(null, null, null, "https://pt.community.example/wisdom/app/my/appEssentialInformation", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Gson gson = new Gson();
                MyinfomationJson json = gson.fromJson(result, MyinfomationJson.class);
                //名称
                if (!TextUtils.isEmpty(json.getName())) {
                    nichengMyinfo.setText(json.getName());
                    // Moves the cursor to the end of the loaded nickname.
                    nichengMyinfo.setSelection(json.getName().length());
                }
                //头像
                if (TextUtils.isEmpty(json.getImg())) {
                    // The hint text shows only when the profile has no image.
                    touxianghitMyinfo.setVisibility(View.VISIBLE);
                } else {
                    touxianghitMyinfo.setVisibility(View.INVISIBLE);
                }
                if (json.getImg() != null && !json.getImg().equals("")) {
                    RequestOptions options = new RequestOptions().error(R.mipmap.notouxiang).placeholder(R.mipmap.notouxiang).fallback(R.mipmap.notouxiang);
                    DrawableTransitionOptions withCrossFade = new DrawableTransitionOptions().crossFade();
                    Glide.with(Myinformation.this).asDrawable().apply(options).transition(withCrossFade).load(json.getImg()).into(touxiangMyinfo);
                    // photourl is set only when the server has an image, so without one the user
                    // must upload before submit can enable.
                    photourl = json.getImg();
                }
                //手机号
                etCw.setText(json.getPhone());
                // 性别
                sexflag = json.getSex();
                if (sexflag == 0) { // 男
                    nanimgMyinfo.setImageResource(R.mipmap.quanxuan);
                    nantvMyinfo.setTextColor(getResources().getColor(R.color.black));
                    nvimgMyinfo.setImageResource(R.mipmap.unquanxuan);
                    nvtvMyinfo.setTextColor(getResources().getColor(R.color.hometab));
                } else {//女
                    nanimgMyinfo.setImageResource(R.mipmap.unquanxuan);
                    nantvMyinfo.setTextColor(getResources().getColor(R.color.hometab));
                    nvimgMyinfo.setImageResource(R.mipmap.quanxuan);
                    nvtvMyinfo.setTextColor(getResources().getColor(R.color.black));
                }
                //出生日期
                if (json.getSr() != null && !json.getSr().equals("")) {
                    chushengriqiMyinfo.setText(json.getSr());
                }
                //标签
                if (json.getIds() != null && !json.getIds().equals("")) {
                    // Each comma-separated id goes through Long.parseLong, so an empty or
                    // non-numeric piece, as in "3,,5", throws NumberFormatException. Names are
                    // appended in the order of the ids, so "5,2" lists tag 5 before tag 2.
                    String[] id = json.getIds().split(",");
                    String names = "";
                    for (int i = 0; i < id.length; i++) {
                        long ids = Long.parseLong(id[i]);
                        for (int j = 0; j < list.size(); j++) {
                            if (ids == list.get(j).getId()) {
                                // Marking catalogue entries checked here is what carries the
                                // stored tags into the hobbies screen and into postData.
                                list.get(j).setIscheck(true);
                                if (names == "") {
                                    names = list.get(j).getName();
                                } else {
                                    names += ("、" + list.get(j).getName());
                                }
                            }
                        }
                    }
                    xingqu_myinfo.setText(names);
                }
                // Runs once at the end because the load may have filled every required value at
                // once.
                Btenable();
            }

            @Override
            public void result2(String MessageCode) {

            }
        };
    }

    void getTag() {//兴趣爱好标签
        // Fetches the tag catalogue first; getData is started from inside the callback so the
        // profile's tag ids always meet a loaded list.
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://pt.community.example/wisdom/app/my/appMyHomePageLabel", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<MyinfoJson>>() {
                }.getType();
                List<MyinfoJson> List = gson.fromJson(result, type);
                // Clearing and refilling keeps the same list object instead of swapping in the
                // parsed one.
                list.clear();
                list.addAll(List);
                getData();
            }

            @Override
            public void result2(String MessageCode) {

            }
        };
    }

    //    提交数据
    void postData(String photos) {
        // Joins the checked ids with commas: ids 2 and 7 checked give "2,7", and none checked
        // gives an empty string.
        String idslist = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIscheck()) {
                if (idslist == null || idslist.equals("")) {
                    idslist = ("" + list.get(i).getId());
                } else {
                    idslist += ("," + list.get(i).getId());
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("nick", nichengMyinfo.getText().toString().trim());
        map.put("sr", chushengriqiMyinfo.getText().toString().trim());
        map.put("sex", sexflag + "");
        map.put("lables", idslist);
        // The caller passes photourl here, so the server gets the uploaded or previously stored
        // image URL rather than a local path.
        map.put("photo", photos);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://pt.community.example/wisdom/app/my/appEssentialInformationSubmit", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // On success, a Meevenbus with flags true is posted so subscribers can refresh;
                // then a toast confirms the save and the screen closes.
                Meevenbus meevenbus = new Meevenbus();
                meevenbus.setFlags(true);
                EventBus.getDefault().post(meevenbus);
                new Baocungerenxintoast(Myinformation.this,"保存成功");
                finish();
            }

            @Override
            public void result2(String MessageCode) {

            }
        };
    }

    // 头像
    void postFile(String path) {
        RequestData requestData = new RequestData();
        // Uploads the picked file; the result string is taken as the image URL, stored in
        // photourl, shown in the avatar view and re-checked by Btenable.
        requestData.UploadFile(path, "https://pt.community.example/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                photourl = result;
                SetImgUtil.setImg(Myinformation.this, touxiangMyinfo, result, 0);
                Btenable();
            }

            @Override
            public void result2(String resultstring) {

            }
        };
    }

    /**
     * Dispatches all six bound click listeners by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xingqu_myinfo:
                Intent intent = new Intent(this, MyHobbiesActivity.class);
                // The whole catalogue, check states included, is passed as JSON; the edited list
                // returns under request code 1001.
                intent.putExtra("data", JSONObject.toJSONString(list));
                startActivityForResult(intent, 1001);
                break;
            case R.id.bt_myinfo:
                String fileName = System.currentTimeMillis() + ".jpeg";
                List<photoJson> imagesVos = new ArrayList<>();
                photoJson photos = new photoJson();
                photos.setName(fileName);
                photos.setPath(photopath);
                imagesVos.add(photos);
                // Only photourl is sent as the photo; the values built just above are not passed
                // to postData.
                postData(photourl);

                break;
            case R.id.touxiang_myinfo:
                requestMorePermissions();

                break;
            case R.id.nanlinear_myinfo:
                // Tapping the gender that is already chosen returns early and redraws nothing.
                if (sexflag == 0) return;
                sexflag = 0;
                nanimgMyinfo.setImageResource(R.mipmap.quanxuan);
                nantvMyinfo.setTextColor(getResources().getColor(R.color.black));
                nvimgMyinfo.setImageResource(R.mipmap.unquanxuan);
                nvtvMyinfo.setTextColor(getResources().getColor(R.color.hometab));
                Btenable();
                break;
            case R.id.nvlinear_myinfo:
                if (sexflag == 1) return;
                sexflag = 1;
                nanimgMyinfo.setImageResource(R.mipmap.unquanxuan);
                nantvMyinfo.setTextColor(getResources().getColor(R.color.hometab));
                nvimgMyinfo.setImageResource(R.mipmap.quanxuan);
                nvtvMyinfo.setTextColor(getResources().getColor(R.color.black));
                Btenable();
                break;
            case R.id.riqilinear_myinfo:
                Selectshengridialog dialog = new Selectshengridialog(this);
                dialog.dialoginterface = new Selectshengridialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(String date) {
                        // The picked date is parsed with the pattern yyyy-M-d and written back
                        // with yyyy-MM-dd, then submit is re-checked.
                        chushengriqiMyinfo.setText(DataUtil.getDateriqi1("" + DataUtil.date2TimeStamp(date, "yyyy-M-d"), "yyyy-MM-dd"));
                        Btenable();
                    }
                };
                break;
        }
    }

    public void requestMorePermissions() {
        selectImagePopupWindow.setIsgetpohto(0, 1);
        // Shows the image-source popup centred over the window; its selection comes back through
        // onActivityResult.
        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result is ignored for both request codes.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 188: // 图片选择返回
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // An empty selection returns early, which guarantees onCropImage receives at least
                // one path.
                if (images == null || images.size() == 0) return;
                List<String> listpath = new ArrayList<>();
                for (LocalMedia m : images) {
                    listpath.add(m.getPath());
                }
                onCropImage(listpath);
                break;
            case 1001:
                String s = data.getStringExtra("backData");
                // The returned JSON replaces list with a new object instead of refilling the old
                // one, so the catalogue now holds the hobbies screen's check states.
                list = JSONObject.parseArray(s, MyinfoJson.class);
                if (list != null && list.size() > 0) {
                    String lables = "";
                    for (MyinfoJson o : list) {
                        if (o.isIscheck())
                            if (lables == "") {
                                lables = o.getName();
                            } else {
                                lables += "、" + o.getName();
                            }
                    }
                    xingqu_myinfo.setText(lables);
                }
                // Runs even when the returned list is empty, so submit stays in step with the
                // label text.
                Btenable();
                break;
        }
    }

    /**
     * 上传选中的第一张图片
     **/
    public void onCropImage(List<String> compressPath) {
        // Only the first path is uploaded; any further selections are dropped.
        postFile(compressPath.get(0));
    }
}
