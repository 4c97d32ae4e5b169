/*
 * Runs a form that creates, edits or shows a person's record tied to one of the user's rooms,
 * chosen by the intent's flag extra. onCreate first fetches the user's address list, and only a
 * non-empty answer leads to initview, which shapes the form and, for flags other than 0, loads the
 * saved record. Every input change funnels into isCanCommit, which enables tvCommit only when all
 * required values are present. Images travel from requestMorePermissions through showPicPop,
 * onActivityResult and postFile or postFileface, with photoflag deciding which slot each upload
 * fills. Submitting posts the full record or only the photos, then opens PromptQyAty and closes.
 */
package com.example.zhsq.myactivity.meactivity;

import android.Manifest;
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
import com.example.zhsq.myactivity.PromptQyAty;
import com.example.zhsq.myevenbus.Meevenbus;
import com.example.zhsq.myjson.AddrJson;
import com.example.zhsq.myjson.QinyoulistJson;
import com.example.zhsq.myjson.YzDetailJson;
import com.example.zhsq.myview.AreaPickerView;
import com.example.zhsq.myview.mydialog.DeleteDialog;
import com.example.zhsq.myview.mydialog.SelectRoomDialog;
import com.example.zhsq.myview.mydialog.Selectguanxidialog;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
import com.example.zhsq.myview.mydialog.ShowStaticDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
 * tv_title, lib_base_rightiv and helpers such as showrightiv, goToActivity and addActivityList
 * come from BaseActivity. The three overrides that follow are the hooks it asks for: layout, title
 * text and back button.
 */
public class AddQyAty extends BaseActivity {
    /**
     * All view fields are package-private and start null; AddQyAty$$ViewBinder assigns them during
     * ButterKnife.bind in onCreate, so nothing may read them before that call.
     */
    TextView tvX1;
    EditText etQyName;
    TextView tvX2;
    ImageView nanimgAddqyrz;
    TextView nantvAddqyrz;
    LinearLayout layoutQyNan;
    ImageView nvimgAddqyrz;
    TextView nvtvAddqyrz;
    LinearLayout layoutQyNv;
    TextView tvQyCountry;
    LinearLayout layoutQyCountry;
    TextView tvQyCard;
    LinearLayout layoutQyCard;
    TextView tvX3;
    EditText etQyCardNum;
    ImageView cardpaizhaoYzrz;
    ImageView imvHavePhone;
    TextView tvHavePhone;
    LinearLayout layoutHavePhone;
    ImageView imvNoPhone;
    TextView tvNoPhone;
    LinearLayout layoutNoPhone;
    LinearLayout layoutIsHavePhone;
    TextView tvX4;
    EditText etQyPhone;
    LinearLayout layoutPhone;
    TextView tvQyBirthday;
    LinearLayout riqilinearAddqyrz;
    TextView tvX5;
    TextView tvQyRegistType;
    ImageView imvArrow1;
    TextView tvX6;
    TextView tvQySelectGx;
    ImageView imvArrow2;
    LinearLayout layoutQySelectGx;
    TextView tvX7;
    TextView tv1;
    TextView tvRoom;
    ImageView imvArrow3;
    LinearLayout layoutQySelectRoom;
    RelativeLayout layoutHj1;
    TextView tvQySsx;
    LinearLayout layoutHj2;
    EditText etQyHjDetail;
    LinearLayout layoutHj3;
    TextView tvSeeExample;
    RelativeLayout layoutAttach;
    ImageView imvCardZ;
    ImageView imvCameraZ;
    ImageView imvDelCardZ;
    ImageView imvCardF;
    ImageView imvCameraF;
    ImageView imvDelCardF;
    LinearLayout layoutIdcard;
    RecyclerView rcvPhoto;
    TextView tvDelQy;
    TextView tvCommit;
    LinearLayout linearBottom;
    TextView tvTitleRight;
    TextView tvX8;
    TextView tvX9;
    LinearLayout layoutSex;
    TextView tvQySex;
    ImageView imvArrow4;

    /**
     * Chooses where the next picked or captured image goes: 0 the front card image, 1 the back
     * card image, 2 the face-photo grid, 3 an ID scan. It is set before requestMorePermissions and
     * read again only when the result returns, so it must not change in between.
     */
    public int photoflag=0;
    /**
     * Backing list of the photo grid. The adapter holds this same instance, so the list is changed
     * in place and then notified. It stays at three entries at most, counting the
     * PHOTO_TYPE_SELECT add tile that trails the images while there is room.
     */
    private List<PhotoEntity> photoEntities=new ArrayList<>();
    private AddQyVerifPhotoAdapter adapter;
    private MySelectImagePopupWindow selectImagePopupWindow;
    /**
     * -1 means no sex chosen, 0 male and 1 female, matching updateSexWithFlag. While it is -1,
     * tvCommit stays disabled and sex is left out of the submitted map.
     */
    int sexflag=-1;
    /**
     * Relation code from setGuanxiTypeForGuanxiText or the loaded record. 0 is both the reset
     * value and the code of the first label, and commitQyAllInfo omits the type parameter whenever
     * it is 0.
     */
    int code_gx=0;
    /**
     * When true, the phone row shows and a phone number is both required and validated on submit.
     * setAdultUI puts it back to true on every adult/minor change.
     */
    boolean isHavePhone=true;
    /**
     * 0 means no room chosen yet, which keeps tvCommit disabled.
     */
    private long code_roomID=0;
    /**
     * Follows the age CardUtil computes from the ID number. Adults need both ID card images before
     * commit, while minors instead get the phone-choice rows.
     */
    private boolean isAdults=true;
    /**
     * Both codes start preset, so the flag-0 country and card-type checks pass without opening
     * their dialogs; the dialogs or a loaded record overwrite them.
     */
    private String code_qyCountry="156";
    private String code_qyCard="111";
    /**
     * Stays null until the registration-type dialog or a loaded record sets it, and null blocks
     * commit.
     */
    private String code_qyRegist;
    /**
     * Record id from the id extra, 0 when absent. It is sent as id when loading, deleting and
     * updating photos, and as userReCommunityRoomId when editing.
     */
    private long verifId;
    /**
     * Read only by the flag-3 edit button: 1, 4 or 5 lead to full editing and any other value to
     * photo-only editing.
     */
    private int verifyState;

