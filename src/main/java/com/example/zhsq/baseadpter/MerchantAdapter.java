/*
 * Binds a mixed list of merchant tabs, merchants and an empty-state row, where each MerchantEntity
 * picks its layout through its item type. Merchant rows show the name and thumbnail. Tab rows show
 * the category name and switch their background and text color by selection state.
 */
package com.example.zhsq.baseadpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.bean.MerchantType;
import com.example.zhsq.bean.MyMerchant;
import com.example.zhsq.entity.MerchantEntity;
import com.evbebex.SetImgUtil;

public class MerchantAdapter extends BaseMultiItemQuickAdapter<MerchantEntity, BaseViewHolder> {

    public MerchantAdapter() {
        // Starts with no data, so entities are supplied later. Each item type must be registered
        // here before rows of that type are created.
        super(null);

        addItemType(MerchantEntity.TYPE_MERCHANT_TAB, R.layout.item_merchant_tab);
        addItemType(MerchantEntity.TYPE_MERCHANT, R.layout.item_merchant);
        addItemType(MerchantEntity.TYPE_NO_MERCHANT, R.layout.item_no_merchant);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantEntity item) {
        // TYPE_NO_MERCHANT has no case, so that row shows its layout without any bound data.
        switch (item.getItemType()) {
            case MerchantEntity.TYPE_MERCHANT://商家
                MyMerchant myMerchant = item.getMyMerchant();
                helper.setText(R.id.tv_merchant_name, myMerchant.getName());
                ImageView view = helper.itemView.findViewById(R.id.imv_merchant_img);
                SetImgUtil.setImg(mContext,view,myMerchant.getThumb(),8);
                break;
            case MerchantEntity.TYPE_MERCHANT_TAB://类型
                MerchantType merchantType = item.getMerchantType();
                helper.setText(R.id.tv_merchant_tab, merchantType.getCatename());
                // Both branches set the background and the text color, so a recycled tab never
                // keeps another tab's selected look.
                if (merchantType.isSelected()) {
                    helper.setBackgroundRes(R.id.tv_merchant_tab, R.drawable.shape_bg_red_dd3c3d);
                    helper.setTextColor(R.id.tv_merchant_tab, mContext.getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.tv_merchant_tab, R.drawable.shape_bg_gray_ffe6e6e6);
                    helper.setTextColor(R.id.tv_merchant_tab, mContext.getResources().getColor(R.color.black_333));
                }
                break;
        }
    }
}
