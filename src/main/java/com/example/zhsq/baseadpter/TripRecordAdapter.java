/*
 * Displays trip records in a RecyclerView, one row per TripRecordBean in the list given to the
 * constructor. onCreateViewHolder inflates item_trip_record, and ViewHolder looks up its five
 * views once per inflated row. onBindViewHolder then fills those cached views from the bean at the
 * position, so a recycled row only pays for the text, color and icon updates. The adapter keeps
 * the caller's list itself rather than a copy, so later changes to that list appear once the
 * adapter is notified.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zhsq.R;
import com.example.zhsq.myjson.TripRecordBean;

import java.util.List;

public class TripRecordAdapter extends RecyclerView.Adapter<TripRecordAdapter.ViewHolder> {
    private final List<TripRecordBean> tripRecordBeanList;
    private final Context context;

    public TripRecordAdapter(Context context, List<TripRecordBean> tripRecordBeanList) {
        this.context = context;
        this.tripRecordBeanList = tripRecordBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView supplies a position in 0..getItemCount()-1, so the list is indexed without
        // a bounds check.
        TripRecordBean tripRecordBean = tripRecordBeanList.get(position);
        holder.tvInfo.setText(tripRecordBean.getInfo());
        // The temperature gets a degree sign appended, so a value of 36.5 is shown as "36.5°".
        holder.tvTemp.setText(tripRecordBean.getTemperature() + "°");
        holder.tvTime.setText(tripRecordBean.getCreatime());
        // Type 0 means leaving the community (blue text, chu icon) and 1 means returning (red
        // text, ru icon). Any other value changes nothing here, so the type text, color and icon
        // stay as they were from this holder's previous bind.
        switch (tripRecordBean.getType()) {
            case 0:
                holder.tvType.setText("出社区");
                holder.tvType.setTextColor(context.getResources().getColor(R.color.blue));
                holder.ivType.setBackgroundResource(R.mipmap.chu);
                break;
            case 1:
                holder.tvType.setText("返回社区");
                holder.tvType.setTextColor(context.getResources().getColor(R.color.red));
                holder.ivType.setBackgroundResource(R.mipmap.ru);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return tripRecordBeanList.size();
    }

    /**
     * Static so that holders keep no reference to the adapter; the findViewById lookups run only
     * when a row is inflated, not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvType;
        private TextView tvInfo;
        private ImageView ivType;
        private TextView tvTemp;
        private TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ivType = itemView.findViewById(R.id.iv_type);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTemp = itemView.findViewById(R.id.tv_temp);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
