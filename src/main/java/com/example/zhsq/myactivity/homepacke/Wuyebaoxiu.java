/*
 * Collects a property repair request: an address picked from the user's addresses, one of four
 * categories, a text description, up to three uploaded photos and a date, then posts them. On
 * create it binds views, builds the category grid and starts an asynchronous address request. If
 * that request returns no addresses, a dialog offers to open AddYzAty or close the screen. Every
 * input change calls btenable, which keeps submit disabled until all five inputs are present.
 * Uploads add server strings to listpath, and on submit these are joined with commas into
 * mianguanzhaourl before postdata sends the form.
 */
package com.example.zhsq.myactivity.homepacke;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.AddphotoGvadpter;
import com.example.zhsq.baseadpter.MyGridAdapter;
import com.example.zhsq.bean.DialogBean;
import com.example.zhsq.bean.DialogBeanItem;
import com.example.zhsq.myactivity.meactivity.AddYzAty;
import com.example.zhsq.myjson.AddrJson;
import com.example.zhsq.myjson.MyinfoJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.example.zhsq.myview.mydialog.MyListDialog;
import com.example.zhsq.myview.mydialog.Selectbaoxiuriqidialog;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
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

public class Wuyebaoxiu extends BaseActivity implements AddphotoGvadpter.Dialoginterface {

    TextView dizhiWybx;
    LinearLayout dizhi2_wybx;
    TextView nameWybx;
    TextView phoneWybx;
    RelativeLayout dizhirelativeWybx;
    RecyclerView rcvWybx;
    EditText etWybx;
    LinearLayout addimgWybx;
    NoScrollGridView pingzhenggvWybx;
    TextView timetvWybx;
    LinearLayout selecttimelinearWybx;
    TextView tijiaoWybx;
    private MyGridAdapter myGridAdapter;
    /**
     * The index of an entry in this list is the value that leixingposition holds and that postdata
     * sends as "type".
     */
    List<MyinfoJson> listleixing = new ArrayList<>();
    /**
     * -1 means no category is chosen, and btenable keeps submit disabled while it stays -1.
     */
    int leixingposition = -1;
    AddphotoGvadpter gvadpter;
    /**
     * Holds the local file paths shown by gvadpter, which was built on this same list.
     */
    List<String> listphoto = new ArrayList<>();
    /**
     * Holds the server result string of each successful upload, in completion order, for joining
     * at submit time.
     */
    List<String> listpath = new ArrayList<>();
    List<AddrJson> listaddr = new ArrayList<>();
    /**
     * Stays -1 until an address is picked in the address dialog.
     */
    long roomid = -1l;
    private SelectImagePopupWindow selectImagePopupWindow;
    /**
     * Rebuilt from listpath on each submit tap.
     */
    String mianguanzhaourl;

    @Override
    public int setMyContentView() {
        return R.layout.wuyebaoxiu;
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "物业报修";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initview, which dereferences bound views such as rcvWybx.
        ButterKnife.bind(this);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        initview();
        initdata();
        // The request is asynchronous, so listaddr is empty and the address dialog has no rows
        // until the result arrives.
        postgetdizhi();
    }

    void initdata() {
        MyinfoJson myinfoJson = new MyinfoJson();
        myinfoJson.setIscheck(false);
        myinfoJson.setName("居家报修");
        listleixing.add(myinfoJson);
        myinfoJson = new MyinfoJson();
        myinfoJson.setIscheck(false);
        myinfoJson.setName("社区公共设备");
        listleixing.add(myinfoJson);
        myinfoJson = new MyinfoJson();
        myinfoJson.setIscheck(false);
        myinfoJson.setName("社区绿化");
        listleixing.add(myinfoJson);
        myinfoJson = new MyinfoJson();
        myinfoJson.setIscheck(false);
        myinfoJson.setName("其他");
        listleixing.add(myinfoJson);
        // Four entries start unchecked, so nothing is selected and submit stays disabled.
        myGridAdapter.setNewData(listleixing);

    }

