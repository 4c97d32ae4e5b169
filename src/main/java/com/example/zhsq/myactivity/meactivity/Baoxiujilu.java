/*
 * Shows four tabs above a shared container, where each tab shows its own Baoxiujilufragment built
 * with an integer "flag" argument from 0 to 3. onCreate binds the views, styles tab 0 as selected
 * and adds its fragment. After that, onViewClicked handles tab taps: it builds each fragment
 * lazily on first use and passes it to addOrShowFragment, which hides the previous fragment and
 * adds or reveals the new one. The int flag and currentFragment together record the selected tab
 * and must stay in step, because the click handler checks flag while the swap checks
 * currentFragment.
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
import com.example.zhsq.fragment.Baoxiujilufragment;
import com.dalrolio.tools.activity.BaseActivity;

public class Baoxiujilu extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    ImageView daipaiqianivBxjl;
    TextView daipaiqiantvBxjl;
    RelativeLayout daipaiqiantabBxjl;
    ImageView yipaiqianivBxjl;
    TextView yipaiqiantvBxjl;
    RelativeLayout yipaiqiantabBxjl;
    ImageView yiwanchengivBxjl;
    TextView yiwanchengtvBxjl;
    RelativeLayout yiwanchengtabBxjl;
    ImageView yiguanbiivBxjl;
    TextView yiguanbitvBxjl;
    RelativeLayout yiguanbitabBxjl;
    LinearLayout contentBxjl;
    /**
     * There is one fragment per tab: this one for flag 0, and the three below for flags 1, 2 and
     * 3. Each is created on first selection and then kept, hidden, and reused rather than rebuilt.
     */
    private Fragment daipaiqianfg;
    /**
     * 当前选中的Fragment
     */
    private Fragment currentFragment;
    /**
     * 当前选中的标签：0待派遣，1已派遣，2已完成，3已关闭
     */
    int flag;
    private Fragment yipaiqianfg;
    private Fragment yiwanchengfg;
    private Fragment yiguanbifg;
    /**
     * The four labels' paints are captured in initview; toggling fake bold on them changes how
     * each label's text is drawn.
     */
    TextPaint tp1,tp2,tp3,tp4;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initview, which dereferences the bound views immediately.
        ButterKnife.bind(this);
        initview();
        initTab();
    }

    /**
     * Sets the starting look: tab 0 gets its visible indicator, the highlight color, 14sp text and
     * fake bold. The other three tabs get a hidden indicator, the normal color, 12sp text and no
     * bold. Setting flag to 0 then makes a tap on tab 0 return at once.
     */
    void initview() {
        tp1=daipaiqiantvBxjl.getPaint();
        tp2=yipaiqiantvBxjl.getPaint();
        tp3=yiwanchengtvBxjl.getPaint();
        tp4=yiguanbitvBxjl.getPaint();
        daipaiqianivBxjl.setVisibility(View.VISIBLE);
        yipaiqianivBxjl.setVisibility(View.GONE);
        yiwanchengivBxjl.setVisibility(View.GONE);
        yiguanbiivBxjl.setVisibility(View.GONE);
        daipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        yipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiwanchengtvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiguanbitvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        daipaiqiantvBxjl.setTextSize(14);
        yipaiqiantvBxjl.setTextSize(12);
        yiwanchengtvBxjl.setTextSize(12);
        yiguanbitvBxjl.setTextSize(12);
        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        tp4.setFakeBoldText(false);
        flag=0;

    }

    @Override
    public int setMyContentView() {
        return R.layout.baoxiujilu;
    }

    @Override
    public String setTitile() {
        return "报修记录";
    }

    /**
     * Writes nothing into outState and does not call the superclass, so no state is saved for this
     * activity or its fragments.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * Each case repeats one pattern: return early if its tab is already selected, create its
     * fragment with the matching "flag" argument if needed, and swap it in. It then restyles all
     * four tabs so only the chosen one is highlighted and records the new flag. Example: from tab
     * 0, tapping the flag 2 tab builds that fragment, hides tab 0's fragment and adds the new one.
     * Tapping tab 0 afterwards finds its fragment already added and just shows it again.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daipaiqiantab_bxjl:

                // A repeat tap would leave the fragments alone anyway, since addOrShowFragment
                // ignores the current fragment. This check also skips the needless restyling.
                if (flag == 0) {
                    return;
                }
                if (daipaiqianfg == null) {
                    Bundle b = new Bundle();
                    b.putInt("flag", 0);
                    daipaiqianfg = new Baoxiujilufragment();
                    daipaiqianfg.setArguments(b);
                }
                // A new transaction is begun each time; addOrShowFragment commits it, or leaves it
                // uncommitted when this fragment is already current.
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), daipaiqianfg);
                daipaiqianivBxjl.setVisibility(View.VISIBLE);
                yipaiqianivBxjl.setVisibility(View.GONE);
                yiwanchengivBxjl.setVisibility(View.GONE);
                yiguanbiivBxjl.setVisibility(View.GONE);
                daipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        yipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiwanchengtvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiguanbitvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        daipaiqiantvBxjl.setTextSize(14);
        yipaiqiantvBxjl.setTextSize(12);
        yiwanchengtvBxjl.setTextSize(12);
        yiguanbitvBxjl.setTextSize(12);
        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        tp4.setFakeBoldText(false);
                flag = 0;
                break;
            // This case follows the same steps with flag 3; only the argument, the fragment field
            // and the highlighted tab differ. Flags 1 and 2 below follow them too.
            case R.id.yiguanbitab_bxjl:
                if (flag == 3) {
                    return;
                }
                if (yiguanbifg == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 3);
                    yiguanbifg = new Baoxiujilufragment();
                    yiguanbifg.setArguments(bundle);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), yiguanbifg);
                daipaiqianivBxjl.setVisibility(View.GONE);
                yipaiqianivBxjl.setVisibility(View.GONE);
                yiwanchengivBxjl.setVisibility(View.GONE);
                yiguanbiivBxjl.setVisibility(View.VISIBLE);
                daipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiwanchengtvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiguanbitvBxjl.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        daipaiqiantvBxjl.setTextSize(12);
        yipaiqiantvBxjl.setTextSize(12);
        yiwanchengtvBxjl.setTextSize(12);
        yiguanbitvBxjl.setTextSize(14);
        tp1.setFakeBoldText(false);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        tp4.setFakeBoldText(true);
                flag = 3;
                break;
            case R.id.yipaiqiantab_bxjl:
                if (flag == 1) {
                    return;
                }
                if (yipaiqianfg == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 1);
                    yipaiqianfg = new Baoxiujilufragment();
                    yipaiqianfg.setArguments(bundle);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), yipaiqianfg);
                daipaiqianivBxjl.setVisibility(View.GONE);
                yipaiqianivBxjl.setVisibility(View.VISIBLE);
                yiwanchengivBxjl.setVisibility(View.GONE);
                yiguanbiivBxjl.setVisibility(View.GONE);
                daipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        yiwanchengtvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiguanbitvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        daipaiqiantvBxjl.setTextSize(12);
        yipaiqiantvBxjl.setTextSize(14);
        yiwanchengtvBxjl.setTextSize(12);
        yiguanbitvBxjl.setTextSize(12);
        tp1.setFakeBoldText(false);
        tp2.setFakeBoldText(true);
        tp3.setFakeBoldText(false);
        tp4.setFakeBoldText(false);
                flag = 1;
                break;
            // There is no default case, so a view id outside the four tabs changes nothing.
            case R.id.yiwanchengtab_bxjl:
                if (flag == 2) {
                    return;
                }
                if (yiwanchengfg == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 2);
                    yiwanchengfg = new Baoxiujilufragment();
                    yiwanchengfg.setArguments(bundle);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), yiwanchengfg);
                daipaiqianivBxjl.setVisibility(View.GONE);
                yipaiqianivBxjl.setVisibility(View.GONE);
                yiwanchengivBxjl.setVisibility(View.VISIBLE);
                yiguanbiivBxjl.setVisibility(View.GONE);
                daipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yipaiqiantvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        yiwanchengtvBxjl.setTextColor(getResources().getColor(R.color.shenqingjiaofeiredtab));
        yiguanbitvBxjl.setTextColor(getResources().getColor(R.color.shenghuojiaofeinormaltab));
        daipaiqiantvBxjl.setTextSize(12);
        yipaiqiantvBxjl.setTextSize(12);
        yiwanchengtvBxjl.setTextSize(14);
        yiguanbitvBxjl.setTextSize(12);
        tp1.setFakeBoldText(false);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(true);
        tp4.setFakeBoldText(false);
                flag = 2;
                break;
        }
    }

    /**
     * Adds the flag 0 fragment into content_bxjl and records it as currentFragment, giving
     * addOrShowFragment a fragment to hide on the first tab change. It reuses daipaiqianfg if that
     * is already set, so the click handler later shows this same instance.
     */
    private void initTab() {
        if (daipaiqianfg == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 0);
            daipaiqianfg = new Baoxiujilufragment();
            daipaiqianfg.setArguments(bundle);
        }
        // This guard prevents adding the same instance twice, which the FragmentManager rejects
        // with an exception.
        if (!daipaiqianfg.isAdded()) {
            // 提交事务
            getSupportFragmentManager().beginTransaction().add(R.id.content_bxjl, daipaiqianfg).commit();

            // 记录当前Fragment
            currentFragment = daipaiqianfg;
        }
    }

    /**
     * The caller passes a freshly begun transaction, and this method commits it.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // This is a reference comparison: selecting the fragment already shown does nothing.
        if (currentFragment == fragment)
            return;

        // A fragment not yet added joins the container beside the hidden ones, so its view is
        // created once and survives later hides.
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment)
                    .add(R.id.content_bxjl, fragment).commit();
        } else {
            // An already added fragment is simply made visible again, which keeps its state
            // instead of rebuilding it.
            transaction.hide(currentFragment).show(fragment).commit();
        }

        // The reference is updated as soon as the commit is requested. The commit itself is
        // scheduled rather than run immediately, but the next swap only needs this reference.
        currentFragment = fragment;
    }
}
