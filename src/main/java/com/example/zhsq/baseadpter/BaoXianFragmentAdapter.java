/*
 * Supplies a ViewPager's tab fragments from a list owned by the caller. Page titles come from a
 * second list at the same index. The page count is taken from the fragment list alone, so the
 * title list must be at least as long.
 */
package com.example.zhsq.baseadpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the insurance screen: one fragment per tab, titled from the parallel title list.
 */
public class BaoXianFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so the caller's later changes show after
     * notifyDataSetChanged.
     */
    private List<Fragment> listFragment;
    private List<String> listTitle;

    public BaoXianFragmentAdapter(FragmentManager fm, List<Fragment> listFragment, List<String> listTitle) {
        super(fm);
        this.listFragment = listFragment;
        this.listTitle = listTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position);
    }
}
