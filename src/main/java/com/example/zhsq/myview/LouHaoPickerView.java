/*
 * Shows a bottom-sheet dialog that lets the user drill down from area to building to unit to room,
 * one list at a time. Each tap on a list item stores its id and name in the first still-unset
 * level, reveals the next label and calls getlouqu for that item's children. getlouqu posts the
 * parent id to the level's endpoint and refills the shared list the adapter shows. Tapping one of
 * the first three labels reloads that level and clears its selection and every deeper one. Once a
 * room is picked, the listener, if set, gets all four ids and the joined names, and the dialog
 * closes.
 */
package com.example.zhsq.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.LqAdapter;
import com.example.zhsq.myjson.SelectlouhaoJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.MyLog;
import com.evbebex.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LouHaoPickerView extends Dialog {

    ImageView ivBtn;
    private Context context;

    /**
     * The one list instance shared with the adapter; it is cleared and refilled in place, so the
     * adapter always shows the current items.
     */
    private List<SelectlouhaoJson> selectlouhaoJsons = new ArrayList<>();

    private LqAdapter lqAdapter;
    private String strLq="";
    private String strLh="";
    private String strDy="";
    private String strRoom="";
    /**
     * -1 means not yet chosen; onItemClick fills the first level whose id is still negative, so
     * these four ids mark how far the drill-down has gone.
     */
    private long selectLqId=-1L;
    private long selectLhId=-1L;
    private long selectDyId=-1L;
    private long selectFjId=-1L;
    /**
     * The id posted for the top level (areas), both when the dialog opens and when the area label
     * is tapped.
     */
    private long shequId;

    public LouHaoPickerView(Context context, int themeResId,long shequId ) {
        super(context, themeResId);
        this.context = context;
        this.shequId=shequId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_louhao_pickerview);
        // Binds the views through the generated binder; it must come after setContentView so the
        // ids exist, and before rcvSelectRoom and the labels are used below.
        ButterKnife.bind(this);

        // Pins the dialog to the bottom of the screen at full width, with the picker's animation.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PickerAnim);


        ivBtn = findViewById(R.id.iv_btn);
        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                dismiss();
            }
        });


        lqAdapter = new LqAdapter(R.layout.item_address, selectlouhaoJsons);
        rcvSelectRoom.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        rcvSelectRoom.setAdapter(lqAdapter);
        lqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLog.log("--------点击了-------"+selectlouhaoJsons.get(position).getName());
                SelectlouhaoJson selectlouhaoJson=selectlouhaoJsons.get(position);
                // Example: on the first tap all ids are -1, so the item becomes the area, the
                // building label appears and the buildings of that area are requested; the fourth
                // tap lands in the room branch.
                if (selectLqId<0){
                    selectLqId=selectlouhaoJson.getId();
                    strLq=selectlouhaoJson.getName();
                    tvLouqu.setText(strLq);

                    tvLouhao.setVisibility(View.VISIBLE);

                    getlouqu(1,selectLqId);
                }else if (selectLhId<0){
                    selectLhId=selectlouhaoJson.getId();
                    strLh=selectlouhaoJson.getName();
                    tvLouhao.setText(strLh);

                    tvDanyuan.setVisibility(View.VISIBLE);

                    getlouqu(2,selectLhId);
                }else if (selectDyId<0){
                    selectDyId=selectlouhaoJson.getId();
                    strDy=selectlouhaoJson.getName();
                    tvDanyuan.setText(strDy);

                    tvRoom.setVisibility(View.VISIBLE);

                    getlouqu(3,selectDyId);
                }else if (selectFjId<0){
                    selectFjId=selectlouhaoJson.getId();
                    strRoom=selectlouhaoJson.getName();
                    tvRoom.setText(strRoom);

                    if (selectFinishInterface != null) {
                        // The result text joins the four names with no separator.
                        selectFinishInterface.selectFinish(selectLqId,selectLhId,selectDyId,selectFjId,strLq+strLh+strDy+strRoom);
                    }
                    dismiss();
                }
            }
        });

        getlouqu(0,shequId);
    }


    private SelectFinishInterface selectFinishInterface;

    public interface SelectFinishInterface {
        void selectFinish(long louQuId, long louHaoId,long danyuanId,long fangjianId, String selectResult);
    }

    public void setSelectFinishInterface(SelectFinishInterface selectFinishInterface) {
        this.selectFinishInterface = selectFinishInterface;
    }



    TextView tvLouqu;
    TextView tvLouhao;
    TextView tvDanyuan;
    TextView tvRoom;
    RecyclerView rcvSelectRoom;

    /**
     * Each case passes the parent's id so the list shows the siblings of the current choice, then
     * resets that level and the deeper ones to -1 so the next item tap fills that level again. The
     * tapped label keeps its old text until a new item is picked.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_louqu:
                getlouqu(0,shequId);
                selectLqId=-1;
                selectLhId=-1;
                tvLouhao.setVisibility(View.INVISIBLE);
                selectDyId=-1;
                tvDanyuan.setVisibility(View.INVISIBLE);
                selectFjId=-1;
                tvRoom.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_louhao:
                getlouqu(1,selectLqId);
                selectLhId=-1;
                selectDyId=-1;
                tvDanyuan.setVisibility(View.INVISIBLE);
                selectFjId=-1;
                tvRoom.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_danyuan:
                getlouqu(2,selectLhId);
                selectDyId=-1;
                selectFjId=-1;
                tvRoom.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_room:
                // Reloads the rooms of the chosen unit without clearing any id.
                getlouqu(3,selectDyId);
                break;
        }
    }

     /*
    0 :楼区
    1 :楼号
    2 :单元
    3 :房间
    4 :身份认证和房间
     */
    public void getlouqu(int whichOne,long id) {
        // The adapter gets the level before any data for it arrives.
        lqAdapter.setFlag(whichOne);
        String url="";
        switch (whichOne){
            case 0:
                url="https://api.community.example/wisdom/app/my/getRegion";
                break;
            case 1:
                url="https://api.community.example/wisdom/app/my/getNum";
                break;
            case 2:
                url="https://api.community.example/wisdom/app/my/getUnit";
                break;
            case 3:
                url="https://api.community.example/wisdom/app/my/getRoom";
                break;
            case 4:
                url="https://api.community.example/wisdom/app/my/getRoomWithAuthentication";
                break;
        }
        Map<String, String> map = new HashMap<>();
        // The parent id is sent as its decimal string, for example 12L becomes "12".
        map.put("id", id + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, url, context);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                // Each response replaces the whole list. result2 empties it, so no item from the
                // previous level stays to be picked.
                selectlouhaoJsons.clear();
                // Gson reads the response as a JSON array of SelectlouhaoJson, using the
                // TypeToken's generic list type.
                List<SelectlouhaoJson> selectlouhaoJsons1 = new Gson().fromJson(result, new TypeToken<List<SelectlouhaoJson>>() {
                }.getType());
                selectlouhaoJsons.addAll(selectlouhaoJsons1);
                lqAdapter.notifyDataSetChanged();
            }

            @Override
            public void result2(String result) {
                selectlouhaoJsons.clear();
                lqAdapter.notifyDataSetChanged();
            }
        };
    }


}
