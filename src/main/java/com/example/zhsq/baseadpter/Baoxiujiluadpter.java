/*
 * Feeds an AdapterView with one expandable row per BaoxiuJson record. getView inflates baoxiuitem
 * only when no recycled view is given, keeps a ButterKnife-bound ViewHolder in the view's tag, and
 * then writes every part of the row from the record at that position. The expanded state lives on
 * each record through isIszhankai/setIszhankai: a click flips that flag and notifyDataSetChanged
 * redraws the list, rather than the view being changed directly. The flag given to the constructor
 * decides which optional sections every row shows.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myjson.BaoxiuJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;

import java.util.List;

/**
 * 报修记录adpter
 */
public class Baoxiujiluadpter extends BaseAdapter{
    /**
     * The constructor stores this list by reference. getCount reads its current size, so the
     * caller's list is the live data source and must not be null.
     */
    List<BaoxiuJson>list;
    Context context;
    /**
     * Read only in getView. A value of 0 hides paiqianlinearBxitem, 3 shows guanbiyuanyinBxitem,
     * and any other value keeps the defaults set just before those checks.
     */
    int flag;

    public Baoxiujiluadpter(Context context, List<BaoxiuJson> list, int flag) {
        this.context = context;
        this.flag = flag;
        this.list = list;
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
        // Inflate and bind only when there is no view to recycle; otherwise reuse the holder
        // stored in the recycled view's tag.
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.baoxiuitem,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        holder.caozuoshijianBxitem.setText(list.get(position).getCreatime());
        // Views are recycled, so both branches set the same six views. An expanded record shows
        // the two sections and the second divider; a collapsed one hides them and shows the first
        // divider instead.
        if(list.get(position).isIszhankai()){
            holder.zhankaiBxitem.setText("收起");
            holder.rightjiantou_bxitem.setImageResource(R.mipmap.shouqi);
            holder.zhuzhilinearBxitem.setVisibility(View.VISIBLE);
            holder.pingzhenglinearBxitem.setVisibility(View.VISIBLE);
            holder.shuxian1_bxitem.setVisibility(View.GONE);
            holder.shuxian2_bxitem.setVisibility(View.VISIBLE);
        }else {
            holder.zhankaiBxitem.setText("展开");

            holder.rightjiantou_bxitem.setImageResource(R.mipmap.zhankai);
            holder.zhuzhilinearBxitem.setVisibility(View.GONE);
            holder.pingzhenglinearBxitem.setVisibility(View.GONE);
            holder.shuxian1_bxitem.setVisibility(View.VISIBLE);
            holder.shuxian2_bxitem.setVisibility(View.GONE);
        }
        holder.shijianBxitem.setText(list.get(position).getName());
        holder.yuyueshijianBxitem.setText(list.get(position).getTime());
        holder.shifuBxitem.setText(list.get(position).getPeople());
        holder.paiqianshijianBxitem.setText(list.get(position).getPq_time());
        // The call icon shows only for a non-null, non-empty phone. The else branch must hide it,
        // or a recycled row would keep the icon of an earlier record.
        if(list.get(position).getPhone()!=null&&!list.get(position).getPhone().equals("")){
            holder.callphoneBxitem.setVisibility(View.VISIBLE);
        }else {
            holder.callphoneBxitem.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so the captured position matches the record
        // now shown and not the one the recycled view held before. Its Dialoginterface1 callback
        // builds a tel: URI from that record's phone and starts ACTION_CALL.
        holder.callphoneBxitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                new Shimingrenzhengdialog(context,list.get(position).getPhone(), "立即拨打").dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + list.get(position).getPhone()));
                        context.startActivity(intent);
                    }
                };
            }
        });
        holder.zhuzhiBxitem.setText(list.get(position).getAdds());
        // getImg holds comma-separated entries: for example "a.jpg,b.jpg" gives two entries. A
        // null value gives an empty array, so the grid adapter always receives a non-null array.
        String[]strings=null;
        if(list.get(position).getImg()!=null){
            strings=list.get(position).getImg().split(",");
        }
        if(strings==null){
            strings=new String[0];
        }
        // A fresh grid adapter is made on each bind, because the grid in a recycled row must show
        // this record's images rather than the previous ones.
        baoxiujilugvadpter gvAdapter=new baoxiujilugvadpter(context,strings);
        holder.gvBxitem.setAdapter(gvAdapter);
        holder.guanbiyuanyinBxitem.setText("关闭原因："+list.get(position).getCloses());
        // Both sections are reset before the flag checks. The outcome then depends only on flag,
        // not on what a reused row showed last time.
        holder.paiqianlinearBxitem.setVisibility(View.VISIBLE);
        holder.guanbiyuanyinBxitem.setVisibility(View.GONE);
        if(flag==0){
            holder.paiqianlinearBxitem.setVisibility(View.GONE);
        }
        if(flag==3){
            holder.guanbiyuanyinBxitem.setVisibility(View.VISIBLE);
        }

        // Toggling the record's flag and calling notifyDataSetChanged reruns getView for the
        // visible rows, which applies the new expanded state from the data.
        holder.zhankailinear_bxitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                list.get(position).setIszhankai(!list.get(position).isIszhankai());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
    /**
     * Caches the row's views so getView avoids repeated lookups. Its field names and ids must
     * match Baoxiujiluadpter$ViewHolder$$ViewBinder, which fills and clears them.
     */
    static class ViewHolder {
        @Bind(R.id.caozuoshijian_bxitem)
        TextView caozuoshijianBxitem;
        @Bind(R.id.zhankai_bxitem)
        TextView zhankaiBxitem;
        @Bind(R.id.rightjiantou_bxitem)
        ImageView rightjiantou_bxitem;
        @Bind(R.id.zhankailinear_bxitem)
        LinearLayout zhankailinear_bxitem;
        @Bind(R.id.shijian_bxitem)
        TextView shijianBxitem;
        @Bind(R.id.yuyueshijian_bxitem)
        TextView yuyueshijianBxitem;
        @Bind(R.id.zhuzhi_bxitem)
        TextView zhuzhiBxitem;
        @Bind(R.id.zhuzhilinear_bxitem)
        LinearLayout zhuzhilinearBxitem;
        @Bind(R.id.gv_bxitem)
        NoScrollGridView gvBxitem;

        @Bind(R.id.pingzhenglinear_bxitem)
        LinearLayout pingzhenglinearBxitem;
        @Bind(R.id.shifu_bxitem)
        TextView shifuBxitem;
        @Bind(R.id.paiqianshijian_bxitem)
        TextView paiqianshijianBxitem;
        @Bind(R.id.callphone_bxitem)
        ImageView callphoneBxitem;
        @Bind(R.id.paiqianlinear_bxitem)
        RelativeLayout paiqianlinearBxitem;
        @Bind(R.id.guanbiyuanyin_bxitem)
        TextView guanbiyuanyinBxitem;
        @Bind(R.id.shuxian1_bxitem)
        View shuxian1_bxitem;
        @Bind(R.id.shuxian2_bxitem)
        View shuxian2_bxitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
