/*
 * Lists records (the delete dialog calls them pass records) as swipeable rows in a mode chosen by
 * flag. With flag 1 a row shows only the creation time and the waite view. Otherwise it shows the
 * name, the time, a photo loaded through SetImgUtil and an arrow, and flag 0 also lets a tap open
 * Tongxingjiluxiangqing. The swipe delete view asks for confirmation, then Deletetongxingjilu
 * posts the id, removes the item from the shared list, refreshes the rows and closes the swipe
 * menu.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.meactivity.Tongxingjiluxiangqing;
import com.example.zhsq.myjson.TongxingjiluJson;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.evbebex.RequestData;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.Baocungerenxintoast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tongxingjiluadpter extends BaseAdapter {
Context context;
List<TongxingjiluJson>list;
/**
 * Set once at construction. 1 selects the short time-only row, 0 gives the full row with the
 * detail tap, and any other value gives the full row without the tap.
 */
int flag;
    public Tongxingjiluadpter(Context context, int flag, List<TongxingjiluJson>list){
        this.context=context;
        this.list=list;
        this.flag=flag;

    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates only when there is no view to reuse, and keeps the holder as the view's tag so
        // recycled rows skip the bind lookups.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.tongxingjiluitem,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // Both branches set every visibility because a recycled row keeps the state left by its
        // previous item. In flag 1 rightarrow is INVISIBLE, so it still takes its space, unlike
        // the GONE views.
        if(flag==1){
            holder.imgTxjlitem.setVisibility(View.GONE);
            holder.nameTxjlitem.setText(list.get(position).getCreatime());
            holder.waiteTxjlitem.setVisibility(View.VISIBLE);
            holder.timeTxjlitem.setVisibility(View.GONE);
            holder.rightarrow.setVisibility(View.INVISIBLE);
        }else{
            holder.imgTxjlitem.setVisibility(View.VISIBLE);
            holder.nameTxjlitem.setText(list.get(position).getName());
            holder.waiteTxjlitem.setVisibility(View.GONE);
            holder.timeTxjlitem.setVisibility(View.VISIBLE);
            holder.timeTxjlitem.setText(list.get(position).getCreatime());
            holder.rightarrow.setVisibility(View.VISIBLE);
            SetImgUtil.setImg(context,holder.imgTxjlitem,list.get(position).getPhoto1(),0);
        }
        final ViewHolder finalViewHolder = holder;
        // The listener captures the position and holder current at bind time. The dialog's confirm
        // callback deletes that position through Deletetongxingjilu.
        holder.delete_txjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // The title and message ask the user to confirm deleting this record. Only the
                // confirm callback Dialoginterface1 is handled, so dismissing the dialog leaves
                // the list as it is.
                Shanchucheliangdialog dialog=new Shanchucheliangdialog(context,"删除通行记录","您确定要删除此项通行记录吗？");
                dialog.dialoginterface=new Shanchucheliangdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        Deletetongxingjilu(list.get(position).getId(), position, finalViewHolder);
                    }
                };
            }
        });
        holder.relative_txjlitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  JMMIAgent.onClick(this, v);
                  // Only flag 0 opens the detail screen, passing the record id as a long extra
                  // named id.
                  if (flag==0){
                      Intent in =new Intent(context,Tongxingjiluxiangqing.class);
                      Bundle bundle=new Bundle();
                      bundle.putLong("id",list.get(position).getId());
                      in.putExtras(bundle);
                      context.startActivity(in);
                  }
            }
        });
        return convertView;
    }
    /**
     * Posts the record id. On result1 it shows a success toast, removes the item at the captured
     * position and calls notifyDataSetChanged. Deleting position 2 of 5, for example, leaves 4
     * rows, and the later items move up by one. result2 is empty, so a failed delete keeps the
     * row.
     */
    void Deletetongxingjilu(long id, final int position, final ViewHolder viewHolder) {
        Map<String,String>maps=new HashMap<>();
        maps.put("id",id+"");
        RequestData       requestData=new RequestData();
        requestData.requestPost(maps,null,null, "https://api.community.example/wisdom/app/my/reWayInfo",context);
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                new Baocungerenxintoast(context,"删除成功", R.mipmap.baocunchenggong);
                list.remove(position);
                notifyDataSetChanged();
                // Closes the swipe menu on the captured holder, so the reused row view is not left
                // open.
                viewHolder.item.quickClose();
            }

            @Override
            public void result2(String result) {

            }
        };

    }

    /**
     * One row's views, filled in the constructor through ButterKnife.bind using
     * Tongxingjiluadpter$ViewHolder$$ViewBinder. item is the swipe container and delete_txjl the
     * view in its menu.
     */
    static class ViewHolder {
        ImageView imgTxjlitem;
        TextView nameTxjlitem;
        TextView waiteTxjlitem;
        TextView timeTxjlitem;
        RelativeLayout relative_txjlitem;
        ImageView rightarrow;
        SwipeMenuLayout item;
        TextView delete_txjl;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
