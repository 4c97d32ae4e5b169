/*
 * Binds each CarportBean row of a parking-space list: name, community name, number, plate number,
 * and a state badge with a matching icon. The list is handed to the library at construction and
 * drawn through its convert callback.
 */
package com.example.zhsq.baseadpter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.CarportBean;

import java.util.List;

public class RvCarportAdapter extends BaseQuickAdapter<CarportBean, BaseViewHolder> {
    public RvCarportAdapter(List<CarportBean> DataSoucre) {
        super(R.layout.item_rv_carport, DataSoucre);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarportBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_community_name, item.getCname())
                .setText(R.id.tv_number, String.valueOf(item.getNum()))
                .setText(R.id.tv_car_number, item.getCarNum());
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView ivIcon = helper.getView(R.id.iv_icon_carport);
        // State 0 shows a green badge with the free icon and state 1 a red badge with the busy
        // icon; other values keep what the reused view had.
        if (item.getState() == 0) {
            tvState.setText("空闲");
            tvState.setBackgroundResource(R.drawable.shape_bg_tv_carport_green);
            ivIcon.setBackgroundResource(R.mipmap.cheweikongxian);
        } else if (item.getState() == 1) {
            tvState.setText("忙碌");
            tvState.setBackgroundResource(R.drawable.shape_bg_tv_carport_red);
            ivIcon.setBackgroundResource(R.mipmap.cheweimanglu);
        }

    }
}
