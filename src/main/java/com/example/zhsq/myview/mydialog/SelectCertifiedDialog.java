/*
 * Shows a list of houses, lets the user pick one, and reports the pick to a callback. The
 * constructor builds the item list: an entry made with HouseEntity(1) comes first, then one
 * HouseEntity(2, bean) per InfoBean. onCreate inflates the layout, binds the views and gives that
 * list to the adapter. On confirm, onViewClicked reads the adapter's selection and reports -2 for
 * the first entry or the chosen bean's room id. Confirm closes the dialog only once a row is
 * selected.
 */
package com.example.zhsq.myview.mydialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.RvSelectHouseAdapter;
import com.example.zhsq.entity.HouseEntity;
import com.example.zhsq.myjson.YzDetailJson;
import com.evbebex.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCertifiedDialog extends AppCompatDialog {


    RecyclerView rvRoom;

    private Context context;


    private RvSelectHouseAdapter selectHouseAdapter;
    private onConfirmListener onConfirmListener;

    private List<HouseEntity> houseEntities;


    public SelectCertifiedDialog(Context context, final List<YzDetailJson.InfoBean> list, onConfirmListener onConfirmListener) {
        super(context);
        this.context = context;

        this.onConfirmListener = onConfirmListener;

        // Position 0 always holds the extra entry, so InfoBean i sits at position i+1.
        // onViewClicked relies on this offset when it indexes houseEntities with the adapter
        // position.
        houseEntities = new ArrayList<>();
        houseEntities.add(new HouseEntity(1));
        for (YzDetailJson.InfoBean infoBean : list) {
            houseEntities.add(new HouseEntity(2, infoBean));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_certified_room);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView needs rvRoom bound.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        selectHouseAdapter = new RvSelectHouseAdapter(houseEntities);
        rvRoom.setLayoutManager(new LinearLayoutManager(context));
        rvRoom.setAdapter(selectHouseAdapter);
        selectHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only moves the adapter's selection and redraws the rows; nothing is
                // reported until confirm is pressed.
                selectHouseAdapter.setSelPosition(position);
                selectHouseAdapter.notifyDataSetChanged();
            }
        });


    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                int selectPisition = selectHouseAdapter.getSelectPisition();
                // -1 means no row is selected yet, so the dialog stays open and shows a toast
                // asking for a room.
                if (selectPisition == -1) {
                    MyToastUtil.showToastByType("请选择房间", 1);
                } else {
                    // the first entry (position 0) is the header item and reports -2
                    if (selectPisition == 0) {
                        onConfirmListener.onClickListener(-2L);
                    } else {

                        onConfirmListener.onClickListener(houseEntities.get(selectPisition).getInfoBean().getUser_re_community_room_id());
                    }
                    dismiss();
                }
                break;
        }
    }


    public interface onConfirmListener {
        void onClickListener(long roomId);
    }


}
