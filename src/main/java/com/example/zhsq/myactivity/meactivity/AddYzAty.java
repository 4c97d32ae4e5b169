/*
 * Runs a form that creates, edits or shows one person's verification record tied to a community
 * room. The intent extra "flag" picks the mode: 0 adds a record, 4 adds one prefilled from an
 * existing record, 1 edits every field, and 2 shows the fields read-only with only the face photos
 * changeable. onCreate binds the views, then initview reads "id" and "flag", configures the layout
 * and, for flags 1, 2 and 4, loads the record through RequestData. Most edits end in isCanCommit,
 * which enables the commit button only once every required value is present. Photo taps set
 * photoflag, pass the permission check and a picker or scanner, come back through onActivityResult
 * and are uploaded, leaving URLs in zhengmianurl, fanmianurl and photoEntities.
 */
package com.example.zhsq.myactivity.meactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.AddQyVerifPhotoAdapter;
import com.example.zhsq.bean.MyStatic;
import com.example.zhsq.constans.LocalPath;
import com.example.zhsq.entity.PhotoEntity;
import com.example.zhsq.myactivity.PromptAty;
import com.example.zhsq.myactivity.homepacke.Qiehuanshequacttivity;
import com.example.zhsq.myevenbus.Meevenbus;
import com.example.zhsq.myjson.YzDetailJson;
import com.example.zhsq.myview.AreaPickerView;
import com.example.zhsq.myview.LouHaoPickerView;
import com.example.zhsq.myview.mydialog.CertifiedDialog;
import com.example.zhsq.myview.mydialog.DeleteDialog;
import com.example.zhsq.myview.mydialog.ShowStaticDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evbebex.BitmapUtil;
import com.evbebex.CardUtil;
import com.evbebex.FileTools;
import com.evbebex.MyLog;
import com.evbebex.MySelectImagePopupWindow;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.SetImgUtil;
import com.evbebex.saomiaoCarID;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.Zhengze;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加认证，编辑资料
 */
public class AddYzAty extends BaseActivity {
    /**
     * These views are assigned by AddYzAty$$ViewBinder.bind and set back to null by its unbind.
     * They are package-visible so that the binder can write them.
     */
    TextView tvX1;
    EditText etYezhuName;
    TextView tvX2;
    EditText etYezhuPhone;
    TextView tvX3;
    ImageView imvSexNan;
    TextView tvSexNan;
    LinearLayout layoutSexNan;
    ImageView imvSexNv;
    TextView tvSexNv;
    LinearLayout layoutSexNv;
    TextView tvYezhuCountry;
    LinearLayout layoutYezhuCountry;
    TextView tvYezhuZhengjian;
    LinearLayout layoutYezhuCard;
    TextView tvX4;
    EditText etYezhuCardNum;
    ImageView cardpaizhaoYzrz;
    TextView tvYezhuBirthday;
    LinearLayout riqilinearAddyzrz;
    TextView tvX5;
    TextView tvYezhuRegistType;
    ImageView imvArrow1;
    TextView tvX6;
    TextView tvYezhuShequ;
    ImageView imvArrow2;
    LinearLayout rlXzsq;
    TextView tvX7;
    TextView tvYezhuAddress;
    ImageView imvArrow3;
    LinearLayout layoutSelectAddress;
    RelativeLayout layoutHj1;
    TextView tvX8;
    TextView tvYezhuSsx;
    ImageView imvArrow4;
    LinearLayout layoutHj2;
    TextView tvX9;
    EditText etYezhuHjDetail;
    LinearLayout layoutHj3;
    TextView tvYezhuExample;
    RelativeLayout rlFujian;
    ImageView imvYezhuCardZ;
    ImageView imvYezhuCameraZ;
    ImageView imvYezhuDelcardZ;
    ImageView imvYezhuCardF;
    ImageView imvYezhuCameraF;
    ImageView imvYezhuDelcardF;
    LinearLayout layoutIdCard;
    RecyclerView rcvYzPhoto;
    TextView tvCommit;
    LinearLayout linearBottom;
    TextView tvTitleRight;
    LinearLayout layoutYzSex;
    TextView tvYzSex;
    /**
     * Filled by the registration type dialog or by getYzDetail. A null or empty value keeps the
     * commit button disabled.
     */
    private String code_yezhuRegist;    //人口登记代码

    /**
     * These ids come from the room picker or from getYzDetail. Only fangjianid is submitted, as
     * both roomId and communityRoomId, and all four return to 0 when a different community is
     * picked.
     */
    long louquid, louhaoid, danyuanid, fangjianid;
    /**
     * 0 means no community is chosen yet. The room picker refuses to open until onActivityResult
     * or getYzDetail sets a value.
     */
    private long xiaoquID = 0;
    /**
     * Any value other than 1 makes isCanCommit require the province, city and county codes and a
     * detail address. Only the value 2 actually shows those rows.
     */
    private int addressRule = 1;//片区，1户籍和房屋地址一块填写，2户籍和房屋地址分开填写
    private MySelectImagePopupWindow selectImagePopupWindow;

