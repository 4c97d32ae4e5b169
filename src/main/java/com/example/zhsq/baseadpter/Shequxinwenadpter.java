/*
 * Binds news entries to rows inflated from xiaonengwenzhengitem, with the image, title and time
 * views kept in a ViewHolder tag. Each bind loads the entry's picture through SetImgUtil and
 * writes its title and creation time. All three views are set every time, so a recycled row drops
 * the previous entry's content.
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
import com.example.zhsq.myjson.ShequxinwenJson;

import java.util.List;

/**
 * Community news rows (same row layout as Xiaonengwenzhengadoter): picture, title and time.
 */
public class Shequxinwenadpter extends BaseAdapter {
    Activity context;
    List<ShequxinwenJson> list;

    public Shequxinwenadpter(Activity context, List<ShequxinwenJson> list) {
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
            // The xnwz view ids below belong to this shared layout, so renaming them in the layout
            // affects both adapters that use it.
            convertView = LayoutInflater.from(context).inflate(R.layout.xiaonengwenzhengitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShequxinwenJson item = list.get(position);
        SetImgUtil.setImg(context, holder.imgXnwzitem, item.getImg(), 0);
        // The entry's title fills the view the holder calls content.
        holder.contentXnwzitem.setText(item.getTitle());
        holder.timeXnwzitem.setText(item.getCreatime());
        return convertView;
    }

    static class ViewHolder {
        ImageView imgXnwzitem;
        TextView contentXnwzitem;
        TextView timeXnwzitem;

        ViewHolder(View view) {
            imgXnwzitem = view.findViewById(R.id.img_xnwzitem);
            contentXnwzitem = view.findViewById(R.id.content_xnwzitem);
            timeXnwzitem = view.findViewById(R.id.time_xnwzitem);
        }
    }
}
