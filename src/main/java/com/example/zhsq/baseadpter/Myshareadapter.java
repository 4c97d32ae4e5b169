/*
 * Renders share-history records with BaseQuickAdapter. convert fills each row's title, creation
 * time and platform label from a MyshareJson, and registers the delete view as a child click for
 * the adapter's item-child listener. Tapping the row's layout opens Webviewactivity with the
 * record's name and url.
 */
package com.example.zhsq.baseadpter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myjson.MyshareJson;
import com.evbebex.SetImgUtil;

public class Myshareadapter extends BaseQuickAdapter<MyshareJson, BaseViewHolder> {


    public Myshareadapter() {
        // The base adapter inflates myshareitem for every row and provides the mContext used
        // below.
        super(R.layout.myshareitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyshareJson item) {
        ImageView imageView = helper.itemView.findViewById(R.id.img_myshareitem);
        SetImgUtil.setImg(mContext, imageView, R.mipmap.shareico, 0);
        imageView.setVisibility(View.GONE);
        helper.setText(R.id.title_myshareitem, item.getName());
        helper.setText(R.id.time_myshareitem, item.getCreatime());
        // Types 0, 1 and 2 map to three platform labels; any other value leaves whatever text the
        // reused row already had.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.pingtai_myshareitem, "微信");
                break;
            case 1:
                helper.setText(R.id.pingtai_myshareitem, "微博");
                break;
            case 2:
                helper.setText(R.id.pingtai_myshareitem, "QQ");
                break;
        }
        //删除item
        helper.addOnClickListener(R.id.delete_myshareitem);
        ((RelativeLayout) helper.itemView.findViewById(R.id.relative_myshareitem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                Intent intent = new Intent(mContext, Webviewactivity.class);
                // Webviewactivity receives the name and url under the keys "title" and "url".
                Bundle bundle = new Bundle();
                bundle.putString("title", item.getName());
                bundle.putString("url", item.getUrl());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }
}
