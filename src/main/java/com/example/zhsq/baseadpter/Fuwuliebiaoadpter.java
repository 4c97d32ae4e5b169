/*
 * Lists services by name. A row is inflated only when none is recycled, and its one text view is
 * kept in a ViewHolder tag. Each bind writes the name of the entry at that position. No other
 * field of the entry is shown, and getItem and getItemId return no data, so click handlers look
 * the entry up in their own list.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.myjson.BanshidatingJson;

import java.util.List;

/**
 * Services of one hall item, one name per row; the caller opens a row by its type.
 */
public class Fuwuliebiaoadpter extends BaseAdapter {
    Activity context;
    List<BanshidatingJson> list;

    public Fuwuliebiaoadpter(Activity context, List<BanshidatingJson> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.fuwuliebiaoitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Read afresh on each bind, so edits to the list show after notifyDataSetChanged.
        BanshidatingJson item = list.get(position);
        holder.nameFwlbitem.setText(item.getName());
        return convertView;
    }

    static class ViewHolder {
        TextView nameFwlbitem;

        ViewHolder(View view) {
            nameFwlbitem = view.findViewById(R.id.name_fwlbitem);
        }
    }
}
