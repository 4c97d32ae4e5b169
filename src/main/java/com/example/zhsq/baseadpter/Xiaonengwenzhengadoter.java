/*
 * Renders ShequxinwenJson items as xiaonengwenzhengitem rows through BaseQuickAdapter. convert
 * loads the item's image through SetImgUtil, shows its name as the content text and shows creatime
 * as the time.
 */
package com.example.zhsq.baseadpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.ShequxinwenJson;
import com.evbebex.SetImgUtil;

public class Xiaonengwenzhengadoter extends BaseQuickAdapter<ShequxinwenJson,BaseViewHolder> {




    public Xiaonengwenzhengadoter()
    {
        super(R.layout.xiaonengwenzhengitem);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShequxinwenJson item) {
        ImageView imageView=helper.itemView.findViewById(R.id.img_xnwzitem);
        SetImgUtil.setImg(mContext,imageView,item.getImg(),0);
        helper.setText(R.id.content_xnwzitem,item.getName());
        helper.setText(R.id.time_xnwzitem,item.getCreatime());

    }
}