    /**
     * URLs of the uploaded front and back card images, exactly as returned by the upload request.
     * Empty or null means no image, and an adult cannot commit without both.
     */
    String zhengmianurl;
    String fanmianurl;
    /**
     * Face photo paths joined with commas. The string is rebuilt on every commit tap.
     */
    String mianguanzhaourl;
    /**
     * Records which control asked for a picture: 0 front card, 1 back card, 2 face photo, 3 ID
     * scan. showPicPop and both result handlers read this single field, so a result goes to
     * whichever control was tapped last.
     */
    public int photoflag = 0;
    /**
     * Holds the face photos shown in the grid, at most three, followed by one select tile while
     * there is still room. The adapter displays this same list object.
     */
    private List<PhotoEntity> photoEntities = new ArrayList<>();
    private AddQyVerifPhotoAdapter adapter;
    /**
     * Set from the age taken from the ID number. false hides the card images and drops the
     * requirement to upload them.
     */
    private boolean isAdult = true;  //是否成年
    /**
     * -1 means no choice, 0 male and 1 female. -1 blocks commit and is not submitted.
     */
    private int sexflag = -1; //性别标识
    private String code_yezhuCountry = "156";    //国籍代码
    private String code_yezhuCard = "111";      //证件类型代码
    /**
     * -1 means not chosen. commitYzData still submits these, as "-1", when the household rows are
     * hidden.
     */
    private long selectProCode = -1; //选择的省
    private long selectCityCode = -1; //选择的市
    private long selectCountyCode = -1; //选择的县


    /**
     * Mode read from the intent; initViewWithFlag handles 0, 1, 2 and 4. getYzDetail also tests
     * for 3.
     */
    int flag;//标记从哪里跳转过来

    @Override
    public int setMyContentView() {
        return R.layout.yezhurenzheng;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initview uses the bound fields, so it must run after ButterKnife.bind.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        selectImagePopupWindow = new MySelectImagePopupWindow(this);
        initview();
    }


