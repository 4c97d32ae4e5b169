/*
 * Pages advertisement images from a list of GuanggaoBean for a ViewPager. instantiateItem inflates
 * a page, loads the bean's image through SetImgUtil, and sets a click that reports the page
 * position to the listener given through setOnClickListener. It then adds the page to the
 * container, and destroyItem removes it again. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page from the current list.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myjson.HomepageJson;
import com.evbebex.SetImgUtil;

import java.util.List;

public class VpHomeGuangGaoAdapter extends PagerAdapter {
    private final Context context;
    private final List<HomepageJson.GuanggaoBean> list;

    public VpHomeGuangGaoAdapter(Context context, List<HomepageJson.GuanggaoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough to match the two.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vp_guanggao, container, false);
        ImageView imageView = view.findViewById(R.id.iv_guanggao);
        SetImgUtil.setImg(context, imageView, list.get(position).getImg(), 0);
        // 点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // JMMIAgent records the click for analytics before the app's own listener runs.
                JMMIAgent.onClick(this, v);
                // The position is captured when the page is built, but the listener field is read
                // at click time, so a listener set after the pages exist is still the one called.
                onClickListener.onClickListener(position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged the
        // pages are destroyed and recreated from the list.
        return PagerAdapter.POSITION_NONE;
    }

    private onClickListener onClickListener;

    public void setOnClickListener(onClickListener listener){
        onClickListener = listener;
    }

    public interface onClickListener{
        void onClickListener(int position);
    }
}
