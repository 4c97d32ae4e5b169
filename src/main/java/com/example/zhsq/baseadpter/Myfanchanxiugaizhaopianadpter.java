/*
 * Feeds a list of uploaded photos plus one trailing "add" cell, backed by the caller's
 * photopathJson list, which the adapter edits in place. getView reuses rows through the tag-stored
 * ViewHolder. It shows a photo with a delete button for every index below the list size, and a
 * placeholder with a hint for the index equal to it. Deleting removes the entry, tells the hosting
 * Myfangchuanxiugaizhaopian activity through enable() and redraws. Tapping the placeholder either
 * toasts the three-photo limit or asks that activity for permissions.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.meactivity.Myfangchuanxiugaizhaopian;
import com.example.zhsq.myjson.photopathJson;
import com.evbebex.MyToastUtil;
import com.evbebex.SetImgUtil;

import java.util.List;

public class Myfanchanxiugaizhaopianadpter extends BaseAdapter {

    private Context mContext;
    private List<photopathJson> btpath;

    public Myfanchanxiugaizhaopianadpter(Context mContext, List<photopathJson> btpath) {
        this.mContext = mContext;
        this.btpath = btpath;
    }

    @Override
    public int getCount() {
        // One more than the photo count, for the add cell; e.g. two photos give three rows, where
        // indexes 0 and 1 show photos and index 2 shows the placeholder.
        return btpath.size()+1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int postion, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView= LayoutInflater.from(mContext).inflate(R.layout.addyezhurenzhengitem,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Row 3 is hidden whatever it holds: with three photos the add cell sits at index 3, so it
        // disappears at the limit.
        if (postion==3){
            convertView.setVisibility(View.GONE);
        }else {
            convertView.setVisibility(View.VISIBLE);
        }

        if (postion<btpath.size()){
            SetImgUtil.setImg(mContext,viewHolder.cardzhengYzrzitem,btpath.get(postion).getPath(),0);
            viewHolder.cardflag1Yzrzitem.setVisibility(View.GONE);
            viewHolder.deletezhengmianYzrzitem.setVisibility(View.VISIBLE);
            viewHolder.hittv_yzrzitem.setVisibility(View.GONE);
        }else {
            viewHolder.cardzhengYzrzitem.setImageResource(R.mipmap.cardfan);
            viewHolder.cardflag1Yzrzitem.setVisibility(View.VISIBLE);
            viewHolder.deletezhengmianYzrzitem.setVisibility(View.GONE);
            viewHolder.hittv_yzrzitem.setVisibility(View.VISIBLE);
        }
        //移除图片
        viewHolder.deletezhengmianYzrzitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                // Removes by the position captured when this row was bound; the context cast
                // requires the adapter to be built with a Myfangchuanxiugaizhaopian.
                btpath.remove(postion);
                ((Myfangchuanxiugaizhaopian)mContext).enable();
                notifyDataSetChanged();
            }
        });
        //请求权限
        viewHolder.cardzhengYzrzitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                // Only the placeholder cell, whose position equals the list size, reacts; photo
                // cells ignore the tap.
                if (postion==btpath.size()){
                    if (btpath.size()==3){
                        MyToastUtil.showToastByType("最多上传三张免冠照",1);
                    }else {
                        ((Myfangchuanxiugaizhaopian)mContext).requestMorePermissions();

                    }
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView cardzhengYzrzitem;

        ImageView cardflag1Yzrzitem;

        ImageView deletezhengmianYzrzitem;

        TextView hittv_yzrzitem;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
