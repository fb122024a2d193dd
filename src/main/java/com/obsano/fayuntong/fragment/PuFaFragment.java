/*
 * Hosts a four-page ViewPager of child fragments, with four TextView labels above it acting as
 * tabs, each paired with an underline View. onCreateView inflates and binds the layout, then calls
 * initAdapter to build the page list, attach the adapter and register a page listener. Tab styling
 * is kept in step from two directions: a swipe fires onPageSelected, which restyles the labels by
 * page index, and a tap runs onClick, which restyles the same way and then moves the pager. Labels
 * map to pages as tv_pufa 0, tv_kehu 1, tv_qifu 2 and tv_gonghai 3.
 */
package com.obsano.fayuntong.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.money.AnLiFragment;
import com.obsano.fayuntong.money.ShiChuangFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 普法
 */
public class PuFaFragment extends CCBaseFragment {
    /**
     * Page fragments in pager order. initAdapter replaces this list with a fresh one before any
     * use, so the instance created here is never handed to the adapter.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Set in initAdapter; it wraps the same list object as mFragments.
     */
    private FragAdapter adapter;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.tv_pufa)
    TextView tv_pufa;
    @BindView(R.id.vw_pufa)
    View vw_pufa;
    @BindView(R.id.tv_kehu)
    TextView tv_kehu;
    @BindView(R.id.vw_kehu)
    View vw_kehu;
    @BindView(R.id.tv_gonghai)
    TextView tv_gonghai;
    @BindView(R.id.tv_qifu)
    TextView tv_qifu;
    /**
     * Underline that belongs to tv_gonghai: it is set or cleared together with that label, on page
     * 3.
     */
    @BindView(R.id.vw_zixun)
    View vw_zixun;
    /**
     * Underline that belongs to tv_qifu, highlighted on page 2.
     */
    @BindView(R.id.vw_qifu)
    View vw_qifu;
    /**
     * Index of the page last reported by onPageSelected, starting at 0. initAdapter does not reset
     * it, so if the view is rebuilt while this fragment instance survives, the pager is sent back
     * to the page last shown.
     */
    private int selPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the returned view is attached to the container by the fragment
        // system.
        View view = inflater.inflate(R.layout.activity_pufa, null);
        // Binding has to happen before initAdapter, which dereferences mVpViewPage and every tab
        // field.
        ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    /**
     * Builds four new page fragments each time the view is created, installs them through the
     * child fragment manager, and wires the page listener that keeps the tabs styled.
     */
    private void initAdapter() {
        mFragments = new ArrayList<>();
        mFragments.add(new PuFaListFragment());
        mFragments.add(new AnLiFragment());
        mFragments.add(new ShiChuangFragment());
        mFragments.add(new FaYouZiXunFragment());

        // The child fragment manager makes the pages children of this fragment, so their lifecycle
        // follows this fragment's.
        adapter = new FragAdapter(getChildFragmentManager(), mFragments);
        mVpViewPage.setAdapter(adapter);
        // Keeps one page on each side of the current one; while page 1 is shown, pages 0 and 2
        // stay ready and page 3 may be detached by the adapter.
        mVpViewPage.setOffscreenPageLimit(1);
        mVpViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Only logs; fires repeatedly during a drag and has no effect on the tabs.
                Log.d("测试代码", "onPageScrolled滑动中" + i);
            }

            @Override
            public void onPageSelected(int i) {
                Log.d("测试代码", "onPageSelected选中了" + i);
                // Recorded so that a later rebuild of the view via initAdapter returns to this
                // page.
                selPosition = i;

                // Each branch restyles all four labels: the selected one gets colour c33, 17sp
                // bold text and the bg_zhuse_3 underline, and the other three get c66, 14sp normal
                // text and no underline. An index outside 0..3 matches no branch and leaves the
                // tabs unchanged.
                if (i == 0) {
                    tv_pufa.setTextColor(getActivity().getResources().getColor(R.color.c33));
                    tv_pufa.setTextSize(17f);
                    tv_pufa.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    vw_pufa.setBackgroundResource(R.drawable.bg_zhuse_3);
                    tv_kehu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_kehu.setTextSize(14f);
                    tv_kehu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_kehu.setBackground(null);
                    tv_gonghai.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_gonghai.setTextSize(14f);
                    tv_gonghai.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_zixun.setBackground(null);
                    tv_qifu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_qifu.setTextSize(14f);
                    tv_qifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_qifu.setBackground(null);

                } else if (i == 1) {
                    tv_pufa.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_pufa.setTextSize(14f);
                    tv_pufa.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_pufa.setBackground(null);
                    tv_kehu.setTextColor(getActivity().getResources().getColor(R.color.c33));
                    tv_kehu.setTextSize(17f);
                    tv_kehu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    vw_kehu.setBackgroundResource(R.drawable.bg_zhuse_3);
                    tv_gonghai.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_gonghai.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_gonghai.setTextSize(14f);
                    vw_zixun.setBackground(null);
                    tv_qifu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_qifu.setTextSize(14f);
                    tv_qifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_qifu.setBackground(null);

                } else if (i == 2) {
                    tv_pufa.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_pufa.setTextSize(14f);
                    tv_pufa.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_pufa.setBackground(null);
                    tv_kehu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_kehu.setTextSize(14f);
                    tv_kehu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_kehu.setBackground(null);
                    tv_gonghai.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_gonghai.setTextSize(14f);
                    tv_gonghai.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_zixun.setBackground(null);
                    tv_qifu.setTextColor(getActivity().getResources().getColor(R.color.c33));
                    tv_qifu.setTextSize(17f);
                    tv_qifu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    vw_qifu.setBackgroundResource(R.drawable.bg_zhuse_3);

                } else if (i == 3) {
                    tv_pufa.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_pufa.setTextSize(14f);
                    tv_pufa.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_pufa.setBackground(null);
                    tv_kehu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_kehu.setTextSize(14f);
                    tv_kehu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_kehu.setBackground(null);
                    tv_gonghai.setTextColor(getActivity().getResources().getColor(R.color.c33));
                    tv_gonghai.setTextSize(17f);
                    tv_gonghai.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    vw_zixun.setBackgroundResource(R.drawable.bg_zhuse_3);
                    tv_qifu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                    tv_qifu.setTextSize(14f);
                    tv_qifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_qifu.setBackground(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // 滑动状态改变时调用：0 空闲，1 正在拖动，2 自动沉降
                if (i == 1) {
                    Log.d("测试代码", "onPageScrollStateChanged=======正在滑动SCROLL_STATE_DRAGGING");

                } else if (i == 2) {
                    Log.d("测试代码", "onPageScrollStateChanged=======自动沉降SCROLL_STATE_SETTLING");

                } else if (i == 0) {
                    Log.d("测试代码", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");

                }
            }
        });
        // With the default of 0 this shows the first page; a nonzero selPosition from an earlier
        // view restores that page with a smooth scroll.
        mVpViewPage.setCurrentItem(selPosition, true);
    }

    /**
     * Styles the tapped tab first, then calls setCurrentItem. When the page actually changes,
     * onPageSelected applies the same styling again and updates selPosition; when the tapped tab
     * is already current, only the styling here runs.
     */
    @OnClick({R.id.tv_gonghai, R.id.tv_kehu, R.id.tv_pufa, R.id.tv_qifu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gonghai:
                tv_pufa.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_pufa.setTextSize(14f);
                tv_pufa.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_pufa.setBackground(null);
                tv_kehu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_kehu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_kehu.setTextSize(14f);
                vw_kehu.setBackground(null);
                tv_gonghai.setTextColor(getActivity().getResources().getColor(R.color.c33));
                tv_gonghai.setTextSize(17f);
                tv_gonghai.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vw_zixun.setBackgroundResource(R.drawable.bg_zhuse_3);
                tv_qifu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_qifu.setTextSize(14f);
                tv_qifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_qifu.setBackground(null);
                // tv_gonghai opens page 3, FaYouZiXunFragment.
                mVpViewPage.setCurrentItem(3, true);
                break;
            case R.id.tv_kehu:
                tv_pufa.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_pufa.setTextSize(14f);
                tv_pufa.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_pufa.setBackground(null);
                tv_kehu.setTextColor(getActivity().getResources().getColor(R.color.c33));
                tv_kehu.setTextSize(17f);
                tv_kehu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vw_kehu.setBackgroundResource(R.drawable.bg_zhuse_3);
                tv_gonghai.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_gonghai.setTextSize(14f);
                tv_gonghai.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_zixun.setBackground(null);
                tv_qifu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_qifu.setTextSize(14f);
                tv_qifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_qifu.setBackground(null);
                // tv_kehu opens page 1, AnLiFragment.
                mVpViewPage.setCurrentItem(1, true);
                break;
            case R.id.tv_pufa:
                tv_pufa.setTextColor(getActivity().getResources().getColor(R.color.c33));
                tv_pufa.setTextSize(17f);
                tv_pufa.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vw_pufa.setBackgroundResource(R.drawable.bg_zhuse_3);
                tv_kehu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_kehu.setTextSize(14f);
                tv_kehu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_kehu.setBackground(null);
                tv_gonghai.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_gonghai.setTextSize(14f);
                tv_gonghai.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_zixun.setBackground(null);
                tv_qifu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_qifu.setTextSize(14f);
                tv_qifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_qifu.setBackground(null);
                // tv_pufa opens page 0, PuFaListFragment.
                mVpViewPage.setCurrentItem(0, true);
                break;
            case R.id.tv_qifu:
                tv_pufa.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_pufa.setTextSize(14f);
                tv_pufa.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_pufa.setBackground(null);
                tv_kehu.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_kehu.setTextSize(14f);
                tv_kehu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_kehu.setBackground(null);
                tv_gonghai.setTextColor(getActivity().getResources().getColor(R.color.c66));
                tv_gonghai.setTextSize(14f);
                tv_gonghai.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_zixun.setBackground(null);
                tv_qifu.setTextColor(getActivity().getResources().getColor(R.color.c33));
                tv_qifu.setTextSize(17f);
                tv_qifu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vw_qifu.setBackgroundResource(R.drawable.bg_zhuse_3);
                // tv_qifu opens page 2, ShiChuangFragment.
                mVpViewPage.setCurrentItem(2, true);
                break;
            default:
                break;
        }
    }

    /**
     * Serves pages from the list it was given, by index. It keeps a reference to that list rather
     * than a copy, so the list's order is the page order and its size is the page count.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {

            // The stored instance is returned as is; the base adapter asks for a position only
            // when it has no fragment attached for it, and only for positions below getCount.
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
