/*
 * Shows passage records under two tabs, each a Tongxinjilufragment whose "flag" argument is 0 or
 * 1, swapped inside the content_mytxjl container. onCreate binds the views, adds the first
 * fragment via initTab and styles the first tab via initview. onViewClicked switches tabs by
 * lazily creating the other fragment, passing it to addOrShowFragment and restyling both labels.
 * flag holds the selected tab, using the same values as the fragment arguments, and
 * currentFragment holds the visible fragment.
 */
package com.example.zhsq.myactivity.meactivity;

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
import com.example.zhsq.fragment.Tongxinjilufragment;
import com.dalrolio.tools.activity.BaseActivity;

public class Mytongxingjilu extends BaseActivity {

    private Fragment currentFragment;
    private Fragment yishiyongfg, weishiyongfg;
    ImageView yishiyongivMytxjl;
    TextView yishiyongtvMytxjl;
    RelativeLayout yishiyongtabMytxjl;
    ImageView weishiyongivMytxjl;
    TextView weishiyongtvMytxjl;
    RelativeLayout weishiyongtabMytxjl;
    LinearLayout contentMytxjl;
    /**
     * Selected tab, 0 or 1. It still holds the default 0 when initTab reads it, so the first
     * fragment gets argument 0.
     */
    int flag;
    TextPaint tp1, tp2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initTab();
        initview();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // intentionally does not call super
    }

    @Override
    public int setMyContentView() {
        return R.layout.mytongxingjilu;
    }

    @Override
    public String setTitile() {
        return "通行记录";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * Styles the first tab as selected (red, size 14, bold) and the second as normal (size 12, not
     * bold), and sets flag to 0 to match the fragment added by initTab.
     */
    void initview() {

        tp1 = yishiyongtvMytxjl.getPaint();
        tp2 = weishiyongtvMytxjl.getPaint();
        yishiyongivMytxjl.setVisibility(View.VISIBLE);
        weishiyongivMytxjl.setVisibility(View.GONE);
        yishiyongtvMytxjl.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        weishiyongtvMytxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yishiyongtvMytxjl.setTextSize(14);
        weishiyongtvMytxjl.setTextSize(12);
        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(false);
        flag = 0;
    }

    /**
     * Ignores a click on the tab already selected. Example: with flag 0, clicking
     * weishiyongtab_mytxjl creates weishiyongfg with argument 1, hides yishiyongfg, adds
     * weishiyongfg, swaps the styles and sets flag to 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yishiyongtab_mytxjl:
                if (flag == 0) {
                    return;
                }
                if (yishiyongfg == null) {
                    yishiyongfg = new Tongxinjilufragment();
                    Bundle b = new Bundle();
                    b.putInt("flag", 0);
                    yishiyongfg.setArguments(b);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), yishiyongfg);
                yishiyongivMytxjl.setVisibility(View.VISIBLE);
                weishiyongivMytxjl.setVisibility(View.GONE);
                yishiyongtvMytxjl.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                weishiyongtvMytxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                yishiyongtvMytxjl.setTextSize(14);
                weishiyongtvMytxjl.setTextSize(12);
                tp1.setFakeBoldText(true);
                tp2.setFakeBoldText(false);
                flag = 0;
                break;
            case R.id.weishiyongtab_mytxjl:
                if (flag == 1) {
                    return;
                }
                if (weishiyongfg == null) {
                    weishiyongfg = new Tongxinjilufragment();
                    Bundle b = new Bundle();
                    b.putInt("flag", 1);
                    weishiyongfg.setArguments(b);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), weishiyongfg);
                yishiyongivMytxjl.setVisibility(View.GONE);
                weishiyongivMytxjl.setVisibility(View.VISIBLE);
                yishiyongtvMytxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                weishiyongtvMytxjl.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                yishiyongtvMytxjl.setTextSize(12);
                weishiyongtvMytxjl.setTextSize(14);
                tp1.setFakeBoldText(false);
                tp2.setFakeBoldText(true);
                flag = 1;
                break;
        }
    }

    private void initTab() {
        if (yishiyongfg == null) {
            yishiyongfg = new Tongxinjilufragment();
            Bundle b = new Bundle();
            b.putInt("flag", flag);
            yishiyongfg.setArguments(b);
        }
        // The add and the currentFragment assignment happen only when the fragment isn't attached
        // yet; setting currentFragment gives addOrShowFragment a fragment to hide on the first
        // switch.
        if (!yishiyongfg.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_mytxjl, yishiyongfg).commit();
            currentFragment = yishiyongfg;
        }
    }

    /**
     * Returns at once when the target is already current. Otherwise it hides currentFragment, then
     * adds the target on first display or shows it afterwards, committing the transaction the
     * caller just began.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        if (currentFragment == fragment)
            return;
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment)
                    .add(R.id.content_mytxjl, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

}
