/*
 * Shows a list of video items fetched with type "3", using a vertical RecyclerView and
 * VideoAdapter. getdata refills the shared list in place and tells the adapter to redraw. Playback
 * is managed through the single NiceVideoPlayerManager instance: a recycled row releases the
 * current player only if that player is its own, onStop releases it, and a back press is offered
 * to the manager first.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.VideoAdapter;
import com.example.zhsq.baseadpter.VideoViewHolder;
import com.example.zhsq.myjson.ShequxinwenJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Sanhuiyike extends BaseActivity {
    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "三会一课";
    }

    @Override
    @LayoutRes
    public int setMyContentView() {
        return R.layout.recycleviewlinear;
    }

    /**
     * Filled by ButterKnife.bind in onCreate and null before that.
     */
    RecyclerView lvListviewlayout;
    VideoAdapter adapter;
    /**
     * The adapter holds this same list, so refilling it in place and notifying is enough to update
     * the screen.
     */
    List<ShequxinwenJson> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        lvListviewlayout.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView's own size does not depend on its content, so changes to the items do
        // not force a relayout of the view itself.
        lvListviewlayout.setHasFixedSize(true);
        adapter = new VideoAdapter(this, list);
        lvListviewlayout.setAdapter(adapter);
        // When a row scrolls off and is recycled, its player is released only if it is the one
        // currently playing, so a video playing in another row is not interrupted.
        lvListviewlayout.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
                try {
                    // A holder of another type throws ClassCastException here. That exception is
                    // caught below and the user sees a "播放失败" toast.
                    VideoViewHolder holder = (VideoViewHolder) viewHolder;
                    if (holder.mVideoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    }
                } catch (Exception e) {
                    MyToastUtil.showToastByType("播放失败", 1);
                }
            }
        });
        getdata();
    }

    void getdata() {
        Map<String, String> params = new HashMap<>();
        // The only parameter sent is type=3.
        params.put("type", "3");
        RequestData requestData = new RequestData();
        requestData.requestPost(params, null, null, "https://portal.community.example/wisdom/app/home/appEfficiencyWenZheng", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                List<ShequxinwenJson> tempList = new Gson().fromJson(data, new TypeToken<List<ShequxinwenJson>>() {
                }.getType());
                // Clearing before adding keeps each response from stacking on earlier results.
                list.clear();
                list.addAll(tempList);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void result2(String data) {

            }
        };

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the current player when the screen stops, so playback does not continue while
        // the screen is hidden.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the player manager returns true it has handled the press itself, so the screen stays
        // open. Otherwise the normal back action runs.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }
}
