/*
 * Shows a paged list of success cases from HttpCST.SUCCESSCASE, filtered by a title typed in
 * et_content and by a category id sent as typeId. A left drawer lets the user walk a category tree
 * from HttpCST.SUCCESSCASETYPE. Each tapped category is stored as level 1, 2 or 3 in
 * industry01..industry03, shown as a breadcrumb chip, and its children are loaded into the same
 * drawer list. On search or confirm, the deepest non-empty level becomes industry and the list
 * reloads from page 1. The inherited paging fields (page, pageSize, isRefresh) are shared between
 * the list callbacks and the search handlers.
 */
package com.obsano.fayuntong.money;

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
import com.obsano.fayuntong.money.adapter.AnLiAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every case-list request goes through initData, whether it comes from loadListData or from the
 * search handlers.
 */
public class AnLiActivity extends CCBaseListActivity {

    //侧滑控制View
    @BindView(R.id.drawerLayout)
    DrawerLayout ct1;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.img_style)
    ImageView img_style;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.ll_nick)
    LinearLayout ll_nick;

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rv_style_all)
    RecyclerView rv_style_all;

    @BindView(R.id.rl01)
    RelativeLayout rl01;
    @BindView(R.id.rl02)
    RelativeLayout rl02;
    @BindView(R.id.rl03)
    RelativeLayout rl03;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;

    private AnLiAdapter mAdapter;
    /**
     * Backing list of styleAdapter. getDataStyle replaces its contents in place only when a fetch
     * returns rows, so after an empty result the previous level stays on screen.
     */
    private List<RowListBean.RowsDTO> StyleBeanList = new ArrayList<>();
    private String id = "";
    private StyleAdapter styleAdapter;
    /**
     * Adapter position of the tapped category, or -1 for none. It is used both to highlight a row
     * and to read the tapped item from StyleBeanList.
     */
    private int mSelectedPos = -1;
    /**
     * True when the last category fetch returned children, and false when it returned none or
     * failed. The item click handler uses it to decide whether a tap descends a level or replaces
     * the current one.
     */
    private boolean flag = true;

    /**
     * A name search sets this to "1" so that one empty category result shows a toast. getDataStyle
     * resets it to "0" after showing that toast.
     */
    private String biaoshi = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_falv_zixun);
        ButterKnife.bind(this);
        titleBar.getCenterTextView().setText("成功案例");
        // The case list starts empty, and initData fills it.
        mAdapter = new AnLiAdapter(new ArrayList<>());
        //适用于有分页请求的
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        //标题栏点击事件
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {  //监听返回按钮点击事件
                finish();
            }
        });
        // A span count of 1 makes the grid a single vertical column.
        rvList.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        //搜索框监听
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search action restarts paging at page 1. Because isRefresh is true, initData
                // rereads the title from et_content.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh, industry);
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
        //搜索框监听
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searching by category name drops the current chain and reloads top-level
                // categories filtered by et_name. Setting biaoshi to "1" asks getDataStyle to
                // toast once if nothing matches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    ll_nick.setVisibility(View.GONE);
                    rl01.setVisibility(View.GONE);
                    rl02.setVisibility(View.GONE);
                    rl03.setVisibility(View.GONE);
                    industry = "";
                    setClear02();
                    biaoshi = "1";
                    getDataStyle("");
                }
                return false;
            }
        });
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //RecyclerView适配器设置
    private void initAdapter() {
        // StyleBeanList is shared with the adapter, so getDataStyle only needs
        // notifyDataSetChanged after changing it.
        styleAdapter = new StyleAdapter(StyleBeanList);
        rv_style_all.setLayoutManager(new GridLayoutManager(AnLiActivity.this, 1, RecyclerView.VERTICAL, false));
        rv_style_all.setAdapter(styleAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when isFastClick() returns true.
                if (isFastClick()) {
                    // The item is read from the adapter's current data, so the position matches
                    // what is displayed.
                    RowListBean.RowsDTO rowsDTO = (RowListBean.RowsDTO) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", rowsDTO.id);
                    bundle.putString("url", rowsDTO.htmlUrl);
                    overlay(AnLiDetailActivity.class, bundle);
                }
            }
        });

    }

    /**
     * industry is the typeId sent with case requests and is null until a handler assigns it.
     * industry01..03 hold the ids chosen at each drawer level and are empty or null when unset.
     */
    private String industry,industry01,industry02,industry03;     //搜索内容
    /**
     * The title used for every page of the current search. It is set only on a refresh.
     */
    private String searchTitle = "";

    @Override
    public void loadListData(boolean noIndication, Object mData, int page, int pageSize) {
        //加载数据
        initData(page, pageSize, srlLayout, noIndication, industry);
    }

    /**
     * Builds the paged request and, on success, either replaces the list (isRefresh) or appends to
     * it. Example: with pageSize 10, a refresh returning 10 rows calls initLoadMore and
     * loadMoreComplete. A later page returning 4 rows is appended and ends loading with
     * loadMoreEnd.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh, String industry) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("pageNum", "" + page);
        requestParams.put("pageSize", "" + pageSize);
        // The search text is read when page 1 is requested, and later pages reuse it even if
        // et_content changed since.
        if (isRefresh) {
            searchTitle = et_content.getText().toString();
        }
        requestParams.put("title", searchTitle);
        requestParams.put("typeId", industry);
        OkgoUtils.get(HttpCST.SUCCESSCASE, requestParams, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String tResponse) {
                RowListBean moreBean = GsonUtil.gsonIntance().gsonToBean(tResponse, RowListBean.class);
                if (isRefresh) {
                    // Load-more is set up only when a first page comes back full, since a shorter
                    // page means there is nothing more to fetch.
                    if (moreBean.rows.size() >= pageSize) {
                        initLoadMore();
                    }
                }
                if (isRefresh) {
                    mAdapter.setNewData(moreBean.rows);
                } else {
                    mAdapter.addData(moreBean.rows);
                }
                if (moreBean.rows.size() < pageSize) {
                    //数据全部加载完毕
                    mAdapter.loadMoreEnd(false);
                } else {
                    //成功获取更多数据
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set when a page has no rows; on a refresh that page is the
                // whole list.
                if (moreBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    //传入false表示刷新失败
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                // Only a failed load-more changes paging; a failed refresh keeps the current list.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    AnLiActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
                //传入false表示刷新失败
                srlLayout.finishRefresh(true);
            }
        });
    }

    private View getEmptyView() {
        // Inflated with no parent, using the application context from BaseApp.
        return LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
    }


    //设置侧边栏显示状态信息回调
    private DrawerLayout.SimpleDrawerListener mSimpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {

        @Override
        public void onDrawerOpened(View drawerView) {
            //设置DrawerLayout打开后可以点击内容，默认打开后不能点击内容，只能点击侧滑菜单
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
        }
    };

    /**
     * Handles the search button, the drawer's confirm, open and reset buttons, the three
     * breadcrumb close icons and the name-search button.
     */
    @OnClick({R.id.img_search, R.id.iv_sure, R.id.ll_style, R.id.iv_set,R.id.iv01,R.id.iv02,R.id.iv03,R.id.img_02})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search:     //搜索
                // Picks the deepest non-empty level as typeId. Example: industry01 = "5",
                // industry02 = "12" and industry03 empty give industry = "12". With industry01
                // empty, the result is "" whatever the other levels hold.
                if (TextUtils.isEmpty(industry01)){
                    industry = "";
                }
            if (!TextUtils.isEmpty(industry01) && TextUtils.isEmpty(industry02)){
                industry = industry01;
            }
            if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && TextUtils.isEmpty(industry03)){
                industry = industry02;
            }
            if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && !TextUtils.isEmpty(industry03)){
                industry = industry03;
            }
                // Resets paging so that initData replaces the list and rereads the title.
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh, industry);
                break;
            case R.id.iv_sure:     //确认
                // Confirming closes the drawer and commits the chosen chain. The label shows the
                // last tapped name, or the all-types text when there is none.
                ct1.closeDrawer(Gravity.LEFT);
                ct1.removeDrawerListener(mSimpleDrawerListener);
                if (TextUtils.isEmpty(styleName)){
                    tv_style.setText("全部类型");
                } else {
                    tv_style.setText(styleName);
                }

                // The same deepest-level rule as the search button.
                if (TextUtils.isEmpty(industry01)){
                    industry = "";
                }
                if (!TextUtils.isEmpty(industry01) && TextUtils.isEmpty(industry02)){
                    industry = industry01;
                }
                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && TextUtils.isEmpty(industry03)){
                    industry = industry02;
                }
                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && !TextUtils.isEmpty(industry03)){
                    industry = industry03;
                }
                page = 1;
                isRefresh = true;
                // Unlike the search button, this branch does not hide the keyboard.
                initData(page, pageSize, srlLayout, isRefresh, industry);
                break;
            case R.id.ll_style:     //全部类型
                // Opening the drawer starts from a fresh top-level list with no chain. The
                // selections are cleared after the request is sent, which is fine because
                // getDataStyle reads only parentId and et_name.
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                getDataStyle("");
                ct1.openDrawer(Gravity.LEFT);
                // The listener is added on each open and removed on confirm.
                ct1.addDrawerListener(mSimpleDrawerListener);
                setClear02();
                break;
            case R.id.iv_set:     //重置
                // Reset clears the drawer chain and industry but does not reload cases. The list
                // changes only on the next search or confirm.
                toast("重置完成");
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                industry = "";
                getDataStyle("");
                setClear02();
                break;
            // Closing the level-1 chip discards the whole chain and returns to top-level
            // categories.
            case R.id.iv01:
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                // All three levels are cleared, so the deepest-level rule yields "".
                industry01 = "";
                industry02 = "";
                industry03 = "";
                getDataStyle("");
                break;
            case R.id.iv02:
                // Closing level 2 keeps level 1 and reloads its children. If it has any, flag
                // becomes true again and the next tap sets level 2.
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                industry02 = "";
                industry03 = "";
                getDataStyle(industry01);
                break;
            case R.id.iv03:
                // Closing level 3 reloads the children of level 2 so that a new level-3 item can
                // be picked.
                rl03.setVisibility(View.GONE);
                industry03 = "";
                getDataStyle(industry02);
                break;
            case R.id.img_02:
                // The same steps as a name search from the et_name keyboard action, plus hiding
                // the keyboard.
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                industry = "";
                setClear02();
                biaoshi = "1";
                hideSoftInput();
                getDataStyle("");
                break;
        }
    }

    /**
     * Clears every chosen level and the name shown on confirm. The caller resets industry itself.
     */
    private void setClear02() {
        industry01 = "";
        industry02 = "";
        industry03 = "";
        styleName = "";
    }


    /**
     * Loads the child categories of parentId, filtered by the name typed in et_name. A non-empty
     * result replaces the list and clears the highlight. An empty result or an error keeps the old
     * rows and sets flag to false.
     */
    private void getDataStyle(String parentId) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("parentId", parentId);
        // An empty or null parentId asks for top-level categories instead.
        if (TextUtils.isEmpty(parentId)) {
            requestParams.put("level", "1");
        }
        requestParams.put("name", et_name.getText().toString());
        OkgoUtils.get(HttpCST.SUCCESSCASETYPE, requestParams, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String tResponse) {
                RowListBean moreBean = GsonUtil.gsonIntance().gsonToBean(tResponse, RowListBean.class);
                if (moreBean.rows.size() > 0) {
                    StyleBeanList.clear();
                    flag = true;
                    mSelectedPos = -1;
                    StyleBeanList.addAll(moreBean.rows);
                    styleAdapter.notifyDataSetChanged();
                } else {
                    // The no-categories toast appears only for the first empty result after a name
                    // search.
                    if (biaoshi.equals("1")) {
                        toast("暂无分类");
                        biaoshi = "0";
                    }
                    flag = false;
                    styleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // An error is treated like a leaf: with flag false, the next tap replaces the
                // current level instead of descending.
                flag = false;
                styleAdapter.notifyDataSetChanged();
                toast(toastBean.result_info);
            }
        });
    }

    private String styleName;

    /**
     * Renders the drawer's category rows and turns taps into breadcrumb levels.
     */
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        public StyleAdapter(List<RowListBean.RowsDTO> data) {
            super(R.layout.item_team_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            TextView cv = helper.getView(R.id.tv_nickname);
            cv.setText(item.name);
            cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped row is restyled at once. Other rows pick up the new highlight on
                    // the next notifyDataSetChanged from getDataStyle.
                    mSelectedPos = helper.getAdapterPosition();
                    cv.setBackgroundResource(R.drawable.shape_1f77_5);
                    cv.setTextColor(getResources().getColor(R.color.white));
                    // With the chain visible, flag tells whether the list holds children of the
                    // last chosen level (descend) or still holds that level's siblings (replace).
                    // Example: level 1 is chosen and its fetch came back empty, so flag is false
                    // and a tap on a sibling overwrites tv_01 and industry01.
                    if (ll_nick.getVisibility() == View.VISIBLE) {
                        if (rl01.getVisibility() == View.VISIBLE && flag == true && rl02.getVisibility() == View.GONE) {
                            rl02.setVisibility(View.VISIBLE);
                            tv_02.setText(StyleBeanList.get(mSelectedPos).name);
                            industry02 = StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && flag == false && rl02.getVisibility() == View.GONE) {
                            tv_01.setText(StyleBeanList.get(mSelectedPos).name);
                            industry01 = StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && flag == true){
                            rl03.setVisibility(View.VISIBLE);
                            tv_03.setText(StyleBeanList.get(mSelectedPos).name);
                            industry03 = StyleBeanList.get(mSelectedPos).id;
                        }else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && flag == false && rl03.getVisibility() == View.GONE){
                            tv_02.setText(StyleBeanList.get(mSelectedPos).name);
                            industry02 = StyleBeanList.get(mSelectedPos).id;
                        }else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && flag == false && rl03.getVisibility() == View.VISIBLE){
                            tv_03.setText(StyleBeanList.get(mSelectedPos).name);
                            industry03 = StyleBeanList.get(mSelectedPos).id;
                        }
                    } else {
                        // The first tap on a fresh tree starts the chain at level 1.
                        ll_nick.setVisibility(View.VISIBLE);
                        rl01.setVisibility(View.VISIBLE);
                        tv_01.setText(StyleBeanList.get(mSelectedPos).name);
                        industry01 = StyleBeanList.get(mSelectedPos).id;
                    }
                    // Every tap records the name for the confirm label and fetches the tapped
                    // category's children, which updates flag for the next tap.
                    styleName = StyleBeanList.get(mSelectedPos).name;
                    getDataStyle(StyleBeanList.get(mSelectedPos).id);
                }
            });
            // Rows are recycled, so both branches set the style explicitly.
            if (helper.getAdapterPosition() == mSelectedPos) {
                cv.setBackgroundResource(R.drawable.shape_1f77_5);
                cv.setTextColor(getResources().getColor(R.color.white));
            } else {
                cv.setBackgroundResource(R.drawable.shape_blue_5);
                cv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

}