    /**
     * Region codes from the area picker; -1 means unset and fails the flag-0 household check. They
     * are still posted as text while -1, for example "-1".
     */
    private long selectProCode=-1;
    private long selectCityCode=-1;
    private long selectCountyCode=-1;
    @Override
    public int setMyContentView() {
        return R.layout.layout_add_qyverif;
    }

    @Override
    public String setTitile() {
        return "添加亲友";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        selectImagePopupWindow=new MySelectImagePopupWindow(this);
        verifId=getIntent().getLongExtra("id",0);
        verifyState=getIntent().getIntExtra("verifyState",0);

        postgetdizhi();


    }

    /**
     * Reads flag from the activity's intent on every call, including the rerun that onNewIntent
     * triggers. setSexUI runs first while sexflag is still -1, which only clears the relation and
     * disables tvCommit. Each call also attaches fresh text watchers and a fresh adapter.
     */
    void initview() {
        flag = getIntent().getIntExtra("flag",0);
        MyLog.log("-------flag-----"+flag);
        setSexUI();
        initViewWithFlag();
        // The adapter is built after initViewWithFlag, so in flag 0 the grid starts from the
        // single add tile that method placed in photoEntities.
        rcvPhoto.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new AddQyVerifPhotoAdapter(photoEntities);
        rcvPhoto.setAdapter(adapter);
        // Two ids inside the grid items raise child clicks: the add tile starts a face-photo pick
        // through photoflag 2, and the delete icon removes that entry.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.layout_select_photo:
                        photoflag=2;
                        requestMorePermissions();
                        break;
                    case R.id.imv_del_photo:
                        // After a removal the list must again end in an add tile. For example,
                        // [img] becomes [] and then [add], and [img, img, img] minus index 1
                        // becomes [img, img] and then [img, img, add]. A list that already ends in
                        // the tile is left as it is.
                        photoEntities.remove(position);
                        if(photoEntities.size()==0)
                        {
                            photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_SELECT));
                        }
                        else if(photoEntities.get(photoEntities.size()-1).getItemType()!=PhotoEntity.PHOTO_TYPE_SELECT)
                        {
                            photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_SELECT));
                        }
                        adapter.notifyDataSetChanged();
                        isCanCommit();
                        break;
                }
            }
        });


        // Name and phone share MyTextWatcher, which only reruns isCanCommit.
        etQyName.addTextChangedListener(new MyTextWatcher());
        etQyCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including setText from getQyDetail. Once Zhengze accepts the
                // number, zero-based characters 6-9, 10-11 and 12-13 become year, month and day:
                // characters 6 to 13 reading 19900512 show 1990-05-12.
                String cardNo=s.toString();
                if(Zhengze.IDCardValidate(cardNo))//验证身份证号
                {
                    //解析分割身份证号
                    final String dateOfBirthYear = cardNo.substring(6, 10);
                    String dateOfBirthMonth = cardNo.substring(10, 12);
                    String dateOfBirthDay = cardNo.substring(12, 14);
                    tvQyBirthday.setText(dateOfBirthYear+"-"+dateOfBirthMonth+"-"+dateOfBirthDay);
                    // An age below 18 marks a minor, and exactly 18 counts as adult. setAdultUI
                    // then swaps the ID-card rows and the phone choice and resets isHavePhone to
                    // true.
                    int age = CardUtil.getAgeForIDCard(s.toString());
                    if (age < 18) {
                        isAdults = false;
                    }
                    else
                    {
                        isAdults = true;
                    }
                    setAdultUI();
                }
                else
                {
                    // An invalid or partial number clears the birthday, and an empty birthday
                    // alone keeps tvCommit disabled.
                    tvQyBirthday.setText("");
                }
                isCanCommit();
            }
        });
        etQyPhone.addTextChangedListener(new MyTextWatcher());


    }

    /**
     * Requests the user's addresses with no parameters and parses the answer as a JSON list. A
     * null or empty list opens a prompt instead of the form, and initview never runs. result2 is
     * empty, so a failed request also leaves initview uncalled and the views as inflated.
     */
    void postgetdizhi() {
        RequestData requestData=new RequestData();
        String url="https://pt.community.example/wisdom/app/home/appUserAddressDetails";
        requestData.requestPost(null,null,null,url, AddQyAty.this);
        requestData.requestResult=new RequestData.RequestResult()
        {

            @Override
            public void result1(String requestString) {
                Log.e("result1: ", "");
                List<AddrJson> addrJsons=new Gson().fromJson(requestString,new TypeToken<List<AddrJson>>(){}.getType());
                if(addrJsons==null||addrJsons.size()==0)
                {
                    // Both dialog callbacks finish this activity; the first also starts AddYzAty
                    // before doing so.
                    Shimingrenzhengdialog dialog_shiming=new Shimingrenzhengdialog(AddQyAty.this,"您还没有实名认证","立即认证");
                    dialog_shiming.dialoginterface=new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent=new Intent(AddQyAty.this,AddYzAty.class);
                            startActivity(intent);
                            finish();
                        }
                    };
                    dialog_shiming.dialoginterface2=new Shimingrenzhengdialog.Dialoginterface2() {
                        @Override
                        public void Dialoginterface2() {
                            finish();
                        }
                    };
                    return;
                }

                initview();
            }

            @Override
            public void result2(String Errorstring) {

            }
        };
    }
    /*  flag=0  添加亲友
        flag=1  编辑资料
        flag=2  编辑资料 (只修改照片)
        flag=3  查看详情（右上角有编辑按钮）
    */
    int flag;
    /**
     * Values outside 0-3 match no case and leave the layout as inflated. Cases 1-3 start
     * getQyDetail first; its response fills the fields later, while the visibility changes below
     * apply at once.
     */
    private void initViewWithFlag()
    {
        switch (flag)
        {
            case 3:
                getQyDetail();
                setisEditable(false);
                linearBottom.setVisibility(View.GONE);
                showrightiv(R.mipmap.bianjiqinyou);
                // The edit icon reuses this activity's own Intent object. putExtras writes the id
                // and the new flag into it before startActivity, so a later
                // getIntent().getIntExtra in this instance also sees that flag. The flag field
                // itself changes too: verifyState 1, 4 or 5 gives 1, anything else 2.
                lib_base_rightiv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        lib_base_rightiv.setVisibility(View.GONE);
                        Intent intent=getIntent();
                        Bundle bundle=new Bundle();
                        bundle.putLong("id",verifId);
                        if(verifyState==1||verifyState==4 ||verifyState==5)
                        {
                            flag=1;
                        }else {
                            flag=2;
                        }
                        bundle.putInt("flag", flag);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });
                // Read-only display hides every tvX marker and arrow and replaces the sex chooser
                // with the plain tvQySex text.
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
                layoutSex.setVisibility(View.GONE);
                tvQySex.setVisibility(View.VISIBLE);

                break;
            case 2:
                getQyDetail();
                setisEditable(false);
                linearBottom.setVisibility(View.VISIBLE);
                tvCommit.setBackgroundResource(R.mipmap.bangdingcheliang);
                tvCommit.setText("提交保存");
                tv_title.setText("编辑资料");
                // Photo-only editing keeps the read-only look of flag 3 but leaves the bottom bar
                // visible. setisEditable(false) has disabled every input except the photo grid, so
                // photos are the only thing left to change.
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
                layoutSex.setVisibility(View.GONE);
                tvQySex.setVisibility(View.VISIBLE);
                break;
            // Full editing leaves the inputs enabled, turns the card images back on, and shows
            // their delete icons and the delete-record button.
            case 1:
                getQyDetail();
                imvCardZ.setEnabled(true);
                imvCardF.setEnabled(true);
                imvDelCardZ.setVisibility(View.VISIBLE);
                imvDelCardF.setVisibility(View.VISIBLE);
                tvDelQy.setVisibility(View.VISIBLE);
                tvCommit.setBackgroundResource(R.mipmap.bangdingcheliang);
                tvCommit.setText("提交保存");
                tv_title.setText("编辑资料");
                break;
            // Adding starts empty. The household rows and camera overlays show, the card delete
            // icons hide, and tvCommit gets the disabled-looking background until isCanCommit
            // decides otherwise.
            case 0:
                tvDelQy.setVisibility(View.GONE);
                layoutHj1.setVisibility(View.VISIBLE);
                layoutHj2.setVisibility(View.VISIBLE);
                layoutHj3.setVisibility(View.VISIBLE);
                imvCardZ.setEnabled(true);
                imvCardF.setEnabled(true);
                imvDelCardZ.setVisibility(View.GONE);
                imvDelCardF.setVisibility(View.GONE);
                imvCameraZ.setVisibility(View.VISIBLE);
                imvCameraF.setVisibility(View.VISIBLE);
                layoutQyCountry.setVisibility(View.VISIBLE);
                layoutQyCard.setVisibility(View.VISIBLE);
                tvCommit.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
                tvCommit.setText("立即提交");
                tv_title.setText("添加亲友");

                //照片
                photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_SELECT));
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the photo list is reset here before the address check reruns and initview rebuilds
        // the form; other fields keep their values until they are overwritten.
        super.onNewIntent(intent);
        photoEntities.clear();
        postgetdizhi();
    }

    /**
     * Disabling these views blocks both typing and the delivery of their taps to onViewClicked.
     * Country, card type, the card delete icons and the photo grid are not in the list, so they
     * stay usable whatever b is.
     */
    private void setisEditable(boolean b)
    {
        etQyName.setEnabled(b);
        etQyCardNum.setEnabled(b);
        etQyPhone.setEnabled(b);
        etQyHjDetail.setEnabled(b);
        layoutQyNan.setEnabled(b);
        layoutQyNv.setEnabled(b);
        tvQyRegistType.setEnabled(b);
        layoutQySelectRoom.setEnabled(b);
        layoutQySelectGx.setEnabled(b);
        tvQySsx.setEnabled(b);
        imvCardZ.setEnabled(b);
        imvCardF.setEnabled(b);
    }

    /**
     * Adults see the attachment and ID-card image rows and no phone choice; minors see the
     * reverse. isHavePhone is forced back to true either way, and setPhoneUI reruns isCanCommit,
     * so a minor must tap the no-phone row to skip the phone number.
     */
    private void setAdultUI()
    {
        if(isAdults)
        {
            layoutAttach.setVisibility(View.VISIBLE);
            layoutIdcard.setVisibility(View.VISIBLE);
            layoutIsHavePhone.setVisibility(View.GONE);
        }
        else
        {
            layoutAttach.setVisibility(View.GONE);
            layoutIdcard.setVisibility(View.GONE);
            layoutIsHavePhone.setVisibility(View.VISIBLE);
        }
        isHavePhone=true;
        setPhoneUI();
    }
    /**
     * Last loaded record. showDeleteDialog reads its name, so it stays null until getQyDetail's
     * response arrives.
     */
    private YzDetailJson.InfoBean verifyDetail;
    //获取亲友审核详情
    void getQyDetail() {
        // Posts verifId and copies the saved record into the form. Setting the ID text runs its
        // watcher, which may already set birthday, isAdults and the adult rows. The lines after it
        // then set those values again from the record, and a non-null days value replaces the
        // derived birthday.
        Map<String, String> map = new HashMap<>();
        map.put("id",verifId+"");
        RequestData requestData=new RequestData();
        String url = "https://pt.community.example/wisdom/app/my/houseInfo";
        requestData.requestPost(map,null,null,url, AddQyAty.this);
        requestData.requestResult=new RequestData.RequestResult()
        {

            @Override
            public void result1(String requestString) {
                Gson gson = new Gson();
                verifyDetail = gson.fromJson(requestString, YzDetailJson.InfoBean.class);
                etQyName.setText(verifyDetail.getAuthentication_name());
                etQyPhone.setText(verifyDetail.getAuthentication_phone());
                // Flag 3 fills the ID field from getAuthentication_idcard and every other flag
                // from getAuthenticationIdcard; the age check below always uses the latter.
                if(flag==3)
                {
                    etQyCardNum.setText(verifyDetail.getAuthentication_idcard());
                }
                else
                {
                    etQyCardNum.setText(verifyDetail.getAuthenticationIdcard());
                }

                // Display names go into the text views, while the matching codes go into
                // code_qyCountry, code_qyCard and code_qyRegist, which are the values submitted.
                tvQyCountry.setText(verifyDetail.getNationality_code());
                code_qyCountry=verifyDetail.getNationalityCode();
                tvQyCard.setText(verifyDetail.getCertificates_code());
                code_qyCard=verifyDetail.getCertificatesCode();
                tvQyRegistType.setText(verifyDetail.getRegister_code());
                code_qyRegist=verifyDetail.getRegisterCode();

                int age=CardUtil.getAgeForIDCard(verifyDetail.getAuthenticationIdcard());
                if(age<18)
                {
                    isAdults=false;
                }
                else
                {
                    isAdults=true;
                }

                // Uses updateSexWithFlag rather than setSexUI, so the relation loaded just below
                // is not wiped by a sex change.
                sexflag=verifyDetail.getSex();
                updateSexWithFlag();
                if(verifyDetail.getDays()!=null)
                {
                    tvQyBirthday.setText(verifyDetail.getDays());
                }
                // The relation label comes from the qinyou string array at room_type minus one,
                // e.g. room_type 3 reads index 2, and room_type itself becomes code_gx.
                tvQySelectGx.setText(getResources().getStringArray(R.array.qinyou)[verifyDetail.getRoom_type()-1]);
                code_gx=verifyDetail.getRoom_type();
                tvRoom.setText(verifyDetail.getName());
                code_roomID=verifyDetail.getrId();
                // For adults the stored card URLs go into zhengmianurl and fanmianurl, so the
                // commit check passes without uploading again. Minors get the card row hidden and
                // keep whatever URLs were already there.
                if(!isAdults)
                {
                    layoutIdcard.setVisibility(View.GONE);
                }
                else
                {
                    layoutIdcard.setVisibility(View.VISIBLE);
                    SetImgUtil.setImg(AddQyAty.this,imvCardZ,verifyDetail.getIdcard1(),0);
                    SetImgUtil.setImg(AddQyAty.this,imvCardF,verifyDetail.getIdcard2(),0);
                    zhengmianurl=verifyDetail.getIdcard1();
                    fanmianurl=verifyDetail.getIdcard2();
                }
                // Only address_rule 2 shows the household rows with the saved region names. The
                // region code fields are left as they were, and isCanCommit checks them only in
                // flag 0.
                if(verifyDetail.getAddress_rule()==2)
                {
                    layoutHj1.setVisibility(View.VISIBLE);
                    layoutHj2.setVisibility(View.VISIBLE);
                    layoutHj3.setVisibility(View.VISIBLE);
                    tvQySsx.setText(verifyDetail.getProvinceName()+verifyDetail.getCityName()+verifyDetail.getCountyName());
                    etQyHjDetail.setText(verifyDetail.getHousehold_register_detailed_address());
                }
                // Up to three saved face photos are rebuilt into the grid, deletable unless flag
                // is 3. Only flag 2 gets a trailing add tile, and only when fewer than three
                // photos came back. setNewData then hands the adapter this same list.
                photoEntities.clear();

                if(!TextUtils.isEmpty(verifyDetail.getFace1())){
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG,verifyDetail.getFace1(),(flag!=3)));
                }
                if(!TextUtils.isEmpty(verifyDetail.getFace2())){
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG,verifyDetail.getFace2(),(flag!=3)));
                }
                if(!TextUtils.isEmpty(verifyDetail.getFace3())){
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG,verifyDetail.getFace3(),(flag!=3)));
                }
                if(photoEntities.size()<3&&flag==2)
                {
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_SELECT));
                }
                adapter.setNewData(photoEntities);

            }

            @Override
            public void result2(String Errorstring) {

            }
        };
    }

    /**
     * Disables tvCommit first and re-enables it only if every check below passes; each early
     * return leaves it disabled. Country, card type and the household address are checked only for
     * flag 0.
     */
    public void isCanCommit() {
        tvCommit.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        tvCommit.setEnabled(false);
        //姓名
        if (etQyName.getText().toString().trim().equals("")) {
            return;
        }
        if (sexflag==-1) {
            return;
        }
        if(flag==0) {
            if(TextUtils.isEmpty(code_qyCountry))
            {
                return;
            }
        }
        if(flag==0) {
            if(TextUtils.isEmpty(code_qyCard))
            {
                return;
            }
        }

        if (TextUtils.isEmpty(etQyCardNum.getText().toString().trim())) {
            return;
        }
        // The phone number is required only while isHavePhone is true; its format is checked
        // later, at submit.
        if (isHavePhone) {
            //手机号
            if (etQyPhone.getText().toString().trim().equals("")) {
                return;
            }
        }
        //生日
        if (tvQyBirthday.getText().toString().trim().equals("")) {
            return;
        }
        if (TextUtils.isEmpty(code_qyRegist)) {
            return;
        }
        // The household address is needed only when the chosen room's addressRule is not 1. With
        // the default of 1, nothing is required here until a room with another rule is picked.
        if(flag==0) {
            if (addressRule!=1) {
                if (selectProCode<0 || selectCountyCode<0 || selectCityCode<0) {
                    return;
                }
                if (TextUtils.isEmpty(etQyHjDetail.getText().toString().trim())) {
                    return;
                }
            }
        }
        if (tvQySelectGx.getText().toString().trim().equals("")) {
            return;
        }
        // A single add tile here means no photo exists yet. [add] blocks
        // commit; [photo, add] passes.
        if (photoEntities.size()==1&&photoEntities.get(0).getItemType()==PhotoEntity.PHOTO_TYPE_SELECT) {
            return;
        }
        if (code_roomID==0) {
            return;
        }
        // Only adults need both card images. With everything else filled, an adult whose back
        // image was deleted (fanmianurl empty) still leaves tvCommit disabled, while a minor
        // passes without either image.
        if(isAdults)
        {
            if(TextUtils.isEmpty(zhengmianurl)||TextUtils.isEmpty(fanmianurl))
            {
                return;
            }
        }
            // Reached only when no check above returned, so this is the single place that turns
            // submission on.
            tvCommit.setBackgroundResource(R.mipmap.bangdingcheliang);
            tvCommit.setEnabled(true);

    }

    /**
     * Fetches the address list like postgetdizhi but sends type 0, and uses the answer to offer
     * rooms; an empty answer shows the verification prompt instead.
     */
    void getaddr() {
        Map<String, String> map = new HashMap<>(1);
        map.put("type", "0");
        RequestData requestData=new RequestData();
        String url = "https://pt.community.example/wisdom/app/home/appUserAddressDetails";
        requestData.requestPost(map,null,null,url, this);
        requestData.requestResult=new RequestData.RequestResult()
        {
            @Override
            public void result1(String requestString) {
                MyLog.log("------选择房间----"+requestString);
                Gson gson = new Gson();
                List<AddrJson> addrJsons = gson.fromJson(requestString, new TypeToken<List<AddrJson>>() {
                }.getType());
                if (addrJsons == null || addrJsons.size() == 0) {
                    //弹出提示去业主认证的弹框
                    showHintDialog();
                } else {
                    showSelectRoom(addrJsons);
                }
            }

            @Override
            public void result2(String Errorstring) {

            }
        };
    }

    /**
     * On confirm it opens AddYzAty through BaseActivity's helpers with an empty bundle. After the
     * dialog is shown, its window is widened to full width, centred and given a transparent
     * background, the same sizing the other dialogs here use.
     */
    private void showHintDialog() {
        DeleteDialog dialog=new DeleteDialog(this, "请先进行业主认证", new DeleteDialog.onClickListener() {
            @Override
            public void onDeleteListener() {
                Bundle bundle = new Bundle();
                addActivityList();
                goToActivityforbundle(AddYzAty.class, bundle, false);
            }
        });
        JMMIAgent.showDialog(dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Picking a room sets the room id and address rule. Rule 1 hides the household rows and clears
     * their text and region codes, so earlier values are neither checked nor sent. The commit
     * check is rerun afterwards.
     */
    private void showSelectRoom(final List<AddrJson> addrJsons) {
        SelectRoomDialog demosDialog = new SelectRoomDialog(AddQyAty.this, addrJsons, new SelectRoomDialog.onConfirmListener() {
            @Override
            public void onClickListener(AddrJson bean) {
                tvRoom.setText(bean.getAddr());
                code_roomID=bean.getRoomId();
                // Any rule other than 1 shows the household rows but keeps any region codes and
                // detail text picked earlier.
                addressRule=bean.getAddressRule();
                if(addressRule==1)
                {
                    layoutHj1.setVisibility(View.GONE);
                    layoutHj2.setVisibility(View.GONE);
                    layoutHj3.setVisibility(View.GONE);
                    etQyHjDetail.setText("");

                    selectProCode=-1;
                    selectCityCode=-1;
                    selectCountyCode=-1;
                }
                else
                {
                    layoutHj1.setVisibility(View.VISIBLE);
                    layoutHj2.setVisibility(View.VISIBLE);
                    layoutHj3.setVisibility(View.VISIBLE);
                }
                isCanCommit();
            }
        });
        JMMIAgent.showDialog(demosDialog);
        Window dialogWindow = demosDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Receives taps from every view the binder wires up and branches on the view id; views
     * disabled by setisEditable never reach here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_qy_nan:
                // Tapping the sex already chosen returns early, so the relation is cleared only
                // when the sex actually changes.
                if(sexflag==0)
                {
                    return;
                }else {
                    sexflag=0;
                    setSexUI();
                }

                break;
            case R.id.layout_qy_nv:
                if(sexflag==1){
                    return;
                }else {
                    sexflag=1;
                    setSexUI();
                }
                break;
            case R.id.tv_qy_country:
                // Each selection dialog takes a dictionary key and a title. Its callback stores
                // the display text and the code separately, and only the code is submitted.
                new ShowStaticDialog(this,"GJDM","选择国籍").dialoginterface=new ShowStaticDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(MyStatic ms) {
                        tvQyCountry.setText(ms.getType());
                        code_qyCountry=ms.getCode();
                    }
                };
                break;
            case R.id.tv_qy_card:
                new ShowStaticDialog(this,"FK_CYZJDM","选择证件类型").dialoginterface=new ShowStaticDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(MyStatic ms) {
                        tvQyCard.setText(ms.getType());
                        code_qyCard=ms.getCode();
                    }
                };
                break;
            case R.id.layout_have_phone:
                // Switching between having and not having a phone always empties the phone field
                // first; tapping the current choice does nothing.
                if(isHavePhone)
                {return;}
                else
                {
                    etQyPhone.setText("");
                    isHavePhone=true;
                    setPhoneUI();
                }
                break;
            case R.id.layout_no_phone:
                if(!isHavePhone)
                {return;}
                else
                {
                    etQyPhone.setText("");
                    isHavePhone=false;
                    setPhoneUI();
                }
                break;
            case R.id.tv_qy_regist_type:
                new ShowStaticDialog(this,"RKDJLX","选择人口登记类型").dialoginterface=new ShowStaticDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(MyStatic ms) {
                        tvQyRegistType.setText(ms.getType());
                        code_qyRegist=ms.getCode();
                    }
                };


                break;
            case R.id.layout_qy_select_gx:
                // The relation dialog receives the current sexflag, and the label it returns is
                // turned back into a numeric code before the commit check reruns.
                Selectguanxidialog selectguanxidialog = new Selectguanxidialog(this,sexflag);
                selectguanxidialog.dialoginterface=new Selectguanxidialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(String string) {
                        tvQySelectGx.setText(string);
                        code_gx=setGuanxiTypeForGuanxiText(string);
                        isCanCommit();
                    }
                };
                break;
            case R.id.layout_qy_select_room:
                getaddr();
                break;
            case R.id.tv_qy_ssx:

                // The picker returns three region codes plus a display address. The codes feed the
                // flag-0 household check and the submitted map.
                AreaPickerView areaPickerView = new AreaPickerView(this, R.style.Dialog);
                JMMIAgent.showDialog(areaPickerView);
                areaPickerView.setSelectFinishInterface(new AreaPickerView.SelectFinishInterface() {
                    @Override
                    public void selectFinish(long proCode,long cityCode, long countyCode,String address) {
                        tvQySsx.setText(address);
                        selectProCode=proCode;
                        selectCityCode=cityCode;
                        selectCountyCode=countyCode;

                    }
                });
                break;
            case R.id.tv_see_example:
                goToActivity(YzPhotoExampleAty.class);
                break;
            case R.id.imv_card_z:
                // Each card image sets photoflag before asking for permissions, so the image that
                // comes back lands in the matching slot.
                photoflag=0;
                requestMorePermissions();
                break;
            case R.id.imv_del_card_z:
                // Deleting a card image restores the placeholder and empties its URL, so the adult
                // check in isCanCommit fails from then on.
                imvDelCardZ.setVisibility(View.GONE);
                imvCardZ.setImageResource(R.mipmap.cardzheng);
                imvCameraZ.setVisibility(View.VISIBLE);
                zhengmianurl="";
                break;
            case R.id.imv_card_f:
                photoflag=1;
                requestMorePermissions();
                break;
            case R.id.imv_del_card_f:
                imvDelCardF.setVisibility(View.GONE);
                imvCardF.setImageResource(R.mipmap.cardzheng);
                imvCameraF.setVisibility(View.VISIBLE);
                fanmianurl="";
                break;
            case R.id.tv_del_qy:
                showDeleteDialog();
                break;
            case R.id.tv_commit:
                // Submit validates the phone only while isHavePhone is true. It always
                // re-validates the ID number, showing a toast and stopping if the number fails.
                if(isHavePhone) {
                    if(!PsswordTools.comparephone(this,etQyPhone.getText().toString().trim())){return;}
                }
                if(!Zhengze.IDCardValidate(etQyCardNum.getText().toString().trim())){
                    new Baocungerenxintoast(this,"请输入正确的身份证号",R.mipmap.toastx);
                    return;
                }
                // The photo list is rebuilt from scratch out of the image entries in grid order,
                // skipping the add tile: [a, b, add] gives a,b and a single image gives just its
                // path.
                mianguanzhaourl="";
                for(PhotoEntity photoEntity:photoEntities)
                {
                    if(photoEntity.getItemType()==PhotoEntity.PHOTO_TYPE_IMG)
                    {
                        if(TextUtils.isEmpty(mianguanzhaourl))
                        {
                            mianguanzhaourl=photoEntity.getPath();
                        }
                        else
                        {
                            mianguanzhaourl=mianguanzhaourl+","+photoEntity.getPath();
                        }
                    }
                }
                // Flags 0 and 1 send the whole record and flag 2 only the photos; flag 3 sends
                // nothing.
                if(flag==0||flag==1)//添加和完善资料
                {
                    commitQyAllInfo();
                }
                else if(flag==2)//只修改照片
                {
                    updateFace();
                }
                break;
        }
    }

    //删除亲友
    private void showDeleteDialog() {
        // Takes the name from verifyDetail, so it depends on getQyDetail having answered; tvDelQy
        // is shown only in flag 1, where that load is started.
        DeleteDialog dialog=new DeleteDialog(this,"确定删除“"+verifyDetail.getAuthentication_name()+"”的信息吗？", new DeleteDialog.onClickListener() {
            @Override
            public void onDeleteListener() {
                deletedata();
            }
        });
        JMMIAgent.showDialog(dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    private void deletedata() {
        // Posts verifId for removal; on success it shows a toast and closes. Failures are ignored
        // and the screen stays open.
        RequestData requestData=new RequestData();
        String url = "https://pt.community.example/wisdom/app/my/relieveHouse";
        Map<String, String> map = new HashMap<>();
        map.put("id",verifId+"");
        requestData.requestPost(map,null,null,url, this);
        requestData.requestResult=new RequestData.RequestResult()
        {

            @Override
            public void result1(String requestString) {
                MyToastUtil.showToastByType("删除成功",0);
                finish();
            }

            @Override
            public void result2(String Errorstring) {

            }
        };
    }

    //设置选择关系的获得数据
    private int setGuanxiTypeForGuanxiText(String string) {
        // Labels not listed fall through to 0, the same code as the first label; for example 妈妈
        // gives 3.
        int guanxitype=0;
        switch (string)
        {
            case "业主":
                guanxitype=0;
                break;
            case "租客":
                guanxitype=1;
                break;
            case "爸爸":
                guanxitype=2;
                break;
            case"妈妈":
                guanxitype=3;
                break;
            case"爷爷":
                guanxitype=4;
                break;
            case"奶奶":
                guanxitype=5;
                break;
            case"配偶":
                guanxitype=6;
                break;
            case"儿子":
                guanxitype=7;
                break;
            case"女儿":
                guanxitype=8;
                break;
            case"孙子":
                guanxitype=9;
                break;
            case"孙女":
                guanxitype=10;
                break;
            case"亲人":
                guanxitype=11;
                break;
        }
        return guanxitype;
    }
    private void setSexUI() {
        // Also runs once from initview while sexflag is -1, where updateSexWithFlag changes
        // nothing and only the relation reset and commit check take effect.
        updateSexWithFlag();

        //性别改变则关系重置
        code_gx=0;
        tvQySelectGx.setText("");
        isCanCommit();
    }

    private void updateSexWithFlag()
    {
        // A sexflag of -1 matches neither branch, so the icons and tvQySex keep whatever they
        // showed before.
        if(sexflag==0)//男
        {
            nanimgAddqyrz.setImageResource(R.mipmap.quanxuan);
            nantvAddqyrz.setTextColor(getResources().getColor(R.color.black));
            nvimgAddqyrz.setImageResource(R.mipmap.unquanxuan);
            nvtvAddqyrz.setTextColor(getResources().getColor(R.color.hometab));

            tvQySex.setText("男");

        }
        else if(sexflag==1)//女
        {
            nanimgAddqyrz.setImageResource(R.mipmap.unquanxuan);
            nantvAddqyrz.setTextColor(getResources().getColor(R.color.hometab));
            nvimgAddqyrz.setImageResource(R.mipmap.quanxuan);
            nvtvAddqyrz.setTextColor(getResources().getColor(R.color.black));

            tvQySex.setText("女");
        }

    }
    private void setPhoneUI()
    {
        // The chosen row gets the filled icon and black text and the other row the empty icon and
        // hometab colour. Hiding layoutPhone goes with isHavePhone false, which also drops the
        // phone requirement in isCanCommit.
        if(isHavePhone)
        {
            imvHavePhone.setImageResource(R.mipmap.quanxuan);
            tvHavePhone.setTextColor(getResources().getColor(R.color.black));
            imvNoPhone.setImageResource(R.mipmap.unquanxuan);
            tvNoPhone.setTextColor(getResources().getColor(R.color.hometab));

            layoutPhone.setVisibility(View.VISIBLE);
        }
        else
        {
            imvHavePhone.setImageResource(R.mipmap.unquanxuan);
            tvHavePhone.setTextColor(getResources().getColor(R.color.hometab));
            imvNoPhone.setImageResource(R.mipmap.quanxuan);
            tvNoPhone.setTextColor(getResources().getColor(R.color.black));

            layoutPhone.setVisibility(View.GONE);
        }
        isCanCommit();
    }
    /**
     * Card image URLs, either returned by upload or loaded from the record, plus the comma-joined
     * face-photo list built at submit. They start null; TextUtils.isEmpty treats null like empty,
     * and null values go into the request map unchanged.
     */
    String zhengmianurl,fanmianurl,mianguanzhaourl;
    /**
     * Address rule of the selected room; a value of 1 skips the household address check in
     * isCanCommit.
     */
    private int addressRule=1;

    /**
     * Uploads one compressed card image, where position 0 is the front slot and 1 the back. On
     * success the local file is deleted and the returned text is used directly as the image URL. A
     * failed upload keeps the local file and changes nothing.
     */
    void postFile(String filepath, final int position) {
        if(TextUtils.isEmpty(filepath))
        {return;}
        MyLog.log("--postFile---"+filepath);
        RequestData requestData=new RequestData();
        String url="https://pt.community.example/wisdom/img/kindEditorUploadImg";
        requestData.UploadFile(filepath,url, AddQyAty.this);
        requestData.requestResult=new RequestData.RequestResult()
        {
            @Override
            public void result1(String requestString) {
                Log.e("result1: ", "");
                if (position==0) {
                    //正面
                    FileTools.deleteFile(filepath);
                    zhengmianurl = requestString;
                    SetImgUtil.setImg(AddQyAty.this,imvCardZ,requestString,0);
                    imvCameraZ.setVisibility(View.GONE);
                    imvDelCardZ.setVisibility(View.VISIBLE);
                }
                else if(position==1)
                {
                    //反面
                    FileTools.deleteFile(filepath);
                    fanmianurl=requestString;
                    SetImgUtil.setImg(AddQyAty.this,imvCardF,requestString,0);
                    imvCameraF.setVisibility(View.GONE);
                    imvDelCardF.setVisibility(View.VISIBLE);
                }
                isCanCommit();
            }

            @Override
            public void result2(String Errorstring) {

            }
        };
    }
    /**
     * Uploads one face photo. Several selected photos each start their own upload, and their
     * answers are merged into photoEntities in the order they arrive.
     */
    void postFileface(String filepath) {
        if(TextUtils.isEmpty(filepath))
        {return;}
        MyLog.log("-----postFileface---"+filepath);
        RequestData requestData=new RequestData();
        String url="https://pt.community.example/wisdom/app/my/appUploadImg";
        requestData.UploadFileface(filepath,url, AddQyAty.this);
        requestData.requestResult=new RequestData.RequestResult()
        {
            @Override
            public void result1(String requestString) {
                Log.e("result1: ", requestString);
                FileTools.deleteFile(filepath);
                // [img, add] becomes [img, new, add]. [img, img, add] has size 3, so the add tile
                // at index 2 is dropped and the list ends as three images with no tile.
                if(photoEntities.size()==3)
                {//最后一个是增加按钮，直接替换
                    photoEntities.remove(2);
                    photoEntities.add(new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG,requestString,true));
                }
                else
                {
                    photoEntities.add(photoEntities.size()-1,new PhotoEntity(PhotoEntity.PHOTO_TYPE_IMG,requestString,true));
                }
                adapter.notifyDataSetChanged();
                isCanCommit();
            }

            @Override
            public void result2(String Errorstring) {

            }
        };
    }
    //添加亲友或者完善资料
    private void commitQyAllInfo() {
        // Sends every form value. sex is left out while -1 and type while code_gx is 0, but the
        // region codes go out even as -1 and the card URLs even when null.
        Map<String, String> map = new HashMap<>();
        map.put("name",etQyName.getText().toString().trim());
        map.put("idcard",etQyCardNum.getText().toString().trim());//身份证号
        map.put("phone",etQyPhone.getText().toString().trim());
        if(sexflag!=-1)
        {
            map.put("sex",""+sexflag);
        }
        map.put("days",tvQyBirthday.getText().toString().trim());

        if(code_gx!=0)
        {map.put("type",""+code_gx);}
        map.put("idcard1",zhengmianurl);
        map.put("idcard2",fanmianurl);
        map.put("photos",mianguanzhaourl);
        map.put("roomId",String.valueOf(code_roomID));
        map.put("nationalityCode",code_qyCountry);
        map.put("certificatesCode",code_qyCard);
        map.put("registerCode",code_qyRegist);
        map.put("householdRegisterProvince",selectProCode+"");
        map.put("householdRegisterCity",selectCityCode+"");
        map.put("householdRegisterArea",selectCountyCode+"");
        map.put("householdRegisterDetailedAddress",etQyHjDetail.getText().toString().trim());

        String url;
        // Flag 0 creates a new record; any other flag that reaches here edits the record named by
        // verifId.
        if(flag==0)//为零添加亲友
        {
            url="https://pt.community.example/wisdom/app/my/subCommunityRoomInfo";
        }
        else
        {
            map.put("userReCommunityRoomId",verifId+"");
            url="https://pt.community.example/wisdom/app/my/modifySubCommunityRoomInfo";
        }
        RequestData requestData=new RequestData();
        requestData.requestPost(map,null,null,url, AddQyAty.this);
        requestData.requestResult=new RequestData.RequestResult()
        {

            @Override
            public void result1(String requestString) {
                Log.e("result1: ", "");
                //刷新亲友界面
                EventBus.getDefault().post(new QinyoulistJson());

                try {
                    JSONObject jsondata=new JSONObject(requestString);

                    addActivityList();
                    EventBus.getDefault().post(new YzDetailJson.InfoBean());
                    Meevenbus meevenbus = new Meevenbus();
                    meevenbus.setFlags(true);
                    EventBus.getDefault().post(meevenbus);

                    // header.status and data.id are passed to PromptQyAty as verifyState and
                    // verifyId. A missing key raises JSONException, and then only a toast appears
                    // and this screen stays open.
                    int verifyState=jsondata.getJSONObject("header").getInt("status");
                    long id=jsondata.getJSONObject("data").getLong("id");

                    Intent intent = new Intent(AddQyAty.this,PromptQyAty.class);
                    Bundle bundle=new Bundle();
                    bundle.putLong("verifyId",id);
                    bundle.putInt("verifyState",verifyState);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();

                }catch (JSONException e)
                {
                    e.printStackTrace();
                    MyToastUtil.showToastByType("数据格式错误", 1);
                }
            }

            @Override
            public void result2(String Errorstring) {

            }
        };
    }

    //修改照片
    private void updateFace() {

        // Photo-only update: only verifId and the comma-joined photo list are sent. The answer is
        // handled like commitQyAllInfo's but without the EventBus posts.
        Map<String, String> map = new HashMap<>();
        map.put("id",verifId+"");
        map.put("files",mianguanzhaourl);
        RequestData requestData=new RequestData();
        String url="https://pt.community.example/wisdom/app/my/updateFace";
        requestData.requestPost(map,null,null,url, AddQyAty.this);
        requestData.requestResult=new RequestData.RequestResult()
        {

            @Override
            public void result1(String requestString) {
                try {
                    JSONObject jsondata=new JSONObject(requestString);

                    int verifyState=jsondata.getJSONObject("header").getInt("status");
                    long id=jsondata.getJSONObject("data").getLong("id");

                    Intent intent = new Intent(AddQyAty.this,PromptQyAty.class);
                    Bundle bundle=new Bundle();
                    bundle.putLong("verifyId",id);
                    bundle.putInt("verifyState",verifyState);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();

                }catch (JSONException e)
                {
                    e.printStackTrace();
                    MyToastUtil.showToastByType("数据格式错误", 1);
                }




            }

            @Override
            public void result2(String Errorstring) {

            }
        };
    }


    /**
     * Request code for the permission dialog; onRequestPermissionsResult ignores every other code.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * Camera and storage access are requested together before any photo pick, capture or scan.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Every image action funnels through here. When PermissionUtils reports the permissions as
     * held, the callback opens showPicPop; answers to a shown request come back through
     * onRequestPermissionsResult.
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
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // A grant opens the picker. A refusal shows a toast naming the permissions, and a
            // refusal with don't-ask-again also offers the app settings.
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    showPicPop();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                    PermissionUtils.showToAppSettingDialog(AddQyAty.this);
                }
            });
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped before data is touched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 909: {//拍照回调
                // The captured file is copied into LocalPath.imgCache under its own name, e.g. a
                // path ending /abc.jpg becomes imgCache followed by abc.jpg. The original is
                // deleted before onCaptureImage compresses and uploads the copy.
                String faceurl = data.getStringExtra("imgPath");
                String[] split=faceurl.split("/");
                String filename=split[split.length-1];
                String path1 = LocalPath.imgCache + filename;
                BitmapUtil.copyFile(faceurl,path1);
                FileTools.deleteFile(faceurl);
                onCaptureImage(path1);
                break;
            }
            case 188://图片选择返回
                // Gallery picks are copied the same way but their originals are kept; an empty
                // selection ends here.
                List<LocalMedia> imgList = PictureSelector.obtainMultipleResult(data);
                if (imgList == null || imgList.size() == 0)
                    return;
                List<String> imgPathList = new ArrayList<>();
                for (LocalMedia m : imgList) {
                    String faceurl = m.getPath();
                    String[] split=faceurl.split("/");
                    String filename=split[split.length-1];
                    String path1 = LocalPath.imgCache + filename;
                    BitmapUtil.copyFile(faceurl,path1);
                    imgPathList.add(path1);
                }
                onSelectImage(imgPathList);
                break;
            case 1://扫描证件
                // Scan results go to saomiao along with etQyCardNum; saomiao is assigned only in
                // showPicPop's case 3.
                saomiao.onActivityResult(requestCode, resultCode, data,etQyCardNum);
                break;
        }

    }
    private void showPicPop() {
        // For the grid the count argument is 3 - size + 1. Because the add tile is counted in
        // size, this equals the free slots: [add] allows 3, [img, add] 2, [img, img, add] 1. Each
        // card slot asks for a single image.
        switch (photoflag)
        {
            case 0://身份证正面
                selectImagePopupWindow.setIsgetpohto(3,1);
                JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;

            case 1://身份证反面
                selectImagePopupWindow.setIsgetpohto(4,1);
                JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case 2:
                selectImagePopupWindow.setIsgetpohto(2,3-photoEntities.size()+1);
                JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case 3:
                saomiao=new saomiaoCarID(this);
                saomiao.toScanIdCardFront();
                break;
        }

    }
    public void onSelectImage(final List<String> imgPathList) {
        if(imgPathList==null||imgPathList.size()==0)
        {
            return;
        }
        // Card slots use only the first chosen path, while the grid compresses and uploads every
        // path.
        String imgPath=imgPathList.get(0);
        switch (photoflag) {
            case 0:
                imgPath= BitmapUtil.compressImgAndSave(imgPath, 500);
                postFile(imgPath, 0);
                break;
            case 1:
                imgPath=BitmapUtil.compressImgAndSave(imgPath, 500);
                postFile(imgPath, 1);
                break;
            case 2:
                for(String path:imgPathList)
                {
                    path= BitmapUtil.compressImgAndSave(path, 500);
                    postFileface(path);
                }
                break;
            case 3:
                break;
        }
    }

    public void onCaptureImage(String imgPath) {
        // Capture delivers one path; photoflag picks the slot exactly as in onSelectImage, and
        // case 3 does nothing.
        switch (photoflag) {
            case 0:
                postFile(BitmapUtil.compressImgAndSave(imgPath, 500), 0);
                break;
            case 1:
                postFile(BitmapUtil.compressImgAndSave(imgPath, 500), 1);
                break;
            case 2:
                postFileface(BitmapUtil.compressImgAndSave(imgPath, 500));
                break;
            case 3:

                break;
        }
    }

    /**
     * Created by showPicPop right before a scan and used again when the scan result comes back in
     * onActivityResult.
     */
    saomiaoCarID saomiao;
    /**
     * Shared by the name and phone fields; only afterTextChanged does any work.
     */
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isCanCommit();
        }
    }




}
