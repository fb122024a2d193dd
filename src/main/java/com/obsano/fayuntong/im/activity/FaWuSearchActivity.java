/*
 * Shows a row of search categories above a swipeable pager with one SearchDetailFragment per
 * category, all sharing one text field. The category list arrives in the starting intent and fixes
 * both the number of tabs and the number of pages. The index selPosition ties the highlighted tab,
 * the visible page and the fragment that receives the query together. Pressing the keyboard's
 * search key, tapping the search icon or switching pages passes the field's current text to that
 * fragment's shuaxin method.
 */
package com.obsano.fayuntong.im.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.FaWuNewBean;
import com.obsano.fayuntong.im.fragment.SearchDetailFragment;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.StatusBar;

import java.util.ArrayList;
import java.util.List;

public class FaWuSearchActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.et_content)
    EditText et_content;

    private FragAdapter adapter;
    private StyleDetailAdapter styleDetailAdapter;
    /**
     * Shared index into beanList, mFragments and the pager; the tab adapter reads it to decide
     * which item is highlighted.
     */
    int selPosition = 0;

    /**
     * Parallel to beanList: entry i is the page for category i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private List<FaWuNewBean.RowsDTO> beanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fawu_search);
        ButterKnife.bind(this);

        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);

        titlebar.setListener((view, i, data) -> finish());

        initAdapter();

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 3) {//键盘上的搜索的键
                    hideSoftInput();
                    SearchDetailFragment detailFragment = (SearchDetailFragment) mFragments.get(selPosition);
                    detailFragment.shuaxin(et_content.getText().toString());
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }


    private void initAdapter() {
        // The intent must carry a serializable list under "list". Its size sets the grid's span
        // count, so all categories sit in one row; for example, 3 categories give 3 columns and 3
        // pages.
        beanList = (List<FaWuNewBean.RowsDTO>) getIntent().getSerializableExtra("list");
        styleDetailAdapter = new StyleDetailAdapter(beanList);

        rvStyle.setLayoutManager(new GridLayoutManager(this, beanList.size(), GridLayoutManager.VERTICAL, false));
        rvStyle.setAdapter(styleDetailAdapter);

        for (int i = 0; i < beanList.size(); i++) {
            // After recreation the pager reattaches the fragments it saved, so reuse those.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mVpViewPage.getId() + ":" + i);
            if (restored != null) {
                mFragments.add(restored);
                continue;
            }
            SearchDetailFragment searchDetailFragment = new SearchDetailFragment();
            Bundle bundle = new Bundle();
            // Each page learns its category through the typeId stored under "pos".
            bundle.putString("pos", beanList.get(i).typeId);
            searchDetailFragment.setArguments(bundle);
            mFragments.add(searchDetailFragment);

        }
        adapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        //viewpager加载adapter
        mVpViewPage.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        mVpViewPage.setOffscreenPageLimit(1);
        //viewPager页面改变的监听事件
        mVpViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("测试代码", "onPageScrolled" + "滑动中" + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("测试代码", "onPageSelected" + "选中了" + position);
                // selPosition is updated before the tabs redraw, so the new page's tab is the one
                // highlighted; getJump then sends the current text to the newly shown page.
                selPosition = position;
                styleDetailAdapter.notifyDataSetChanged();
                getJump();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======" + "正在滑动SCROLL_STATE_DRAGGING");

                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======" + "自动沉降SCROLL_STATE_SETTLING");
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    Log.d("测试代码", "onPageScrollStateChanged=======" + "空闲状态SCROLL_STATE_IDLE");
                }
            }
        });
        // selPosition is still 0 here, so the first category is shown at start.
        mVpViewPage.setCurrentItem(selPosition, true);

    }

    /**
     * Hides the keyboard, then hands the field's text to the fragment at selPosition.
     */
    private void getJump() {
        hideSoftInput();
        SearchDetailFragment detailFragment = (SearchDetailFragment) mFragments.get(selPosition);

        detailFragment.shuaxin(et_content.getText().toString());
    }

    @OnClick({R.id.iv_search})
    public void onClick(View view) {
        // Unlike the search key and page changes, this path leaves the keyboard open.
        if (view.getId() == R.id.iv_search) {
            SearchDetailFragment detailFragment = (SearchDetailFragment) mFragments.get(selPosition);
            detailFragment.shuaxin(et_content.getText().toString());
        }
    }

    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Draws the category row from the same list as the pager, one item per category.
     */
    public class StyleDetailAdapter extends BaseQuickAdapter<FaWuNewBean.RowsDTO, BaseViewHolder> {

        public StyleDetailAdapter(List<FaWuNewBean.RowsDTO> data) {
            super(R.layout.item_group_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FaWuNewBean.RowsDTO item) {
            TextView tvAll = helper.getView(R.id.tv_all);
            View vwAll = helper.getView(R.id.vw_all);

            tvAll.setText(item.typeName);

            tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moving the pager to a different position fires onPageSelected, which also
                    // refreshes that page with the current text.
                    selPosition = helper.getAdapterPosition();
                    mVpViewPage.setCurrentItem(selPosition, true);
                    notifyDataSetChanged();
                }
            });
            // Both branches set the look because row views are reused; without the null background
            // a reused row could keep an old highlight.
            if (helper.getAdapterPosition() == selPosition) {
                vwAll.setBackgroundResource(R.drawable.shape_gradient_publish);
                tvAll.setTextColor(getResources().getColor(R.color.c33));
            } else {
                vwAll.setBackground(null);
                tvAll.setTextColor(getResources().getColor(R.color.c66));
            }
        }
    }

    /**
     * Holds the activity's own fragment list rather than a copy, and hands out the prebuilt
     * fragments by position. FragmentPagerAdapter only calls getItem when the manager has no
     * fragment under that position's tag.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        // 创建构造函数
        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        // 重写getItem这个方法，根据位置返回相应的fragment
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        // 返回有多少个fragment
        @Override
        public int getCount() {
            // The page count always equals the number of categories received.
            return mFragments.size();
        }
    }
}
