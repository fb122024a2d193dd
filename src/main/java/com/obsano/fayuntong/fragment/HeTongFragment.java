/*
 * Contract list screen: a category pager with a tab strip, a search box, and a filter panel that
 * holds category chips and order options. onCreate binds the views and sends two requests.
 * getDataStyle loads the categories, puts a "全部" entry first, fills the chip grid and, when the
 * server returns at least one category, initTitle builds one HeTongListFragment per category and
 * wires the pager and tabs. getOrder fills the order grid. Chip taps write the shared
 * paiSelectedPos, sxSelectedPos and orderNum, and the confirm, search and page-change paths read
 * them when they call shuaxin(orderNum, query) on one list fragment. fragments stays empty until
 * the category response arrives, which is why the click and search paths check it before indexing.
 */
package com.obsano.fayuntong.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.mine.adapter.NewsPageAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomViewPager;
import com.obsano.fayuntong.util.StatusBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeTongFragment extends AppCompatActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab_news)
    XTabLayout mTabLayout;
    @BindView(R.id.vp_viewPage)
    CustomViewPager mViewPager;
    @BindView(R.id.rv_style)
    RecyclerView rv_style;
    @BindView(R.id.rv_shaixuan)
    RecyclerView rv_shaixuan;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.tv_shaixuan)
    TextView tv_shaixuan;
    @BindView(R.id.iv_shaixuan)
    ImageView iv_shaixuan;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_del)
    ImageView img_del;

    @BindView(R.id.img_search)
    ImageView img_search;

    /**
     * Index 0 is the "全部" entry with an empty id, and index i matches mTitles, fragments, the
     * pager page and the chip position.
     */
    private List<RowListBean.RowsDTO> StyleBeanList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Order options shown by shaiXuanAdapter; the same list object is cleared and refilled on each
     * response.
     */
    private List<PendBean.Data> lists = new ArrayList<>();
    private PaiMulAdapter styleMulAdapter;
    private ShaiXuanAdapter shaiXuanAdapter;
    /**
     * paiSelectedPos is the highlighted category chip, which tv_sure applies to the pager.
     * sxSelectedPos is the highlighted order option.
     */
    private int sxSelectedPos = 0, paiSelectedPos = 0;
    /**
     * orderNum stays null until an order chip is tapped, becomes "" after tv_set, and is passed to
     * shuaxin as it is.
     */
    private String orderNum, industryId;
    /**
     * True while the filter panel ll_all is hidden; ll_shaixuan flips it, and every closing path
     * sets it back to true.
     */
    private boolean shaixuan = true;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * One object is reused as the "全部" entry, and each category response resets its id and name
     * before adding it again.
     */
    RowListBean.RowsDTO rowsDTO = new RowListBean.RowsDTO();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks the @BindView ids
        // up in the content view.
        setContentView(R.layout.fragment_hetong);
        ButterKnife.bind(HeTongFragment.this);
        StatusBar statusBar = new StatusBar(HeTongFragment.this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(false);

        titleBar.setListener((view, action, data) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // A search refreshes only once initTitle has filled fragments, since the current pager
        // page indexes that list. Returning false lets the editor still do its default handling.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    if (!fragments.isEmpty()) {
                        ((HeTongListFragment) fragments.get(mViewPager.getCurrentItem())).shuaxin(orderNum, et_content.getText().toString());
                    }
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
                // The clear button is shown only while the box holds text, so img_del's reset
                // hides it again through this watcher.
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
        // Both response callbacks call setNewData on the adapters that initAdapter creates, so
        // initAdapter must have run before either callback fires.
        getDataStyle("");
        getOrder();
        initAdapter();
    }

    private void initAdapter() {
        shaiXuanAdapter = new ShaiXuanAdapter(new ArrayList<>());
        // Both filter grids use two columns, so chips at positions 0 and 1 share the first row.
        rv_shaixuan.setLayoutManager(new GridLayoutManager(HeTongFragment.this, 2, GridLayoutManager.VERTICAL, false));
        rv_shaixuan.setAdapter(shaiXuanAdapter);

        styleMulAdapter = new PaiMulAdapter(new ArrayList<>());
        rv_style.setLayoutManager(new GridLayoutManager(HeTongFragment.this, 2, GridLayoutManager.VERTICAL, false));
        rv_style.setAdapter(styleMulAdapter);
    }

    /**
     * Requests the order options with no parameters and turns each returned entry's code and info
     * into a PendBean.Data; a failed request leaves the grid unchanged.
     */
    private void getOrder() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.orderList, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                lists.clear();
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(result, DataListBean.class);
                if (bean != null) {//判断是否为空
                    if (bean.data.size() > 0) {//再判断是否为空
                        if (bean != null && bean.data.size() > 0) {
                            for (int i = 0; i < bean.data.size(); i++) {
                                PendBean.Data pendBean = new PendBean.Data(bean.data.get(i).code,bean.data.get(i).info);
                                lists.add(pendBean);
                            }
                        }
                    }
                }
                // Runs even when parsing gave null, so in that case the grid is shown empty.
                shaiXuanAdapter.setNewData(lists);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }

    /**
     * An empty parentId also sends level=1; onCreate calls this with "".
     */
    private void getDataStyle(String parentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentId", parentId);
        if (TextUtils.isEmpty(parentId)) {
            map.put("level", "1");
        }
        OkgoUtils.get(HttpCST.TYPE, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // Both lists are cleared before being rebuilt, so a repeated response replaces the
                // old entries instead of appending to them.
                StyleBeanList.clear();
                mTitles.clear();
                rowsDTO.setId("");
                rowsDTO.setName("全部");
                StyleBeanList.add(rowsDTO);//手动添加全部字样
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(result, RowListBean.class);
                // With zero returned rows, only "全部" appears as a chip and no pager is built, so
                // fragments stays empty and searches do nothing.
                if (rowListBean.rows.size() > 0) {
                    StyleBeanList.addAll(rowListBean.rows);
                    // Titles include "全部", so three returned rows give four titles, four fragments
                    // and four tabs.
                    for (int i = 0; i < StyleBeanList.size(); i++) {
                        mTitles.add(StyleBeanList.get(i).name);
                    }
                    initTitle();
                }

                styleMulAdapter.setNewData(StyleBeanList);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }

    /**
     * Each page's fragment receives its category id through setType, and the first page receives
     * the empty id of "全部".
     */
    private void initTitle() {
        for (int i = 0; i < mTitles.size(); i++) {
            HeTongListFragment fragment = new HeTongListFragment();
            fragment.setType(StyleBeanList.get(i).id);
            fragments.add(fragment);
        }
        //在setupWithViewPager之前设置为false
        mViewPager.setScroll(false);
        // The limit equals the page count, for example 4 for four titles, so ViewPager keeps every
        // list fragment alive instead of recreating it on a page switch.
        mViewPager.setOffscreenPageLimit(mTitles.size());
        NewsPageAdapter mAdapter = new NewsPageAdapter(getSupportFragmentManager(), fragments, mTitles);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        //监听页面变化
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("测试代码", "onPageScrolled滑动中" + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("测试代码", "onPageSelected选中了" + position);
                paiSelectedPos = position;
                styleMulAdapter.notifyDataSetChanged();
                ((HeTongListFragment) fragments.get(paiSelectedPos)).shuaxin(orderNum, et_content.getText().toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Closes the filter panel and restores the collapsed look of its toggle, the same steps the vw
     * case takes.
     */
    public void shuaxin(){
        ll_all.setVisibility(View.GONE);
        shaixuan = true;
        tv_shaixuan.setTextColor(getResources().getColor(R.color.c66));
        iv_shaixuan.setImageResource(R.mipmap.ht_down);
    }

    @OnClick({R.id.tv_sure, R.id.ll_shaixuan, R.id.img_search, R.id.tv_set,R.id.vw,R.id.img_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vw:
                ll_all.setVisibility(View.GONE);
                shaixuan = true;
                tv_shaixuan.setTextColor(getResources().getColor(R.color.c66));
                iv_shaixuan.setImageResource(R.mipmap.ht_down);
                break;
            // Clearing the text fires the watcher, which hides img_del; the current page then
            // receives the empty name through setName, without calling shuaxin.
            case R.id.img_del:
                et_content.setText("");
                if (!fragments.isEmpty()) {
                    ((HeTongListFragment) fragments.get(mViewPager.getCurrentItem())).setName(et_content.getText().toString());
                }
                break;
            case R.id.ll_shaixuan:
                if (shaixuan) {
                    shaixuan = false;
                    ll_all.setVisibility(View.VISIBLE);
                    tv_shaixuan.setTextColor(getResources().getColor(R.color.text_2f62));
                    iv_shaixuan.setImageResource(R.mipmap.down_select_yes);
                } else {
                    shaixuan = true;
                    ll_all.setVisibility(View.GONE);
                    tv_shaixuan.setTextColor(getResources().getColor(R.color.c66));
                    iv_shaixuan.setImageResource(R.mipmap.ht_down);
                }
                break;
            // The chip's page is reloaded and then shown; when it differs from the current page,
            // setCurrentItem also fires onPageSelected, which calls shuaxin on that page too.
            case R.id.tv_sure:
                ll_all.setVisibility(View.GONE);
                shaixuan = true;
                tv_shaixuan.setTextColor(getResources().getColor(R.color.c66));
                iv_shaixuan.setImageResource(R.mipmap.ht_down);
                if (!fragments.isEmpty()) {
                    ((HeTongListFragment) fragments.get(paiSelectedPos)).shuaxin(orderNum, et_content.getText().toString());
                }
                mViewPager.setCurrentItem(paiSelectedPos, true);
                break;
            // Resets both chip highlights to position 0 ("全部" and the first order) and clears the
            // filter values, but it neither closes the panel nor reloads anything until tv_sure.
            case R.id.tv_set:
                sxSelectedPos = 0;
                paiSelectedPos = 0;
                styleMulAdapter.notifyDataSetChanged();
                shaiXuanAdapter.notifyDataSetChanged();
                orderNum = "";
                industryId = "";
                break;
            // Does the same as the keyboard search action: it hides the keyboard and reloads the
            // current page.
            case R.id.img_search:
                hideSoftInput();
                if (!fragments.isEmpty()) {
                    ((HeTongListFragment) fragments.get(mViewPager.getCurrentItem())).shuaxin(orderNum, et_content.getText().toString());
                }
                break;
        }
    }

    /**
     * Category chips: a tap records the chip's position and id and redraws the grid to move the
     * highlight; the pager changes page only on tv_sure.
     */
    public class PaiMulAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {

        public PaiMulAdapter(@Nullable List<RowListBean.RowsDTO> data) {
            super(R.layout.item_mul_hegui, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            TextView tv_nickname = (TextView) helper.getView(R.id.tv_nickname);
            tv_nickname.setText(item.name);
            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it stays correct if rows move.
                    paiSelectedPos = helper.getAdapterPosition();
                    industryId = item.id;
                    styleMulAdapter.notifyDataSetChanged();
                }
            });
            // Every rebind compares this row with paiSelectedPos, so a single notifyDataSetChanged
            // moves the highlight.
            if (helper.getAdapterPosition() == paiSelectedPos) {
                tv_nickname.setBackgroundResource(R.drawable.shape_e9ef_15);
                tv_nickname.setTextColor(mContext.getResources().getColor(R.color.text_2f62));
                tv_nickname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv_nickname.setBackgroundResource(R.drawable.shape_f5f5_15);
                tv_nickname.setTextColor(mContext.getResources().getColor(R.color.c99));
                tv_nickname.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Order options work like the category chips, but record sxSelectedPos and store the option's
     * _id in orderNum.
     */
    public class ShaiXuanAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {

        public ShaiXuanAdapter(@Nullable List<PendBean.Data> data) {
            super(R.layout.item_mul_hegui, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PendBean.Data item) {
            TextView tv_nickname = (TextView) helper.getView(R.id.tv_nickname);
            tv_nickname.setText(item.title);
            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sxSelectedPos = helper.getAdapterPosition();
                    orderNum = item._id;
                    shaiXuanAdapter.notifyDataSetChanged();
                }
            });
            if (helper.getAdapterPosition() == sxSelectedPos) {
                tv_nickname.setBackgroundResource(R.drawable.shape_e9ef_15);
                tv_nickname.setTextColor(mContext.getResources().getColor(R.color.text_2f62));
                tv_nickname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv_nickname.setBackgroundResource(R.drawable.shape_f5f5_15);
                tv_nickname.setTextColor(mContext.getResources().getColor(R.color.c99));
                tv_nickname.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Uses the decor view's window token, so it works whichever view has focus; HIDE_NOT_ALWAYS
     * does not hide a keyboard that was shown with SHOW_FORCED.
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
