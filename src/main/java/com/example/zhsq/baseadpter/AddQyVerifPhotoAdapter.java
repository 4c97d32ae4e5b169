/*
 * Binds a list of PhotoEntity items to two row layouts, a "select photo" tile and an image tile,
 * with each item's type choosing both the layout registered in the constructor and the branch
 * taken in convert. Taps on the select tile and on an image's delete icon are registered as child
 * clicks, so the hosting screen handles them through the adapter's item-child-click listener.
 */
package com.example.zhsq.baseadpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.entity.PhotoEntity;
import com.evbebex.SetImgUtil;

import java.util.List;

/**
 * 企业认证 添加凭证 adapter
 */

public class AddQyVerifPhotoAdapter extends BaseMultiItemQuickAdapter<PhotoEntity, BaseViewHolder> {

    public AddQyVerifPhotoAdapter(List<PhotoEntity> data) {
        super(data);
        // Each type constant must be mapped to a layout here before items of that type are bound.
        addItemType(PhotoEntity.PHOTO_TYPE_SELECT, R.layout.item_select_photo);
        addItemType(PhotoEntity.PHOTO_TYPE_IMG, R.layout.item_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoEntity item) {
        switch (item.getItemType()) {
            case PhotoEntity.PHOTO_TYPE_SELECT:
                helper.addOnClickListener(R.id.layout_select_photo);
                break;
            case PhotoEntity.PHOTO_TYPE_IMG:
                ImageView imv_photo = helper.itemView.findViewById(R.id.imv_photo);
                SetImgUtil.setImg(mContext, imv_photo, item.getPath(), 0);

                // In BaseViewHolder the flag passed to setGone means "visible", so only editable
                // photos show the delete icon and get its click wired.
                if (item.isEdit()) {
                    helper.setGone(R.id.imv_del_photo, true);
                    helper.addOnClickListener(R.id.imv_del_photo);
                } else {
                    helper.setGone(R.id.imv_del_photo, false);
                }
                break;
        }
    }
}
