/*
 * Shows one row per LouquguanliJson with its photo, name, phone and job. The row's call area opens
 * a Shimingrenzhengdialog holding the phone number, and the dialog's callback starts a direct call
 * to that number.
 */
package com.example.zhsq.baseadpter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.LouquguanliJson;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
import com.evbebex.SetImgUtil;

//楼区管理
public class Louquguanliadpter extends BaseQuickAdapter<LouquguanliJson, BaseViewHolder> {

    public Louquguanliadpter() {
        super(R.layout.louquguanliitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LouquguanliJson item) {
        ImageView img = helper.itemView.findViewById(R.id.photo_lqglitem);
        SetImgUtil.setImg(mContext,img,item.getImg(),0);
        helper.setText(R.id.name_lqglitem,item.getName());
        helper.setText(R.id.phone_lqglitem,item.getPhone());
        helper.setText(R.id.zhiwei_lqglitem,item.getJobs());

        LinearLayout callphone =  helper.itemView.findViewById(R.id.callphone_lqglitem);
        callphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(mContext, item.getPhone(), "立即拨打");
                // Assigning this callback is how the dialog hands control back: when the dialog
                // invokes Dialoginterface1, the call is placed.
                shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        //拨打电话
                        Intent dialIntent =  new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ item.getPhone()));//直接拨打电话
                        mContext.startActivity(dialIntent);
                    }
                };
            }
        });
    }
}
