/*
 * Feeds ShequxinwenJson items into VideoViewHolder rows for a RecyclerView. When a sanhuiyikeitem
 * row is inflated, its holder gets its own TxVideoPlayerController. Binding only hands the item at
 * the position to the holder's bindData, so each controller stays with its holder as rows are
 * recycled.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhsq.R;
import com.example.zhsq.myjson.ShequxinwenJson;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    private Context mContext;
    List<ShequxinwenJson> list;

    public VideoAdapter(Context context, List<ShequxinwenJson> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.sanhuiyikeitem, parent, false);
        VideoViewHolder holder = new VideoViewHolder(itemView);
        // The controller is attached once at creation rather than on each bind, giving exactly one
        // controller per holder.
        holder.setController(new TxVideoPlayerController(mContext));
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
