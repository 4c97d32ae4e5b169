/*
 * Hosts three tabs, each showing a Xiaoxitabfg child that differs only by its int flag argument,
 * 0, 1 or 2. onCreateView binds the views, styles tab 0 as selected and adds its child. After
 * that, onViewClicked switches tabs: it restyles the titles and hides the current child while
 * adding or showing the chosen one. The fields flag and currentFragment track the selected tab and
 * its child and must stay in step. notifyXiaoxi drops the unselected children so they are rebuilt
 * on the next selection and reloads the selected one, and each tab switch sends a count event to
 * JAnalytics.
 */
package com.example.zhsq.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.aop.JFragV4;

import com.example.zhsq.R;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class XiaoxiFragment extends JFragV4 {


    /**
     * Child now shown in content_tab3; addOrShowFragment hides it before showing another.
     */
    private Fragment currentFragment;
    private Fragment xitongxiaoxifg;
    private Fragment wuyetongzhifg;
    private Fragment shequgonggaofg;
    /**
     * Selected tab index, 0, 1 or 2, the same value as the flag argument of that tab's child.
     */
    int flag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_tab3_fragment, container, false);
        // Views must be bound before initview and initTab touch them.
        ButterKnife.bind(this, view);
        initview();
        initTab();
        return view;
    }
    //不调用super，不保存Fragment状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    void initview() {
        // The paints are kept so that onViewClicked and intTab can toggle fake bold on each title
        // later.
        tp1 = xitongxiaoxitvShjf.getPaint();
        tp2 = wuyexiaoxitvShjf.getPaint();
        tp3 = shequgonggaotvShjf.getPaint();
        xitongxiaoxiivShjf.setVisibility(View.VISIBLE);
        wuyexiaoxiivShjf.setVisibility(View.GONE);
        shequgonggaoivShjf.setVisibility(View.GONE);

        xitongxiaoxitvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        wuyexiaoxitvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        shequgonggaotvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        // The selected title gets size 14 and the others 12, the same sizes that onViewClicked and
        // intTab use.
        xitongxiaoxitvShjf.setTextSize(14);
        wuyexiaoxitvShjf.setTextSize(12);
        shequgonggaotvShjf.setTextSize(12);
        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        // Matches the child that initTab adds, so a click on tab 0 returns at once.
        flag = 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Passes visibility on to the shown child only when this fragment becomes visible again.
        if(!hidden){
            currentFragment.onHiddenChanged(hidden);
        }
    }

    /**
     * Builds tab 0's child on first use and adds it only if it is not already added, so a second
     * call does not add it twice.
     */
    private void initTab() {
            //默认加载第一个fragment
        if (xitongxiaoxifg == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 0);
            xitongxiaoxifg = new Xiaoxitabfg();
            xitongxiaoxifg.setArguments(bundle);
        }
        if (!xitongxiaoxifg.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.content_tab3, xitongxiaoxifg).commit();
            // currentFragment is set here, so that addOrShowFragment has a child to hide on the
            // first switch.
            currentFragment = xitongxiaoxifg;
        }
    }
    TextPaint tp1;
    TextPaint tp2;
    TextPaint tp3;

    ImageView xitongxiaoxiivShjf;
    TextView xitongxiaoxitvShjf;
    ImageView wuyexiaoxiivShjf;
    TextView wuyexiaoxitvShjf;
    ImageView shequgonggaoivShjf;
    TextView shequgonggaotvShjf;

    RelativeLayout xitongxiaoxitabShjf;
    RelativeLayout wuyexiaoxitabShjf;
    RelativeLayout shequgonggaotabShjf;
    LinearLayout contentTab3;

    /**
     * Returns early when the tab is already selected. Otherwise it builds that tab's child on
     * first use with its flag argument and switches the container to it. It then resets every
     * tab's style with intTab and styles the chosen tab; the reset must come first or it would
     * undo the highlight. flag is updated last and a count event named for the tab is recorded.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xitongxiaoxitab_shjf:
                if(flag == 0){
                    return;
                }
                if (xitongxiaoxifg == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 0);
                    xitongxiaoxifg = new Xiaoxitabfg();
                    xitongxiaoxifg.setArguments(bundle);
                }
                addOrShowFragment(getChildFragmentManager().beginTransaction(), xitongxiaoxifg);
                intTab();
                xitongxiaoxiivShjf.setVisibility(View.VISIBLE);
                xitongxiaoxitvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                xitongxiaoxitvShjf.setTextSize(14);
                tp1.setFakeBoldText(true);
                flag=0;
                CreateCountEvent(new CountEvent("xiaoxi_xitong"));
                break;
            case R.id.wuyexiaoxitab_shjf:
                if(flag == 1){
                    return;
                }
                if (wuyetongzhifg == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 1);
                    wuyetongzhifg = new Xiaoxitabfg();
                    wuyetongzhifg.setArguments(bundle);
                }
                addOrShowFragment(getChildFragmentManager().beginTransaction(), wuyetongzhifg);
                intTab();
                wuyexiaoxiivShjf.setVisibility(View.VISIBLE);
                wuyexiaoxitvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                wuyexiaoxitvShjf.setTextSize(14);
                tp2.setFakeBoldText(true);
                flag =1;
                CreateCountEvent(new CountEvent("xiaoxi_wuyetongzhi"));
                break;
            case R.id.shequgonggaotab_shjf:
                if(flag == 2){
                    return;
                }
                if (shequgonggaofg == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 2);
                    shequgonggaofg = new Xiaoxitabfg();
                    shequgonggaofg.setArguments(bundle);
                }
                addOrShowFragment(getChildFragmentManager().beginTransaction(), shequgonggaofg);
                intTab();
                shequgonggaoivShjf.setVisibility(View.VISIBLE);
                shequgonggaotvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                shequgonggaotvShjf.setTextSize(14);
                tp3.setFakeBoldText(true);
                flag=2;
                CreateCountEvent(new CountEvent("xiaoxi_shequgonggao"));

                break;
        }
    }

    /**
     * Returns all three tabs to the unselected style: icons gone, normal colour, size 12, no fake
     * bold.
     */
    private void intTab() {
        xitongxiaoxiivShjf.setVisibility(View.GONE);
        wuyexiaoxiivShjf.setVisibility(View.GONE);
        shequgonggaoivShjf.setVisibility(View.GONE);
        xitongxiaoxitvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        wuyexiaoxitvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        shequgonggaotvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        xitongxiaoxitvShjf.setTextSize(12);
        wuyexiaoxitvShjf.setTextSize(12);
        shequgonggaotvShjf.setTextSize(12);
        tp1.setFakeBoldText(false);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
    }

    //Fragment切换
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // Nothing to do when the target is already shown. Otherwise the current child is hidden in
        // the same transaction that adds or shows the target, which then becomes current.
        if(currentFragment==fragment){
            return;
        }
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            // add is used only for a child not yet in the manager, since adding an already-added
            // fragment again raises an error.
            transaction.hide(currentFragment).add(R.id.content_tab3, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }


    /**
     * Removes and forgets the children of the unselected tabs, so the next click on one of them
     * goes through the null check in onViewClicked and builds a fresh child. The selected child
     * stays and is asked to reload through getData with an empty string. Example: with flag 1, the
     * children for 0 and 2 are removed and wuyetongzhifg.getData runs.
     */
    public void notifyXiaoxi() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (flag != 0) {
            if (xitongxiaoxifg != null && xitongxiaoxifg.isAdded()) ft.remove(xitongxiaoxifg);
            xitongxiaoxifg = null;
        }
        if (flag != 1) {
            if (wuyetongzhifg != null && wuyetongzhifg.isAdded()) ft.remove(wuyetongzhifg);
            wuyetongzhifg = null;
        }
        if (flag != 2) {
            if (shequgonggaofg != null && shequgonggaofg.isAdded()) ft.remove(shequgonggaofg);
            shequgonggaofg = null;
        }
        // commitAllowingStateLoss lets the removal go through even after state has been saved,
        // accepting that it may be lost on restore.
        ft.commitAllowingStateLoss();
        if (flag == 0) {
            ((Xiaoxitabfg) xitongxiaoxifg).getData("");
        } else if (flag == 1) {
            ((Xiaoxitabfg) wuyetongzhifg).getData("");
        } else if (flag == 2) {
            ((Xiaoxitabfg) shequgonggaofg).getData("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is destroyed.
        ButterKnife.unbind(this);
    }


    /**
     * Attaches one key-value pair to the event: the value stored under SpUtil.PHONE (read with an
     * empty default) as the key, and DataUtil.getCuTime(5) as text. The event is then sent through
     * JAnalytics.
     */
    private void CreateCountEvent(CountEvent event) {
        Map<String, Object> map = new HashMap<>();
        map.put(SpUtil.getString(getContext(), SpUtil.PHONE, ""), DataUtil.getCuTime(5));
        for (Map.Entry<String, Object> e : map.entrySet()) event.addKeyValue(e.getKey(), String.valueOf(e.getValue()));
        JAnalyticsInterface.onEvent(getContext(), event);
    }
}
