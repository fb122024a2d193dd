/*
 * Runs a four-tab screen whose ViewPager pages are ShangMenDetailFragment instances, built with
 * the "pos" arguments "", "1", "2" and "3", plus a search box above them. selPosition holds the
 * current tab index. It is written from the launching Intent, by page selection and by tab clicks,
 * and it picks which fragment receives shuaxin(keywords) when the keyboard's search action or the
 * search icon fires. A tab is highlighted by giving its label the c33 color and its indicator the
 * gradient drawable, while the other three get c66 and white. FragAdapter shares the activity's
 * fragment list and writes back the fragments it instantiates, so mFragments.get(selPosition)
 * points at the attached fragment.
 */
package com.obsano.fayuntong.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.StatusBar;

import java.util.ArrayList;
import java.util.List;

/***
 *
 *我的---法务
 */
public class MineFaWuActivity extends AppCompatActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are set back to null by the
     * binding's unbind, so they can't be used before bind or after unbind.
     */
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_all)
    TextView tv_all;
    /**
     * Each tv_/vw_ pair forms one tab: the label's text color and the view's background are
     * switched together to mark which tab is selected.
     */
    @BindView(R.id.vw_all)
    View vw_all;
    @BindView(R.id.tv_have)
    TextView tv_have;
    @BindView(R.id.vw_have)
    View vw_have ;
    @BindView(R.id.tv_success)
    TextView tv_success ;
    @BindView(R.id.vw_success)
    View vw_success ;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    /**
     * Visible only while et_content holds text, and clicking it clears the field.
     */
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.vw_cancle)
    View vw_cancle;
    private FragAdapter adapter;
    /**
     * Index 0–3 into mFragments for the current page, and the fragment at this index is the one
     * the search keywords go to.
     */
    int selPosition=0;
    /**
     * The same list object is handed to FragAdapter, which replaces entries with the fragments it
     * instantiates.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fawu_anjian);
        // Must run before initAdapter and the listeners below, because they all dereference the
        // bound views.
        ButterKnife.bind(this);
        new StatusBar(MineFaWuActivity.this).setColor(R.color.transparent);
        initAdapter();
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a search. Returning false in every case leaves
                // the event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    hideSoftInput();

                    //搜索功能在这里实现
                    String keywords = et_content.getText().toString();

                    ((ShangMenDetailFragment) mFragments.get(selPosition)).shuaxin(keywords);

                }
                return false;
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including setText("") from the img_del click, which drops
                // the length to 0 and hides the clear icon again.
                if (s.length() > 0) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initAdapter() {
        String[] fragmentTitlelist = {"全部", "进行中", "已完成", "已取消"};
        // Builds one fragment per tab. i=0 gets an empty "pos" string for the all tab, and i=1..3
        // get "1", "2" and "3" as strings, not ints.
        for (int i = 0; i < 4; i++) {
            ShangMenDetailFragment fragment1 = new ShangMenDetailFragment();
            Bundle bdl = new Bundle();
            if (i == 0) {
                bdl.putString("pos","");
            } else if (i == 1) {
                bdl.putString("pos","1");
            } else if (i == 2) {
                bdl.putString("pos","2");
            } else if (i == 3) {
                bdl.putString("pos","3");
            }
            // Arguments are set before the fragment is handed to the adapter, so the fragment can
            // read them when it is created.
            fragment1.setArguments(bdl);
            mFragments.add(fragment1);
        }

        // 创建ViewPager适配器
        adapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mVpViewPage.setAdapter(adapter);
        // 当前页左右各保留一页
        mVpViewPage.setOffscreenPageLimit(1);
        // 页面切换时高亮对应的标签
        mVpViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                Log.d("测试代码", "onPageScrolled滑动中" + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("测试代码", "onPageSelected选中了" + position);
                // Keeping selPosition in sync here means a swipe also retargets the search to the
                // newly visible tab.
                selPosition = position;
                // Each branch highlights only the selected tab and resets the other three. onClick
                // repeats the same styling for direct tab taps.
                if (position == 0) {
                    tv_all.setTextColor(getResources().getColor(R.color.c33));
                    vw_all.setBackgroundResource(R.drawable.shape_gradient_publish);

                    tv_have.setTextColor(getResources().getColor(R.color.c66));
                    vw_have.setBackgroundResource(R.color.white);

                    tv_success.setTextColor(getResources().getColor(R.color.c66));
                    vw_success.setBackgroundResource(R.color.white);

                    tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                    vw_cancle.setBackgroundResource(R.color.white);

                } else if (position == 1) {
                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    vw_all.setBackgroundResource(R.color.white);

                    tv_have.setTextColor(getResources().getColor(R.color.c33));
                    vw_have.setBackgroundResource(R.drawable.shape_gradient_publish);

                    tv_success.setTextColor(getResources().getColor(R.color.c66));
                    vw_success.setBackgroundResource(R.color.white);

                    tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                    vw_cancle.setBackgroundResource(R.color.white);

                } else if (position == 2) {
                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    vw_all.setBackgroundResource(R.color.white);

                    tv_have.setTextColor(getResources().getColor(R.color.c66));
                    vw_have.setBackgroundResource(R.color.white);

                    tv_success.setTextColor(getResources().getColor(R.color.c33));
                    vw_success.setBackgroundResource(R.drawable.shape_gradient_publish);

                    tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                    vw_cancle.setBackgroundResource(R.color.white);

                } else if (position == 3) {
                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    vw_all.setBackgroundResource(R.color.white);

                    tv_have.setTextColor(getResources().getColor(R.color.c66));
                    vw_have.setBackgroundResource(R.color.white);

                    tv_success.setTextColor(getResources().getColor(R.color.c66));
                    vw_success.setBackgroundResource(R.color.white);

                    tv_cancle.setTextColor(getResources().getColor(R.color.c33));
                    vw_cancle.setBackgroundResource(R.drawable.shape_gradient_publish);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======正在滑动SCROLL_STATE_DRAGGING");
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======自动沉降SCROLL_STATE_SETTLING");
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    Log.d("测试代码", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");
                }
            }
        });
        // The starting tab comes from the Intent's "pos" extra and defaults to 0. Values of 4 or
        // more fall back to 0, so pos=5 opens the all tab.
        selPosition = getIntent().getIntExtra("pos", 0);
        if (selPosition >= 4) {
            selPosition = 0;
        }
        // 根据Intent值来显示不同的Fragment
        mVpViewPage.setCurrentItem(selPosition, true);
    }

    /**
     * Sends the current search text to the fragment at selPosition, the same call the search icon
     * makes.
     */
    private void getJump() {
        ((ShangMenDetailFragment) mFragments.get(selPosition)).shuaxin(et_content.getText().toString());
    }

    /**
     * A single handler serves the four tab labels, the search icon and the clear icon. The binding
     * class wires all six with debounced listeners.
     */
    @OnClick({R.id.tv_all,R.id.tv_have,R.id.tv_success,R.id.iv_search,R.id.tv_cancle,R.id.img_del})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_all:
                tv_all.setTextColor(getResources().getColor(R.color.c33));
                vw_all.setBackgroundResource(R.drawable.shape_gradient_publish);

                tv_have.setTextColor(getResources().getColor(R.color.c66));
                vw_have.setBackgroundResource(R.color.white);

                tv_success.setTextColor(getResources().getColor(R.color.c66));
                vw_success.setBackgroundResource(R.color.white);

                tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                vw_cancle.setBackgroundResource(R.color.white);
                // When the page really changes, onPageSelected also fires and reapplies this
                // styling and selPosition, so both paths stay consistent.
                mVpViewPage.setCurrentItem(0, true);
                selPosition = 0;
                break;
            case R.id.tv_have:
                tv_all.setTextColor(getResources().getColor(R.color.c66));
                vw_all.setBackgroundResource(R.color.white);

                tv_have.setTextColor(getResources().getColor(R.color.c33));
                vw_have.setBackgroundResource(R.drawable.shape_gradient_publish);

                tv_success.setTextColor(getResources().getColor(R.color.c66));
                vw_success.setBackgroundResource(R.color.white);

                tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                vw_cancle.setBackgroundResource(R.color.white);
                mVpViewPage.setCurrentItem(1, true);
                selPosition = 1;
                break;
            case R.id.tv_success:
                tv_all.setTextColor(getResources().getColor(R.color.c66));
                vw_all.setBackgroundResource(R.color.white);

                tv_have.setTextColor(getResources().getColor(R.color.c66));
                vw_have.setBackgroundResource(R.color.white);

                tv_success.setTextColor(getResources().getColor(R.color.c33));
                vw_success.setBackgroundResource(R.drawable.shape_gradient_publish);

                tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                vw_cancle.setBackgroundResource(R.color.white);
                mVpViewPage.setCurrentItem(2, true);
                selPosition = 2;
                break;
            case R.id.tv_cancle:
                tv_all.setTextColor(getResources().getColor(R.color.c66));
                vw_all.setBackgroundResource(R.color.white);

                tv_have.setTextColor(getResources().getColor(R.color.c66));
                vw_have.setBackgroundResource(R.color.white);

                tv_success.setTextColor(getResources().getColor(R.color.c66));
                vw_success.setBackgroundResource(R.color.white);

                tv_cancle.setTextColor(getResources().getColor(R.color.c33));
                vw_cancle.setBackgroundResource(R.drawable.shape_gradient_publish);

                mVpViewPage.setCurrentItem(3, true);
                selPosition = 3;
                break;
            // Unlike the keyboard search action, this path sends the text without hiding the soft
            // keyboard.
            case R.id.iv_search:
                ((ShangMenDetailFragment) mFragments.get(selPosition)).shuaxin(et_content.getText().toString());
                break;
            case R.id.img_del:
                // Only clears the text, and the fragment's results are not refreshed with an empty
                // keyword.
                et_content.setText("");
                break;
        }
    }



    /**
     * Uses the decor view's window token. HIDE_NOT_ALWAYS leaves the keyboard up if it was opened
     * with SHOW_FORCED.
     */
    protected void hideSoftInput() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * An adapter over a fixed list of pages, with one page per list entry.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the FragmentManager has no fragment for this position, and returns
            // the prebuilt instance.
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem can return a fragment the FragmentManager restored instead of
            // the list's instance. Writing it back into the list keeps the activity's casts and
            // shuaxin calls aimed at the attached fragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
