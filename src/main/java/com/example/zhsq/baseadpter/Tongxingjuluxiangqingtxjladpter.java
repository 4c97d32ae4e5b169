/*
 * Binds the entries of one access record to rows inflated from txjlxqitem. Each row's name and
 * time views are found once and kept in a ViewHolder tag. Each bind reads the entry at its
 * position and writes the person's name and the creation time; nothing else of the entry is shown.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.myjson.TongxingjiluxiangqingJson;

import java.util.List;

/**
 * Entries of one access record: who passed and when.
 */
public class Tongxingjuluxiangqingtxjladpter extends BaseAdapter {
    Activity context;
    List<TongxingjiluxiangqingJson.ListBean> list;

    public Tongxingjuluxiangqingtxjladpter(Activity context, List<TongxingjiluxiangqingJson.ListBean> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.txjlxqitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Read by position on each bind, so the list must not shrink between getCount and getView
        // without a call to notifyDataSetChanged.
        TongxingjiluxiangqingJson.ListBean item = list.get(position);
        holder.nameTxjlxqitem.setText(item.getName());
        holder.timeTxjlxqitem.setText(item.getCreatime());
        return convertView;
    }

    /**
     * Holds the two text views of a row; one is built for each inflated row.
     */
    static class ViewHolder {
        TextView nameTxjlxqitem;
        TextView timeTxjlxqitem;

        ViewHolder(View view) {
            nameTxjlxqitem = view.findViewById(R.id.name_txjlxqitem);
            timeTxjlxqitem = view.findViewById(R.id.time_txjlxqitem);
        }
    }
}
