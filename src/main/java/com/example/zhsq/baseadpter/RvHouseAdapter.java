/*
 * Binds each HouseListBean as a house row for choosing the current community: avatar, name with
 * room type, phone, community, address, audit label and a default marker. Every text color and
 * icon is set in both branches because rows are reused, so a row that was the default must be
 * repainted once it is not. Detail, delete, set-default and edit areas are registered as child
 * clicks for the hosting screen.
 */
package com.example.zhsq.baseadpter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.HouseListBean;
import com.evbebex.SetImgUtil;

public class RvHouseAdapter extends BaseQuickAdapter<HouseListBean, BaseViewHolder> {

    public RvHouseAdapter() {
        super(R.layout.item_rv_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListBean item) {
        // Views are fetched into locals because the default branch recolors most of them.
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMobile = helper.getView(R.id.tv_mobile);
        TextView tvXiaoqu = helper.getView(R.id.tv_xiaoqu);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvDefault = helper.getView(R.id.tv_default);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        SetImgUtil.setImg(mContext, ivAvatar, item.getPhoto(), 50);
        tvName.setText(item.getPname() + "(" + item.getRoomType() + ")");
        tvMobile.setText(item.getPhone());
        tvXiaoqu.setText(item.getCname());
        tvAddress.setText(item.getAddr());
        // The label needs both a non-empty details text and a non-zero code; in every other case
        // it is hidden again.
        if (!TextUtils.isEmpty(item.getCertificationDetails()) &&  item.getCertification_details()!=0) {
            helper.setVisible(R.id.tv_audit_state, true);
            helper.setText(R.id.tv_audit_state, item.getCertificationDetails());
        } else {
            helper.setVisible(R.id.tv_audit_state, false);
        }
        // The default house is drawn in red with a checked icon; the others use dark text, a
        // lighter grey address and an unchecked icon.
        if (item.isDefault()) {
            tvDefault.setText("当前社区");
            tvDefault.setTextColor(mContext.getResources().getColor(R.color.red_dd3c3d));
            tvName.setTextColor(mContext.getResources().getColor(R.color.red_dd3c3d));
            tvMobile.setTextColor(mContext.getResources().getColor(R.color.red_dd3c3d));
            tvXiaoqu.setTextColor(mContext.getResources().getColor(R.color.red_dd3c3d));
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.red_dd3c3d));
            helper.setImageResource(R.id.imv_check, R.mipmap.icon_checked);
        } else {
            tvDefault.setText("设为默认");
            tvDefault.setTextColor(mContext.getResources().getColor(R.color.black_333));
            tvName.setTextColor(mContext.getResources().getColor(R.color.black_333));
            tvMobile.setTextColor(mContext.getResources().getColor(R.color.black_333));
            tvXiaoqu.setTextColor(mContext.getResources().getColor(R.color.black_333));
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.black_999));
            helper.setImageResource(R.id.imv_check, R.mipmap.icon_unchecked);
        }
        helper.addOnClickListener(R.id.layout_detail);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.layout_default);
        helper.addOnClickListener(R.id.layout_edit);
        // In this library setGone(id, false) sets GONE, so for codes 4 and 1 the check icon and
        // default label are removed from the layout, while any other code shows them again on a
        // reused row.
        if (item.getCertification_details()==4||item.getCertification_details()==1) {
            helper.setGone(R.id.imv_check, false);
            helper.setGone(R.id.tv_default, false);
        } else {
            helper.setGone(R.id.imv_check, true);
            helper.setGone(R.id.tv_default, true);
        }

    }
}
