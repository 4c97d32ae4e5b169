/*
 * Binds each HouseListBean as a household-member row: name with room type, phone, community,
 * address, avatar and an audit label. Delete, the row body and the edit area are registered as
 * child clicks that the hosting screen handles through the adapter's child-click listener.
 */
package com.example.zhsq.baseadpter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.HouseListBean;
import com.evbebex.SetImgUtil;

public class RvFriendsAdapter extends BaseQuickAdapter<HouseListBean, BaseViewHolder> {
    public RvFriendsAdapter() {
        super(R.layout.item_rv_friends);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListBean item) {
        // The room type is shown in parentheses after the name, so "Wang" with room type "A" reads
        // "Wang(A)".
        helper.setText(R.id.tv_name, item.getPname() + "(" + item.getRoomType() + ")")
                .setText(R.id.tv_mobile, item.getPhone())
                .setText(R.id.tv_xiaoqu, item.getCname())
                .setText(R.id.tv_address, item.getAddr());
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        SetImgUtil.setImg(mContext, ivAvatar, item.getPhoto(), 50);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.layout_ctt);
        helper.addOnClickListener(R.id.layout_qy_edit);
        // The label shows only when the details text is non-empty and the numeric code is not 0;
        // otherwise it is hidden so a reused row does not keep an old label.
        if (!TextUtils.isEmpty(item.getCertificationDetails()) && item.getCertification_details()!=0) {
            helper.setVisible(R.id.tv_audit_state, true);
            helper.setText(R.id.tv_audit_state, item.getCertificationDetails());
        } else {
            helper.setVisible(R.id.tv_audit_state, false);
        }
    }
}