    void initview() {

        myGridAdapter = new MyGridAdapter();

        // Four columns put the four categories in a single row.
        rcvWybx.setLayoutManager(new GridLayoutManager(this, 4));
        rcvWybx.setAdapter(myGridAdapter);

        myGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int dd = view.getId();
                if (dd == R.id.tv_grid) {
                    // Tapping the item that is already selected returns early, so tapping again
                    // never clears the choice.
                    if (listleixing.get(i).isIscheck()) {
                        return;
                    }
                    // Single choice: all items are cleared, then one is set. Tapping index 2 after
                    // index 0 leaves only 2 checked and sets leixingposition to 2.
                    for (int ii = 0; ii < listleixing.size(); ii++) {
                        listleixing.get(ii).setIscheck(false);
                    }
                    listleixing.get(i).setIscheck(true);
                    leixingposition = i;
                    myGridAdapter.notifyDataSetChanged();
                    btenable();
                }
            }
        });
        // The adapter reports photo deletions back through Dialoginterface1 on this activity.
        gvadpter = new AddphotoGvadpter(this, listphoto);
        gvadpter.setinterface(this);
        pingzhenggvWybx.setAdapter(gvadpter);

        etWybx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Submit is re-evaluated on every keystroke in the description.
                btenable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void btenable() {
        // Starts disabled and returns at the first missing input, so the button is enabled only
        // when all five checks pass.
        tijiaoWybx.setEnabled(false);
        tijiaoWybx.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        if (roomid == -1l) {
            return;
        }
        if (leixingposition == -1) {
            return;
        }
        // After trimming, a description of only whitespace counts as empty.
        if ("".equals(etWybx.getText().toString().trim())) {
            return;
        }

        if (listphoto.size() == 0) {
            return;
        }
        if ("".equals(timetvWybx.getText().toString().trim())) {
            return;
        }
        tijiaoWybx.setEnabled(true);
        tijiaoWybx.setBackgroundResource(R.mipmap.bangdingcheliang);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addimg_wybx:
                // listphoto grows only when an upload succeeds, so uploads still in progress are
                // not counted toward the limit of three.
                if (listphoto.size() >= 3) {
                    MyToastUtil.showToastByType("最多可以上传三张凭证", 1);
                } else {
                    requestMorePermissions();
                }

                break;
            case R.id.dizhirelative_wybx:
                // Each row stores its list index, so the callback can fetch the matching AddrJson
                // directly.
                List<DialogBeanItem> listdiaogbean = new ArrayList<>();
                for (int i = 0; i < listaddr.size(); i++) {
                    AddrJson addrJson = listaddr.get(i);
                    DialogBeanItem dialogBeanItem = new DialogBeanItem
                            (addrJson.getAddr(), i, false);
                    listdiaogbean.add(dialogBeanItem);
                }
                DialogBean dialogBean = new DialogBean("选择社区", listdiaogbean);
                MyListDialog myListDialog = new MyListDialog(this, dialogBean);
                myListDialog.dialoginterface = new MyListDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(DialogBeanItem dialogBeanItem) {
                        AddrJson addr = listaddr.get(dialogBeanItem.getIndex());
                        dizhiWybx.setText(addr.getAddr());
                        nameWybx.setText(addr.getName());
                        phoneWybx.setText(addr.getPhone());
                        // Taking roomid from the chosen address satisfies the first btenable
                        // check, and the second address block is then shown.
                        roomid = addr.getRoomId();
                        btenable();
                        dizhi2_wybx.setVisibility(View.VISIBLE);
                    }
                };
                break;
            case R.id.selecttimelinear_wybx:
                Selectbaoxiuriqidialog dialog = new Selectbaoxiuriqidialog(this);
                dialog.dialoginterface = new Selectbaoxiuriqidialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(String day) {
                        timetvWybx.setText(day);
                        btenable();
                    }
                };
                break;
            case R.id.tijiao_wybx:
                // Resetting the field first stops repeated taps from appending to a previous join.
                // For example, listpath ["a","b","c"] gives "a,b,c".
                mianguanzhaourl="";
                for (int i = 0; i < listpath.size(); i++) {
                    if(mianguanzhaourl.equals("")){
                        mianguanzhaourl+=listpath.get(i);
                    }else {
                        mianguanzhaourl+=","+listpath.get(i);
                    }
                }
                postdata();
                break;
        }
    }

    /**
     * Upload is asynchronous. On success, the server string goes to listpath and the local path to
     * listphoto. result2 is empty, so a failed upload changes neither list.
     */
    void postFile(final String path, int i, int count) {
        RequestData requestData = new RequestData();
        requestData.UploadFile(path, "https://api.community.example/wisdom/img/kindEditorUploadImg", Wuyebaoxiu.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                Log.e("result1: ", "");
                listpath.add(s);
                listphoto.add(path);
                btenable();
                // Setting the adapter again makes the grid redraw from listphoto.
                pingzhenggvWybx.setAdapter(gvadpter);
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    void postdata() {
        Map<String, String> map1 = new HashMap<>();
        // All values are sent as strings, and "type" is the category's list index, 0 to 3.
        map1.put("roomId", "" + roomid);
        map1.put("type", "" + leixingposition);
        map1.put("info", etWybx.getText().toString().trim());
        map1.put("files", mianguanzhaourl);
        map1.put("time", timetvWybx.getText().toString().trim());
        RequestData requestData = new RequestData();
        requestData.requestPost(map1, null, null, "https://api.community.example/wisdom/app/home/appPropertyRepairs", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                new Baocungerenxintoast(Wuyebaoxiu.this, "提交成功", R.mipmap.baocunchenggong);
                // The screen closes only after success; if result2 is called, it stays open with
                // its inputs intact.
                finish();
            }

            @Override
            public void result2(String s) {
            }
        };
    }


    void postgetdizhi() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://api.community.example/wisdom/app/home/appUserAddressDetails", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                Log.e("result1: ", "");
                // Gson reads the response as a JSON array of AddrJson; a null or empty result
                // means the user has no address.
                List<AddrJson> listabc = new Gson().fromJson(s, new TypeToken<List<AddrJson>>() {
                }.getType());
                if (listabc == null || listabc.size() == 0) {
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(Wuyebaoxiu.this, "您还没有实名认证", "立即认证");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(Wuyebaoxiu.this, AddYzAty.class);
                            startActivity(intent);
                            finish();
                        }
                    };
                    shimingrenzhengdialog.dialoginterface2 = new Shimingrenzhengdialog.Dialoginterface2() {
                        @Override
                        public void Dialoginterface2() {
                            finish();
                        }
                    };
                } else {
                    // Appends to listaddr, which is filled only by this one request started in
                    // onCreate.
                    listaddr.addAll(listabc);
                }
            }

            @Override
            public void result2(String s) {
            }
        };
    }


    /**
     * 弹出选择图片窗口
     */
    public void requestMorePermissions() {
        // The popup is centered on the window's decor view, and the picked images come back
        // through onActivityResult.
        selectImagePopupWindow.setIsgetpohto(0, 1);
        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or any other non-OK result is ignored.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the path of each picked item is kept, and those paths are passed on for
                // upload.
                if (selectList != null && selectList.size() != 0) {
                    List<String> pathList = new ArrayList<>();
                    for (LocalMedia l : selectList) {
                        pathList.add(l.getPath());
                    }
                    onCropImage(pathList);
                }
                break;
        }
    }


    /**
     * Starts one upload per path, all at once, so the order in which they complete decides the
     * order of listpath.
     */
    public void onCropImage(List<String> path) {
        for (int i = 0; i < path.size(); i++) {
            postFile(path.get(i), i, path.size());
        }
    }

    @Override
    public void Dialoginterface1(int i) {
        // Removes the server string at index i, then redraws the grid and rechecks whether submit
        // can be enabled.
        listpath.remove(i);
        pingzhenggvWybx.setAdapter(gvadpter);
        btenable();

    }
}
