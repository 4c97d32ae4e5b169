/*
 * Hosts three tabs inside content_sqjf, each backed by a Shenghuojiaofeifragment whose type
 * argument is 0, 1 or 2. onCreate binds the views, registers with EventBus, styles tab 0 as
 * selected, removes fragments restored into the container, then adds the type-0 fragment. Clicks
 * go through onViewClicked, which creates a tab's fragment on first use and swaps it in with hide
 * and show, while flag and currentFragment record the selection. An event whose isFlag is true
 * calls getData on the visible fragment and drops the other two.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.fragment.Shenghuojiaofeifragment;
import com.example.zhsq.myevenbus.ShenghuojiaofeiEven;
import com.dalrolio.tools.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use:生活缴费
 */
public class Shenghuojiaofei extends BaseActivity {
    ImageView daifukuanivShjf;
    TextView daifukuantvShjf;
    RelativeLayout daifukuantabShjf;
    ImageView yiwanchengivShjf;
    TextView yiwanchengtvShjf;
    RelativeLayout yiwanchengtabShjf;
    ImageView quanbuivShjf;
    TextView quanbutvShjf;
    RelativeLayout quanbutabShjf;
    LinearLayout contentSqjf;
    TextPaint tp1;
    TextPaint tp2;
    TextPaint tp3;
    /**
     * flag must track the selected tab so that onViewClicked can ignore a click on the tab already
     * shown.
     */
    int flag;//0代付款，1已完成，2全部
    /**
     * currentFragment is what addOrShowFragment hides before showing another. The three tab
     * fragments start null, are created on first use and may be set back to null by userEventBus.
     */
    private Fragment currentFragment, daifukuanfg, yiwanchengfg, quanbufg;

    @Override
    public int setMyContentView() {
        return R.layout.shenghuojiaofei;
    }

