/*
 * Binds each organisation entry to a row. A new row is inflated only when none is recycled, and
 * its two text views are found once and kept in a ViewHolder stored as the row's tag. Each call
 * writes the entry's post and name into them. The list belongs to the caller and is read by
 * position on each bind.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.myjson.DangzuzhijiagouJson;

import java.util.List;

/**
 * Party organisation list: each row shows a post and the name of the person holding it.
 */
public class Dangzuzhijiagouadpter extends BaseAdapter {
    Activity context;
    List<DangzuzhijiagouJson.ListBean> list;

    public Dangzuzhijiagouadpter(Activity context, List<DangzuzhijiagouJson.ListBean> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.dangzuzhijiagouitem, null);
            holder = new ViewHolder(convertView);
            // The tag carries the holder so that a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DangzuzhijiagouJson.ListBean item = list.get(position);
        holder.jobsDzzjgitem.setText(item.getJobs());
        holder.nameDzzjgitem.setText(item.getName());
        return convertView;
    }

    /**
     * Caches the two text views of one row; one is created for each inflated row.
     */
    static class ViewHolder {
        TextView jobsDzzjgitem;
        TextView nameDzzjgitem;

        ViewHolder(View view) {
            jobsDzzjgitem = view.findViewById(R.id.jobs_dzzjgitem);
            nameDzzjgitem = view.findViewById(R.id.name_dzzjgitem);
        }
    }
}
