/*
 * Shows the user's list of certified friends and relatives, lets them add, edit, view or delete
 * entries, and keeps an empty-state panel in step with the list. ButterKnife binds the views in
 * onCreate before initview wires the adapter and listeners. onResume refetches the list every time
 * the screen returns to the front. Item clicks and deletions index into friendsBeanList by adapter
 * position, and a deletion goes through a confirmation dialog, then a server call, then a local
 * removal without refetching.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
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
import com.example.zhsq.baseadpter.RvFriendsAdapter;
import com.example.zhsq.myjson.HouseListBean;
import com.example.zhsq.myview.mydialog.DeleteDialog;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//亲友认证
public class Qinyourenzheng extends BaseActivity {


    /**
     * Assigned by the generated binder during ButterKnife.bind; null before that and after unbind.
     */
    RecyclerView rvFriends;
    TextView addqinyouQyrz;
    LinearLayout emptyQyrz;
    TextView tvTitleRight;

    private RvFriendsAdapter rvFriendsAdapter;
    /**
     * Shared by the click handlers and the network callbacks; the fetch callback swaps in a new
     * list instance rather than filling this one.
     */
    private List<HouseListBean> friendsBeanList = new ArrayList<>();



    @Override
    public int setMyContentView() {
        return R.layout.qinyourenzheng;
    }

    @Override
    public String setTitile() {
        return "亲友认证";
    }

    @Override
    public boolean showBack() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initview, which dereferences rvFriends at once and would throw on a
        // null field.
        ButterKnife.bind(this);
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here, and not only in onCreate, also reloads the list after returning from an
        // add or edit screen.
        getFriendsData();
    }

    void initview(){
        // tv_register is not declared in this class; here it becomes a second entry point to the
        // add screen, passing flag 0 like onViewClicked.
        tv_register.setTextColor(getResources().getColor(R.color.hometabtextcolor));
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                Intent intent = new Intent(Qinyourenzheng.this,AddQyAty.class);
                Bundle bundle = new Bundle();
                bundle.putInt("flag",0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        rvFriendsAdapter = new RvFriendsAdapter();
        rvFriends.setLayoutManager(new LinearLayoutManager(this));
        rvFriends.setAdapter(rvFriendsAdapter);
        rvFriendsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The position indexes friendsBeanList, which matches the adapter because the
                // fetch callback sets both from the same list. Flag 2 opens AddQyAty for editing
                // by id, and flag 3 opens it for viewing by id with the certification state passed
                // as verifyState.
                switch (view.getId()) {
                    case R.id.tv_delete:
                        showDeleteDialog(friendsBeanList.get(position),position);
                        break;
                    case R.id.layout_qy_edit:
                        int certification_details=friendsBeanList.get(position).getCertification_details();
                        Bundle bundle = new Bundle();
                        bundle.putLong("id",friendsBeanList.get(position).getId());
                        bundle.putInt("flag",2);
                        goToActivityforbundle(AddQyAty.class,bundle,false);
                        break;
                    case R.id.layout_ctt:
                        Bundle bundle1 = new Bundle();
                        bundle1.putLong("id",friendsBeanList.get(position).getId());
                        bundle1.putInt("flag",3);
                        bundle1.putInt("verifyState",friendsBeanList.get(position).getCertification_details());
                        goToActivityforbundle(AddQyAty.class,bundle1,false);
                        break;
                }
            }
        });

    }

    /**
     * Asks for confirmation naming the person. Only the dialog's delete callback triggers the
     * server call, carrying the id and the row position captured when the dialog opened.
     */
    private void showDeleteDialog(final HouseListBean friendsBean,final int position) {
        DeleteDialog deleteDialog = new DeleteDialog(Qinyourenzheng.this,
                "确定删除“" + friendsBean.getPname() + "”的信息吗？",new DeleteDialog.onClickListener() {
            @Override
            public void onDeleteListener() {
                deletedata(String.valueOf(friendsBean.getId()),position);
            }
        });
        JMMIAgent.showDialog(deleteDialog);

        // Window attributes are adjusted after the dialog is shown: full width, content height,
        // centered, with a transparent window background behind the dialog's own layout.
        Window dialogWindow = deleteDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Posts type 1 to getMyHouses and parses the reply's "list" field into HouseListBean items. A
     * null or empty list hides the RecyclerView and the title-right button and shows the empty
     * panel. Otherwise the button is labelled and shown, and the adapter gets the new list.
     */
    private void getFriendsData(){
        RequestData data = new RequestData();
        Map<String,String> map = new HashMap<>();
        map.put("type","1");
        data.requestPost(map,null,null, "https://api.community.example/wisdom/app/my/getMyHouses",Qinyourenzheng.this);

        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String re) {
                JSONObject jsonObject = JSONObject.parseObject(re);

                friendsBeanList = JSONObject.parseArray(jsonObject.getString("list"),HouseListBean.class);

                if(friendsBeanList == null || friendsBeanList.size() == 0){
                    rvFriends.setVisibility(View.GONE);
                    emptyQyrz.setVisibility(View.VISIBLE);
                    tvTitleRight.setVisibility(View.GONE);
                }else {
                    rvFriends.setVisibility(View.VISIBLE);
                    emptyQyrz.setVisibility(View.GONE);
                    tvTitleRight.setVisibility(View.VISIBLE);
                    tvTitleRight.setText("添加亲友");
                    rvFriendsAdapter.setNewData(friendsBeanList);
                }

            }

            @Override
            public void result2(String re) {

            }
        };


    }


    /**
     * Calls relieveHouse with the entry's id, then on success drops the row at position locally.
     * For example, removing position 1 of three entries leaves two and keeps the list visible,
     * while removing the only entry switches to the empty panel and hides the title-right button.
     */
    private void deletedata(String id, final int position){

        RequestData data = new RequestData();
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        data.requestPost(map,null,null, "https://api.community.example/wisdom/app/my/relieveHouse",Qinyourenzheng.this);

        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {

                rvFriendsAdapter.notifyItemRemoved(position);
                friendsBeanList.remove(position);

                if(friendsBeanList == null || friendsBeanList.size() == 0){
                    rvFriends.setVisibility(View.GONE);
                    emptyQyrz.setVisibility(View.VISIBLE);
                    tvTitleRight.setVisibility(View.GONE);
                }else {
                    tvTitleRight.setText("添加亲友");
                    tvTitleRight.setVisibility(View.VISIBLE);

                    rvFriendsAdapter.setNewData(friendsBeanList);
                }



            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * Bound by the generated binder to both the add view and the title-right view; after calling
     * addActivityList it opens AddQyAty with flag 0.
     */
    public void onViewClicked() {
        addActivityList();
        Intent intent = new Intent(Qinyourenzheng.this,AddQyAty.class);
        Bundle bundle = new Bundle();
        bundle.putInt("flag",0);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