    @Override
    public String setTitile() {
        return "生活缴费";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initview, which reads the text views' paints right away.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so userEventBus receives events only during the
        // activity's lifetime.
        EventBus.getDefault().register(this);
        initview();
        // After recreation the fragment manager restores the old fragments while this new
        // instance's fields are null. Without this cleanup, initTab would add a second type-0
        // fragment over the restored ones.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.content_sqjf) {
                    restored.remove(f);
                }
            }
            restored.commit();
        }
        initTab();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Removes the non-null fragments in one transaction. commitAllowingStateLoss lets it run even
     * after the activity's state has been saved.
     */
    private void removeFragments(Fragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            if (f != null) {
                transaction.remove(f);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Applies the look for flag 0: the first indicator is visible, and the first label is in the
     * highlight color at 14sp with fake bold, while the other two are in the normal color at 12sp.
     * tp1 to tp3 are the labels' own paints, so fake bold set on them shows on those views.
     */
    void initview() {
        tp1 = daifukuantvShjf.getPaint();
        tp2 = yiwanchengtvShjf.getPaint();
        tp3 = quanbutvShjf.getPaint();
        daifukuanivShjf.setVisibility(View.VISIBLE);
        yiwanchengivShjf.setVisibility(View.GONE);
        quanbuivShjf.setVisibility(View.GONE);
        daifukuantvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        yiwanchengtvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        quanbutvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        daifukuantvShjf.setTextSize(14);
        yiwanchengtvShjf.setTextSize(12);
        quanbutvShjf.setTextSize(12);
        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        flag = 0;
    }

    /**
     * Adds the type-0 fragment unless it is already added and makes it currentFragment, which
     * addOrShowFragment then hides on the first tab switch.
     */
    private void initTab() {
        if (daifukuanfg == null) {
            daifukuanfg = new Shenghuojiaofeifragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            daifukuanfg.setArguments(bundle);
        }
        if (!daifukuanfg.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_sqjf, daifukuanfg).commit();
            currentFragment = daifukuanfg;
        }
    }

    /**
     * A fragment not yet added is added to content_sqjf, and a hidden one is shown again, so each
     * tab keeps its fragment instance while other tabs are visible. Asking for the current
     * fragment returns without committing.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        if (currentFragment == fragment)
            return;
        if (!fragment.isAdded()) {
            transaction.hide(currentFragment).add(R.id.content_sqjf, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    /**
     * Each case returns early if its tab is already selected. Otherwise it builds its fragment on
     * first use, switches to it and restyles all three headers. For example, with flag 0 a click
     * on yiwanchengtab_shjf creates a fragment with type 1, hides the type-0 one, highlights the
     * middle header and sets flag to 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daifukuantab_shjf:
                if (flag == 0) {
                    return;
                }
                if (daifukuanfg == null) {
                    daifukuanfg = new Shenghuojiaofeifragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    daifukuanfg.setArguments(bundle);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), daifukuanfg);
                daifukuanivShjf.setVisibility(View.VISIBLE);
                yiwanchengivShjf.setVisibility(View.GONE);
                quanbuivShjf.setVisibility(View.GONE);
                daifukuantvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                yiwanchengtvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                quanbutvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                daifukuantvShjf.setTextSize(14);
                yiwanchengtvShjf.setTextSize(12);
                quanbutvShjf.setTextSize(12);
                tp1.setFakeBoldText(true);
                tp2.setFakeBoldText(false);
                tp3.setFakeBoldText(false);
                flag = 0;
                break;
            case R.id.yiwanchengtab_shjf:
                if (flag == 1) {
                    return;
                }
                if (yiwanchengfg == null) {
                    yiwanchengfg = new Shenghuojiaofeifragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    yiwanchengfg.setArguments(bundle);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), yiwanchengfg);
                daifukuanivShjf.setVisibility(View.GONE);
                yiwanchengivShjf.setVisibility(View.VISIBLE);
                quanbuivShjf.setVisibility(View.GONE);
                daifukuantvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                yiwanchengtvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                quanbutvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                daifukuantvShjf.setTextSize(12);
                yiwanchengtvShjf.setTextSize(14);
                quanbutvShjf.setTextSize(12);
                tp1.setFakeBoldText(false);
                tp2.setFakeBoldText(true);
                tp3.setFakeBoldText(false);
                flag = 1;
                break;
            case R.id.quanbutab_shjf:
                if (flag == 2) {
                    return;
                }
                if (quanbufg == null) {
                    quanbufg = new Shenghuojiaofeifragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    quanbufg.setArguments(bundle);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), quanbufg);
                daifukuanivShjf.setVisibility(View.GONE);
                yiwanchengivShjf.setVisibility(View.GONE);
                quanbuivShjf.setVisibility(View.VISIBLE);
                daifukuantvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                yiwanchengtvShjf.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                quanbutvShjf.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                daifukuantvShjf.setTextSize(12);
                yiwanchengtvShjf.setTextSize(12);
                quanbutvShjf.setTextSize(14);
                tp1.setFakeBoldText(false);
                tp2.setFakeBoldText(false);
                tp3.setFakeBoldText(true);
                flag = 2;
                break;
        }
    }
    /**
     * Delivered on the main thread, where fragment transactions belong. With isFlag true, the
     * visible fragment runs getData and the other two are removed and nulled, so selecting them
     * later builds new instances.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(ShenghuojiaofeiEven shenghuojiaofeiEven){
        if(shenghuojiaofeiEven.isFlag()){
            if(flag==0){
                ((Shenghuojiaofeifragment)daifukuanfg).getData();
                removeFragments(yiwanchengfg, quanbufg);
                yiwanchengfg=null;
                quanbufg=null;
            }else if(flag==1){
                ((Shenghuojiaofeifragment)yiwanchengfg).getData();
                removeFragments(daifukuanfg, quanbufg);
                daifukuanfg=null;
                quanbufg=null;
            }else if(flag==2){
                ((Shenghuojiaofeifragment)quanbufg).getData();
                removeFragments(daifukuanfg, yiwanchengfg);
                daifukuanfg=null;
                yiwanchengfg=null;
            }
        }
    }
}
