/*
 * Lists contacts, each with a name and phone number, through BaseQuickAdapter, which inflates
 * wuguandianhuaitem and calls convert for each item. convert writes the name and number into the
 * row and sets a click on the call icon. That click builds a Shimingrenzhengdialog holding the
 * number with "立即拨打" ("call now") as its button text. The dialog's callback then starts an
 * ACTION_CALL intent to the same number.
 */
package com.example.zhsq.baseadpter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.WuguandianhuaJson;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;

public class Wuguandianhuaadpter extends BaseQuickAdapter<WuguandianhuaJson,BaseViewHolder> {
    public Wuguandianhuaadpter()
    {
        super(R.layout.wuguandianhuaitem);
    }
    @Override
    protected void convert(BaseViewHolder helper, final WuguandianhuaJson item) {
        helper.setText(R.id.wuyename_wgdh,item.getName());
        helper.setText(R.id.phone_wgdh,item.getPeople_phone());
        ImageView imageView=helper.itemView.findViewById(R.id.callphone_wgdh);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // item is final, so the listener and the dialog callback both use the contact
                // bound in this convert call; rebinding the row replaces the listener.
                Shimingrenzhengdialog shimingrenzhengdialog=new Shimingrenzhengdialog(mContext,item.getPeople_phone(),"立即拨打");
                shimingrenzhengdialog.dialoginterface=new Shimingrenzhengdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        // The number becomes a tel: URI, so 12345 turns into tel:12345.
                        // ACTION_CALL places the call without opening the dialer, which Android
                        // permits only with the CALL_PHONE permission.
                        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.getPeople_phone()));
                        mContext.startActivity(call);
                    }
                };
            }
        });
    }
}
