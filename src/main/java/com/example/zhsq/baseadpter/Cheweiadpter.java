/*
 * Shows one row per CheweiguanliJson.SpaceBean, styled by whether that space's state is 0 or not.
 * getView reuses recycled rows through a ButterKnife-bound ViewHolder kept in the view's tag. It
 * then rewrites every view in the row from the SpaceBean at that position.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myjson.CheweiguanliJson;
import com.evbebex.SetImgUtil;

import java.util.List;

public class Cheweiadpter extends BaseAdapter{
    /**
     * Stored by reference. getCount reads its size on each call, so changes to the caller's list
     * appear after notifyDataSetChanged, and a null list would fail there.
     */
    List<CheweiguanliJson.SpaceBean> spaceList;
        Context context;
    public Cheweiadpter(Context context,List<CheweiguanliJson.SpaceBean> list){
        this.context=context;
        this.spaceList=list;
    }
    @Override
    public int getCount() {
        return spaceList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder holder;
        // Inflate and bind only when there is no recycled view; otherwise take the holder back
        // from the tag.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.cheweiitem,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.cheweiCwitem.setText(spaceList.get(position).getName());
        // State 0 takes the kongxian style and hides the car number; every other state takes the
        // manglu style and shows getCarNum(). Each branch sets all four views, because a recycled
        // row may still hold the other state's look.
        if(spaceList.get(position).getState()==0){
            holder.zhuangtaiCwitem.setBackgroundResource(R.drawable.kongxian);
            holder.zhuangtaiCwitem.setText("空闲");
            SetImgUtil.setImg(context,holder.zhuangtaiimgCwgl,R.mipmap.cheweikongxian,0);
            holder.chepaihaoCwitem.setVisibility(View.GONE);
            holder.backgrlinearCwgl.setBackgroundResource(R.mipmap.kongxianbg);
        }else {
            holder.zhuangtaiCwitem.setBackgroundResource(R.drawable.manglu);
            holder.zhuangtaiCwitem.setText("忙碌");
            SetImgUtil.setImg(context,holder.zhuangtaiimgCwgl,R.mipmap.cheweimanglu,0);
            holder.chepaihaoCwitem.setVisibility(View.VISIBLE);
            holder.chepaihaoCwitem.setText(spaceList.get(position).getCarNum());
            holder.backgrlinearCwgl.setBackgroundResource(R.mipmap.manglubg);
        }
        return convertView;
    }
    /**
     * Its field names and ids must match Cheweiadpter$ViewHolder$$ViewBinder, which
     * ButterKnife.bind uses to fill them.
     */
    static class ViewHolder {
        @Bind(R.id.chewei_cwitem)
        TextView cheweiCwitem;
        @Bind(R.id.zhuangtai_cwitem)
        TextView zhuangtaiCwitem;
        @Bind(R.id.zhuangtaiimg_cwgl)
        ImageView zhuangtaiimgCwgl;

        @Bind(R.id.chepaihao_cwitem)
        TextView chepaihaoCwitem;
        @Bind(R.id.backgrlinear_cwgl)
        LinearLayout backgrlinearCwgl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
