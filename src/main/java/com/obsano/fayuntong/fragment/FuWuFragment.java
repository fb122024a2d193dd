/*
 * Hosts a ViewPager paired with two tab labels, shequ and hetong, whose background and text color
 * are swapped to mark the current page. Only one page, a PuFaFragment, is added, so a tap on
 * hetong does nothing while the pager has a single page. onResume and onHiddenChanged read the
 * static ACache.hetong flag. When it is 1 they style hetong as selected, ask the pager for page 1
 * and reset the flag to 0 so it acts once. A loading dialog is shown for two seconds each time the
 * view is created.
 */
package com.obsano.fayuntong.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.util.ACache;

import java.util.ArrayList;
import java.util.List;

public class FuWuFragment extends CCBaseFragment {


    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;

    @BindView(R.id.shequ)
    TextView shequ;
    @BindView(R.id.hetong)
    TextView hetong;
    /**
     * Last page reported by onPageSelected, 0 at first; as a field it survives a rebuilt view and
     * is restored at the end of initAdapter.
     */
    private int selPosition;

    /**
     * The same list object is handed to FragAdapter, so the pager pages are exactly what
     * initAdapter puts here.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragAdapter adapter;

    private String style = "0";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fuwu, null);
        ButterKnife.bind(this, view);
        showDialog();
        // The Handler is made on the thread running onCreateView and hides the dialog 2000 ms
        // later whether or not anything has loaded.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
            }
        }, 2000);
        initAdapter();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after use, so a later resume without a new request leaves the tabs
        // alone.
        if (ACache.hetong == 1) {
            shequ.setBackground(null);
            shequ.setTextColor(getActivity().getResources().getColor(R.color.c33));
            hetong.setBackgroundResource(R.drawable.shape_white_30);
            hetong.setTextColor(getActivity().getResources().getColor(R.color.text_2f62));
            mVpViewPage.setCurrentItem(1, true);
            ACache.hetong = 0;
        }
    }

    private void initAdapter() {
        mFragments = new ArrayList<>();
        mFragments.add(new PuFaFragment());

        adapter = new FragAdapter(getChildFragmentManager(), mFragments);
        mVpViewPage.setAdapter(adapter);

        // Keeps one page on each side of the current one alive while it is off screen.
        mVpViewPage.setOffscreenPageLimit(1);
        mVpViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int i1) {
                Log.d("测试代码", "onPageScrolled滑动中" + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("测试代码", "onPageSelected选中了" + position);
                selPosition = position;
                // Only positions 0 and 1 change the tab styles; any other index leaves them as
                // they were.
                if (position == 0) {
                    shequ.setBackgroundResource(R.drawable.shape_white_30);
                    shequ.setTextColor(getActivity().getResources().getColor(R.color.text_2f62));
                    hetong.setBackground(null);
                    hetong.setTextColor(getActivity().getResources().getColor(R.color.c33));
                } else if (position == 1) {
                    shequ.setBackground(null);
                    shequ.setTextColor(getActivity().getResources().getColor(R.color.c33));
                    hetong.setBackgroundResource(R.drawable.shape_white_30);
                    hetong.setTextColor(getActivity().getResources().getColor(R.color.text_2f62));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    // 正在滑动
                    Log.d("测试代码", "onPageScrollStateChanged=======正在滑动SCROLL_STATE_DRAGGING");
                } else if (i == ViewPager.SCROLL_STATE_SETTLING) {
                    // 自动沉降
                    Log.d("测试代码", "onPageScrollStateChanged=======自动沉降SCROLL_STATE_SETTLING");
                } else if (i == ViewPager.SCROLL_STATE_IDLE) {
                    // 空闲状态
                    Log.d("测试代码", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");
                }
            }
        });
        // Restores the last selected page; on the first call selPosition is 0.
        mVpViewPage.setCurrentItem(selPosition, true);
    }

    @OnClick({R.id.hetong, R.id.shequ})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shequ:
                shequ.setBackgroundResource(R.drawable.shape_white_30);
                shequ.setTextColor(getActivity().getResources().getColor(R.color.text_2f62));

                hetong.setBackground(null);
                hetong.setTextColor(getActivity().getResources().getColor(R.color.c33));
                mVpViewPage.setCurrentItem(0, true);
                break;
            case R.id.hetong:
                // With a single page there is nothing to switch to, so the labels keep their
                // current styling.
                if (adapter.getCount() <= 1) {
                    break;
                }
                shequ.setBackground(null);
                shequ.setTextColor(getActivity().getResources().getColor(R.color.c33));
                hetong.setBackgroundResource(R.drawable.shape_white_30);
                hetong.setTextColor(getActivity().getResources().getColor(R.color.text_2f62));
                mVpViewPage.setCurrentItem(1, true);
                break;
            default:
        }
    }

    /**
     * Returns the fragments from the given list rather than making new ones, so getItem(i) hands
     * back the instance added at index i.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            mFragments = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }

    /**
     * Showing a hidden fragment does not call onResume, so the same flag check runs here when the
     * fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            int size = mFragments.size();
            if (ACache.hetong == 1) {
                shequ.setBackground(null);
                shequ.setTextColor(getActivity().getResources().getColor(R.color.c33));
                hetong.setBackgroundResource(R.drawable.shape_white_30);
                hetong.setTextColor(getActivity().getResources().getColor(R.color.text_2f62));
                mVpViewPage.setCurrentItem(1, true);
                ACache.hetong = 0;
            }
        }
    }
}
