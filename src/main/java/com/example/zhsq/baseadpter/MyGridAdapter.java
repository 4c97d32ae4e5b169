/*
 * Shows each MyinfoJson name in a grid cell whose background and text color mark whether the item
 * is checked.
 */
package com.example.zhsq.baseadpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.MyinfoJson;

public class MyGridAdapter extends BaseQuickAdapter<MyinfoJson, BaseViewHolder> {

    public MyGridAdapter() {
        super(R.layout.item_my_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyinfoJson item) {
        helper.setText(R.id.tv_grid, item.getName());
        // Registers tv_grid for child clicks, which BaseQuickAdapter reports with the position to
        // its item-child click listener.
        helper.addOnClickListener(R.id.tv_grid);
        // Both branches set both properties, so recycled cells do not keep a previous item's
        // checked state.
        if (item.isIscheck()) {
            helper.setBackgroundRes(R.id.tv_grid, R.drawable.shape_bg_red);
            helper.setTextColor(R.id.tv_grid, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_grid, R.drawable.lijibangdingbg);
            helper.setTextColor(R.id.tv_grid, mContext.getResources().getColor(R.color.homegonggaotextcolor));
        }
    }
}
