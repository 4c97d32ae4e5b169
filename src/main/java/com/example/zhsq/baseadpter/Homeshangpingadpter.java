/*
 * Fills the goods grid. Each cell is inflated once, with its image and name views cached in a
 * ViewHolder tag. Each bind hands the item's image address to SetImgUtil.setImg and sets the
 * item's name. Cells are recycled, so both views are written on every bind to replace what the
 * previous item left.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbebex.SetImgUtil;
import com.example.zhsq.R;
import com.example.zhsq.myjson.HomepageJson;

import java.util.List;

/**
 * Goods grid of the home page: the picture and name of each item.
 */
public class Homeshangpingadpter extends BaseAdapter {
    Activity context;
    List<HomepageJson.ShangpinBean> list;

    public Homeshangpingadpter(Activity context, List<HomepageJson.ShangpinBean> list) {
        this.context = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.homeshangpinitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomepageJson.ShangpinBean item = list.get(position);
        // Loaded on every bind so that a recycled cell gets the new item's picture instead of
        // keeping the old one.
        SetImgUtil.setImg(context, holder.imgHomespitem, item.getImg(), 0);
        holder.nameHomespitem.setText(item.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView imgHomespitem;
        TextView nameHomespitem;

        ViewHolder(View view) {
            imgHomespitem = view.findViewById(R.id.img_homespitem);
            nameHomespitem = view.findViewById(R.id.name_homespitem);
        }
    }
}
