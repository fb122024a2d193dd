/*
 * Backs a ViewPager with a list of fragments and optional tab titles. setFragments swaps the list:
 * it first removes the old fragments from the FragmentManager and then notifies the pager. Because
 * getItemPosition answers POSITION_NONE, every page is then recreated from the new list.
 */
package com.obsano.fayuntong.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.obsano.fayuntong.photo.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    /**
     * 内容的fragmnet的
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    /**
     * The field initializer has already set fragmentList to an empty list, so setFragments here
     * commits a removal transaction with nothing in it before it stores the given list.
     */
    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.mTitles = titles;
        setFragments(fm, fragmentList, titles);
    }

    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        this.mTitles = titles;
        if (this.fragmentList != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // Executing right away makes the removals take effect before the pager asks getItem
            // for the new fragments after notifyDataSetChanged.
            fm.executePendingTransactions();
        }
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by position, so a non-empty titles list must be at least as long as the
        // fragment list.
        return ObjectUtils.isEmpty(mTitles) ? "" : mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after setFragments, so no existing page is kept in place.
        return POSITION_NONE;
    }
}
