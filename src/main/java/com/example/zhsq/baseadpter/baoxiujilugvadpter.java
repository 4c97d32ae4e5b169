/*
 * Shows a fixed array of photo addresses as tiles. The upload tile layout is inflated when no tile
 * is recycled, and its extra controls are hidden once at that point. Each bind loads
 * strings[position] into the card image. The array is only read by index here and never changed,
 * and its length gives the tile count.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.zhsq.R;
import com.evbebex.SetImgUtil;

/**
 * Photos of one repair record (its img field split on commas), in the photo tile layout with its
 * flag, delete button and hint hidden.
 */
public class baoxiujilugvadpter extends BaseAdapter {
    Context context;
    String[] strings;

    public baoxiujilugvadpter(Context context, String[] strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        // A zero-length array gives an empty grid.
        return strings.length;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.addyezhurenzhengitem, null);
            convertView.findViewById(R.id.cardflag1_yzrzitem).setVisibility(View.GONE);
            convertView.findViewById(R.id.deletezhengmian_yzrzitem).setVisibility(View.GONE);
            convertView.findViewById(R.id.hittv_yzrzitem).setVisibility(View.GONE);
        }
        ImageView img = convertView.findViewById(R.id.cardzheng_yzrzitem);
        SetImgUtil.setImg(context, img, strings[position], 0);
        return convertView;
    }
}
