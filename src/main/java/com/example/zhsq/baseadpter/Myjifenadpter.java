/*
 * Shows a points-history list in which every row is filled with the same fixed sample content,
 * chosen only by the flag given to the constructor. Rows are recycled through the tag-stored
 * ViewHolder, and each row's delete text opens a confirmation dialog.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;

public class Myjifenadpter extends BaseAdapter {
    Context context;
    int flag;
    public Myjifenadpter(Context context,int flag) {
        this.context = context;
        this.flag=flag;
    }

    @Override
    public int getCount() {
        // The count is fixed at ten rows and does not depend on any data.
        return 10;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.myjifenitem,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }
       // Flag 0 gives a spending row with the item name, quantity "*1" and "-50" in color4f. Any
       // other value gives a sign-in row with the quantity hidden and "+50" in the tab text color.
       if (flag==0){
           viewHolder.caozuoMjfitem.setText("金龙鱼调和油");
           viewHolder.shuliang_mjfitem.setVisibility(View.VISIBLE);
           viewHolder.shuliang_mjfitem.setText("*1");
           viewHolder.zcorsrMjfitem.setText("-50");
           viewHolder.zcorsrMjfitem.setTextColor(context.getResources().getColor(R.color.color4f));
       }else {
           viewHolder.caozuoMjfitem.setText("签到");
           viewHolder.shuliang_mjfitem.setVisibility(View.GONE);
           viewHolder.zcorsrMjfitem.setText("+50");
           viewHolder.zcorsrMjfitem.setTextColor(context.getResources().getColor(R.color.hometabtextcolor));
       }
       // Every row shows this same timestamp string, whatever the flag.
       viewHolder.timeMjfitem.setText("2019/06/01 12:22:22");
        // A new listener is set on each bind, so a recycled row's delete text opens a fresh dialog
        // for that bind.
        viewHolder.delete_mjfitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                Shanchucheliangdialog  deletecar = new Shanchucheliangdialog(context, "删除积分信息", "您确定要删除本条积分信息吗？");
                deletecar.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {

                    }
                };
            }
        });
        return view;
    }

    static class ViewHolder {
        TextView caozuoMjfitem;
        TextView shuliang_mjfitem;
        TextView zcorsrMjfitem;
        TextView timeMjfitem;
        TextView delete_mjfitem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
