/*
 * A feedback screen where the user picks one of five categories from a four-column grid, types a
 * description and attaches pictures, then submits them in one POST. Each picture is uploaded on
 * its own as soon as it is chosen. The returned URL is stored beside the local path, and at submit
 * time the URLs are joined into one string. The submit button is recomputed by btenable() after
 * every text change and category tap, and it is enabled only when a category is chosen and the
 * text is not blank. On a successful submit the screen closes.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.AddySuggestphotoadpter;
import com.example.zhsq.baseadpter.MyGridAdapter;
import com.example.zhsq.myjson.MyinfoJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.lidroid.xutils.util.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evbebex.RequestData;
import com.evbebex.SelectImagePopupWindow;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.activity.BaseActivity;
import com.xiao.nicevideoplayer.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoftWareSuggestActivity extends BaseActivity {
    /**
     * Filled by the ViewBinder during ButterKnife.bind in onCreate; initview() dereferences these,
     * so they must be bound first.
     */
    RecyclerView gvRjjyfg;
    EditText inputRjjyfg;
    TextView tijiaoRjjyfg;
    private MyGridAdapter myinfoadapter;
    NoScrollGridView gvYzrz;
    /**
     * Local paths of successfully uploaded pictures, shown in the picture grid and used to cap the
     * count at three.
     */
    private List<String> rzList = new ArrayList<>();
    private AddySuggestphotoadpter addySuggestphotoadpter;
    private SelectImagePopupWindow selectImagePopupWindow;
    /**
     * Server URLs from the same successful uploads, added at the same time as rzList, so both
     * lists always have the same length.
     */
    public List<String> listfaceurl = new ArrayList<>();
    private List<MyinfoJson> list = new ArrayList<>();
/**
 * Name of the chosen category. The empty string means nothing is chosen, and btenable() then keeps
 * submit disabled.
 */
