/*
 * Binds each ShequxinwenJson item into a row of the shared rendadaibiaolianluozhanitem layout. It
 * loads the item's image through SetImgUtil and shows its name and creation time.
 */
package com.example.zhsq.baseadpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.ShequxinwenJson;
import com.evbebex.SetImgUtil;

//党务宣传二级列表
public class Dangwuxuanchuanerjilistadpter extends BaseQuickAdapter<ShequxinwenJson, BaseViewHolder> {

    public Dangwuxuanchuanerjilistadpter() {
        // Only the layout is passed here, so rows appear once data is supplied through the
        // BaseQuickAdapter data methods.
        super(R.layout.rendadaibiaolianluozhanitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShequxinwenJson item) {
        ImageView img = helper.itemView.findViewById(R.id.img_rddbllzitem);
        SetImgUtil.setImg(mContext,img,item.getImg(),0);
        helper.setText(R.id.content_rddbllzitem,item.getName());
        helper.setText(R.id.time_rddbllzitem,item.getCreatime());
    }
}
