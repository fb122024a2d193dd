/*
 * Shows a paged two-column list of contracts from HttpCST.CONTRACT, filtered by the search text,
 * an industry id and a type id, with a left drawer for choosing those ids. The drawer browses one
 * of two category trees at a time: style 0 is the industry tree, served by getDataHangye and
 * StyleDetailAdapter, and style 1 is the type tree, served by getDataStyle and StyleAdapter. Each
 * tap records a pick at level one, two or three and then fetches that item's children. The level a
 * tap fills depends on which of rl01–rl03 are visible and on flag, which records whether the last
 * fetch returned children. Searching or confirming turns the deepest pick of each tree into type
 * and industry, and loadListData keeps sending those values while paging.
 */
package com.obsano.fayuntong.money;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.adapter.WenKuAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends CCBaseListActivity, whose page, pageSize and isRefresh fields drive paging here through
 * loadListData.
 */
public class WenKuActivity extends CCBaseListActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private WenKuAdapter mAdapter;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.rv_style_all)
    RecyclerView rv_style_all;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.img_hangye)
    ImageView img_hangye;
    @BindView(R.id.img_style)
    ImageView img_style;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    @BindView(R.id.tv_style)
    TextView tv_style;
    /**
     * Rows of the industry tree's current level. StyleDetailAdapter wraps this same list, so it is
     * cleared and refilled in place, never replaced.
     */
    private List<RowListBean.RowsDTO> beanList = new ArrayList<>();
    /**
     * Rows of the type tree's current level, shared in place with StyleAdapter in the same way as
     * beanList.
     */
    private List<RowListBean.RowsDTO> StyleBeanList = new ArrayList<>();
    private StyleDetailAdapter styleDetailAdapter;
    private StyleAdapter styleAdapter;
    private String id = "";
    /**
     * Which tree the drawer shows: 0 for industries, 1 for types. The reset buttons and the name
     * search act only on this tree.
     */
    private int style = 0;
    /**
     * Adapter position of the tapped row, shared by both adapters to draw the highlight. It is set
     * back to -1 after each load that brings new rows, so a fresh level starts with nothing
     * highlighted.
     */
    private int mSelectedPos = -1;
    /**
     * True when the last category fetch returned rows, meaning the list now shows the tapped
     * item's children. False when it returned none or failed, meaning the list still shows the
     * tapped item's own level. The click handlers use it to choose between filling the next level
     * and replacing the current one.
     */
    private boolean flag = true;
    /**
     * Names of the last pick in each tree, shown in the header labels on confirm; empty means
     * nothing is picked.
     */
    private String hangyeName, styleName;
    //一级分类
    @BindView(R.id.tv_01)
    TextView tv_01;
    //二级分类
    @BindView(R.id.tv_02)
    TextView tv_02;
    //三级分类
    @BindView(R.id.tv_03)
    TextView tv_03;
    /**
     * The visibility of rl01–rl03 records how many levels of the current tree hold a pick, and the
     * click handlers read it back to decide where the next pick goes.
     */
    @BindView(R.id.rl01)
    RelativeLayout rl01;
    @BindView(R.id.rl02)
    RelativeLayout rl02;
    @BindView(R.id.rl03)
    RelativeLayout rl03;
    @BindView(R.id.et_content)
    EditText et_content;
    //搜索行业class
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Panel holding the picked levels; while it is hidden, the next tap starts again at level one.
     */
    @BindView(R.id.ll_nick)
    LinearLayout ll_nick;
    @BindView(R.id.ll_huiyuan)
    LinearLayout ll_huiyuan;

    /**
     * Ids picked at levels one to three of the industry tree (beanList).
     */
    private String type01, type02, type03;
    /**
     * Deepest industry-tree pick, resolved on search or confirm and sent as industryId.
     */
    private String type;
    /**
     * Deepest type-tree pick, resolved the same way and sent as typeId.
     */
    private String industry;
    /**
     * Ids picked at levels one to three of the type tree (StyleBeanList).
     */
    private String industry01, industry02, industry03;
    /**
     * Set to "1" by a name search or its button. The next empty category result then shows a
     * single toast and sets it back to "0".
     */
    private String biaoshi = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenku);
        ButterKnife.bind(this);
        mAdapter = new WenKuAdapter(new ArrayList<>());
        // The base class's list fields are assigned before super.initWidget() runs, so they are
        // already set when it is called.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // Title bar action 2 closes the screen; action 3 opens MineWenKuActivity.
        titleBar.setListener((v, action, extra) -> {
            switch (action) {
                case 2:
                    finish();
                    break;
                case 3:
                    startActivity(new Intent(WenKuActivity.this, MineWenKuActivity.class));
                    break;
            }
        });
        rvList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        // ll_huiyuan is hidden when the stored qianyue is "1" or the stored name is "3", and shown
        // otherwise.
        if (MyPreferenceManager.getString("qianyue", "").equals("1") || MyPreferenceManager.getString("name", "").equals("3")) {
            ll_huiyuan.setVisibility(View.GONE);
        } else {
            ll_huiyuan.setVisibility(View.VISIBLE);

        }
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard search reloads page one with the type and industry values from the last
                // search, confirm or reset. Picks made since then are not resolved here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page,pageSize,srlLayout,isRefresh,type,industry);

                }
                // Returning false leaves the action to default handling as well.
                return false;
            }
        });
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searching by category name closes the chosen-levels panel and reloads the
                // current list's top level, filtered by et_name. The current dimension's resolved
                // id, its three picks and its name are cleared.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    ll_nick.setVisibility(View.GONE);
                    rl01.setVisibility(View.GONE);
                    rl02.setVisibility(View.GONE);
                    rl03.setVisibility(View.GONE);
                    biaoshi = "1";
                    if (style == 0) {
                        type = "";
                        setClear();
                        getDataHangye("");
                    } else {
                        industry = "";
                        setClear02();
                        getDataStyle("");

                    }
                }
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when isFastClick() returns true.
                boolean fastClick = isFastClick();
                if (fastClick) {
                    RowListBean.RowsDTO item = (RowListBean.RowsDTO) adapter.getData().get(position);
                    Bundle mBundle = new Bundle();
                    // The detail screen receives the row id and its download status under the key
                    // stuats.
                    mBundle.putString("id", item.id);
                    mBundle.putString("stuats", item.getDownloadStatus());
                    overlay(HeTongDetailActivity.class, mBundle);

                }
            }
        });
        initAdapter();

    }

    private void getXiazai(String id, int pos, String stauts) {
        if (stauts.equals("0")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            OkgoUtils.get(HttpCST.DOWNLOAD, map, new MyStringToastback() {
                @Override
                public void onTransformSuccess(ToastBean bean) {
                    mAdapter.getData().get(pos).setDownloadCount(Integer.parseInt(mAdapter.getData().get(pos).getDownloadCount()) + 1 + "");
                    mAdapter.getData().get(pos).setDownloadStatus("1");
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onTransformError(ToastBean bean) {
                    toast(bean.result_info);
                }
            });
        }

    }

    /**
     * Both category adapters wrap the field lists directly, each in a single-column grid.
     * getDataHangye and getDataStyle change those lists in place and then notify.
     */
    private void initAdapter() {
        styleDetailAdapter = new StyleDetailAdapter(beanList);
        rvStyle.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        rvStyle.setAdapter(styleDetailAdapter);
        styleAdapter = new StyleAdapter(StyleBeanList);
        rv_style_all.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        rv_style_all.setAdapter(styleAdapter);

    }

    /**
     * Base-class refresh and load-more arrive here; obj is unused. The filter comes from the
     * current type and industry fields, so later pages keep the filter page one used unless a
     * search, confirm or reset changed it in between.
     */
    @Override
    public void loadListData(boolean isRefresh, Object obj, int pageNum, int pageSize) {
        initData(pageNum,pageSize,srlLayout,isRefresh,type,industry);
    }

    /**
     * The parameters shadow the fields of the same names, so the callbacks use the values captured
     * at call time. The type-tree id (industry) is sent as typeId and the industry-tree id (type)
     * as industryId.
     */
    private void initData(int pageNum,final int pageSize,
                          final SmartRefreshLayout srlLayout,
                          final boolean isRefresh,String type,String industry) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum+"");
        map.put("pageSize", pageSize+"");
        // The name filter is read from et_content at every call, load-more included.
        map.put("name", et_content.getText().toString());
        map.put("typeId", industry);
        map.put("industryId", type);
        map.put("userId", MyPreferenceManager.getString("id", ""));
        OkgoUtils.get(HttpCST.CONTRACT, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(result, RowListBean.class);
                if (isRefresh){
                    // Only a full first page (at least pageSize rows) calls initLoadMore().
                    if (bean.rows.size() >= pageSize) {
                        initLoadMore();
                    }
                }
                if (isRefresh) {
                    // A refresh replaces the rows; a load-more appends them.
                    mAdapter.setNewData(bean.rows);
                } else {
                    mAdapter.addData(bean.rows);
                }
                // Example with pageSize 10: 10 rows mark the page complete so another can load,
                // while 7 rows end loading more and keep the footer (loadMoreEnd(false)).
                if (bean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);

                } else {
                    mAdapter.loadMoreComplete();
                }

                // Zero rows set the empty-state layout on the adapter.
                if (bean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
                // The refresh indicator is finished on errors too, so it does not keep spinning.
                srlLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    WenKuActivity.this.page = pageNum - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private View getEmptyView() {
        return LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);


    }

    /**
     * Handles clicks from the drawer and header controls. Picks live in type01–03 when style is 0
     * and in industry01–03 when style is 1.
     */
    @OnClick({R.id.img_search, R.id.ll_hangye,
            R.id.ll_style, R.id.ll_huiyuan, R.id.iv_set,
            R.id.iv_sure, R.id.iv01, R.id.iv02, R.id.iv03, R.id.img_02})
    public void onClick(View view) {
        switch (view.getId()) {
            // Acts like the et_name keyboard search: clears the current tree and reloads its top
            // level, filtered by et_name.
            case R.id.img_02:
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                hideSoftInput();
                biaoshi = "1";
                if (style == 0) {
                    type = "";
                    setClear();
                    getDataHangye("");

                } else {
                    getDataStyle("");
                    industry = "";
                    setClear02();

                }
                break;
            case R.id.img_search:
                // Resolves the deepest filled level. For example, type01 "5", type02 "9" and an
                // empty type03 give type "9". An empty type01 gives "" whatever the other levels
                // hold.
                if (TextUtils.isEmpty(type01)) {
                    type = "";
                }
                if (!TextUtils.isEmpty(type01) && TextUtils.isEmpty(type02)) {
                    type = type01;
                }
                if (!TextUtils.isEmpty(type01) && !TextUtils.isEmpty(type02) && TextUtils.isEmpty(type03)) {
                    type = type02;
                }
                if (!TextUtils.isEmpty(type01) && !TextUtils.isEmpty(type02) && !TextUtils.isEmpty(type03)) {
                    type = type03;
                }
                // The type tree resolves into industry in the same way.
                if (TextUtils.isEmpty(industry01)) {
                    industry = "";
                }
                if (!TextUtils.isEmpty(industry01) && TextUtils.isEmpty(industry02)) {
                    industry = industry01;
                }
                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && TextUtils.isEmpty(industry03)) {
                    industry = industry02;
                }
                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && !TextUtils.isEmpty(industry03)) {
                    industry = industry03;
                }
                // A new search starts again from page one and replaces the list.
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page,pageSize,srlLayout,isRefresh,type,industry);
                break;

            case R.id.ll_hangye:
                // Switches the drawer to the industry tree: shows its list, hides the pick panel,
                // reloads level one, and clears the industry picks and name. type itself keeps its
                // value until the next search or confirm.
                rvStyle.setVisibility(View.VISIBLE);
                rv_style_all.setVisibility(View.GONE);
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                style = 0;
                getDataHangye("");
                drawerLayout.openDrawer(Gravity.LEFT);
                // The listener added here is removed when iv_sure closes the drawer.
                drawerLayout.addDrawerListener(mSimpleDrawerListener);
                setClear();
                break;
            case R.id.ll_style:
                // Same as ll_hangye, for the type tree with style 1.
                rvStyle.setVisibility(View.GONE);
                rv_style_all.setVisibility(View.VISIBLE);
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                style = 1;
                getDataStyle("");
                drawerLayout.openDrawer(Gravity.LEFT);
                drawerLayout.addDrawerListener(mSimpleDrawerListener);
                setClear02();
                break;
            case R.id.ll_huiyuan:
                startActivity(new Intent(this, FaWuActivity.class));
                break;
            case R.id.iv_set:
                // Reset clears the current tree's resolved id, picks and name, then reloads its
                // top level. The contract list is not reloaded until search or confirm.
                toast("重置完成");
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                if (style == 0) {
                    type = "";
                    getDataHangye("");
                    setClear();


                } else {
                    industry = "";
                    getDataStyle("");
                    setClear02();

                }
                break;
            case R.id.iv_sure:
                // Confirm closes the drawer and updates both header labels, using fallback texts
                // when no name is picked. It then resolves both trees' deepest picks as img_search
                // does and reloads page one.
                drawerLayout.closeDrawer(Gravity.LEFT);
                drawerLayout.removeDrawerListener(mSimpleDrawerListener);
                if (TextUtils.isEmpty(hangyeName)) {
                    tv_hangye.setText("全部行业");
                } else {
                    tv_hangye.setText(hangyeName);
                }
                if (TextUtils.isEmpty(styleName)) {
                    tv_style.setText("全部类型");
                } else {
                    tv_style.setText(styleName);
                }
                if (TextUtils.isEmpty(type01)) {
                    type = "";
                }
                if (!TextUtils.isEmpty(type01) && TextUtils.isEmpty(type02)) {
                    type = type01;
                }
                if (!TextUtils.isEmpty(type01) && !TextUtils.isEmpty(type02) && TextUtils.isEmpty(type03)) {
                    type = type02;
                }
                if (!TextUtils.isEmpty(type01) && !TextUtils.isEmpty(type02) && !TextUtils.isEmpty(type03)) {
                    type = type03;
                }
                if (TextUtils.isEmpty(industry01)) {
                    industry = "";
                }
                if (!TextUtils.isEmpty(industry01) && TextUtils.isEmpty(industry02)) {
                    industry = industry01;
                }
                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && TextUtils.isEmpty(industry03)) {
                    industry = industry02;
                }
                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && !TextUtils.isEmpty(industry03)) {
                    industry = industry03;
                }
                page = 1;
                isRefresh = true;
                initData(page,pageSize,srlLayout,isRefresh,type,industry);
                break;
            // Clearing level one hides the whole panel, clears all three picks of the current
            // dimension, and reloads the top level.
            case R.id.iv01:
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                if (style == 0) {
                    type01 = "";
                    type02 = "";
                    type03 = "";
                    getDataHangye("");


                } else {
                    industry01 = "";
                    industry02 = "";
                    industry03 = "";
                    getDataStyle("");

                }
                break;
            // Clearing level two reloads the children of the level-one pick. type03 and industry03
            // are cleared too.
            case R.id.iv02:
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                if (style == 0) {
                    type02 = "";
                    type03 = "";
                    getDataHangye(type01);
                } else {
                    industry02 = "";
                    industry03 = "";
                    getDataStyle(industry01);
                }
                break;
            case R.id.iv03:
                rl03.setVisibility(View.GONE);
                // Clearing level three reloads the children of the level-two pick. Once they
                // arrive flag is true, so the next tap fills level three again.
                if (style == 0) {
                    type03 = "";
                    getDataHangye(type02);
                } else {
                    industry03 = "";
                    getDataStyle(industry02);
                }
                break;
        }
    }

    /**
     * Clears the industry-tree picks and name but not type, so the list filter stays the same
     * until it is resolved again.
     */
    private void setClear() {
        type01 = "";
        type02 = "";
        type03 = "";
        hangyeName = "";
    }

    /**
     * Type-tree counterpart of setClear; industry keeps its value.
     */
    private void setClear02() {
        industry01 = "";
        industry02 = "";
        industry03 = "";
        styleName = "";

    }

    /**
     * Loads the industry children of parentId s, or level one when s is empty, filtered by et_name
     * at every level. On rows, it replaces beanList, sets flag and clears the highlight. On no
     * rows or an error, beanList is left as it was, flag is cleared, and the redraw keeps the
     * tapped row highlighted.
     */
    private void getDataHangye(String s) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentId", s);
        if (TextUtils.isEmpty(s)) {
            map.put("level", "1");
        }
        map.put("name", et_name.getText().toString());
        OkgoUtils.get(HttpCST.INDUSTRYLIST, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(result, RowListBean.class);
                if (bean.rows.size() > 0) {
                    beanList.clear();
                    flag = true;
                    mSelectedPos = -1;
                    beanList.addAll(bean.rows);
                    styleDetailAdapter.notifyDataSetChanged();
                } else {
                    if (biaoshi.equals("1")) {
                        toast("暂无分类");
                        biaoshi = "0";
                    }
                    flag = false;
                    styleDetailAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onTransformError(ToastBean bean) {
                flag = false;
                styleDetailAdapter.notifyDataSetChanged();
                toast(bean.result_info);
            }
        });

    }

    /**
     * Same as getDataHangye for the type tree, using HttpCST.TYPE, StyleBeanList and styleAdapter.
     */
    private void getDataStyle(String s) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentId", s);
        if (TextUtils.isEmpty(s)) {
            map.put("level", "1");
        }

        map.put("name", et_name.getText().toString());
        OkgoUtils.get(HttpCST.TYPE, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(result, RowListBean.class);
                if (bean.rows.size() > 0) {
                    StyleBeanList.clear();
                    flag = true;
                    mSelectedPos = -1;
                    StyleBeanList.addAll(bean.rows);
                    styleAdapter.notifyDataSetChanged();
                } else {
                    if (biaoshi.equals("1")) {
                        toast("暂无分类");
                        biaoshi = "0";
                    }
                    flag = false;
                    styleAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onTransformError(ToastBean bean) {
                flag = false;
                styleAdapter.notifyDataSetChanged();
                toast(bean.result_info);
            }
        });
    }

    /**
     * Rows of the industry tree. A tap records a pick in type01–03 and loads the tapped item's
     * children into beanList.
     */
    public class StyleDetailAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {

        public StyleDetailAdapter(@Nullable List<RowListBean.RowsDTO> data) {
            super(R.layout.item_team_detail, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final RowListBean.RowsDTO item) {
            final TextView tv_nickname = helper.getView(R.id.tv_nickname);
            tv_nickname.setText(item.name);
            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is highlighted at once. The redraw after the fetch clears the
                    // highlight if children arrive (mSelectedPos -1) and keeps it if none do.
                    mSelectedPos = helper.getAdapterPosition();
                    tv_nickname.setBackgroundResource(R.drawable.shape_1f77_5);
                    tv_nickname.setTextColor(getResources().getColor(R.color.white));
                    //显示
                    if (ll_nick.getVisibility() == View.VISIBLE) {
                        // Once level one holds a pick: flag true with only level one shown fills
                        // level two, and flag false with only level one replaces level one. Flag
                        // true with two levels shown fills level three, and flag false replaces
                        // the deepest shown level. Example: tap A (has children), then B (no
                        // children) puts B in level two, and a sibling B' replaces it because flag
                        // is false.
                        if (rl01.getVisibility() == View.VISIBLE && flag && rl02.getVisibility() == View.GONE) {
                            rl02.setVisibility(View.VISIBLE);
                            tv_02.setText(beanList.get(mSelectedPos).name);
                            type02 = beanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && !flag && rl02.getVisibility() == View.GONE) {
                            tv_01.setText(beanList.get(mSelectedPos).name);
                            type01 = beanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && flag) {
                            rl03.setVisibility(View.VISIBLE);
                            tv_03.setText(beanList.get(mSelectedPos).name);
                            type03 = beanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && !flag && rl03.getVisibility() == View.GONE) {
                            tv_02.setText(beanList.get(mSelectedPos).name);
                            type02 = beanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && !flag && rl03.getVisibility() == View.VISIBLE) {
                            tv_03.setText(beanList.get(mSelectedPos).name);
                            type03 = beanList.get(mSelectedPos).id;
                        }


                    } else {
                        // First pick: opens the panel with it as level one.
                        ll_nick.setVisibility(View.VISIBLE);
                        rl01.setVisibility(View.VISIBLE);
                        tv_01.setText(beanList.get(mSelectedPos).name);
                        type01 = beanList.get(mSelectedPos).id;
                    }

                    // The tapped name becomes the header label on confirm, and its children are
                    // requested next.
                    hangyeName = beanList.get(mSelectedPos).name;
                    getDataHangye(beanList.get(mSelectedPos).id);


                }

            });
            // Both branches set colours because rows are recycled; only the row at mSelectedPos is
            // highlighted.
            if (helper.getAdapterPosition() == mSelectedPos) {
                tv_nickname.setBackgroundResource(R.drawable.shape_1f77_5);
                tv_nickname.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_nickname.setBackgroundResource(R.drawable.shape_blue_5);
                tv_nickname.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

        }
    }

    /**
     * Type-tree counterpart of StyleDetailAdapter, filling industry01–03 from StyleBeanList.
     */
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {

        public StyleAdapter(@Nullable List<RowListBean.RowsDTO> data) {
            super(R.layout.item_team_detail, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final RowListBean.RowsDTO item) {
            final TextView tv_nickname = helper.getView(R.id.tv_nickname);
            tv_nickname.setText(item.name);
            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedPos = helper.getAdapterPosition();
                    tv_nickname.setBackgroundResource(R.drawable.shape_1f77_5);
                    tv_nickname.setTextColor(getResources().getColor(R.color.white));
                    //显示
                    if (ll_nick.getVisibility() == View.VISIBLE) {
                        // Same placement rules as StyleDetailAdapter, applied to industry01–03.
                        if (rl01.getVisibility() == View.VISIBLE && flag && rl02.getVisibility() == View.GONE) {
                            rl02.setVisibility(View.VISIBLE);
                            tv_02.setText(StyleBeanList.get(mSelectedPos).name);
                            industry02 = StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && !flag && rl02.getVisibility() == View.GONE) {
                            tv_01.setText(StyleBeanList.get(mSelectedPos).name);
                            industry01 = StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && flag) {
                            rl03.setVisibility(View.VISIBLE);
                            tv_03.setText(StyleBeanList.get(mSelectedPos).name);
                            industry03 = StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && !flag && rl03.getVisibility() == View.GONE) {
                            tv_02.setText(StyleBeanList.get(mSelectedPos).name);
                            industry02 = StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && !flag && rl03.getVisibility() == View.VISIBLE) {
                            tv_03.setText(StyleBeanList.get(mSelectedPos).name);
                            industry03 = StyleBeanList.get(mSelectedPos).id;
                        }


                    } else {
                        ll_nick.setVisibility(View.VISIBLE);
                        rl01.setVisibility(View.VISIBLE);
                        tv_01.setText(StyleBeanList.get(mSelectedPos).name);
                        industry01 = StyleBeanList.get(mSelectedPos).id;

                    }

                    // The name feeds tv_style on confirm, and the tapped item's type children are
                    // requested next.
                    styleName = StyleBeanList.get(mSelectedPos).name;
                    getDataStyle(StyleBeanList.get(mSelectedPos).id);
                }

            });
            // Colours are reset on every bind, so a recycled row never keeps a stale highlight.
            if (helper.getAdapterPosition()==mSelectedPos) {
                tv_nickname.setBackgroundResource(R.drawable.shape_1f77_5);
                tv_nickname.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_nickname.setBackgroundResource(R.drawable.shape_blue_5);
                tv_nickname.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

        }
    }

    /**
     * Added when the drawer opens for a tree, removed on confirm.
     */
    private DrawerLayout.SimpleDrawerListener mSimpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            // Making the drawer clickable lets it consume taps on its empty areas, so they do not
            // reach the list behind it.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            super.onDrawerClosed(drawerView);

        }


    };


}
