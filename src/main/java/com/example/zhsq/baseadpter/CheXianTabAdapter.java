/*
 * Puts each string of the list into one text cell and reuses a recycled cell when the grid passes
 * one in. getItem and getItemId carry no data, so callers read from their own list by position.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zhsq.R;

import java.util.List;

/**
 * One text cell per string; XianZhongFragment fills the list row by row (headers first) and sets
 * the column count in its layout.
 */
public class CheXianTabAdapter extends BaseAdapter {
    Activity context;
    List<String> list;

    public CheXianTabAdapter(Activity context, List<String> list) {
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
        TextView tv;
        if (convertView == null) {
            // Inflated only when no recycled cell is given; a recycled cell keeps its layout and
            // only gets new text.
            convertView = LayoutInflater.from(context).inflate(R.layout.chexiantabitem, null);
        }
        // Looked up on every call, since no holder is kept in the cell's tag.
        tv = convertView.findViewById(R.id.tv_chexiantab);
        tv.setText(list.get(position));
        return convertView;
    }
}
