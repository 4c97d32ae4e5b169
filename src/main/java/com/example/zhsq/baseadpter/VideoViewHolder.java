package com.example.zhsq.baseadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.zhsq.R;
import com.example.zhsq.myjson.ShequxinwenJson;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

/**
 * Row of the 三会一课 video list: one NiceVideoPlayer whose controller is set once per holder by
 * VideoAdapter; each bind gives it the row's title and video url.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {

    public NiceVideoPlayer mVideoPlayer;
    private TxVideoPlayerController mController;

    public VideoViewHolder(View itemView) {
        super(itemView);
        mVideoPlayer = itemView.findViewById(R.id.nice_video_player);
    }

    public void setController(TxVideoPlayerController controller) {
        mController = controller;
        mVideoPlayer.setController(mController);
    }

    public void bindData(ShequxinwenJson video) {
        mController.setTitle(video.getTitle());
        mVideoPlayer.setUp(video.getUrl(), null);
    }
}
