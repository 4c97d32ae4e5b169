/*
 * Feeds an indexed list of communities with sticky headers. The index library asks separately for
 * header rows and content rows, and this adapter inflates one layout for each and puts each
 * QiehuanshequJson's name into the content rows. The Context from the constructor is kept only for
 * inflating, and the list goes to the library superclass.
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
import com.example.zhsq.myjson.QiehuanshequJson;

import java.util.List;

public class RvCommunityAdapter extends IndexStickyViewAdapter<QiehuanshequJson> {
    private final Context context;

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup viewGroup) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_cummunity_top, viewGroup, false);
        return new CommunityTitleViewHolder(view);
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder viewHolder, int i, String s) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_cummunity, viewGroup, false);
        return new CommunityContentViewHolder(view);
    }

    /**
     * The cast holds because onCreateContentViewHolder is the only factory for content rows and
     * always builds a CommunityContentViewHolder.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int i, QiehuanshequJson model) {
        ((CommunityContentViewHolder) viewHolder).tvName.setText(model.getName());
    }

    public RvCommunityAdapter(Context context, List<QiehuanshequJson> list) {
        super(list);
        this.context = context;
    }

    /**
     * Looks up its text view once when created, so later binds skip findViewById.
     */
    class CommunityTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTop;

        public CommunityTitleViewHolder(View view) {
            super(view);
            tvTop = view.findViewById(R.id.tv_top);

        }
    }

    /**
     * Caches tv_name, which onBindContentViewHolder fills with the community name.
     */
    class CommunityContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public CommunityContentViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