    private void initview() {
        // Record id, 0 when the extra is absent. It keys the detail, delete and face update
        // requests and the modify request.
        verifId = getIntent().getLongExtra("id", 0);
        MyLog.log("-------verifId-----" + verifId);

        flag = getIntent().getIntExtra("flag", 0);
        MyLog.log("-------flag-----" + flag);
        // Runs before the adapter is built. For flag 0 it puts the select tile into photoEntities
        // first; in the other modes the loaded record reaches the adapter later through
        // setNewData.
        initViewWithFlag();
        rcvYzPhoto.setLayoutManager(new GridLayoutManager(this, 2));

        adapter = new AddQyVerifPhotoAdapter(photoEntities);
        rcvYzPhoto.setAdapter(adapter);
        // The select tile starts the face photo flow. Delete removes that photo and appends a
        // select tile if the list no longer ends with one. Example: deleting position 0 from three
        // photos leaves two photos plus the tile.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_select_photo:
                        photoflag = 2;
                        requestMorePermissions();
                        break;
                    case R.id.imv_del_photo:
                        photoEntities.remove(position);
                        if (photoEntities.get(photoEntities.size() - 1).getItemType() != PhotoEntity.PHOTO_TYPE_SELECT) {
                            photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_SELECT));
                        }
                        adapter.notifyDataSetChanged();
                        isCanCommit();
                        break;
                }
            }
        });
        etYezhuHjDetail.addTextChangedListener(new MyTextWatcher());

        etYezhuName.addTextChangedListener(new MyTextWatcher());

        etYezhuPhone.addTextChangedListener(new MyTextWatcher());
        // A valid ID number fills the birthday from characters 6–9, 10–11 and 12–13, joined with
        // dashes, and its age sets isAdult. An invalid number clears the birthday, which is enough
        // to keep commit disabled, and isAdult keeps its last value.
        etYezhuCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 获取输入内容

                String input = s.toString();
                if (Zhengze.IDCardValidate(input)) {

                    String year = input.substring(6, 10);
                    String mon = input.substring(10, 12);
                    String day = input.substring(12, 14);
                    tvYezhuBirthday.setText(year + "-" + mon + "-" + day);

                    int age = CardUtil.getAgeForIDCard(input);
                    if (age < 18) {  //未成年
                        isAdult = false;

                    } else {    //成年

                        isAdult = true;
                    }
                    setAdultUI();

                } else {
                    tvYezhuBirthday.setText("");
                }
                isCanCommit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // setSexUI also runs isCanCommit, so the button starts in a state that matches the empty
        // form.
        setSexUI();

    }


    /**
     * 重新打开此界面时清空已填写的内容
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Clears the typed values and photo URLs, then runs initview again. initview reads
        // getIntent(), which this method does not replace with the new intent. The community, the
        // room ids and addressRule keep their previous values.
        super.onNewIntent(intent);
        etYezhuName.setText("");
        etYezhuPhone.setText("");
        sexflag = -1;
        code_yezhuCountry = "156";
        code_yezhuCard = "111";
        etYezhuCardNum.setText("");
        tvYezhuBirthday.setText("");
        code_yezhuRegist = "";
        tvYezhuAddress.setText("");
        selectProCode = -1;
        selectCityCode = -1;
        selectCountyCode = -1;
        etYezhuHjDetail.setText("");
        // Cleared so that initview can rebuild the face list for the mode it reads.
        photoEntities.clear();
        zhengmianurl = "";
        fanmianurl = "";
        initview();
    }


    /**
     * 根据不同的flag 显示不同的信息
     */
    private void initViewWithFlag() {
        // A flag with no case here leaves the layout exactly as it was inflated.
        switch (flag) {
            // Add mode. The household rows are shown, the card images start empty with camera
            // icons, and one select tile is added for face photos.
            case 0:
                layoutHj1.setVisibility(View.VISIBLE);
                layoutHj2.setVisibility(View.VISIBLE);
                layoutHj3.setVisibility(View.VISIBLE);
                imvYezhuCardZ.setEnabled(true);
                imvYezhuCardF.setEnabled(true);
                imvYezhuDelcardF.setVisibility(View.GONE);
                imvYezhuDelcardZ.setVisibility(View.GONE);
                imvYezhuCameraZ.setVisibility(View.VISIBLE);
                imvYezhuCameraF.setVisibility(View.VISIBLE);
                layoutYezhuCard.setVisibility(View.VISIBLE);
                layoutYezhuCountry.setVisibility(View.VISIBLE);
                tvCommit.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
                tvCommit.setText("立即提交");
                tv_title.setText("添加认证");
                photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_SELECT));
                tvTitleRight.setVisibility(View.GONE);
                break;
            // Edit mode. The record is loaded, every input is enabled, and the card delete icons
            // are shown from the start.
            case 1:
                getYzDetail();
                setisEditable(true);
                imvYezhuCardF.setEnabled(true);
                imvYezhuCardZ.setEnabled(true);
                imvYezhuDelcardZ.setVisibility(View.VISIBLE);
                imvYezhuDelcardF.setVisibility(View.VISIBLE);
                linearBottom.setVisibility(View.VISIBLE);
                tvCommit.setBackgroundResource(R.mipmap.bangdingcheliang);
                tvCommit.setText("提交保存");
                tv_title.setText("编辑资料");
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setText("删除资料");
                tvTitleRight.setTextColor(getResources().getColor(R.color.black_999));
                break;
            // All inputs are disabled and the required markers and arrows hidden. The face photo
            // grid stays active, and commit runs updateFace.
            case 2://展示模式
                getYzDetail();
                setisEditable(false);
                tvCommit.setText("提交保存");
                tv_title.setText("编辑资料");
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setText("删除资料");
                tvTitleRight.setTextColor(getResources().getColor(R.color.black_999));
                tvX1.setVisibility(View.GONE);
                tvX2.setVisibility(View.GONE);
                tvX3.setVisibility(View.GONE);
                tvX4.setVisibility(View.GONE);
                tvX5.setVisibility(View.GONE);
                tvX6.setVisibility(View.GONE);
                tvX7.setVisibility(View.GONE);
                tvX8.setVisibility(View.GONE);
                tvX9.setVisibility(View.GONE);
                imvArrow1.setVisibility(View.GONE);
                imvArrow2.setVisibility(View.GONE);
                imvArrow3.setVisibility(View.GONE);
                imvArrow4.setVisibility(View.GONE);
                layoutYzSex.setVisibility(View.GONE);
                tvYzSex.setVisibility(View.VISIBLE);
                break;
            // Loads an existing record as a template. getYzDetail skips the community and room for
            // this flag, so both must be picked again.
            case 4:
                getYzDetail();
                layoutHj1.setVisibility(View.VISIBLE);
                layoutHj2.setVisibility(View.VISIBLE);
                layoutHj3.setVisibility(View.VISIBLE);
                imvYezhuCardZ.setEnabled(true);
                imvYezhuCardF.setEnabled(true);
                imvYezhuDelcardF.setVisibility(View.GONE);
                imvYezhuDelcardZ.setVisibility(View.GONE);
                tvCommit.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
                tvCommit.setText("立即提交");
                tv_title.setText("添加亲友");
                tvTitleRight.setVisibility(View.GONE);
                break;
        }
    }

    private long verifId;
    private YzDetailJson.InfoBean verifyDetail;

    /**
     * 获取业主详情
     */
    void getYzDetail() {
        // The response is parsed as a YzDetailJson.InfoBean and written into the form. result2 is
        // empty, so a failed load leaves the form unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("id", verifId + "");
        RequestData data = new RequestData();
        data.requestPost(map, null, null, "https://pt.service.example/wisdom/app/my/houseInfo", this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String reusult) {
                verifyDetail = new Gson().fromJson(reusult, YzDetailJson.InfoBean.class);

                // Each text turns hometabtextcolor when its matching server indicator is 1, and
                // black otherwise.
                etYezhuName.setTextColor(verifyDetail.getYeZhuName() == 1 ? getResources().getColor(R.color.hometabtextcolor) : getResources().getColor(R.color.black));
                etYezhuPhone.setTextColor(verifyDetail.getYeZhuPhone() == 1 ? getResources().getColor(R.color.hometabtextcolor) : getResources().getColor(R.color.black));
                etYezhuCardNum.setTextColor(verifyDetail.getYeZhuCard() == 1 ? getResources().getColor(R.color.hometabtextcolor) : getResources().getColor(R.color.black));
                etYezhuName.setText(verifyDetail.getAuthentication_name());
                etYezhuPhone.setText(verifyDetail.getAuthentication_phone());
                sexflag = verifyDetail.getSex();
                setSexUI();
                if (flag == 3) {
                    etYezhuCardNum.setText(verifyDetail.getAuthentication_idcard());
                } else {
                    etYezhuCardNum.setText(verifyDetail.getAuthenticationIdcard());
                }
                // The text views show readable names, while the code fields keep the values that
                // commitYzData submits.
                tvYezhuCountry.setText(verifyDetail.getNationality_code());
                code_yezhuCountry = verifyDetail.getNationalityCode();
                tvYezhuZhengjian.setText(verifyDetail.getCertificates_code());
                code_yezhuCard = verifyDetail.getCertificatesCode();
                if (verifyDetail.getDays() != null) {
                    tvYezhuBirthday.setText(verifyDetail.getDays());
                }
                tvYezhuRegistType.setText(verifyDetail.getRegister_code());
                code_yezhuRegist = verifyDetail.getRegisterCode();
                // Under flag 4 the community is not copied, so xiaoquID stays 0 and the room
                // picker stays locked until a community is chosen.
                if (flag != 4) {
                    tvYezhuShequ.setText(verifyDetail.getCommunityName());
                    xiaoquID = verifyDetail.getCommunityId();
                    tvYezhuAddress.setText(verifyDetail.getCommunityRegionName() + verifyDetail.getCommunityNumName() + verifyDetail.getCommunityUnitName() + verifyDetail.getCommunityRoomName());
                    louquid = verifyDetail.getCommunityRegionId();
                    louhaoid = verifyDetail.getCommunityNumId();
                    danyuanid = verifyDetail.getCommunityUnitId();
                    fangjianid = verifyDetail.getrId();
                }
                addressRule = verifyDetail.getAddress_rule();
                // Under rule 2 the household rows are shown and filled. The three codes go through
                // Long.parseLong, which throws on a null or non-numeric string.
                if (addressRule == 2) {
                    layoutHj1.setVisibility(View.VISIBLE);
                    layoutHj2.setVisibility(View.VISIBLE);
                    layoutHj3.setVisibility(View.VISIBLE);

                    tvYezhuSsx.setText(verifyDetail.getProvinceName() + verifyDetail.getCityName() + verifyDetail.getCountyName());
                    etYezhuHjDetail.setText(verifyDetail.getHousehold_register_detailed_address());
                    selectProCode = Long.parseLong(verifyDetail.getHousehold_register_province());
                    selectCityCode = Long.parseLong(verifyDetail.getHousehold_register_city());
                    selectCountyCode = Long.parseLong(verifyDetail.getHousehold_register_area());
                } else {
                    layoutHj1.setVisibility(View.GONE);
                    layoutHj2.setVisibility(View.GONE);
                    layoutHj3.setVisibility(View.GONE);
                }
                // Age comes from the stored ID number, not the one on screen. Under 18 hides the
                // card images and leaves both card URLs as they were.
                int age = CardUtil.getAgeForIDCard(verifyDetail.getAuthenticationIdcard());
                if (age < 18) {  //未成年
                    isAdult = false;

                } else {    //成年

                    isAdult = true;
                }
                if (!isAdult) {
                    layoutIdCard.setVisibility(View.GONE);
                } else {
                    layoutIdCard.setVisibility(View.VISIBLE);

                    SetImgUtil.setImg(AddYzAty.this, imvYezhuCardZ, verifyDetail.getIdcard1(), 0);
                    SetImgUtil.setImg(AddYzAty.this, imvYezhuCardF, verifyDetail.getIdcard2(), 0);
                    zhengmianurl = verifyDetail.getIdcard1();
                    fanmianurl = verifyDetail.getIdcard2();
                }
                // Rebuilds the face list. Each non-empty face URL becomes a photo that is
                // deletable unless flag is 3, and a select tile is appended for flags 1, 2 and 4
                // while fewer than three entries exist. Example: two faces under flag 1 give
                // photo, photo, tile.
                photoEntities.clear();
                if (!TextUtils.isEmpty(verifyDetail.getFace1()))
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG, verifyDetail.getFace1(), flag != 3));
                if (!TextUtils.isEmpty(verifyDetail.getFace2()))
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG, verifyDetail.getFace2(), flag != 3));
                if (!TextUtils.isEmpty(verifyDetail.getFace3()))
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG, verifyDetail.getFace3(), flag != 3));
                if (photoEntities.size() < 3 && (flag == 2 || flag == 1 || flag == 4))
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_SELECT));
                // The rebuilt list goes to the adapter before the button state is rechecked.
                adapter.setNewData(photoEntities);
                isCanCommit();
            }

            @Override
            public void result2(String s) {

            }
        };
    }


    /**
     * 根据是否成年来显示或者隐藏身份证照片
     */
    private void setAdultUI() {
        if (isAdult) {
            layoutIdCard.setVisibility(View.VISIBLE);
        } else {
            layoutIdCard.setVisibility(View.GONE);
        }
    }

    /**
     * 设置控件是否可以编辑
     */
    private void setisEditable(boolean b) {
        // Covers the text inputs, the sex rows and the pickers. The face photo grid, the card
        // delete icons and the commit button are untouched, so photos can still change in display
        // mode.
        etYezhuName.setEnabled(b);
        etYezhuPhone.setEnabled(b);
        etYezhuCardNum.setEnabled(b);
        etYezhuHjDetail.setEnabled(b);
        layoutSexNan.setEnabled(b);
        layoutSexNv.setEnabled(b);
        tvYezhuRegistType.setEnabled(b);
        rlXzsq.setEnabled(b);
        tvYezhuSsx.setEnabled(b);
        imvYezhuCardZ.setEnabled(b);
        imvYezhuCardF.setEnabled(b);
        rlXzsq.setEnabled(b);
        layoutSelectAddress.setEnabled(b);
    }

    public void isCanCommit() {
        // The button is reset to disabled first and each check returns early. Only a form that
        // passes every check reaches the enabling lines at the end.
        tvCommit.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        tvCommit.setEnabled(false);
        if ("".equals(etYezhuName.getText().toString().trim()))
            return;

        if ("".equals(etYezhuPhone.getText().toString().trim()))
            return;

        if (sexflag == -1)
            return;

        // Nationality and certificate codes are checked only in add mode (flag 0).
        if (flag == 0 && TextUtils.isEmpty(code_yezhuCountry))
            return;

        if (flag == 0 && TextUtils.isEmpty(code_yezhuCard))
            return;

        if (TextUtils.isEmpty(etYezhuCardNum.getText().toString().trim()))
            return;

        // Only a valid ID number or loaded data fills the birthday, so in add mode this check also
        // demands a valid ID number.
        if (tvYezhuBirthday.getText().toString().trim().equals(""))
            return;

        if (TextUtils.isEmpty(code_yezhuRegist))
            return;

        if ("".equals(tvYezhuAddress.getText().toString().trim()))
            return;
        // Example: with addressRule 2 and no county picked, selectCountyCode is still -1 and the
        // button stays disabled.
        if (addressRule != 1 && (selectProCode < 0 || selectCountyCode < 0 || selectCityCode < 0))
            return;

        if (addressRule != 1 && TextUtils.isEmpty(etYezhuHjDetail.getText().toString().trim()))
            return;

        // A size of 1 usually means the list holds only the select tile, so no face photo has been
        // added yet.
        if (photoEntities.size() == 1)
            return;

        // Card images are required only for adults.
        if (isAdult) {
            if (TextUtils.isEmpty(zhengmianurl))
                return;
            if (TextUtils.isEmpty(fanmianurl))
                return;
        }

        tvCommit.setBackgroundResource(R.mipmap.bangdingcheliang);
        tvCommit.setEnabled(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //删除资料
            case R.id.tv_title_right:
                // Shows the confirmation dialog before anything is deleted.
                showDeleteDialog();
                break;
            //刪除背面照片
            case R.id.imv_yezhu_delcard_f:
                // Restores the placeholder and camera icon and clears the URL, which disables
                // commit for an adult.
                imvYezhuDelcardF.setVisibility(View.GONE);
                imvYezhuCardF.setImageResource(R.mipmap.cardzheng);
                imvYezhuCameraF.setVisibility(View.VISIBLE);
                fanmianurl = "";
                isCanCommit();
                break;
            //刪除正面照片
            case R.id.imv_yezhu_delcard_z:
                imvYezhuDelcardZ.setVisibility(View.GONE);
                imvYezhuCardZ.setImageResource(R.mipmap.cardzheng);
                imvYezhuCameraZ.setVisibility(View.VISIBLE);
                zhengmianurl = "";
                isCanCommit();
                break;
            //上传正面的图片
            case R.id.imv_yezhu_card_z:
                // photoflag must be set before the permission request, because showPicPop reads it
                // once permission is granted.
                photoflag = 0;
                requestMorePermissions();
                break;
            //上传背面的图片
            case R.id.imv_yezhu_card_f:
                photoflag = 1;
                requestMorePermissions();
                break;
            case R.id.cardpaizhao_yzrz:
                photoflag = 3;
                requestMorePermissions();
                break;
            //人口登记类型
            case R.id.tv_yezhu_regist_type:
                // Builds the dialog from the list key RKDJLX. The chosen item's type is shown and
                // its code kept for submission.
                ShowStaticDialog showStaticDialog = new ShowStaticDialog(this, "RKDJLX", "选择人口登记类型");
                showStaticDialog.dialoginterface = new ShowStaticDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(MyStatic myStatic) {
                        tvYezhuRegistType.setText(myStatic.getType());
                        code_yezhuRegist = myStatic.getCode();
                    }
                };
                break;
            //选择小区
            case R.id.rl_xzsq:
                // The result comes back in onActivityResult with request code 10101.
                Intent intent = new Intent(AddYzAty.this, Qiehuanshequacttivity.class);
                intent.putExtra("type", 11);
                startActivityForResult(intent, 10101);
                break;
            //证件类型
            case R.id.tv_yezhu_zhengjian:
                ShowStaticDialog ssd = new ShowStaticDialog(this, "FK_CYZJDM", "选择证件类型");
                ssd.dialoginterface = new ShowStaticDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(MyStatic myStatic) {
                        tvYezhuZhengjian.setText(myStatic.getType());
                        code_yezhuCard = myStatic.getCode();

                    }
                };
                break;
            //国籍
            case R.id.tv_yezhu_country:
                ssd = new ShowStaticDialog(this, "GJDM", "选择国籍");
                ssd.dialoginterface = new ShowStaticDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(MyStatic myStatic) {
                        tvYezhuCountry.setText(myStatic.getType());
                        code_yezhuCountry = myStatic.getCode();

                    }
                };
                break;
            //业主房屋
            case R.id.layout_select_address:
                // Room choices depend on the community, so the picker is blocked while xiaoquID is
                // 0.
                if (xiaoquID == 0) {
                    MyToastUtil.showToastByType("请先选择社区",1);
                    return;
                }
                LouHaoPickerView mLouHaoPickerView = new LouHaoPickerView(AddYzAty.this, R.style.Dialog, xiaoquID);
                JMMIAgent.showDialog(mLouHaoPickerView);
                mLouHaoPickerView.setSelectFinishInterface(new LouHaoPickerView.SelectFinishInterface() {
                    @Override
                    public void selectFinish(long louquID, long louhaoID, long danyuanID, long fangjianID, String address) {

                        // All four ids are replaced together, so they stay consistent with the
                        // address shown.
                        tvYezhuAddress.setText(address);
                        louquid = louquID;
                        louhaoid = louhaoID;
                        danyuanid = danyuanID;
                        fangjianid = fangjianID;
                        isCanCommit();
                    }

                });
                break;
            //性别
            case R.id.layout_sex_nan:
                // Tapping the sex that is already selected does nothing.
                if (sexflag == 0)
                    return;
                sexflag = 0;
                setSexUI();
                break;
            case R.id.layout_sex_nv:
                if (sexflag == 1)
                    return;
                sexflag = 1;
                setSexUI();
                break;
            //选择户籍所在地
            case R.id.tv_yezhu_ssx:
                AreaPickerView mAreaPickerView = new AreaPickerView(AddYzAty.this, R.style.Dialog);
                JMMIAgent.showDialog(mAreaPickerView);
                mAreaPickerView.setSelectFinishInterface(new AreaPickerView.SelectFinishInterface() {
                    @Override
                    public void selectFinish(long provinceCode, long cityCode, long countyCode, String address) {
                        // Picking a new area clears the detail address, which must then be typed
                        // again before commit.
                        tvYezhuSsx.setText(address);
                        etYezhuHjDetail.setText("");
                        selectProCode = provinceCode;
                        selectCityCode = cityCode;
                        selectCountyCode = countyCode;
                        isCanCommit();
                    }
                });
                break;
            //示例图片
            case R.id.tv_yezhu_example:
                goToActivity(YzPhotoExampleAty.class);
                break;
            //提交
            case R.id.tv_commit:
                // PsswordTools.comparephone checks the phone text, and nothing is sent when it
                // returns false.
                if (!PsswordTools.comparephone(this, etYezhuPhone.getText().toString().trim())) {
                    return;
                }

                // Only certificate code 111, the initial value, gets the ID number format check.
                if (code_yezhuCard.equals("111") && (!Zhengze.IDCardValidate(etYezhuCardNum.getText().toString().trim()))) {
                    new Baocungerenxintoast(this, "请输入正确的身份证号", R.mipmap.toastx);
                    return;
                }
                // Joins the paths of photo entries only and skips the select tile. Example: photos
                // with paths a and b give "a,b".
                mianguanzhaourl = "";
                for (PhotoEntity e : photoEntities) {
                    if (e.getItemType() == PhotoEntity.PHOTO_TYPE_IMG) {
                        if (TextUtils.isEmpty(mianguanzhaourl)) {
                            mianguanzhaourl = e.getPath();
                        } else {
                            mianguanzhaourl = mianguanzhaourl + "," + e.getPath();
                        }
                    }
                }
                // Flags 0 and 4 check first, 1 submits directly, and 2 only updates the photos.
                // Any other flag sends nothing.
                switch (flag) {
                    case 0://业主认证提交
                    case 4:
                        verfyData();

                        break;
                    case 1://编辑业主资料提交
                        commitYzData();
                        break;
                    case 2://编辑资料提交
                        updateFace();
                        break;
                }
                break;

        }
    }

    private void showDeleteDialog() {
        // The message needs the loaded record's name, so nothing happens until getYzDetail has
        // returned.
        if (verifyDetail == null)
            return;
        DeleteDialog dialog = new DeleteDialog(AddYzAty.this, "确定删除“" + verifyDetail.getAuthentication_name() + "”的信息吗？", new DeleteDialog.onClickListener() {
            @Override
            public void onDeleteListener() {
                deletedata();

            }
        });

        JMMIAgent.showDialog(dialog);
        // Window attributes are set after the dialog is shown, making it full width and centered.
        // The colour 0x0000 has zero alpha, so the window background is fully transparent.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
    }

    private void deletedata() {
        // Success shows a toast and finishes the activity. A failed request does nothing.
        RequestData data = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("id", verifId + "");
        data.requestPost(map, null, null, "https://pt.service.example/wisdom/app/my/relieveHouse", AddYzAty.this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                MyToastUtil.showToastByType("删除成功",0);
                finish();
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    /**
     * 设置性别
     */
    private void setSexUI() {
        // The chosen side gets the quanxuan icon and black text, and the other gets unquanxuan and
        // the hometab colour. -1 leaves both unselected, and tvYzSex gets the text used in display
        // mode.
        if (sexflag == 0) {//男
            imvSexNan.setImageResource(R.mipmap.quanxuan);
            tvSexNan.setTextColor(getResources().getColor(R.color.black));
            imvSexNv.setImageResource(R.mipmap.unquanxuan);
            tvSexNv.setTextColor(getResources().getColor(R.color.hometab));
            tvYzSex.setText("男");
        } else if (sexflag == 1) {//女
            imvSexNan.setImageResource(R.mipmap.unquanxuan);
            tvSexNan.setTextColor(getResources().getColor(R.color.hometab));
            imvSexNv.setImageResource(R.mipmap.quanxuan);
            tvSexNv.setTextColor(getResources().getColor(R.color.black));
            tvYzSex.setText("女");
        } else {
            imvSexNan.setImageResource(R.mipmap.unquanxuan);
            tvSexNan.setTextColor(getResources().getColor(R.color.hometab));
            imvSexNv.setImageResource(R.mipmap.unquanxuan);
            tvSexNv.setTextColor(getResources().getColor(R.color.hometab));
            tvYzSex.setText("");
        }
        isCanCommit();
    }

    /**
     * 上传多媒体文件
     **/
    void postFile(String filepath, int postid) {
        // A null or empty path uploads nothing.
        if (TextUtils.isEmpty(filepath))
            return;

        RequestData requestData = new RequestData();
        requestData.UploadFile(filepath, "https://pt.service.example/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                // The compressed local file is deleted after a successful upload, and the response
                // string itself is used as the image URL.
                FileTools.deleteFile(filepath);
                //上传返回
                Log.e("result1: ", "--上传返回--" + s);
                // postid 0 fills the front image and 1 the back. Each swaps the camera icon for
                // the delete icon and stores the URL.
                if (postid == 0) {
                    SetImgUtil.setImg(AddYzAty.this, imvYezhuCardZ, s, 0);
                    imvYezhuCameraZ.setVisibility(View.GONE);
                    imvYezhuDelcardZ.setVisibility(View.VISIBLE);
                    zhengmianurl = s;
                } else if (postid == 1) {
                    SetImgUtil.setImg(AddYzAty.this, imvYezhuCardF, s, 0);
                    imvYezhuCameraF.setVisibility(View.GONE);
                    imvYezhuDelcardF.setVisibility(View.VISIBLE);
                    fanmianurl = s;
                }
                isCanCommit();


            }

            @Override
            public void result2(String s) {

            }
        };
    }

    /**
     * 上传业主认证个人照片
     **/
    void postFileface(String filepath) {
        if (TextUtils.isEmpty(filepath))
            return;
        MyLog.log("------postFileface---" + filepath);
        RequestData requestData = new RequestData();
        requestData.UploadFileface(filepath, "https://pt.service.example/wisdom/app/my/appUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                MyLog.log("-postFileface--" + s);
                FileTools.deleteFile(filepath);
                // Keeps at most three photos. At size 3 the entry at index 2, the tile or a third
                // photo, is replaced by the new photo; otherwise the photo goes just before the
                // tile. Example: photo, tile becomes photo, new photo, tile.
                if (photoEntities.size() == 3) {
                    photoEntities.remove(2);
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG, s, true));
                } else {
                    photoEntities.add(photoEntities.size() - 1, new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG, s, true));
                }
                adapter.notifyDataSetChanged();
                isCanCommit();
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    /**
     * Sends the core identity and room values for a check. Only a successful response continues,
     * and only flags 0 and 4 go on to commitYzData.
     */
    private void verfyData() {

        Map<String, String> map = new HashMap<>();
        map.put("name", etYezhuName.getText().toString().trim());
        map.put("phone", etYezhuPhone.getText().toString().trim());
        map.put("idcard", etYezhuCardNum.getText().toString().trim());
        map.put("roomId", fangjianid + "");
        map.put("idcard1", zhengmianurl);
        map.put("idcard2", fanmianurl);
        map.put("type", "0");
        map.put("photos", mianguanzhaourl);
        map.put("communityRoomId", String.valueOf(fangjianid));
        RequestData data = new RequestData();
        data.requestPost(map, null, null, "https://pt.service.example/wisdom/app/my/checkUserIsAuthentication", this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                Log.i("验证数据", s);
                switch (flag) {
                    case 0:
                    case 4:
                        commitYzData();

                        break;
                }

            }

            @Override
            public void result2(String s) {

            }
        };
    }

    /**
     * 提交业主数据
     */
    void commitYzData() {

        // Submits every form value. Unset area codes go as -1, and sex is omitted while it is -1.
        Map<String, String> map = new HashMap<>();
        map.put("name", etYezhuName.getText().toString().trim());
        map.put("phone", etYezhuPhone.getText().toString().trim());
        map.put("idcard", etYezhuCardNum.getText().toString().trim());
        map.put("roomId", fangjianid + "");
        map.put("idcard1", zhengmianurl);
        map.put("idcard2", fanmianurl);
        map.put("type", "0");
        map.put("photos", mianguanzhaourl);
        map.put("communityId", xiaoquID + "");
        map.put("nationalityCode", code_yezhuCountry);
        map.put("certificatesCode", code_yezhuCard);
        map.put("registerCode", code_yezhuRegist);
        map.put("householdRegisterProvince", selectProCode + "");
        map.put("householdRegisterCity", selectCityCode + "");
        map.put("householdRegisterArea", selectCountyCode + "");
        map.put("householdRegisterDetailedAddress", etYezhuHjDetail.getText().toString().trim());
        if (sexflag != -1)
            map.put("sex", sexflag + "");

        map.put("days", tvYezhuBirthday.getText().toString().trim());

        String url = "https://pt.service.example/wisdom/app/my/subCommunityRoomInfo";
        // Flags other than 0 and 4 use the modify endpoint and add the record id.
        if (flag != 0 && flag != 4) {
            url = "https://pt.service.example/wisdom/app/my/modifySubCommunityRoomInfo";
            map.put("userReCommunityRoomId", verifId + "");
        }
        RequestData data = new RequestData();
        data.requestPost(map, null, null, url, this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                try {
                    JSONObject job = new JSONObject(s);
                    JSONObject header = job.getJSONObject("header");
                    // The events are posted before branching on status, so listeners hear about
                    // any response that parses.
                    int verifyState = header.getInt("status");
                    addActivityList();
                    YzDetailJson.InfoBean myInfo = new YzDetailJson.InfoBean();
                    EventBus.getDefault().post(myInfo);

                    Meevenbus meevenbus = new Meevenbus();
                    meevenbus.setFlags(true);
                    EventBus.getDefault().post(meevenbus);

                    // Status 18 shows CertifiedDialog. Its action reopens this activity through
                    // getIntent() with flag 2 and the returned id, putting those extras into the
                    // current intent object.
                    if (verifyState == 18) {
                        //认证成功
                        JSONObject data = job.getJSONObject("data");
                        long verifyId = data.getLong("id");
                        CertifiedDialog certifiedDialog = new CertifiedDialog(AddYzAty.this, new CertifiedDialog.SeeVerifyInterface() {
                            @Override
                            public void onClickSeeVerify() {
                                Intent intent = getIntent();
                                Bundle bundle = new Bundle();
                                bundle.putLong("id", verifyId);
                                bundle.putInt("flag", 2);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });

                        JMMIAgent.showDialog(certifiedDialog);
                        Window dialogWindow = certifiedDialog.getWindow();
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.gravity = Gravity.CENTER;
                        dialogWindow.setAttributes(lp);
                        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x0000));

                    } else {
                        //其它状态
                        JSONObject data = job.getJSONObject("data");
                        // Any other status opens PromptAty with the id, the status and the
                        // returned phone, and this screen closes.
                        long verifyId = data.getLong("id");
                        String wyphone = data.getString("wyphone");
                        Intent intent = new Intent(AddYzAty.this, PromptAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("verifyId", verifyId);
                        bundle.putInt("verifyState", verifyState);
                        bundle.putString("wyPhone", wyphone);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    // A missing header, status, data, id or wyphone ends here and only shows a
                    // toast.
                    e.printStackTrace();
                    MyToastUtil.showToastByType("数据格式错误",1);
                }
            }

            @Override
            public void result2(String s) {

            }
        };

    }

    /**
     * 编辑资料提交，更新照片
     */
    private void updateFace() {
        // Sends only the record id and the joined face paths. Every parsed response opens
        // PromptAty with its status, and this screen closes.
        Map<String, String> map = new HashMap<>();
        map.put("id", verifId + "");
        map.put("files", mianguanzhaourl);
        RequestData data = new RequestData();
        data.requestPost(map, null, null, "https://pt.service.example/wisdom/app/my/updateFace", this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                try {
                    JSONObject job = new JSONObject(s);
                    JSONObject header = job.getJSONObject("header");
                    int verifyState = header.getInt("status");

                    JSONObject data = job.getJSONObject("data");
                    long verifyId = data.getLong("id");
                    String wyphone = data.getString("wyphone");
                    Intent intent = new Intent(AddYzAty.this, PromptAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("verifyId", verifyId);
                    bundle.putInt("verifyState", verifyState);
                    bundle.putString("wyPhone", wyphone);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToastUtil.showToastByType("数据格式错误",1);
                }
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "添加认证";
    }


    /**
     * Camera plus storage read and write must all be granted before any picker opens.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int REQUEST_CODE_PERMISSIONS = 2;

    /**
     * If all are already granted, showPicPop runs at once. Otherwise the answer arrives in
     * onRequestPermissionsResult with request code 2.
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                showPicPop();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial shows a toast listing the permissions. A denial with do-not-ask also opens a
        // dialog pointing to the app settings.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                    new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            showPicPop();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限",1);
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限",1);
                            PermissionUtils.showToAppSettingDialog(AddYzAty.this);
                        }
                    });

        }

    }

    /**
     * Kept as a field because the scan result arrives later in onActivityResult, with request code
     * 1.
     */
    saomiaoCarID saomiao;

    private void showPicPop() {
        // Cases 0 and 1 ask for one image each, and case 3 starts the ID scan. Case 2 asks for 3
        // minus the list size plus 1, so one photo plus the tile (size 2) allows 2 more.
        switch (photoflag) {
            case 0:
                selectImagePopupWindow.setIsgetpohto(3, 1);
                JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case 1:
                selectImagePopupWindow.setIsgetpohto(4, 1);
                JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case 2:
                selectImagePopupWindow.setIsgetpohto(2, 3 - photoEntities.size() + 1);
                JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case 3:
                saomiao = new saomiaoCarID(this);
                saomiao.toScanIdCardFront();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 10101://小区切换回调
                String name = data.getStringExtra("name");
                long result = data.getLongExtra("id", 0);
                addressRule = data.getIntExtra("addressRule", 1);
                MyLog.log("------是否显示户籍----" + addressRule);

                // A different community clears the chosen room and its ids. Picking the same
                // community keeps them.
                if (result != xiaoquID) {
                    xiaoquID = result;
                    tvYezhuShequ.setText(name);
                    louquid = 0;
                    tvYezhuAddress.setText("");
                    louhaoid = 0;
                    danyuanid = 0;
                    fangjianid = 0;
                }

                // Rule 2 shows the household rows. Any other value hides them and resets their
                // values to unchosen.
                if (addressRule == 2) {
                    layoutHj1.setVisibility(View.VISIBLE);
                    layoutHj2.setVisibility(View.VISIBLE);
                    layoutHj3.setVisibility(View.VISIBLE);
                } else {
                    layoutHj1.setVisibility(View.GONE);
                    layoutHj2.setVisibility(View.GONE);
                    layoutHj3.setVisibility(View.GONE);
                    etYezhuHjDetail.setText("");
                    selectCityCode = -1;
                    selectCountyCode = -1;
                    selectProCode = -1;
                }

                break;
            case 909://拍照回调
                // Copies the captured image into LocalPath.imgCache under its own file name,
                // deletes the original and routes the copy. Example: a path ending in abc.jpg
                // becomes imgCache followed by abc.jpg.
                String imgPath = data.getStringExtra("imgPath");
                String[] splitface = imgPath.split("/");
                String lastname = splitface[splitface.length - 1];
                String newImgePath = LocalPath.imgCache + lastname;
                BitmapUtil.copyFile(imgPath, newImgePath);
                FileTools.deleteFile(imgPath);
                onCaptureImage(newImgePath);
                break;
            //相册的适配
            case 188:
                // Each picked image is copied into the cache under its file name before routing.
                // An empty selection returns without doing anything.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() == 0)
                    return;
                List<String> photopath = new ArrayList<>();
                for (LocalMedia m : selectList) {
                    String picpath = m.getPath();
                    String[] settings = picpath.split("/");
                    String name1 = settings[settings.length - 1];
                    String pathaa = LocalPath.imgCache + name1;
                    BitmapUtil.copyFile(picpath, pathaa);
                    photopath.add(pathaa);
                }
                onSelectImage(photopath);
                break;
            case 1://身份证扫描回调
                // saomiao is set only by showPicPop case 3, so this case relies on a scan having
                // been started from this screen.
                saomiao.onActivityResult(requestCode,resultCode,data,etYezhuCardNum);
                break;

        }
    }


    /**
     * The card cases use only the first path, while face photos upload every path. Each image is
     * first compressed with the argument 500.
     */
    public void onSelectImage(List<String> pathlist) {
        if (pathlist == null || pathlist.size() == 0)
            return;
        String filepath = pathlist.get(0);
        switch (photoflag) {
            case 0:
                postFile(BitmapUtil.compressImgAndSave(filepath, 500), 0);
                break;
            case 1:
                postFile(BitmapUtil.compressImgAndSave(filepath, 500), 1);
                break;
            case 2:
                for (String s : pathlist) {
                    postFileface(BitmapUtil.compressImgAndSave(s, 500));
                }
                break;

        }

    }

    /**
     * Routes a single captured image. photoflag 3 has no case here.
     */
    public void onCaptureImage(String filepath) {
        switch (photoflag) {
            case 0:
                postFile(BitmapUtil.compressImgAndSave(filepath, 500), 0);

                break;
            case 1:
                postFile(BitmapUtil.compressImgAndSave(filepath, 500), 1);
                break;
            case 2:
                postFileface(BitmapUtil.compressImgAndSave(filepath, 500));
                break;
        }
    }

    /**
     * Shared by the name, phone and detail address fields. Each change rechecks the commit button.
     */
    class MyTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            isCanCommit();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
