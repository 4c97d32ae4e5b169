/*
 * Binds the permission rows. Each row is inflated once, with its icon, name and tick views cached
 * in a ViewHolder tag. Every bind sets all three views from the OneActivtyBean at that position,
 * so a recycled row carries nothing over from the row it showed before.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.myjson.OneActivtyBean;

import java.util.List;

/**
 * Permission rows of the first-run screen: icon, text and a tick that follows the row's flags.
 */
public class Oneadpter extends BaseAdapter {
    Activity context;
    List<OneActivtyBean> list;

    public Oneadpter(Activity context, List<OneActivtyBean> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.oneitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OneActivtyBean item = list.get(position);
        // getIco is passed as a drawable resource id and set directly, with no image loader
        // involved.
        holder.icoOneitem.setImageResource(item.getIco());
        holder.nameOneitem.setText(item.getName());
        // Set in both cases: quanxuan when flags is true, unquanxuan otherwise. This way a reused
        // row never keeps the tick of the row it showed before.
        holder.checkOneitem.setImageResource(item.isFlags() ? R.mipmap.quanxuan : R.mipmap.unquanxuan);
        return convertView;
    }

    static class ViewHolder {
        ImageView icoOneitem;
        TextView nameOneitem;
        ImageView checkOneitem;

        ViewHolder(View view) {
            icoOneitem = view.findViewById(R.id.ico_oneitem);
            nameOneitem = view.findViewById(R.id.name_oneitem);
            checkOneitem = view.findViewById(R.id.check_oneitem);
        }
    }
}
