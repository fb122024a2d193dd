/*
 * Shows four OrderDetailFragment pages in a ViewPager, with a row of tab labels and a search box
 * above them. initAdapter builds one fragment per tab and gives each a "pos" argument; the index
 * in mFragments is the page index. selPosition holds the current page and is the only state the
 * search box, delete icon and tab taps use to pick which fragment to call. Tab taps and swipes
 * both restyle the tabs. Only tab taps, the search icon and the keyboard search key send the typed
 * text to the current fragment through shuaxin.
 */
package com.obsano.fayuntong.mine;

import android.content.Context;
import android.graphics.Typeface;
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

/**
 * 我的--案件委托
 */
public class MineAnJianActivity extends AppCompatActivity {
    /**
     * Pager adapter over mFragments, created once in initAdapter.
     */
    private FragAdapter adapter;
    /**
     * One fragment per tab, indexed by page position. Every entry is cast to OrderDetailFragment
     * when used, and FragAdapter.instantiateItem may replace an entry with the fragment the pager
     * actually attached.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.vw_all)
    View vw_all;
    @BindView(R.id.tv_have)
    TextView tv_have;
    @BindView(R.id.vw_have)
    View vw_have;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.vw_success)
    View vw_success;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.vw_cancle)
    View vw_cancle;
    @BindView(R.id.et_content) EditText et_content;
    @BindView(R.id.img_del) ImageView img_del;
    /**
     * Index 0 to 3 of the page whose fragment receives search text. It is set by onPageSelected,
     * by tab taps and from the launching intent.
     */
    int selPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fawu_anjian);
        // Binding fills every @BindView field and installs the click handler. All later view
        // access, including initAdapter, depends on it running first.
        ButterKnife.bind(this);
        StatusBar mStatusBar = new StatusBar(this);
        mStatusBar.setColor(R.color.transparent);
        mStatusBar.setTextColor(false);
        // Builds the pages and selects the starting one. It must come after binding because it
        // uses mVpViewPage and the tab views.
        initAdapter();

        // On the keyboard's search key, hides the keyboard and then hands the current text to the
        // selected page's fragment. Returning false leaves the event unconsumed, so the editor's
        // default handling still runs.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() { @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event ) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                hideSoftInput();
                ((OrderDetailFragment) mFragments.get(selPosition)).shuaxin(et_content.getText().toString());
            } return false;
        } });
        // Keeps the delete icon in step with the box: visible while there is any text, gone when
        // it is empty. This includes the case where the delete icon itself clears the text.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>0) {
                    img_del.setVisibility(View.VISIBLE);
                }else img_del.setVisibility(View.GONE);
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }
    /**
     * Builds the four fragments in tab order, attaches them to the pager, installs the page
     * listener and then moves to the page named in the intent.
     */
    private void initAdapter() {
        //pos: 1进行中 2已完成 3已取消，全部为空
        String[] titles = {"全部","进行中","已完成","已取消"};
        // Only the array's length is used here, and it fixes the page count at four.
        for (int i = 0; i < titles.length; i++) {
            OrderDetailFragment orderFragment = new OrderDetailFragment();
            Bundle bundle = new Bundle();
            // Maps page index to the "pos" argument. Page 0 gets an empty string, and pages 1 to 3
            // get the index as text; for example, page 2 receives "2".
            if(i==0){
                bundle.putString("pos","");
            }else if(i==1){
                bundle.putString("pos","1");
            }else if(i==2){
                bundle.putString("pos","2");
            }else if(i==3){
                bundle.putString("pos","3");
            }
            orderFragment.setArguments(bundle);
            mFragments.add(orderFragment);
        }
        // FragAdapter keeps this same list object, so its instantiateItem writes land back in
        // mFragments.
        adapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mVpViewPage.setAdapter(adapter);
        // Keeps one page on each side of the visible one alive.
        mVpViewPage.setOffscreenPageLimit(1);
        // Swipes and programmatic page changes arrive here. onPageSelected restyles the tabs to
        // match; the two scroll callbacks only log.
        mVpViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("测试代码", "onPageScrolled滑动中" + position);
            }
            @Override
            public void onPageSelected(int position) {
                Log.d("测试代码", "onPageSelected选中了"+position);
                // Updating selPosition here makes later search actions target the page just swiped
                // to. No text is sent to the fragment on a swipe.
                selPosition = position;
                // Each branch makes the chosen tab bold at 17 with the text_2f62 colour and the
                // shape_2f62_22 indicator. It resets the other three to normal 14 with c99 and the
                // text_f3f4 background. setTextSize without a unit is in sp.
                if(position==0){
                    tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_all.setTextColor(getResources().getColor(R.color.text_2f62));
                    tv_all.setTextSize(17);
                    vw_all.setBackgroundResource(R.drawable.shape_2f62_22);

                    tv_have.setTextColor(getResources().getColor(R.color.c99));
                    tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_have.setTextSize(14);
                    vw_have.setBackgroundResource(R.color.text_f3f4);

                    tv_success.setTextColor(getResources().getColor(R.color.c99));
                    tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_success.setTextSize(14);
                    vw_success.setBackgroundResource(R.color.text_f3f4);

                    tv_cancle.setTextColor(getResources().getColor(R.color.c99));
                    tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_cancle.setBackgroundResource(R.color.text_f3f4);
                    tv_cancle.setTextSize(14);

                }else if(position==1){
                    tv_all.setTextColor(getResources().getColor(R.color.c99));
                    tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_all.setTextSize(14);
                    vw_all.setBackgroundResource(R.color.text_f3f4);
                    tv_have.setTextColor(getResources().getColor(R.color.text_2f62));
                    tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_have.setTextSize(17);
                    vw_have.setBackgroundResource(R.drawable.shape_2f62_22);

                    tv_success.setTextColor(getResources().getColor(R.color.c99));
                    tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_success.setTextSize(14);
                    vw_success.setBackgroundResource(R.color.text_f3f4);

                    tv_cancle.setTextColor(getResources().getColor(R.color.c99));
                    tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_cancle.setTextSize(14);
                    vw_cancle.setBackgroundResource(R.color.text_f3f4);
                }else if(position==2){
                    tv_all.setTextColor(getResources().getColor(R.color.c99));
                    tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_all.setTextSize(14);
                    vw_all.setBackgroundResource(R.color.text_f3f4);

                    tv_have.setTextColor(getResources().getColor(R.color.c99));
                    tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_have.setTextSize(14);
                    vw_have.setBackgroundResource(R.color.text_f3f4);

                    tv_success.setTextColor(getResources().getColor(R.color.text_2f62));
                    tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_success.setTextSize(17);
                    vw_success.setBackgroundResource(R.drawable.shape_2f62_22);

                    tv_cancle.setTextColor(getResources().getColor(R.color.c99));
                    tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_cancle.setBackgroundResource(R.color.text_f3f4);
                    tv_cancle.setTextSize(14);
                }else if(position==3){
                    tv_all.setTextColor(getResources().getColor(R.color.c99));
                    tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_all.setTextSize(14);
                    vw_all.setBackgroundResource(R.color.text_f3f4);

                    tv_have.setTextColor(getResources().getColor(R.color.c99));
                    tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_have.setTextSize(14);
                    vw_have.setBackgroundResource(R.color.text_f3f4);

                    tv_success.setTextColor(getResources().getColor(R.color.c99));
                    tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_success.setTextSize(14);
                    vw_success.setBackgroundResource(R.color.text_f3f4);

                    tv_cancle.setTextColor(getResources().getColor(R.color.text_2f62));
                    tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_cancle.setTextSize(17);
                    vw_cancle.setBackgroundResource(R.drawable.shape_2f62_22);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Logging only; the scroll state has no effect on the screen.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======正在滑动SCROLL_STATE_DRAGGING");
                }else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======自动沉降SCROLL_STATE_SETTLING");
                }else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    Log.d("测试代码", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");
                }
            }
        });
        // The starting page comes from the intent's "pos" extra and defaults to 0. A value of 4 or
        // more falls back to 0, so 5 opens the first page.
        int  index = getIntent().getIntExtra("pos",0);
        if(index>=4){
            index = 0;
        }
        selPosition = index;
        // onPageSelected fires only when this moves the pager off its current page. For index 0,
        // this code applies no tab styling at start.
        mVpViewPage.setCurrentItem(selPosition,true);
    }

    /**
     * A single handler for every bound click. Back closes the screen, and search and delete call
     * the current fragment. Each tab restyles the labels, moves the pager and refreshes that page
     * with the current text.
     */
    @OnClick({R.id.iv_search,R.id.tv_all,R.id.tv_have,R.id.tv_success,R.id.tv_cancle,R.id.img_del,R.id.iv_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Sends the text exactly as typed, empty included, to the page in selPosition.
            case R.id.iv_search:
                ((OrderDetailFragment) mFragments.get(selPosition)).shuaxin(et_content.getText().toString());
                break;
            // Clearing the box also hides the delete icon through the text watcher. The now-empty
            // text goes to setName, not shuaxin.
            case R.id.img_del:
                et_content.setText("");
                ((OrderDetailFragment) mFragments.get(selPosition)).setName(et_content.getText().toString());
                break;
            // Tab taps apply the same styling as onPageSelected directly, so it also takes effect
            // when the tapped tab is already the current page and no page change fires.
            case R.id.tv_all:
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_all.setTextColor(getResources().getColor(R.color.text_2f62));
                tv_all.setTextSize(17);
                vw_all.setBackgroundResource(R.drawable.shape_2f62_22);

                tv_have.setTextColor(getResources().getColor(R.color.c99));
                tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_have.setTextSize(14);
                vw_have.setBackgroundResource(R.color.text_f3f4);

                tv_success.setTextColor(getResources().getColor(R.color.c99));
                tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_success.setTextSize(14);
                vw_success.setBackgroundResource(R.color.text_f3f4);

                tv_cancle.setTextColor(getResources().getColor(R.color.c99));
                tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_cancle.setBackgroundResource(R.color.text_f3f4);
                tv_cancle.setTextSize(14);

                // selPosition is set explicitly right after, so getJump reaches this page even
                // when setCurrentItem changes nothing.
                mVpViewPage.setCurrentItem(0,true);
                selPosition = 0;
                getJump();
                break;
            case R.id.tv_have:
                tv_all.setTextColor(getResources().getColor(R.color.c99));
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_all.setTextSize(14);
                vw_all.setBackgroundResource(R.color.text_f3f4);

                tv_have.setTextColor(getResources().getColor(R.color.text_2f62));
                tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_have.setTextSize(17);
                vw_have.setBackgroundResource(R.drawable.shape_2f62_22);

                tv_success.setTextColor(getResources().getColor(R.color.c99));
                tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_success.setTextSize(14);
                vw_success.setBackgroundResource(R.color.text_f3f4);

                tv_cancle.setTextColor(getResources().getColor(R.color.c99));
                tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_cancle.setTextSize(14);
                vw_cancle.setBackgroundResource(R.color.text_f3f4);

                mVpViewPage.setCurrentItem(1,true);
                selPosition = 1;
                getJump();
                break;
            case R.id.tv_success:
                tv_all.setTextColor(getResources().getColor(R.color.c99));
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_all.setTextSize(14);
                vw_all.setBackgroundResource(R.color.text_f3f4);

                tv_have.setTextColor(getResources().getColor(R.color.c99));
                tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_have.setTextSize(14);
                vw_have.setBackgroundResource(R.color.text_f3f4);

                tv_success.setTextColor(getResources().getColor(R.color.text_2f62));
                tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_success.setTextSize(17);
                vw_success.setBackgroundResource(R.drawable.shape_2f62_22);

                tv_cancle.setTextColor(getResources().getColor(R.color.c99));
                tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_cancle.setBackgroundResource(R.color.text_f3f4);
                tv_cancle.setTextSize(14);


                mVpViewPage.setCurrentItem(2,true);
                selPosition = 2;
                getJump();
                break;
            case R.id.tv_cancle:
                tv_all.setTextColor(getResources().getColor(R.color.c99));
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_all.setTextSize(14);
                vw_all.setBackgroundResource(R.color.text_f3f4);

                tv_have.setTextColor(getResources().getColor(R.color.c99));
                tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_have.setTextSize(14);
                vw_have.setBackgroundResource(R.color.text_f3f4);

                tv_success.setTextColor(getResources().getColor(R.color.c99));
                tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_success.setTextSize(14);
                vw_success.setBackgroundResource(R.color.text_f3f4);

                tv_cancle.setTextColor(getResources().getColor(R.color.text_2f62));
                tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_cancle.setTextSize(17);
                vw_cancle.setBackgroundResource(R.drawable.shape_2f62_22);
                mVpViewPage.setCurrentItem(3,true);
                selPosition = 3;
                getJump();
                break;
        }
    }
    /**
     * Refreshes the fragment at selPosition with the search box text. Callers must update
     * selPosition first.
     */
    private void getJump() {
        ((OrderDetailFragment) mFragments.get(selPosition)).shuaxin(et_content.getText().toString());
    }
    /**
     * Serves fragments straight from the shared list, so the page count follows the list size,
     * four here.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        /**
         * The same list object as the activity's mFragments, held by reference.
         */
        private List<Fragment> mFragments;
        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for
            // the position yet. After recreation, the prebuilt instance may therefore never be
            // shown.
            return mFragments.get(position);
        }
        /**
         * Puts the instance the pager actually shows back into the shared list, which after a
         * recreation is the restored page rather than the prebuilt one.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
    /**
     * 隐藏键盘
     */
    protected void hideSoftInput()
    {
        // Uses the decor view's window token, so the keyboard is hidden whichever view has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) this .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 2);
    }
}
