/*
 * Shows a swipeable guide of four GIF pages before the app's main screens. onCreate binds the
 * views, reads and then clears the first-launch flag in SpUtil, and builds the pager. initData
 * creates one ImageView per id in mImageIds, and GuideAdapter serves those same instances as
 * pages. Tapping the last page or the skip image leads to Yindaoye on first launch and to
 * MainActivity otherwise, finishing this screen.
 */
package com.example.zhsq.myactivity.common;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bumptech.glide.Glide;
import com.example.zhsq.R;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.homepacke.Yindaoye;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class Guidactivity extends BaseActivity{

    ViewPager vpGuide;
    ImageView tiaoguoSpaactivyt;
    RelativeLayout activityGuide;

    /**
     * Filled once by initData; its size is the page count GuideAdapter reports.
     */
    List<ImageView> mImageViewList;//存放动态显示的控件ImageView

    /**
     * Captured before ISONE is overwritten, so the value checked at click time reflects the state
     * at launch.
     */
    private boolean isFirst;

    //存放图片id的数组
    private int[] mImageIds = new int[]{
            R.mipmap.sp1,
            R.mipmap.sp2,
            R.mipmap.sp3,
            R.mipmap.sp4
    };

    @Override
    public int setMyContentView() {
        return R.layout.guidelinear;
    }

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public String setTitile() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        //判断是否已登录
        if (SpUtil.getBoolean(this, SpUtil.ISLOGIN, false)) {
            goToActivityFinish(MainActivity.class);
        }

        disTitle();

        // The read must precede the write below; reversed, it would return false on every launch
        // and Yindaoye would never be reached. Example: a fresh install reads the default true and
        // stores false, so the next launch reads false.
        isFirst = SpUtil.getBoolean(this, SpUtil.ISONE, true);
        //标记已不是第一次进入
        SpUtil.putBoolean(this, SpUtil.ISONE, false);

        //显示界面
        initView();
    }



    /**
     * 显示界面控件的方法
     */
    protected void initView() {
        // Must run before setAdapter, since getCount reads mImageViewList and would fail while it
        // is null.
        initData();
        //创建适配器
        GuideAdapter adapter = new GuideAdapter();
        // 设置页面切换的效果
        vpGuide.setPageTransformer(true, new DepthPageTransformer());
        vpGuide.setAdapter(adapter);
        vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                System.out.println("state:" + i);
            }
        });
    }

    /**
     * 初始化要显示的数据
     */
    protected void initData() {
        mImageViewList = new ArrayList<ImageView>();


        //根据图片数量初始化ImageView
        for (int i = 0; i < mImageIds.length; i++) {

            //创建ImageView控件
            ImageView imageView = new ImageView(this);
            //设置大小以适配
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // Glide loads each resource id as an animated GIF into its ImageView.
            Glide.with(this).asGif().load(mImageIds[i]).into(imageView);

            //将控件添加到集合
            mImageViewList.add(imageView);

            //为最后一页添加进入按钮
            if (i == mImageIds.length - 1) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JMMIAgent.onClick(this, view);
                        if (isFirst) {
                            //进入引导页
                            goToActivityFinish(Yindaoye.class);
                        } else {
                            //进入主页
                            goToActivityFinish(MainActivity.class);
                        }
                    }
                });
            }
        }
    }

    /**
     * Same decision as the last-page listener, reached through the skip image.
     */
    public void onViewClicked() {
        if (isFirst) {
            //进入引导页
            goToActivityFinish(Yindaoye.class);
        } else {
            //进入主页
            goToActivityFinish(MainActivity.class);
        }
    }

    /**
     * 适配器类
     */
    class GuideAdapter extends PagerAdapter {
        /**
         * 1. 页面数量
         */
        @Override
        public int getCount() {
            return mImageViewList.size();

        }

        /**
         * 2. 判断是否从对象创建视图
         * view 总是相同对象，否则的话要判断该view是否来源于object
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so an identity
            // comparison is enough.
            return view == object;

        }


        /**
         * 3. 返回一个对象，这个对象表示了PagerAdapter适配器采用哪个对象
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //表示将position位置的View展示到container
            ImageView imageView = mImageViewList.get(position);
            // Pages are reused rather than recreated: destroyItem removes the same instance that a
            // later instantiateItem adds again.
            container.addView(imageView);
            return imageView;

        }

        /**
         * 4. 移除一个对象
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }
    }
}
