/*
 * Binds check-in records to rows that are inflated once and keep their two text views in a
 * ViewHolder tag. Each bind writes the record's time text as it is stored and its points with a
 * plus sign in front. Nothing is formatted or sorted here, so rows appear in list order.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.myjson.QiandaojiluJson;

import java.util.List;

/**
 * Check-in records: the time of each check-in and the points it earned.
 */
public class Qiandaojiluadpter extends BaseAdapter {
    Activity context;
    List<QiandaojiluJson.ListBean> list;

    public Qiandaojiluadpter(Activity context, List<QiandaojiluJson.ListBean> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.qiandaojiluitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QiandaojiluJson.ListBean item = list.get(position);
        holder.timeQdjlitem.setText(item.getCreatime());
        // String concatenation turns the jf value into text, so a jf of 5 is shown as +5.
        holder.jfQdjlitem.setText("+" + item.getJf());
        return convertView;
    }

    static class ViewHolder {
        TextView timeQdjlitem;
        TextView jfQdjlitem;

        ViewHolder(View view) {
            timeQdjlitem = view.findViewById(R.id.time_qdjlitem);
            jfQdjlitem = view.findViewById(R.id.jf_qdjlitem);
        }
    }
}
