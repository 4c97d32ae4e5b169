/*
 * Lets the user toggle hobby tags in a four-column grid and return the choices to the calling
 * screen. The tags arrive as a JSON string in the "data" extra and are parsed into MyinfoJson
 * items. That list is handed to the adapter and is also read by every click handler, so each tap
 * flips a checked flag in place and then redraws the grid. Saving serializes the whole list, flags
 * included, into the "backData" result and finishes the screen.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.MyGridAdapter;
import com.example.zhsq.myjson.MyinfoJson;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyHobbiesActivity extends BaseActivity {
    TextView tvTitleRight;
    RecyclerView rcvMyInfo;
    /**
     * Replaced by the parsed extra in initView; the adapter and the click handlers all work on
     * that one list.
     */
    private List<MyinfoJson> list = new ArrayList<>();
    private MyGridAdapter myGridAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses both bound fields, so it must run after binding.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String data = getIntent().getStringExtra("data");
        list = JSONObject.parseArray(data, MyinfoJson.class);
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);
        rcvMyInfo.setLayoutManager(new GridLayoutManager(this, 4));
        myGridAdapter = new MyGridAdapter();
        rcvMyInfo.setAdapter(myGridAdapter);
        // The adapter is given this same list, so flag changes made through list show up after a
        // notify.
        myGridAdapter.setNewData(list);
        myGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_grid:
                        // Flips only the tapped item, so a checked tag at position 2 becomes
                        // unchecked and the others keep their state.
                        list.get(position).setIscheck(!list.get(position).isIscheck());
                        //修改数据源后刷新列表
                        adapter.notifyDataSetChanged();
                        getTagselect();
                        break;
                }
            }
        });
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "兴趣爱好";
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_myhobbies;
    }

    /**
     * 遍历标选的tagcontent
     *
     * @return 以“、”连接的已选名称
     */
    String getTagselect() {
        String tagcontent = "";
        // Example: items A checked, B unchecked and C checked give "A、C"; with nothing checked the
        // result stays the empty string.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIscheck()) {
                //第一个没必要添加“、”
                if (tagcontent == null || tagcontent.equals(""))
                    tagcontent = list.get(i).getName();
                else
                    tagcontent += "、" + list.get(i).getName();
            }
        }
        return tagcontent;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                Intent intent = new Intent();
                // Every item is sent, checked or not, so the caller receives the full list with
                // its current flags.
                intent.putExtra("backData", JSONObject.toJSONString(list));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_clear:
                // Unchecks all items in place before the grid is redrawn; an empty list only
                // redraws.
                for (MyinfoJson myinfoJson : list) {
                    myinfoJson.setIscheck(false);
                }
                getTagselect();
                myGridAdapter.notifyDataSetChanged();
                break;
        }
    }
}
