/*
 * Builds a fill-in form from field definitions that the server returns for one file id, then posts
 * the collected answers back. getdata parses the definitions into list, and Putview inflates one
 * row per definition. For each row it appends a map to listView holding the field id under "name"
 * and the answer under "value". Photo rows also keep their ImageViews and the chosen local path.
 * Input listeners write into those maps and call Btenable to re-check the submit button. Photos
 * are uploaded as soon as they are picked, and the server's reply becomes their value.
 * onViewClicked checks required answers before postdata sends them.
 */
package com.example.zhsq.myactivity.homepacke;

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
import com.example.zhsq.myjson.WenjianxiangqingJson;
import com.example.zhsq.myjson.photoJson;
import com.example.zhsq.myview.AutoNextLineLinearlayout;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.example.zhsq.myview.mydialog.Danxuangunlun;
import com.example.zhsq.myview.mydialog.Selectshengridialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

public class Banshidatingwenjianxiangiqng extends BaseActivity {

    /**
     * These view fields are assigned by the generated ViewBinder when ButterKnife.bind runs in
     * onCreate.
     */
    LinearLayout contentlinearWjxq;
    LinearLayout duoxuanlinear_bsdt;
    AutoNextLineLinearlayout photolinear;
    RelativeLayout fujianrelative;
    TextView bt_bsdtfwxq;
    String title;
    long id;
    /**
     * Field definitions from the server, in response order. Btenable and onViewClicked pair
     * list.get(i) with listView.get(i), so they rely on Putview adding one map per definition in
     * that same order.
     */
    List<WenjianxiangqingJson> list = new ArrayList<>();
    /**
     * One mutable answer map per form row. Keys are "name" and "value", plus "photo", "photoflag",
     * "delete" and "photopath" for photo rows.
     */
    List<Map<Object, Object>> listView = new ArrayList<>();
    private SelectImagePopupWindow selectImagePopupWindow;
    /**
     * Index of the photo row whose picker is open. onCropImage reads it to know which slot the
     * returned picture belongs to.
     */
    private int postionphoto;

    @Override
    public int setMyContentView() {
        return R.layout.banshidatingfuwxiangqing;
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before getdata, because building the rows adds views to the bound
        // containers.
        ButterKnife.bind(this);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        title = getIntent().getStringExtra("title");
        // A missing "id" extra falls back to 0, which is still sent to the server as "0".
        id = getIntent().getLongExtra("id", 0);
        tv_title.setText(title);
        getdata();

    }

    /**
     * The button is disabled first and re-enabled only if the loop finishes. The first required
     * row with neither a non-empty value nor a photopath returns early and leaves it disabled. For
     * example, a required text row holding "abc" plus a required photo row that has a picked path
     * but no upload reply yet enables the button.
     */
    void Btenable() {
        bt_bsdtfwxq.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        bt_bsdtfwxq.setEnabled(false);
        for (int i = 0; i < listView.size(); i++) {
            // Optional rows are skipped entirely. For a required row, a local photopath counts as
            // filled even before its upload sets "value".
            if (list.get(i).getIs_required() == 1) {
                if (listView.get(i).get("value") == null || listView.get(i).get("value").toString().equals("")) {
                    if (listView.get(i).get("photopath") == null || listView.get(i).get("photopath").toString().equals("")) {
                        return;
                    }
                }
            }
        }
        bt_bsdtfwxq.setBackgroundResource(R.mipmap.bangdingcheliang);
        bt_bsdtfwxq.setEnabled(true);
    }

