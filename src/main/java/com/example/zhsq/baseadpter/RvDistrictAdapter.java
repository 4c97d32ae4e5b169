/*
 * Feeds an indexed list of districts with sticky headers, reusing the community row layouts. The
 * index library requests header and content rows separately; this adapter inflates a layout for
 * each and writes each DistrictBean's name into content rows. The constructor's Context is used
 * only for inflation, while the list goes to the library superclass.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ittiger.indexlist.adapter.IndexStickyViewAdapter;

import com.example.zhsq.R;
import com.example.zhsq.myjson.DistrictBean;

import java.util.List;

public class RvDistrictAdapter extends IndexStickyViewAdapter<DistrictBean> {
    private final Context context;

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_cummunity_top, viewGroup, false);
        return new DistrictTitleViewHolder(view);
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder viewHolder, int i, String s) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_cummunity, viewGroup, false);
        return new DistrictContentViewHolder(view);
    }

    /**
     * Safe to cast since onCreateContentViewHolder only ever returns a DistrictContentViewHolder
     * for content rows.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int i, DistrictBean model) {
        ((DistrictContentViewHolder) viewHolder).tvName.setText(model.getName());

    }

    public RvDistrictAdapter(Context context, List<DistrictBean> list) {
        super(list);
        this.context = context;
    }

    /**
     * The header row's text view is looked up once at creation.
     */
    class DistrictTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTop;

        public DistrictTitleViewHolder(View view) {
            super(view);
            tvTop = view.findViewById(R.id.tv_top);

        }
    }

    /**
     * Holds tv_name so binding a district row needs no view search.
     */
    class DistrictContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public DistrictContentViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
