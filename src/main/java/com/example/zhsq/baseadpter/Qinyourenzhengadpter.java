/*
 * Shows YzDetailJson.InfoBean records as rows of a name with the relation in parentheses, a phone
 * number and a masked id card number, and passes delete taps to a caller-supplied
 * onDeleteListener. getView reuses row views through a tagged ViewHolder and binds each row's
 * delete listener again with that row's position. The adapter itself never changes the list, so
 * removing a record is left to whoever implements the listener.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myjson.YzDetailJson;

import java.util.List;

public class Qinyourenzhengadpter extends BaseAdapter {
    Context context;
    List<YzDetailJson.InfoBean> list;
    private onDeleteListener onDeleteListener;

    public Qinyourenzhengadpter(Context context, List<YzDetailJson.InfoBean> list, onDeleteListener onDeleteListener) {
        this.context = context;
        this.list = list;
        this.onDeleteListener = onDeleteListener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.qinyourenzhengitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameQylistitem.setText(list.get(position).getAuthentication_name() + "(" + list.get(position).getGuanxi() + ")");
        holder.phoneQylistitem.setText(list.get(position).getAuthentication_phone());
        // Keeps the first six and last two characters of the id card string around a fixed run of
        // ten asterisks, so an 18-character value shows as 6+10+2 characters. A string shorter
        // than six characters makes substring throw.
        holder.cardnumberQylistitem.setText(list.get(position).getAuthentication_idcard().substring(0, 6) + "**********" + list.get(position).getAuthentication_idcard().substring(list.get(position).getAuthentication_idcard().length() - 2));
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                onDeleteListener.onDeleteListener(position);
            }
        });
        return convertView;
    }

    /**
     * Callback through which the adapter reports the position of the tapped row and leaves removal
     * to the implementer.
     */
    public interface onDeleteListener {
        void onDeleteListener(int position);
    }

    static class ViewHolder {
        TextView nameQylistitem;
        TextView phoneQylistitem;
        TextView cardnumberQylistitem;
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