    void getdata() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id + "");
        RequestData data = new RequestData();
        data.requestPost(params, null, null, "https://api.community.example/wisdom/app/home/seeFileInfo", this);
        // On success the response body is parsed as a JSON array of definitions and appended to
        // list. A row is then built for each one, and the button state is evaluated once every row
        // exists.
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                List<WenjianxiangqingJson> l = new Gson().fromJson(result, new TypeToken<List<WenjianxiangqingJson>>() {
                }.getType());
                list.addAll(l);
                for (int i = 0; i < list.size(); i++) {
                    Putview(list.get(i), i);
                }
                Btenable();
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * 添加布局
     *
     * @param json
     */
    void Putview(WenjianxiangqingJson json, final int positions) {
        // Types 0–3 become text inputs, 4–5 date or time pickers, 6 a single choice, 7 a multiple
        // choice and 8 a photo upload. The "required" marker is shown only when is_required is 1.
        if (json.getType() == 0 || json.getType() == 1 || json.getType() == 2 || json.getType() == 3) {
            final View view = LayoutInflater.from(this).inflate(R.layout.edittextlinear, null);
            TextView title = view.findViewById(R.id.title_etlinear);
            final EditText editText = view.findViewById(R.id.et_etlinear);
            TextView bitian = view.findViewById(R.id.bitian_etlinear);
            if (json.getIs_required() == 1) {
                bitian.setVisibility(View.VISIBLE);
            } else {
                bitian.setVisibility(View.GONE);
            }
            title.setText(json.getName());
            editText.setHint(json.getExplain());
            // Types 0 and 1 take plain text, type 2 whole numbers, and type 3 numbers with a
            // decimal point.
            if (json.getType() == 0 || json.getType() == 1) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (json.getType() == 2) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            // Input is capped at the server-given max_len characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(json.getMax_len())});
            contentlinearWjxq.addView(view);
            final Map<Object, Object> map = new HashMap<>();
            map.put("name", json.getId());
            // The row starts with the server's vals as its answer, so a prefilled field can count
            // as filled before the user types.
            map.put("value", json.getVals());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The stored answer is the trimmed text, so input that is only spaces is
                    // stored as "" and Btenable treats it as empty.
                    map.put("value", editText.getText().toString().trim());
                    Btenable();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            listView.add(map);
        } else if (json.getType() == 4 || json.getType() == 5) {
            final View view = LayoutInflater.from(this).inflate(R.layout.timelinear, null);
            TextView title = view.findViewById(R.id.title_timelinear);
            final TextView time = view.findViewById(R.id.time_timelinear);
            TextView bitian = view.findViewById(R.id.bitian_timelinear);
            if (json.getIs_required() == 1) {
                bitian.setVisibility(View.VISIBLE);
            } else {
                bitian.setVisibility(View.GONE);
            }
            title.setText(json.getName());
            time.setHint(json.getExplain());
            final Map<Object, Object> map = new HashMap<>();
            map.put("name", json.getId());
            map.put("value", json.getVals());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 4 asks for a date only, via Selectshengridialog. Type 5 opens a full
                    // date-and-time picker.
                    if (json.getType() == 4) {
                        new Selectshengridialog(Banshidatingwenjianxiangiqng.this).dialoginterface = new Selectshengridialog.Dialoginterface() {
                            @Override
                            public void Dialoginterface1(String s) {
                                // The dialog's "yyyy-M-d" string is parsed to a timestamp and
                                // formatted again as "yyyy-MM-dd", so a one-digit month or day is
                                // zero-padded before it is stored and shown.
                                long asda = DataUtil.date2TimeStamp(s, "yyyy-M-d");
                                String aad = DataUtil.getDateriqi1(asda + "", "yyyy-MM-dd");
                                map.put("value", aad);
                                Btenable();
                                time.setText(aad);
                            }
                        };
                    } else {
                        new TimePickerBuilder(Banshidatingwenjianxiangiqng.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                Log.e("onTimeSelect: ", "");
                                String aa = DataUtil.getTime(date);
                                map.put("value", aa);
                                Btenable();
                                time.setText(aa);
                            }
                        }).setType(new boolean[]{true, true, true, true, true, true}).build().show();
                    }
                }
            });
            contentlinearWjxq.addView(view);
            listView.add(map);
        } else if (json.getType() == 6 || json.getType() == 7) {
            if (json.getType() == 6) {
                final View view = LayoutInflater.from(this).inflate(R.layout.danxuanlinear, null);
                TextView title = view.findViewById(R.id.title_danxuan);
                final TextView content = view.findViewById(R.id.content_danxuan);
                TextView bitian = view.findViewById(R.id.bitian_danxuan);
                if (json.getIs_required() == 1) {
                    bitian.setVisibility(View.VISIBLE);
                } else {
                    bitian.setVisibility(View.GONE);
                }
                title.setText(json.getName());
                content.setHint(json.getExplain());
                // No initial value is stored for a single-choice row. Picking an option stores
                // that option's id, not its displayed text.
                final Map<Object, Object> map = new HashMap<>();
                map.put("name", json.getId());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new Danxuangunlun(Banshidatingwenjianxiangiqng.this, json.getSon()).dialoginterface = new Danxuangunlun.Dialoginterface() {
                            @Override
                            public void Dialoginterface1(String string, int position) {
                                content.setText(string);
                                map.put("value", json.getSon().get(position).getId());
                                Btenable();
                            }
                        };

                    }
                });
                contentlinearWjxq.addView(view);
                listView.add(map);
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.duoxuanlinear, null);
                TextView title = view.findViewById(R.id.title_duoxuan);
                NoScrollGridView gv = view.findViewById(R.id.gv_duoxuan);
                TextView bitian = view.findViewById(R.id.bitian_duoxuan);
                if (json.getIs_required() == 1) {
                    bitian.setVisibility(View.VISIBLE);
                } else {
                    bitian.setVisibility(View.GONE);
                }
                title.setText(json.getName());
                final Duoxuanadpter duoxuanadpter = new Duoxuanadpter(this, json.getSon());
                gv.setAdapter(duoxuanadpter);
                final Map<Object, Object> map = new HashMap<>();
                map.put("name", json.getId());
                gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tap flips that option's check flag. The value is then rebuilt from
                        // every checked option in list order, joined by commas. With options 3, 5
                        // and 9 and only 3 and 9 checked, the value is "3,9". Unchecking all of
                        // them leaves "".
                        json.getSon().get(position).setIscheck(!json.getSon().get(position).isIscheck());
                        duoxuanadpter.notifyDataSetChanged();
                        String ids = "";
                        for (int i = 0; i < json.getSon().size(); i++) {
                            if (json.getSon().get(i).isIscheck()) {
                                if (ids.equals("")) {
                                    ids = ids + json.getSon().get(i).getId();
                                } else {
                                    ids = ids + "," + json.getSon().get(i).getId();
                                }
                            }
                        }
                        map.put("value", ids);
                        Btenable();
                    }
                });
                // Multiple-choice rows go into their own container rather than contentlinearWjxq,
                // but their map still joins listView in order.
                duoxuanlinear_bsdt.addView(view);
                listView.add(map);
            }
        } else if (json.getType() == 8) {
            // The attachment section is shown the first time a photo definition appears.
            if (fujianrelative.getVisibility() == View.GONE) {
                fujianrelative.setVisibility(View.VISIBLE);
            }
            View view = LayoutInflater.from(this).inflate(R.layout.uploadphoto, null);
            LinearLayout relativeLayout = view.findViewById(R.id.linear_upload);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().
                    getMetrics(dm);
            // Each tile is half the screen width minus 20 px; on a 1080 px wide screen that is 520
            // px.
            final int width = dm.widthPixels / 2 - 20;
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams(); //取控件当前的布局参数
            layoutParams.width = width;// 控件的宽强制设成所占比例
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            relativeLayout.setLayoutParams(layoutParams);
            final ImageView photo_upload = view.findViewById(R.id.photo_upload);
            final ImageView flag_upload = view.findViewById(R.id.flag_upload);
            final ImageView delet_upload = view.findViewById(R.id.delet_upload);
            final TextView title_upload = view.findViewById(R.id.title_upload);
            final TextView bitian_upload = view.findViewById(R.id.bitian_upload);
            title_upload.setText(json.getName());
            if (json.getIs_required() == 1) {
                bitian_upload.setVisibility(View.VISIBLE);
            } else {
                bitian_upload.setVisibility(View.GONE);
            }
            // The ImageViews are kept in the map so that onCropImage and the upload-failure path
            // can update this row later knowing only its index.
            final Map<Object, Object> map = new HashMap<>();
            map.put("name", json.getId());
            map.put("photo", photo_upload);
            map.put("photoflag", flag_upload);
            map.put("delete", delet_upload);
            /**
             * 图片点击删除
             */
            delet_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delet_upload.setVisibility(View.GONE);
                    photo_upload.setImageResource(R.mipmap.cardzheng);
                    flag_upload.setVisibility(View.VISIBLE);
                    // The local path and the uploaded "value" are both cleared, so the deleted
                    // photo is neither sent nor counted as filled.
                    map.remove("photopath");
                    map.remove("value");
                    Btenable();
                }
            });

            /**
             * 选择图片
             */
            photo_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row index is recorded before the picker opens, because the result
                    // arrives later through onActivityResult with no row information.
                    postionphoto = positions;
                    requestMorePermissions();
                }
            });
            photolinear.addView(view);
            listView.add(map);
        }
    }


    /**
     * 提交数据
     */
    public void onViewClicked() {
        // Rows are checked in order, and only the first required row with a null value produces a
        // prompt. The prompt's wording is chosen by type: fill in for types 0–3, choose for 4–7,
        // upload otherwise.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_required() == 1) {
                // Only a null value stops submission here. A photo row whose upload has not yet
                // replied still has no "value", so it prompts for upload even though Btenable may
                // already have enabled the button.
                if (listView.get(i).get("value") == null) {
                    if (list.get(i).getType() == 0 || list.get(i).getType() == 1 || list.get(i).getType() == 2 || list.get(i).getType() == 3) {
                        new Baocungerenxintoast(this, "请填写" + list.get(i).getName(), R.mipmap.toastx);
                    } else if (list.get(i).getType() == 4 || list.get(i).getType() == 5 || list.get(i).getType() == 6 || list.get(i).getType() == 7) {
                        new Baocungerenxintoast(this, "请选择" + list.get(i).getName(), R.mipmap.toastx);
                    } else {
                        new Baocungerenxintoast(this, "请上传" + list.get(i).getName(), R.mipmap.toastx);
                    }
                    return;
                }
            }
        }
        postdata();
    }

    /**
     * 上传文件
     *
     * @param ph
     * @param ispost
     */
    void postFile(final photoJson ph, final boolean ispost) {
        // Uploads the file at ph's path and stores the server reply as the value of the row at
        // ph's position. When ispost is true, postdata runs after either outcome.
        RequestData requestData = new RequestData();
        requestData.UploadFile(ph.getPath(), "https://api.community.example/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                listView.get(ph.getPosition()).put("value", result);
                if (ispost) {
                    postdata();
                }
            }

            @Override
            public void result2(String result) {
                if (ispost) {
                    postdata();
                }
            }
        };
    }

    /**
     * Used by onCropImage: uploads the picked file for one photo row and does not submit the form.
     */
    void postFile(final String path, final int position) {
        RequestData requestData = new RequestData();
        requestData.UploadFile(path, "https://api.community.example/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // The server's response becomes the submitted value. On failure the slot is
                // cleared back to its empty state.
                listView.get(position).put("value", result);

            }

            @Override
            public void result2(String result) {
                Map<Object, Object> map = listView.get(position);
                // If the row's photopath has changed since this upload started, because the photo
                // was deleted or replaced, the failure is ignored so that it does not wipe the
                // newer choice.
                if (!path.equals(map.get("photopath"))) {
                    return;
                }
                map.remove("photopath");
                map.remove("value");
                ((ImageView) map.get("photo")).setImageResource(R.mipmap.cardzheng);
                ((ImageView) map.get("photoflag")).setVisibility(View.VISIBLE);
                ((ImageView) map.get("delete")).setVisibility(View.GONE);
                Btenable();
            }
        };
    }

    /**
     * 提交数据
     */
    void postdata() {
        // Only rows whose value is non-null are sent. Each becomes a BsdtscJson whose name is the
        // field id and whose value is the answer's string form, and the list travels with the file
        // id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id + "");
        final List<BsdtscJson> listscjosn = new ArrayList<>();
        for (int i = 0; i < listView.size(); i++) {
            BsdtscJson bsdtscJson = new BsdtscJson();
            if (listView.get(i).get("value") != null) {
                bsdtscJson.setName(listView.get(i).get("name").toString());
                bsdtscJson.setValue(listView.get(i).get("value").toString());
                listscjosn.add(bsdtscJson);
            }
        }
        params.put("list", listscjosn);
        RequestData data = new RequestData();
        // On success a confirmation toast is shown and the activity closes. On failure nothing
        // happens, so the form stays as it was.
        data.postJson("https://api.community.example/wisdom/app/home/subFileInfo", params, this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                new Baocungerenxintoast(Banshidatingwenjianxiangiqng.this, "提交成功");
                finish();
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * 上传图片
     */
    public void requestMorePermissions() {
        // The image-selection popup is shown centred over the whole window.
        selectImagePopupWindow.setIsgetpohto(0, 1);
        // 设置layout在PopupWindow中显示的位置
        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with the picture-selection request code are handled; anything
        // else is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty or missing selection leaves the row untouched.
                    if (selectList == null || selectList.size() == 0)
                        return;
                    List<String> adcsad = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        adcsad.add(localMedia.getPath());
                    }
                    onCropImage(adcsad);
                    break;

            }
        }
    }

    /**
     * Only the first picked path is used. The row shows the image, records photopath, hides the
     * placeholder flag and shows the delete button. The button state is then re-checked and the
     * upload starts, which fills "value" when it succeeds.
     */
    public void onCropImage(List<String> list) {
        SetImgUtil.setImg(this, (ImageView) listView.get(postionphoto).get("photo"), list.get(0), 0);
        listView.get(postionphoto).put("photopath", list.get(0));
        ((ImageView) listView.get(postionphoto).get("photoflag")).setVisibility(View.GONE);
        ((ImageView) listView.get(postionphoto).get("delete")).setVisibility(View.VISIBLE);
        Btenable();
        // The upload is started last, so photopath is already set when the failure callback
        // compares it against this path.
        postFile(list.get(0), postionphoto);

    }


}
