/*
 * Serves an eight-cell grid from two parallel lists, one of icon ids and one of labels, both
 * filled in the constructor. Cells are reused through a ViewHolder kept in each view's tag.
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

import com.example.zhsq.R;
import com.evbebex.SetImgUtil;

import java.util.ArrayList;
import java.util.List;

public class HometopGvadpter extends BaseAdapter {
    Context context;
    /**
     * listtop.get(i) and listtopdata.get(i) describe the same cell. Because getCount follows
     * listtop, a shorter label list would make getView throw.
     */
    List<Integer> listtop = new ArrayList<>();
    List<String> listtopdata = new ArrayList<>();

    public HometopGvadpter(Context context) {
        this.context = context;
        listtop.add(R.mipmap.jwzx);
        listtop.add(R.mipmap.hometop1);
        listtop.add(R.mipmap.hometop2);
        listtop.add(R.mipmap.hometop3);
        listtop.add(R.mipmap.hometop4);
        listtop.add(R.mipmap.hometop5);
        listtop.add(R.mipmap.hometop7);
        listtop.add(R.mipmap.hometop8);

        listtopdata.add("警务在线");
        listtopdata.add("政务服务");
        listtopdata.add("访客通行");
        listtopdata.add("生活缴费");
        listtopdata.add("车位管理");
        listtopdata.add("党务宣传");
        listtopdata.add("通讯工程师");
        listtopdata.add("更多");
    }

    @Override
    public int getCount() {
        // Returns 8 with the lists as the constructor fills them.
        return listtop.size();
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
        ViewHolder viewHolder = null;

        if (convertView == null) {
            // Inflation and view lookup happen only when no recycled view is passed in. Later
            // calls take the holder from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.hometopgvitem, null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both values are set on every call, because a recycled cell still shows the icon and
        // label of its previous position.
        SetImgUtil.setImg(context, viewHolder.imgHometopgv, listtop.get(i), 0);
        viewHolder.tvHometopgv.setText(listtopdata.get(i));

        return convertView;
    }


    static class ViewHolder {
        ImageView imgHometopgv;
        TextView tvHometopgv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
