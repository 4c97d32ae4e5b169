/*
 * Supplies a fixed five-row list in which every row gets the same title, text and date. Each row's
 * more view opens Dangwuxuanchuanerjilist with that title in the extras. Rows are recycled through
 * a ViewHolder stored as the view's tag, so inflation and view lookup happen once per row view,
 * not once per position.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.homepacke.Dangwuxuanchuanerjilist;

//党务宣传
public class Dangwuxuanchuanadpter extends BaseAdapter {
    Context context;

    public Dangwuxuanchuanadpter(Context context) {
        this.context = context;
    }



    @Override
    public int getCount() {
        // The row count is a constant and is not tied to any data, so the list always shows five
        // identical rows.
        return 5;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so the method inflates one, binds
        // its views once and keeps the holder in the tag. Otherwise the tag holds the holder
        // created earlier.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dangwuxuanchuanitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
         viewHolder.titleDwxcitem.setText("党建心得");
         viewHolder.contentDwxcitem.setText("齐心协力，纾难解困，推动解决花语馨小区居民出行困难的问题");
         viewHolder.timeDwxcitem.setText("2019-05-06");

        // A new listener is set on every getView call, replacing the one left on a recycled row.
        viewHolder.moreDwxcitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is handed to JMMIAgent before the new screen opens.
                JMMIAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putString("title", "党建心得");
                // The intent carries no new-task flag, so context is expected to be an Activity
                // for startActivity to work.
                Intent intent = new Intent(context, Dangwuxuanchuanerjilist.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView titleDwxcitem;
        TextView moreDwxcitem;
        ImageView imgDwxcitem;
        TextView contentDwxcitem;
        TextView timeDwxcitem;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
