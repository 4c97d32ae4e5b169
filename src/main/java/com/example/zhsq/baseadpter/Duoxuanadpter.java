/*
 * Shows the choices of a multi-choice field, one cell per choice with its views cached in a
 * ViewHolder. Every bind sets both the text and the tick image from the choice's current state.
 * The adapter keeps no selection of its own; the SonBean list passed in holds all of it.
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
import com.example.zhsq.myjson.WenjianxiangqingJson;

import java.util.List;

/**
 * Multi-choice field of an application form: one cell per choice, ticked when its ischeck is set.
 * The caller flips ischeck on a tap and calls notifyDataSetChanged.
 */
public class Duoxuanadpter extends BaseAdapter {
    Activity context;
    List<WenjianxiangqingJson.SonBean> list;

    public Duoxuanadpter(Activity context, List<WenjianxiangqingJson.SonBean> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.duoxuanitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.contentDxitem.setText(list.get(position).getVals());
        // Both branches set an image because a recycled cell may still show another choice's
        // state. For example, a cell that showed a ticked choice and is reused for an unticked one
        // switches to unquanxuan.
        holder.checkDxitem.setImageResource(list.get(position).isIscheck() ? R.mipmap.quanxuan : R.mipmap.unquanxuan);
        return convertView;
    }

    static class ViewHolder {
        ImageView checkDxitem;
        TextView contentDxitem;

        ViewHolder(View view) {
            checkDxitem = view.findViewById(R.id.check_dxitem);
            contentDxitem = view.findViewById(R.id.content_dxitem);
        }
    }
}