private String leixing="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        // initview() must run first because it creates myinfoadapter, which initdata() uses at the
        // end.
        initdata();
    }

    /**
     * Builds the five category options, all unselected, so no category is preset and submit starts
     * disabled.
     */
    private void initdata() {
        MyinfoJson myinfoJson = new MyinfoJson();
        myinfoJson.setIscheck(false);
        myinfoJson.setName("需要新功能");
        list.add(myinfoJson);

        myinfoJson = new MyinfoJson();
        myinfoJson.setIscheck(false);
        myinfoJson.setName("使用不便捷");
        list.add(myinfoJson);

        myinfoJson = new MyinfoJson();
        myinfoJson.setIscheck(false);
        myinfoJson.setName("操作不流畅");
        list.add(myinfoJson);

        myinfoJson = new MyinfoJson();
        myinfoJson.setIscheck(false);
        myinfoJson.setName("BUG问题");
        list.add(myinfoJson);

        myinfoJson = new MyinfoJson();
        myinfoJson.setIscheck(false);
        myinfoJson.setName("其它");
        list.add(myinfoJson);
        myinfoadapter.setNewData(list);

    }

    private void initview() {
        myinfoadapter = new MyGridAdapter();
        inputRjjyfg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btenable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Four columns put the five options in two rows, four and then one.
        gvRjjyfg.setLayoutManager(new GridLayoutManager(this, 4));
        gvRjjyfg.setAdapter(myinfoadapter);
        myinfoadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_grid:
                        // Tapping the option that is already selected does nothing, so the
                        // selection can be changed but never cleared.
                        if(list.get(position).isIscheck()){
                            return;
                        }
                        // Keeps a single choice. For example, with option 0 selected, tapping
                        // position 3 sets index 3 to true and indexes 0, 1, 2 and 4 to false.
                        for(int i=0;i<list.size();i++){
                            if(i==position){
                                list.get(position).setIscheck(true);
                            }else{
                                list.get(i).setIscheck(false);

                            }
                        }
                        leixing=list.get(position).getName();
                        btenable();
                        // Redraws every cell so the previously checked option also shows as
                        // unchecked.
                        myinfoadapter.notifyDataSetChanged();
                        break;

                }
            }
        });
        addySuggestphotoadpter = new AddySuggestphotoadpter(this, rzList, this);
        gvYzrz.setAdapter(addySuggestphotoadpter);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
    }

    /**
     * The button is reset to disabled first, and each early return leaves it that way. For
     * example, a chosen "BUG问题" with the text "   " trims to "" and stays disabled.
     */
    public void btenable() {
        tijiaoRjjyfg.setEnabled(false);
        tijiaoRjjyfg.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        if(leixing.equals("")){
            return;
        }
        if(inputRjjyfg.getText().toString().trim().equals("")){
            return;
        }
        tijiaoRjjyfg.setEnabled(true);
        tijiaoRjjyfg.setBackgroundResource(R.mipmap.bangdingcheliang);
    }

    /**
     * Sends the category, the trimmed text and the joined picture URLs. img is "" when no picture
     * was uploaded.
     */
    private void postdata() {
        Map<String, String> prams = new HashMap<>();
        prams.put("type", leixing);
        prams.put("info", inputRjjyfg.getText().toString().trim());
        prams.put("img", getImgString());
        RequestData requestData = new RequestData();
        requestData.requestPost(prams, null, null, "https://app-server.example/wisdom/app/my/subPtSuggest", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String value) {
                Baocungerenxintoast baocungerenxintoast = new Baocungerenxintoast(SoftWareSuggestActivity.this, "提交成功");
                // Closing the activity on success means the same feedback cannot be resubmitted
                // from this screen.
                finish();

            }

            // On failure nothing happens, so the screen stays open with its input for another try.
            @Override
            public void result2(String value) {

            }
        };
    }

    /**
     * Joins the uploaded pictures' URLs with commas, e.g. ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg".
     * An empty list gives "".
     */
    private String getImgString() {
        String photo = "";
        for (int i = 0; i < listfaceurl.size(); i++) {
            if (photo == null || photo.equals("")) {
                photo = listfaceurl.get(i);

            } else {
                photo += ("," + listfaceurl.get(i));
            }
        }
        return photo;
    }


    /**
     * Reached through the binder's click listener on the submit button. It logs both picture
     * counts, which should match, and then posts.
     */
    public void onViewClicked() {
        LogUtils.i("图片数量rzList=" + rzList.size() + ",faceList=" + listfaceurl.size());
        postdata();
    }

    public void requestMorePermissions() {
        // The picker may add only the pictures still allowed under the limit of three. For
        // example, with one attached, up to 2 more can be chosen.
        selectImagePopupWindow.setIsgetpohto(0, 3 - rzList.size());
        // Shows the picker popup centred over the whole window.
        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection returns before any upload starts.
                    if (selectList == null || selectList.size() == 0) {
                        return;
                    }
                    List<String> imgspath = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        imgspath.add(localMedia.getPath());
                    }
                    onCropImage(imgspath);
                    break;
            }
        }
    }

    public void onCropImage(List<String> imgpaths) {
        LogUtil.i("onCropImage,数量=" + imgpaths.size());
        // Starts one independent upload per path. Results can arrive in any order, and a failed
        // upload adds nothing to either list.
        for (int i = 0; i < imgpaths.size(); i++) {
            postFileface(imgpaths.get(i));
        }
    }

    private void postFileface(final String path) {
        RequestData requestData = new RequestData();
        requestData.UploadFile(path, "https://app-server.example/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String value) {
                // The local path backs the grid; the uploaded picture's URL in value is what
                // getImgString() later sends.
                rzList.add(path);
                listfaceurl.add(value);
                // Setting the adapter again makes the grid redraw with the newly added path.
                gvYzrz.setAdapter(addySuggestphotoadpter);
            }

            @Override
            public void result2(String value) {

            }
        };
    }

    /**
     * BaseActivity hooks supplying the layout, the title text and whether a back button is shown.
     */
    @Override
    public int setMyContentView() {
        return R.layout.activity_software_suggest;
    }

    @Override
    public String setTitile() {
        return "软件建议";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
