/*
 * Adds only the NEWS_TYPE1 constant to BaseFragmentAdapter and passes fragments and titles
 * straight to its titled constructor.
 */
package com.obsano.fayuntong.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class NewsPageAdapter extends BaseFragmentAdapter {

    /**第一页面*/
    public static final int NEWS_TYPE1 = 1;

    public NewsPageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super( fm, fragmentList, titles);
    }

}
