/*
 * Shows each DistrictBean's name in the R.id.textview of whatever row layout the caller passes, so
 * that layout must contain that id.
 */
package com.example.zhsq.baseadpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.DistrictBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<DistrictBean, BaseViewHolder> {
    public AreaAdapter(int layoutResId, List<DistrictBean> districtBeen) {
        super(layoutResId, districtBeen);
    }


    @Override
    protected void convert(BaseViewHolder helper, DistrictBean item) {
        helper.setText(R.id.textview, item.getName());
    }
}
