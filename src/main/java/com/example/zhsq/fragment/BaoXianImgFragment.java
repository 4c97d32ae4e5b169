/*
 * Shows three insurance images (car badge, compulsory policy, commercial policy) whose URLs arrive
 * as a YingxaingBean posted on EventBus. For each event it hides the section of any empty URL and
 * loads each URL into its ImageView. It also downloads each URL as a bitmap, saves it to a local
 * file and stores that path in mapImg under a fixed key. Tapping an image opens
 * CheXianSaveImgActivity with the stored path under "bmp". Events are received only between the
 * register call in onCreate and the unregister call in onDestroy.
 */
package com.example.zhsq.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.zhsq.R;
import com.example.zhsq.myactivity.meactivity.CheXianSaveImgActivity;
import com.example.zhsq.myjson.YingxaingBean;
import com.lidroid.xutils.util.LogUtils;
import com.evbebex.BitmapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaoXianImgFragment extends BaseFragment {
    ImageView iv_bx_info_img;
    ImageView iv_bx_sybd_img;
    ImageView iv_cb_img;
    RelativeLayout rl_cx_cb;
    RelativeLayout rl_cx_jqbd;
    RelativeLayout rl_cx_sybd;
    RelativeLayout rl_cximg_nomol;

    /**
     * Single shared instance handed out by newInstance; onDestroy sets it back to null so that the
     * next call creates a new fragment.
     */
    private static BaoXianImgFragment baoXianImgFragment;

    private List<String> list = new ArrayList<>();
    /**
     * These three strings are the keys of mapImg. Each receiveMessage writes all three keys, and
     * onClickimg reads one of them.
     */
    private String strCb = "strCb";
    private String strJQ = "strJQ";
    private String strSY = "strSY";
    // image key -> saved local file path
    private Map<String, String> mapImg = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    public static BaoXianImgFragment newInstance() {
        if (baoXianImgFragment == null) {
            baoXianImgFragment = new BaoXianImgFragment();
        }
        return baoXianImgFragment;
    }

    public void onClickimg(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_bx_sybd_img://商业保单
                // The value is null until the matching getBmp download has finished and been
                // saved, so an early tap passes a null path.
                bundle.putString("bmp", mapImg.get(strSY));
                toClass(getActivity(), CheXianSaveImgActivity.class, bundle);
                break;
            case R.id.iv_bx_info_img: //交强保单
                bundle.putString("bmp", mapImg.get(strJQ));
                toClass(getActivity(), CheXianSaveImgActivity.class, bundle);
                break;
            case R.id.iv_cb_img: //车标
                bundle.putString("bmp", mapImg.get(strCb));
                toClass(getActivity(), CheXianSaveImgActivity.class, bundle);
                break;

        }
    }

    /**
     * Loads the URL as a Bitmap through Glide and, once it is ready, saves it with BitmapUtil and
     * records the returned path under key. A later call with the same key overwrites the earlier
     * path.
     */
    private void getBmp(String url, String key) {
        SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                LogUtils.d("resourcebmp" + resource.toString());
                String imgPath = BitmapUtil.saveBitmap(resource);
                mapImg.put(key, imgPath);
            }
        };
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(simpleTarget);


    }

    private void showImgIf(YingxaingBean yingxaingBean) {
        // Each flag is true when its URL is an empty string, which means that section gets hidden.
        boolean cb = yingxaingBean.getCheBiao().equals("") ? true : false;
        boolean jq = yingxaingBean.getJiaoQiangBaoDan().equals("") ? true : false;
        boolean sy = yingxaingBean.getShangYeBaoDan().equals("") ? true : false;
        if (cb) rl_cx_cb.setVisibility(View.GONE);
        if (jq) rl_cx_jqbd.setVisibility(View.GONE);
        if (sy) rl_cx_sybd.setVisibility(View.GONE);
        // The empty-state layout is shown only when all three URLs are empty. For example, an
        // empty badge URL with both policy URLs set hides just the badge section and the
        // empty-state layout.
        if (!cb || !jq || !sy) rl_cximg_nomol.setVisibility(View.GONE);
        if (cb && jq && sy) rl_cximg_nomol.setVisibility(View.VISIBLE);

    }

    @Override
    protected int setLayout() {
        return R.layout.layout_bao_xian_img;
    }

    @Override
    protected void initData() {
        LogUtils.d("imgfragemt!!!!");
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View view) {
        JMMIAgent.onClick(this, view);
    }

    /**
     * Runs on the main thread because it changes view visibility and starts Glide loads into
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(YingxaingBean yingxaingBean) {
        LogUtils.d("eventrecive----yingxaingBean--" + yingxaingBean.getCheBiao());
        showImgIf(yingxaingBean);
        Glide.with(this)
                .load(yingxaingBean.getCheBiao())
                .into(iv_cb_img);

        Glide.with(this)
                .load(yingxaingBean.getJiaoQiangBaoDan())
                .into(iv_bx_info_img);
        Glide.with(this)
                .load(yingxaingBean.getShangYeBaoDan())
                .into(iv_bx_sybd_img);
        // Each URL is requested a second time here: the first request is for display, and this one
        // produces the file path the viewer screen needs.
        getBmp(yingxaingBean.getCheBiao(), strCb);
        getBmp(yingxaingBean.getJiaoQiangBaoDan(), strJQ);
        getBmp(yingxaingBean.getShangYeBaoDan(), strSY);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (baoXianImgFragment!=null) {
            baoXianImgFragment = null;
        }
        super.onDestroy();
    }
}
