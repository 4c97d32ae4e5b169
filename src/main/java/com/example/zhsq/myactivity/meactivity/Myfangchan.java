/*
 * Shows the user's certified houses and lets the user delete one, mark one as default, open one in
 * AddYzAty, or start a new certification. The list is fetched again on every onResume. Each server
 * call builds a fresh RequestData, posts a map of form fields, and updates the screen only from
 * result1. houseBeanList is replaced on each load and shared by the adapter and by the item
 * handlers, which index into it with the adapter position. The mode AddYzAty opens in is passed as
 * an int "flag" in the bundle, together with a house or template id when one applies.
 */
package com.example.zhsq.myactivity.meactivity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.RvHouseAdapter;
import com.example.zhsq.myjson.HouseListBean;
import com.example.zhsq.myjson.YzDetailJson;
import com.example.zhsq.myview.mydialog.DeleteDialog;
import com.example.zhsq.myview.mydialog.SelectCertifiedDialog;
import com.evbebex.MyLog;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Myfangchan extends BaseActivity {
    RecyclerView rvHouse;
    TextView tvTitleRight;
    LinearLayout llEmpty;
    private RvHouseAdapter rvHouseAdapter;
    /**
     * Indexed by adapter position in every handler, so it must hold the same items, in the same
     * order, as the adapter shows.
     */
    private List<HouseListBean> houseBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than only in onCreate means that coming back from AddYzAty shows any
        // house added or edited there.
        getHouseData();
    }

    private void initview() {
        rvHouseAdapter = new RvHouseAdapter();
        rvHouse.setLayoutManager(new LinearLayoutManager(this));
        rvHouse.setAdapter(rvHouseAdapter);
        //item点击事件
        rvHouseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //删除房间
                    case R.id.tv_delete:
                        //弹窗展示询问是否删除
                        showDeleteDialog(houseBeanList.get(position),position);
                        break;
                    //设置默认
                    case R.id.layout_default:
                        // The position is captured for use in the success callback of the request.
                        setDefaultRoom(position);
                        break;
                    //房间详情
                    case R.id.layout_detail:
                        //编辑房间
                    case R.id.layout_edit:
                        // layout_detail falls through to layout_edit, so both open AddYzAty with
                        // the house id.
                        Bundle bundle = new Bundle();
                        // certification_details of 1, 4 or 5 gives flag 1, and any other value
                        // gives flag 2; for example, 3 gives flag 2.
                        int certificationDetails = houseBeanList.get(position).getCertification_details();
                        bundle.putLong("id", houseBeanList.get(position).getId());
                        // 根据认证状态选择 flag
                        if (certificationDetails == 1 || certificationDetails == 4 || certificationDetails == 5) {
                            bundle.putInt("flag", 1);
                        } else {
                            bundle.putInt("flag", 2);
                        }
                        goToActivityforbundle(AddYzAty.class, bundle, false);
                        break;
                }
            }
        });
    }

    /**
     * 设为默认房间
     *
     * @param position
     */
    private void setDefaultRoom(int position) {
        Map<String, String> data = new HashMap<>();
        // Only the id of the tapped house is sent.
        data.put("id", String.valueOf(houseBeanList.get(position).getId()));
        RequestData requestData = new RequestData();
        requestData.requestPost(data, null, null, "https://pt.community.example/wisdom/app/my/updateUserDefRoom", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String msg) {
                // Marks as default every house whose id equals the tapped one's and clears the
                // rest; for example, with ids 7, 9 and 12 and 9 tapped, only 9 stays default.
                for (HouseListBean houseBean : houseBeanList) {
                    houseBean.setDefault(houseBean.getId() == houseBeanList.get(position).getId());
                }
                rvHouseAdapter.setNewData(houseBeanList);
            }

            @Override
            public void result2(String msg) {
            }


        };
    }

    /**
     * 删除房间
     *
     * @param houseBean
     */
    private void showDeleteDialog(HouseListBean houseBean,int position) {
        // The delete request is sent only from the dialog's delete callback, carrying the house id
        // and its list position.
        DeleteDialog dialog = new DeleteDialog(this, "确定删除“" + houseBean.getPname() + "”的信息吗？", new DeleteDialog.onClickListener() {
            @Override
            public void onDeleteListener() {
                deletedata(String.valueOf(houseBean.getId()),position);
            }
        });
        JMMIAgent.showDialog(dialog);
        Window window = dialog.getWindow();
        // Stretches the dialog to full width, wraps its height, centers it, and clears the window
        // background so only the dialog's own layout is drawn.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void deletedata(String id, final int position) {
        RequestData requestData = new RequestData();
        Map<String, String> data = new HashMap<>();
        data.put("id", id);
        requestData.requestPost(data, null, null, "https://pt.community.example/wisdom/app/my/relieveHouse", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String msg) {
                rvHouseAdapter.notifyItemRemoved(position);
                houseBeanList.remove(position);
                // An empty list swaps the RecyclerView for the empty layout and hides the title
                // button; otherwise the list and the title button are shown and the shortened list
                // is set on the adapter.
                if (houseBeanList == null || houseBeanList.size() == 0) {
                    rvHouse.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    tvTitleRight.setVisibility(View.GONE);
                } else {
                    rvHouse.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    tvTitleRight.setVisibility(View.VISIBLE);
                    tvTitleRight.setText("添加认证");
                    rvHouseAdapter.setNewData(houseBeanList);
                }
            }

            @Override
            public void result2(String msg) {
            }
        };
    }

    private void getHouseData() {
        RequestData requestData = new RequestData();
        Map<String, String> data = new HashMap<>();
        data.put("type", "0");
        requestData.requestPost(data, null, null, "https://pt.community.example/wisdom/app/my/getMyHouses", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String msg) {
                // The response carries a "default" room id and a "list" array of houses.
                JSONObject jsonObject = JSONObject.parseObject(msg);
                // getLong gives null when "default" is absent, and then no house is marked as
                // default.
                Long accountDefault = jsonObject.getLong("default");
                houseBeanList = JSONObject.parseArray(jsonObject.getString("list"), HouseListBean.class);
                // Covers a response with no usable list as well as an empty one.
                if (houseBeanList == null || houseBeanList.size() == 0) {
                    rvHouse.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    tvTitleRight.setVisibility(View.GONE);
                } else {
                    tvTitleRight.setText("添加认证");
                    tvTitleRight.setVisibility(View.VISIBLE);
                    rvHouse.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    if (accountDefault != null) {
                        for (HouseListBean houseBean : houseBeanList) {
                            // Matches on room id; for example, a default of 15 marks only houses
                            // whose room id is 15.
                            houseBean.setDefault(accountDefault.longValue() == houseBean.getRoomId());
                        }
                    }
                    // The new list object goes to the adapter, so later handlers read the same
                    // items that are on screen.
                    rvHouseAdapter.setNewData(houseBeanList);
                }
            }

            @Override
            public void result2(String msg) {
            }
        };

    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "我的认证";
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_renzheng;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                //获取已认证的模板
                getVerifySuccessRoom();
                break;
            // Always starts a new certification with flag 0 and skips the template lookup done by
            // the title button.
            case R.id.tv_renzheng:
                Bundle bundle = new Bundle();
                addActivityList();
                bundle.putInt("flag", 0);
                goToActivityforbundle(AddYzAty.class, bundle, false);
                break;
        }
    }

    /**
     * 获取已认证过的模板
     */
    private void getVerifySuccessRoom() {
        RequestData requestData = new RequestData();
        Map<String, String> data = new HashMap<>();
        data.put("type", "0");
        requestData.requestPost(data, null, null, "https://pt.community.example/wisdom/app/my/getMyHousesSuccess", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String msg) {
                MyLog.log("-----获取到认证成功的模板----"+msg);
                // Parses the "list" field of the response into templates for the selection dialog.
                List<YzDetailJson.InfoBean> beanList = JSONObject.parseArray(JSONObject.parseObject(msg).getString("list"), YzDetailJson.InfoBean.class);
                // With no earlier successful certification, opens the same flag-0 screen as the
                // certify button.
                if (beanList == null || beanList.size() == 0) {
                    Bundle bundle = new Bundle();
                    addActivityList();
                    bundle.putInt("flag", 0);
                    goToActivityforbundle(AddYzAty.class, bundle, false);
                } else {
                    SelectCertifiedDialog dialog = new SelectCertifiedDialog(Myfangchan.this, beanList, new SelectCertifiedDialog.onConfirmListener() {
                        @Override
                        public void onClickListener(long tmplId) {
                            // The dialog returns a template id: -2 opens AddYzAty with flag 0, and
                            // any other id opens it with that id and flag 4.
                            if (tmplId == -2) {
                                Bundle bundle = new Bundle();
                                addActivityList();
                                bundle.putInt("flag", 0);
                                goToActivityforbundle(AddYzAty.class, bundle, false);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putLong("id", tmplId);
                                addActivityList();
                                bundle.putInt("flag", 4);
                                goToActivityforbundle(AddYzAty.class, bundle, false);
                            }
                        }
                    });
                    JMMIAgent.showDialog(dialog);
                    Window window = dialog.getWindow();
                    // The dialog window gets the same full-width, centered, transparent-background
                    // setup as the delete dialog.
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.CENTER;
                    window.setAttributes(lp);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }

            @Override
            public void result2(String msg) {
            }
        };

    }
}
