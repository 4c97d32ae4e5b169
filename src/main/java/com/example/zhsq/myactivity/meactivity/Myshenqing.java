/*
 * Shows applications under three tabs, each backed by its own MyshenqingFragment created with a
 * "flag" argument of 0, 1 or 2 and placed in the content_mytxjl container. onCreate binds the
 * views, adds the first tab's fragment through initTab and then styles the first tab as selected
 * in initview. Tab clicks reach onViewClicked, which lazily creates the matching fragment, swaps
 * it in through addOrShowFragment and restyles the three tabs. The flag field records which tab is
 * selected, and currentFragment records which fragment is visible.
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

import java.util.List;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.fragment.MyshenqingFragment;
import com.dalrolio.tools.activity.BaseActivity;

public class Myshenqing extends BaseActivity {
    /**
     * Selected tab: 0 for the first, 3 for the second, 4 for the third. These differ from the
     * 0/1/2 fragment arguments and are compared only inside onViewClicked.
     */
    int flag;
    /**
     * Fragment now visible in content_mytxjl; addOrShowFragment hides it before showing another,
     * so it must be set before the first tab switch.
     */
    private Fragment currentFragment;
    /**
     * Each is created on first use and then kept, so switching back to a tab reshows the same
     * instance instead of building a new one.
     */
    private Fragment yishiyongfg, weishiyongfg, shibaiyongfg;

    ImageView ivOne;
    TextView tvOne;
    RelativeLayout rlOne;
    ImageView ivTwo;
    TextView tvTwo;
    RelativeLayout rlTwo;
    ImageView ivThree;
    TextView tvThree;
    RelativeLayout rlThree;
    LinearLayout contentMytxjl;

    /**
     * Paints of the three tab labels; toggling setFakeBoldText on them is how the selected label
     * is drawn bold.
     */
    TextPaint tp1, tp2, tp3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initview, which dereferences the bound fields.
        ButterKnife.bind(this);
        initTab();
        initview();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public int setMyContentView() {
        return R.layout.my_shenqing;
    }

    @Override
    public String setTitile() {
        return "我的申请";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * Gives the first tab the selected style (red, size 14, bold) and the others the normal style
     * (size 12, not bold), matching the fragment initTab added. Sets flag to 0 so a click on the
     * first tab is ignored.
     */
    void initview() {
        tvOne.setText("待审核");
        tvTwo.setText("审核成功");
        tvThree.setText("审核失败");
        tp1 = tvOne.getPaint();
        tp2 = tvTwo.getPaint();
        tp3 = tvThree.getPaint();

        ivOne.setVisibility(View.VISIBLE);
        ivTwo.setVisibility(View.GONE);
        ivThree.setVisibility(View.GONE);
        tvOne.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        tvTwo.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        tvThree.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        tvOne.setTextSize(14);
        tvTwo.setTextSize(12);
        tvThree.setTextSize(12);
        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        flag = 0;
    }

    /**
     * Each case returns early when its tab is already selected. Example: with flag 0, a click on
     * rl_two creates weishiyongfg with argument 1, hides yishiyongfg, adds weishiyongfg, restyles
     * the tabs and sets flag to 3; a second click on rl_two then returns at the flag check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_one:
                if (flag == 0) {
                    return;
                }
                if (yishiyongfg == null) {
                    Bundle b = new Bundle();
                    b.putInt("flag", 0);
                    yishiyongfg = new MyshenqingFragment();
                    yishiyongfg.setArguments(b);
                }
                // A fresh transaction is begun on each switch because a FragmentTransaction can be
                // committed only once.
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), yishiyongfg);
                ivOne.setVisibility(View.VISIBLE);
                ivTwo.setVisibility(View.GONE);
                ivThree.setVisibility(View.GONE);
                tvOne.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                tvTwo.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                tvThree.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                tvOne.setTextSize(14);
                tvTwo.setTextSize(12);
                tvThree.setTextSize(12);
                tp1.setFakeBoldText(true);
                tp2.setFakeBoldText(false);
                tp3.setFakeBoldText(false);
                flag = 0;
                break;
            case R.id.rl_two:
                if (flag == 3) {
                    return;
                }
                if (weishiyongfg == null) {
                    Bundle b = new Bundle();
                    b.putInt("flag", 1);
                    weishiyongfg = new MyshenqingFragment();
                    weishiyongfg.setArguments(b);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), weishiyongfg);
                ivOne.setVisibility(View.GONE);
                ivTwo.setVisibility(View.VISIBLE);
                ivThree.setVisibility(View.GONE);
                tvOne.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                tvTwo.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                tvThree.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                tvOne.setTextSize(12);
                tvTwo.setTextSize(14);
                tvThree.setTextSize(12);
                tp1.setFakeBoldText(false);
                tp2.setFakeBoldText(true);
                tp3.setFakeBoldText(false);
                flag = 3;
                break;
            case R.id.rl_three:
                if (flag == 4) {
                    return;
                }
                if (shibaiyongfg == null) {
                    Bundle b = new Bundle();
                    b.putInt("flag", 2);
                    shibaiyongfg = new MyshenqingFragment();
                    shibaiyongfg.setArguments(b);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), shibaiyongfg);
                ivOne.setVisibility(View.GONE);
                ivTwo.setVisibility(View.GONE);
                ivThree.setVisibility(View.VISIBLE);
                tvOne.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                tvTwo.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
                tvThree.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
                tvOne.setTextSize(12);
                tvTwo.setTextSize(12);
                tvThree.setTextSize(14);
                tp1.setFakeBoldText(false);
                tp2.setFakeBoldText(false);
                tp3.setFakeBoldText(true);
                flag = 4;
                break;
        }
    }

    /**
     * When the activity is recreated, the fragment manager may already hold fragments restored
     * into content_mytxjl. Those are removed in the same transaction that adds the new first-tab
     * fragment, so the container holds only that one.
     */
    private void initTab() {
        if (yishiyongfg == null) {
            Bundle b = new Bundle();
            b.putInt("flag", 0);
            yishiyongfg = new MyshenqingFragment();
            yishiyongfg.setArguments(b);
        }
        if (!yishiyongfg.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            List<Fragment> restored = getSupportFragmentManager().getFragments();
            if (restored != null) {
                for (Fragment f : restored) {
                    if (f != null && f.getId() == R.id.content_mytxjl) {
                        ft.remove(f);
                    }
                }
            }
            ft.add(R.id.content_mytxjl, yishiyongfg).commit();
            // Recorded so the first tab switch has a fragment to hide.
            currentFragment = yishiyongfg;
        }
    }

    /**
     * Does nothing when the target is already shown. Otherwise it hides currentFragment, then adds
     * the target to content_mytxjl on first display or shows it if it was added earlier, and
     * records it as current. Relies on initTab having set currentFragment.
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
