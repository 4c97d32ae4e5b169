/*
 * Hosts a three-tab insurance screen. onCreate binds the views, then viewChanage builds the titles
 * and a view-based page adapter, and fragmentChange sets a fragment adapter on the same pager. The
 * order matters: list_title is created in viewChanage and handed to the fragment adapter, so
 * fragmentChange must run after it. Because the fragment adapter is set second, it is the one the
 * pager shows, and the second setupWithViewPager links the tabs to it.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.BaoXianFragmentAdapter;
import com.example.zhsq.baseadpter.BaoXianPageAdapter;
import com.example.zhsq.fragment.BaoXianImgFragment;
import com.example.zhsq.fragment.XianZhongFragment;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BaoXianTabActivity extends BaseActivity {

    TabLayout tab_baoxian;
    ViewPager vp_baoxian;
    private BaoXianPageAdapter baoXianPageAdapter;
    private List<View> listViews;
    private List<String> list_title;
    private View baoXianImg;
    private View baoXianXianZhong;
    private android.view.View baoXianInfo;
    private List<Fragment> list_fragment=new ArrayList<>();
    private BaoXianFragmentAdapter baoXianFragmentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        viewChanage();
        fragmentChange();
        // A limit of 2 keeps both neighbours of any page alive, so with three pages all three stay
        // in the pager while the user switches tabs.
        vp_baoxian.setOffscreenPageLimit(2);
    }

    private void fragmentChange() {
        BaoXianImgFragment baoXianImgFragment = BaoXianImgFragment.newInstance();
        XianZhongFragment xianZhongFragment = XianZhongFragment.newInstance();
        // The basic-info fragment comes from its shared static instance. The list order matches
        // the three titles in list_title by index.
        list_fragment.add(BaoXianBsicInfoFragment.newInstance());
        list_fragment.add(xianZhongFragment);
        list_fragment.add(baoXianImgFragment);
        baoXianFragmentAdapter = new BaoXianFragmentAdapter(getSupportFragmentManager(),list_fragment, list_title);
        vp_baoxian.setAdapter(baoXianFragmentAdapter);
        tab_baoxian.setupWithViewPager(vp_baoxian);
    }

    private void viewChanage() {
        listViews = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        baoXianImg = layoutInflater.inflate(R.layout.layout_bao_xian_img, null);
        baoXianXianZhong = layoutInflater.inflate(R.layout.fragemnt_xian_zhong, null);
        baoXianInfo = layoutInflater.inflate(R.layout.activity_bao_xian_re, null);
        listViews.add(baoXianInfo);
        listViews.add(baoXianXianZhong);
        listViews.add(baoXianImg);
        list_title = new ArrayList<>();
        list_title.add("基本信息");
        list_title.add("险种");
        list_title.add("影像");
        tab_baoxian.setTabMode(TabLayout.MODE_FIXED);
        tab_baoxian.setPadding(20,20,20,20);
        // These tabs are added by hand, but each later setupWithViewPager call rebuilds the tabs
        // from the pager's adapter.
        tab_baoxian.addTab(tab_baoxian.newTab().setText(list_title.get(0)));
        tab_baoxian.addTab(tab_baoxian.newTab().setText(list_title.get(1)));
        tab_baoxian.addTab(tab_baoxian.newTab().setText(list_title.get(2)));
        baoXianPageAdapter = new BaoXianPageAdapter(this, listViews, list_title, null);
        vp_baoxian.setAdapter(baoXianPageAdapter);
        tab_baoxian.setupWithViewPager(vp_baoxian);
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_bao_xian_tab;
    }

    @Override
    public String setTitile() {
        return "保险信息";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
