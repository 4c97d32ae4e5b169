/*
 * Binds complaint records to rows holding a time, a type, the text and a non-scrolling photo grid,
 * with the views cached in a ViewHolder tag. Each bind builds a fresh list of the record's
 * non-empty photo addresses. It then gives the grid a new Tongxingjiluimgadpter over that list, so
 * a recycled row never shows another record's photos.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.myjson.TousujiluJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaint records: time, whether it was sent anonymously (type 1, as Wuyetousu sends it), the
 * text, and the up to three photos in a grid (empty photo slots are skipped).
 */
public class Tousujiluadpter extends BaseAdapter {
    Activity context;
    List<TousujiluJson> list;

    public Tousujiluadpter(Activity context, List<TousujiluJson> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.tousujiluitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TousujiluJson item = list.get(position);
        holder.timeTsjlitem.setText(item.getCreatime());
        // Any type other than 1 shows the second label, so a type of 0 or 2 gets the same text.
        holder.typeTsjlitem.setText(item.getType() == 1 ? "匿名投诉" : "实名投诉");
        holder.infoTsjlitem.setText(item.getInfo());
        // Built new on each bind. If photo1 is set, photo2 is empty and photo3 is null, the list
        // holds one entry and the grid shows one picture.
        List<String> photo = new ArrayList<>();
        for (String p : new String[]{item.getPhoto1(), item.getPhoto2(), item.getPhoto3()}) {
            // Null is checked first so that equals is never called on a null reference.
            if (p != null && !p.equals("")) {
                photo.add(p);
            }
        }
        // A new adapter on each bind replaces whatever grid adapter the recycled row had.
        holder.gvTsjlitem.setAdapter(new Tongxingjiluimgadpter(context, photo));
        return convertView;
    }

    static class ViewHolder {
        TextView timeTsjlitem;
        TextView typeTsjlitem;
        TextView infoTsjlitem;
        NoScrollGridView gvTsjlitem;

        ViewHolder(View view) {
            timeTsjlitem = view.findViewById(R.id.time_tsjlitem);
            typeTsjlitem = view.findViewById(R.id.type_tsjlitem);
            infoTsjlitem = view.findViewById(R.id.info_tsjlitem);
            gvTsjlitem = view.findViewById(R.id.gv_tsjlitem);
        }
    }
}
