/*
 * Shows one of the user's submitted applications as a dynamic form and lets the user urge its
 * review, or edit and resubmit it. getdata fetches the record, fills list with its field
 * definitions and, through Putview, inflates a row per field, appending one state map per row to
 * listView in field order. Row listeners write into each map's "value" entry and call Btenable,
 * which enables the bottom button only when every required row has a value or a picked photo.
 * Photo rows go through a chooser popup, onActivityResult and onCropImage, then upload at once.
 * postdata sends every non-null value with its field id.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Duoxuanadpter;
import com.example.zhsq.myjson.BsdtscJson;
import com.example.zhsq.myjson.MyshenqingxiangqingJson;
import com.example.zhsq.myjson.WenjianxiangqingJson;
import com.example.zhsq.myjson.photoJson;
import com.example.zhsq.myview.AutoNextLineLinearlayout;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.example.zhsq.myview.mydialog.Danxuangunlun;
import com.example.zhsq.myview.mydialog.Selectshengridialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evbebex.RequestData;
import com.evbebex.SelectImagePopupWindow;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shenqingxiangqing extends BaseActivity {
    LinearLayout contentlinearWjxq;
    LinearLayout duoxuanlinear_bsdt;
    AutoNextLineLinearlayout photolinear;
    RelativeLayout fujianrelative;
    TextView btShxq;
    private String title;
    long id;
    int flag;
    private SelectImagePopupWindow selectImagePopupWindow;
    /**
     * Field definitions from the fetched record, in server order. Btenable and onViewClicked read
     * index i here together with index i of listView, so the two lists must stay in step.
     */
    List<MyshenqingxiangqingJson.FieldsBean> list = new ArrayList<>();
    /**
     * One map per inflated row: "name" holds the field id, "value" holds what is submitted (text,
     * option id or ids, or image string), and "view" holds the widget that viewsetenable toggles.
     * Photo rows add "photo", "photoflag" and "delete", plus "photopath" after a pick.
     */
    List<Map<Object, Object>> listView = new ArrayList<>();
    /**
     * Replaced by the parsed response in getdata; onViewClicked and postdata read its state and
     * fid.
     */
    MyshenqingxiangqingJson json = new MyshenqingxiangqingJson();

    @Override
    public int setMyContentView() {
        return R.layout.banshidatingfuwxiangqing;
    }

    @Override
    public String setTitile() {
        return "";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        // "id" is the record sent with every request, "name" becomes the title and "isShow"
        // decides whether the top-right action starts visible.
        id = getIntent().getLongExtra("id", 0);
        flag = getIntent().getIntExtra("flag", 0);
        title = getIntent().getStringExtra("name");
        boolean isShow = getIntent().getBooleanExtra("isShow", false);

        // The request starts before the title and action are set up. Rows and button state are
        // filled in only when result1 arrives.
        getdata();

        if (isShow) {
            tv_register.setVisibility(View.VISIBLE);
        } else {
            tv_register.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        tv_register.setTextColor(getResources().getColor(R.color.red));
        // Tapping the action switches into edit mode: it hides itself, reveals the bottom button,
        // unlocks every row and recomputes whether the button can be pressed.
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                tv_register.setVisibility(View.GONE);
                btShxq.setVisibility(View.VISIBLE);
                viewsetenable(true);
                // Runs after viewsetenable so the button reflects the current row values the
                // moment editing starts.
                Btenable();
            }
        });

    }

    /**
     * Disables the button first, then returns early at the first required row whose "value" and
     * "photopath" are both null or empty, so the button ends enabled only when every required row
     * is filled. For example, a required text row holding "" keeps it disabled, while a required
     * photo row counts as filled once a photo is picked, even before its upload returns.
     */
    void Btenable() {
        btShxq.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        btShxq.setEnabled(false);
        for (int i = 0; i < listView.size(); i++) {
            // Pairs row i of listView with field i of list, so this relies on rows having been
            // added in field order.
            if (list.get(i).getOld().getIs_required() == 1) {
                if ((listView.get(i).get("value") == null || listView.get(i).get("value").toString().equals("")) && (listView.get(i).get("photopath") == null || listView.get(i).get("photopath").toString().equals(""))) {
                    return;
                }
            }
        }
        btShxq.setBackgroundResource(R.mipmap.bangdingcheliang);
        btShxq.setEnabled(true);

    }

    /**
     * The "photo" key tells rows apart. Photo rows toggle their image's clickability and show the
     * delete badge only when enabling. All other rows enable or disable their stored "view". The
     * photoflag marker is hidden in both cases.
     */
    void viewsetenable(boolean b) {
        for (int i = 0; i < listView.size(); i++) {
            if (listView.get(i).get("photo") != null && !listView.get(i).get("photo").equals("")) {
                if (b) {
                    ((ImageView) listView.get(i).get("photoflag")).setVisibility(View.GONE);
                    ((ImageView) listView.get(i).get("delete")).setVisibility(View.VISIBLE);
                    ((ImageView) listView.get(i).get("photo")).setEnabled(true);

                } else {
                    ((ImageView) listView.get(i).get("photoflag")).setVisibility(View.GONE);
                    ((ImageView) listView.get(i).get("delete")).setVisibility(View.GONE);
                    ((ImageView) listView.get(i).get("photo")).setEnabled(false);
                }
            } else {
                ((View) listView.get(i).get("view")).setEnabled(b);
            }
        }
    }

    /**
     * Posts the record id. On success it parses the response, fills list, sets the bottom button
     * for the state, builds every row and then locks all rows read-only. result2 builds nothing.
     */
    void getdata() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://api.community-service.example/wisdom/app/my/getMyAwaitFileInfo", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                Log.e("result1: ", "");
                json = new Gson().fromJson(s, MyshenqingxiangqingJson.class);
                // addAll appends, so list holds each field once only because getdata runs once per
                // activity.
                list.addAll(json.getFields());
                // In state 0 the button reads as urge-review and is enabled when nowState is 0;
                // otherwise it reads as already urged and stays disabled. State 1 changes only the
                // text. State 2 labels, disables and hides the button, then calls showRegister
                // with the edit label.
                switch (json.getState()) {
                    case 2://重新提交
                        btShxq.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
                        btShxq.setEnabled(false);
                        btShxq.setText("重新提交");
                        btShxq.setVisibility(View.GONE);
                        showRegister("编辑");
                        break;
                    case 0:
                        btShxq.setText("审核中");
                        if (json.getNowState() == 0) {
                            btShxq.setText("催促审核");
                            btShxq.setBackgroundResource(R.mipmap.bangdingcheliang);
                            btShxq.setEnabled(true);
                        } else {
                            btShxq.setText("已催促");
                            btShxq.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
                            btShxq.setEnabled(false);
                        }
                        break;
                    case 1:
                        btShxq.setText("审核成功");
                        break;
                }
                for (int i = 0; i < list.size(); i++) {
                    Putview(list.get(i), i);
                }
                // For resubmission this recomputes the button's background and enabled flag from
                // the fields; other states keep what the switch above set.
                if (json.getState() == 2) {
                    Btenable();
                }
                // Locks every row after building, so the form stays read-only until the edit
                // action calls viewsetenable(true).
                viewsetenable(false);
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    /**
     * Inflates one row for a field according to its type. Types 0 to 3 are text inputs, 4 opens a
     * date dialog and 5 a date-time picker, 6 is a single choice, 7 is a multiple choice placed in
     * duoxuanlinear_bsdt, and 8 is a photo upload placed in photolinear. Any other type adds
     * neither a row nor a map. posit is the field's index in list, and photo rows use it as their
     * index into listView.
     */
    void Putview(MyshenqingxiangqingJson.FieldsBean json, int posit) {
        if (json.getOld().getType() == 0 || json.getOld().getType() == 1 || json.getOld().getType() == 2 || json.getOld().getType() == 3) {
            View view = LayoutInflater.from(this).inflate(R.layout.edittextlinear, null);
            TextView title = view.findViewById(R.id.title_etlinear);
            EditText content = view.findViewById(R.id.et_etlinear);
            TextView fuhao = view.findViewById(R.id.bitian_etlinear);
            if (json.getOld().getIs_required() == 1) {
                fuhao.setVisibility(View.VISIBLE);
            } else {
                fuhao.setVisibility(View.GONE);
            }
            title.setText(json.getName());
            content.setText(json.getInfo());
            content.setHint(json.getOld().getExplain());
            // Types 0 and 1 are plain text and type 2 is numeric. Type 3 is text with the
            // cap-words flag.
            if (json.getOld().getType() == 0 || json.getOld().getType() == 1) {
                content.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (json.getOld().getType() == 2) {
                content.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            }
            // Caps the typed length at the field's max_len.
            content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(json.getOld().getMax_len())});
            contentlinearWjxq.addView(view);
            Map<Object, Object> map = new HashMap<>();
            map.put("name", json.getOld().getId());
            //初始化
            map.put("value", json.getInfo());
            map.put("view", content);
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each edit stores the trimmed text, so a row of only spaces counts as empty
                    // for Btenable.
                    map.put("value", content.getText().toString().trim());
                    Btenable();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            listView.add(map);
        } else if (json.getOld().getType() == 4 || json.getOld().getType() == 5) {
            View view = LayoutInflater.from(this).inflate(R.layout.timelinear, null);
            TextView tv = view.findViewById(R.id.title_timelinear);
            TextView time = view.findViewById(R.id.time_timelinear);
            TextView fuhao = view.findViewById(R.id.bitian_timelinear);
            if (json.getOld().getIs_required() == 1) {
                fuhao.setVisibility(View.VISIBLE);
            } else {
                fuhao.setVisibility(View.GONE);
            }
            tv.setText(json.getName());
            time.setHint(json.getOld().getExplain());
            time.setText(json.getInfo());
            Map<Object, Object> map = new HashMap<>();
            map.put("name", json.getOld().getId());
            map.put("value", json.getInfo());
            map.put("view", view);
            // Type 4 opens the date dialog. Type 5 opens a picker with year, month, day, hour,
            // minute and second columns. Either way the chosen text becomes both the label and
            // "value".
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JMMIAgent.onClick(this, view);
                    if (json.getOld().getType() == 4) {
                        new Selectshengridialog(Shenqingxiangqing.this).dialoginterface = new Selectshengridialog.Dialoginterface() {
                            @Override
                            public void Dialoginterface1(String s) {
                                // The picked text is parsed with pattern yyyy-M-d and formatted
                                // again with yyyy-MM-dd, so the stored month and day use two
                                // digits.
                                long sl = DataUtil.date2TimeStamp(s, "yyyy-M-d");
                                String s2 = DataUtil.getDateriqi1(sl + "", "yyyy-MM-dd");
                                map.put("value", s2);
                                Btenable();
                                time.setText(s2);
                            }
                        };
                    } else {
                        new TimePickerBuilder(Shenqingxiangqing.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                Log.e("onTimeSelect: ", "");
                                String s = DataUtil.getTime(date);
                                map.put("value", s);
                                Btenable();
                                time.setText(s);
                            }
                        })
                                .setType(new boolean[]{true, true, true, true, true, true})
                                .build()
                                .show();
                    }
                }
            });
            contentlinearWjxq.addView(view);
            listView.add(map);
        } else if (json.getOld().getType() == 6) {
            //单选
            View view = LayoutInflater.from(this).inflate(R.layout.danxuanlinear, null);
            TextView title = view.findViewById(R.id.title_danxuan);
            TextView content = view.findViewById(R.id.content_danxuan);
            TextView fuhao = view.findViewById(R.id.bitian_danxuan);
            if (json.getOld().getIs_required() == 1) {
                fuhao.setVisibility(View.VISIBLE);
            } else {
                fuhao.setVisibility(View.GONE);
            }
            title.setText(json.getName());
            content.setText(json.getInfo());
            content.setHint(json.getOld().getExplain());
            Map<Object, Object> map = new HashMap<>();
            map.put("name", json.getOld().getId());
            // The stored value is the id of the option whose vals equals the saved text. When none
            // matches, "value" stays absent, and onViewClicked treats such a required row as
            // unanswered.
            for (WenjianxiangqingJson.SonBean son : json.getOld().getSon()) {
                if (json.getInfo().equals(son.getVals())) {
                    map.put("value", son.getId());
                }
            }
            map.put("view", view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JMMIAgent.onClick(this, view);
                    new Danxuangunlun(Shenqingxiangqing.this, json.getOld().getSon()).dialoginterface = new Danxuangunlun.Dialoginterface() {
                        @Override
                        public void Dialoginterface1(String str, int position) {
                            content.setText(str);
                            // The dialog's position indexes the same option list, so the stored id
                            // is that of the option picked.
                            map.put("value", json.getOld().getSon().get(position).getId());
                            Btenable();
                        }
                    };

                }
            });
            contentlinearWjxq.addView(view);
            listView.add(map);


        } else if (json.getOld().getType() == 7) {
            //多选
            View view = LayoutInflater.from(this).inflate(R.layout.duoxuanlinear, null);
            TextView title = view.findViewById(R.id.title_duoxuan);
            NoScrollGridView gv = view.findViewById(R.id.gv_duoxuan);
            TextView fuhao = view.findViewById(R.id.bitian_duoxuan);
            if (json.getOld().getIs_required() == 1) {
                fuhao.setVisibility(View.VISIBLE);
            } else {
                fuhao.setVisibility(View.GONE);
            }
            title.setText(json.getName());
            Duoxuanadpter duoxuanadpter = new Duoxuanadpter(this, json.getOld().getSon());
            gv.setAdapter(duoxuanadpter);
            Map<Object, Object> map = new HashMap<>();
            map.put("name", json.getOld().getId());
            map.put("view", gv);
            // Marks every option whose vals text occurs anywhere in the saved info, then joins the
            // ids of all checked options with commas. For example, checked ids 3 and 7 give "3,7",
            // and no checked option gives "".
            for (int j = 0; j < json.getOld().getSon().size(); j++) {
                if (json.getInfo().contains(json.getOld().getSon().get(j).getVals())) {
                    json.getOld().getSon().get(j).setIscheck(true);
                }
            }
            String value = "";
            for (int j = 0; j < json.getOld().getSon().size(); j++) {
                if (json.getOld().getSon().get(j).isIscheck()) {
                    if (value.equals("")) {
                        value = value + json.getOld().getSon().get(j).getId();
                    } else {
                        value = value + "," + json.getOld().getSon().get(j).getId();
                    }
                }
            }
            map.put("value", value);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    JMMIAgent.onItemClick(this, adapterView, view, i, l);
                    // Toggles the tapped option, then rebuilds the whole comma list instead of
                    // editing the string, so ids always follow the option list's order.
                    json.getOld().getSon().get(i).setIscheck(!json.getOld().getSon().get(i).isIscheck());
                    duoxuanadpter.notifyDataSetChanged();
                    String value = "";
                    for (int j = 0; j < json.getOld().getSon().size(); j++) {
                        if (json.getOld().getSon().get(j).isIscheck()) {
                            if (value.equals("")) {
                                value = value + json.getOld().getSon().get(j).getId();
                            } else {
                                value = value + "," + json.getOld().getSon().get(j).getId();
                            }
                        }
                    }

                    map.put("value", value);
                    Btenable();
                }
            });
            duoxuanlinear_bsdt.addView(view);
            listView.add(map);

        } else if (json.getOld().getType() == 8) {
            // The attachments header appears only when at least one photo field exists.
            if (fujianrelative.getVisibility() == View.GONE) {
                fujianrelative.setVisibility(View.VISIBLE);
            }
            View view = LayoutInflater.from(this).inflate(R.layout.uploadphoto, null);
            LinearLayout upload = view.findViewById(R.id.linear_upload);
            //求得控件的宽
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Each tile is half the screen width minus 20 pixels; a screen 1080 pixels wide gives
            // 520.
            int uploadwidth = dm.widthPixels / 2 - 20;
            android.view.ViewGroup.LayoutParams layoutParams = upload.getLayoutParams();
            layoutParams.width = uploadwidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            upload.setLayoutParams(layoutParams);

            ImageView photo = view.findViewById(R.id.photo_upload);
            ImageView photoflag = view.findViewById(R.id.flag_upload);
            ImageView delete = view.findViewById(R.id.delet_upload);
            TextView title = view.findViewById(R.id.title_upload);
            TextView fuhao = view.findViewById(R.id.bitian_upload);
            title.setText(json.getName());
            if (json.getOld().getIs_required() == 1) {
                fuhao.setVisibility(View.VISIBLE);
            } else {
                fuhao.setVisibility(View.GONE);
            }

            Map<Object, Object> map = new HashMap<>();
            map.put("name", json.getOld().getId());
            map.put("photo", photo);
            map.put("photoflag", photoflag);
            map.put("delete", delete);
            // Starts with the saved image string, so an unchanged photo is resubmitted as is.
            map.put("value", json.getInfo());

            photoflag.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);

            // Shows the saved image. The marker and the delete badge stay hidden until edit mode.
            SetImgUtil.setImg(this, photo, json.getInfo(), 0);

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JMMIAgent.onClick(this, view);
                    delete.setVisibility(View.GONE);
                    photo.setImageResource(R.mipmap.cardzheng);
                    photoflag.setVisibility(View.VISIBLE);
                    // The picked path and "value" (the previous or uploaded image) are both
                    // cleared, so the deleted photo is neither sent nor counted as filled.
                    map.remove("photopath");
                    map.remove("value");
                    Btenable();
                }
            });
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JMMIAgent.onClick(this, view);
                    // The row index is kept in a field because the picked image arrives later
                    // through onActivityResult, which has no other way to know the row.
                    postionphoto = posit;
                    requestMorePermissions();
                }
            });
            photolinear.addView(view);
            listView.add(map);

        }

    }

    /**
     * Row index of the photo being replaced. A photo tap sets it, and onCropImage reads it.
     */
    private int postionphoto;

    /**
     * Handles the bottom button by state: 0 urges review, 1 does nothing, and 2 checks the
     * required rows and submits.
     */
    public void onViewClicked() {
        switch (json.getState()) {
            case 0://催促
                cuicu();
                break;
            case 1://成功

                break;
            case 2://重新审核

                for (int i = 0; i < list.size(); i++) {
                    // Only a null value stops submission here, such as a deleted photo or an
                    // unmatched single choice. An empty string never gets this far, because
                    // Btenable keeps the button disabled. Only the first missing field is
                    // reported, and the toast wording depends on its type group.
                    if (list.get(i).getOld().getIs_required() == 1 && listView.get(i).get("value") == null) {
                        if (list.get(i).getOld().getType() == 0 || list.get(i).getOld().getType() == 1 || list.get(i).getOld().getType() == 2 || list.get(i).getOld().getType() == 3) {
                            new Baocungerenxintoast(this, "请填写" + list.get(i).getName(), R.mipmap.toastx);
                        } else if (list.get(i).getOld().getType() == 4 || list.get(i).getOld().getType() == 5 || list.get(i).getOld().getType() == 6 || list.get(i).getOld().getType() == 7) {
                            new Baocungerenxintoast(this, "请选择" + list.get(i).getName(), R.mipmap.toastx);
                        } else {
                            new Baocungerenxintoast(this, "请上传" + list.get(i).getName(), R.mipmap.toastx);
                        }
                        return;
                    }
                }
                postdata();
                break;
        }
    }

    /**
     * Posts the record id to urge review. On success the button takes its urged, disabled look, so
     * it cannot be pressed again from this screen. A failure changes nothing.
     */
    private void cuicu() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        requestData.requestPost(map, null, null, "https://api.community-service.example/wisdom/app/my/appUrgeMyFile", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                new Baocungerenxintoast(Shenqingxiangqing.this, "催促成功");
                btShxq.setText("已催促");
                btShxq.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
                btShxq.setEnabled(false);
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    /**
     * Uploads the file at photoJson's path and stores the returned string as that row's value.
     * When isSubJson is true, postdata follows whether the upload succeeded or failed; after a
     * failure the row keeps its previous value.
     */
    void postFile(photoJson photoJson, boolean isSubJson) {
        RequestData requestData = new RequestData();
        requestData.UploadFile(photoJson.getPath(), "https://api.community-service.example/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                listView.get(photoJson.getPosition()).put("value", s);
                if (isSubJson) {
                    postdata();
                }
            }

            @Override
            public void result2(String s) {
                if (isSubJson) {
                    postdata();
                }
            }
        };
    }

    /**
     * Uploads a newly picked photo as soon as it is chosen. On failure the picked photo is dropped
     * and the row shows its earlier value again.
     */
    void postFile(String path, int posit) {
        RequestData requestData = new RequestData();
        requestData.UploadFile(path, "https://api.community-service.example/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                // The server's response string replaces the row's value, so postdata sends the
                // uploaded image and not a local path.
                listView.get(posit).put("value", s);
            }

            @Override
            public void result2(String s) {
                Map<Object, Object> row = listView.get(posit);
                row.remove("photopath");
                Object old = row.get("value");
                if (old != null && !old.toString().equals("")) {
                    SetImgUtil.setImg(Shenqingxiangqing.this, (ImageView) row.get("photo"), old.toString(), 0);
                } else {
                    ((ImageView) row.get("photo")).setImageResource(R.mipmap.cardzheng);
                    ((ImageView) row.get("photoflag")).setVisibility(View.VISIBLE);
                    ((ImageView) row.get("delete")).setVisibility(View.GONE);
                }
                Btenable();
            }
        };
    }

    /**
     * Sends the record's fid, not the intent id, with a list of name and value pairs. Rows whose
     * value is null, such as deleted photos, are left out. On success the activity closes; on
     * failure nothing happens and the user can press again.
     */
    void postdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", json.getFid());
        List<BsdtscJson> list1 = new ArrayList<>();
        for (int i = 0; i < listView.size(); i++) {
            BsdtscJson model = new BsdtscJson();
            if (listView.get(i).get("value") != null) {
                model.setName(listView.get(i).get("name").toString());
                model.setValue(listView.get(i).get("value").toString());
                list1.add(model);
            }

        }
        map.put("list", list1);
        RequestData requestData = new RequestData();
        requestData.postJson("https://api.community-service.example/wisdom/app/home/subFileInfo", map, this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                Log.e("result1: ", "");
                new Baocungerenxintoast(Shenqingxiangqing.this, "提交成功");
                finish();
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    /**
     * Configures the chooser popup and shows it centred over the window. The chosen image comes
     * back through onActivityResult.
     */
    public void requestMorePermissions() {
        selectImagePopupWindow.setIsgetpohto(0, 1);
        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the row untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://获取图片
                // An empty selection returns without changes. Otherwise all paths are collected,
                // but only the first is used.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() == 0) {
                    return;
                }
                List<String> photopath = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    photopath.add(localMedia.getPath());
                }
                onCropImage(photopath);
                break;
        }
    }

    /**
     * Previews the image from path 0 in the remembered row and records it as "photopath", so
     * Btenable counts the row as filled at once. It then starts the upload that will set "value".
     */
    public void onCropImage(final List<String> path) {
        SetImgUtil.setImg(this, (ImageView) listView.get(postionphoto).get("photo"), path.get(0), 0);
        listView.get(postionphoto).put("photopath", path.get(0));
        ((ImageView) listView.get(postionphoto).get("photoflag")).setVisibility(View.GONE);
        ((ImageView) listView.get(postionphoto).get("delete")).setVisibility(View.VISIBLE);
        Btenable();
        postFile(path.get(0), postionphoto);
    }

}
