/*
 * Shows a paged, pull-to-refresh list of work orders that can be narrowed by keyword, by status
 * and by process type, and opens a detail screen for a tapped order. Every list load goes through
 * initData, which sends the keyword box text plus the current fayouStatus and industry fields.
 * onCreate, loadListData, the search and confirm buttons and onActivityResult all call it. A left
 * drawer shows either a fixed status list (style 0) or the process types fetched from the server
 * (style 1); taps there only fill fields and chips until img_search or iv_sure reloads page 1.
 */
package com.obsano.fayuntong.gongdan;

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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.gongdan.adapter.GongDanAdapter;
import com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailActivity;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailGuanJiaActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uses the inherited paging state (page, pageSize, isRefresh) and hands the base class its list,
 * adapter and refresh layout in onCreate.
 */
public class GongDanActivity extends CCBaseListActivity {

    private GongDanAdapter mAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private List<RowListBean.RowsDTO> beanList = new ArrayList<>();
    /**
     * Backing list of rv_style_all. getDataStyle refills it in place and then notifies
     * styleAdapter, so the adapter is built on this same list.
     */
    private List<RowListBean.RowsDTO> StyleBeanList = new ArrayList<>();
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.rv_style_all)
    RecyclerView rv_style_all;
    private StyleDetailAdapter styleDetailAdapter;
    private StyleAdapter styleAdapter;
    private String id = "";
    @BindView(R.id.img_hangye)
    ImageView img_hangye;
    @BindView(R.id.img_style)
    ImageView img_style;
    /**
     * Which drawer list is active: 0 for the status list in rvStyle, 1 for the process-type list
     * in rv_style_all. The clear buttons read it to decide which filter to reset.
     */
    private int style = 0;
    @BindView(R.id.rl01)
    RelativeLayout rl01;
    @BindView(R.id.rl02)
    RelativeLayout rl02;
    @BindView(R.id.rl03)
    RelativeLayout rl03;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.ll_nick)
    LinearLayout ll_nick;
    /**
     * Highlighted row in whichever drawer list is showing; both adapters share it, and -1 means no
     * row is highlighted. Every reload of either list sets it back to -1.
     */
    private int mSelectedPos = -1;
    /**
     * Status id sent as fayouStatus with each list request; empty when no status is chosen.
     */
    private String fayouStatus;
    /**
     * processId sent with each list request. img_search and iv_sure derive it from the industry01
     * to industry03 levels.
     */
    private String industry;
    /**
     * Chosen process-type levels; the deepest non-empty one becomes industry.
     */
    private String industry01;
    private String industry02;
    private String industry03;
    /**
     * Backing list of StyleDetailAdapter, rebuilt in place by getDataHangye.
     */
    private List<PendBean.Data> lists = new ArrayList<>();
    /**
     * Labels copied to tv_hangye and tv_style on confirm; an empty value shows "全部" instead.
     */
    private String hangyeName;
    private String styleName;

    /**
     * Set from the "data" intent extra; it only decides whether the title bar's right button is
     * shown.
     */
    private Boolean data = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongdan);
        ButterKnife.bind(this);
        data = getIntent().getBooleanExtra("data", false);
        if (data) {
            titleBar.getRightImageButton().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightImageButton().setVisibility(View.GONE);
        }
        // The inherited list, adapter and refresh-layout fields are assigned before
        // super.initWidget(), so that call works with this screen's views.
        mAdapter = new GongDanAdapter(new ArrayList<>());
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // The left button closes the screen. The right button opens AddGongdanActivity through
        // overlayResult; onActivityResult reloads the list when such a screen returns data.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                overlayResult(AddGongdanActivity.class, new Bundle());
            }
        });
        rvList.setLayoutManager(new GridLayoutManager(GongDanActivity.this, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        // Keyboard search in the keyword box restarts from page 1 as a refresh, so the result
        // replaces the list instead of being appended. Returning false leaves the editor action
        // unconsumed.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh, fayouStatus, industry);
                }
                return false;
            }
        });
        // Keyboard search in the drawer's name box hides the chips and reloads the active drawer
        // list. In status mode it clears fayouStatus; in type mode it clears industry.
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    ll_nick.setVisibility(View.GONE);
                    rl01.setVisibility(View.GONE);
                    rl02.setVisibility(View.GONE);
                    rl03.setVisibility(View.GONE);
                    if (style == 0) {
                        fayouStatus = "";
                        getDataHangye("");
                    } else {
                        industry = "";
                        getDataStyle("");
                    }
                }
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the tapped row's instanceId and fetches its detail. The request is sent
                // only when the inherited isFastClick() check returns true.
                if (isFastClick()) {
                    //获取所点item的实体类对象
                    RowListBean.RowsDTO item = (RowListBean.RowsDTO) adapter.getData().get(position);
                    getDataInfo(item.instanceId);
                }
            }
        });
        initAdapter();
    }

    /**
     * 展示内容
     */
    private void initAdapter() {
        // The drawer adapters are created here, before any button can call getDataHangye or
        // getDataStyle, because both methods notify these adapters.
        styleDetailAdapter = new StyleDetailAdapter(lists);
        rvStyle.setLayoutManager(new GridLayoutManager(GongDanActivity.this, 1, GridLayoutManager.VERTICAL, false));
        rvStyle.setAdapter(styleDetailAdapter);
        styleAdapter = new StyleAdapter(StyleBeanList);
        rv_style_all.setLayoutManager(new GridLayoutManager(GongDanActivity.this, 1, GridLayoutManager.VERTICAL, false));
        rv_style_all.setAdapter(styleAdapter);
    }

    /**
     * Overrides the base list hook. It forwards the requested page and refresh flag, together with
     * the current fayouStatus and industry filters, to initData.
     */
    @Override
    public void loadListData(boolean isRefresh, Object loadView, int page, int pageSize) {
        initData(page, pageSize, srlLayout, isRefresh, fayouStatus, industry);
    }

    /**
     * 工单接口
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh, String fayouStatus, String industry) {
        // The page, srlLayout and isRefresh parameters shadow the fields of the same names. The
        // callback therefore works with the values of this call. An empty industry or fayouStatus
        // is still sent as an empty parameter.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pageSize);
        map.put("keywords", et_content.getText().toString());
        map.put("processId", industry);
        map.put("fayouStatus", fayouStatus);
        OkgoUtils.get(HttpCST.GONGDANLIST, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String jsonStr) {
                RowListBean bean = GsonUtil.gsonIntance().
                        gsonToBean(jsonStr, RowListBean.class);
                // A refresh that returns a full page turns load-more back on for the next page.
                if (isRefresh && bean.rows.size() >= pageSize)
                    initLoadMore();
                if (isRefresh)
                    mAdapter.setNewData(bean.rows);
                else
                    mAdapter.addData(bean.rows);
                // A short page ends paging. For example, with pageSize 10, 7 rows call loadMoreEnd
                // and no further page is requested; 10 rows call loadMoreComplete and leave
                // load-more active.
                if (bean.rows.size() < pageSize)
                    mAdapter.loadMoreEnd(false);
                else
                    mAdapter.loadMoreComplete();

                // An empty result only installs the empty view. With a refresh, setNewData has
                // already emptied the list.
                if (bean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh)
                    srlLayout.finishRefresh(true);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                srlLayout.finishRefresh(true);
                // Only a failed load-more rolls back the counter. Because the page parameter
                // shadows the field, the field is written through GongDanActivity.this; a failed
                // page 3 sets it back to 2. A failed refresh only ends the refresh animation.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    GongDanActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 设置空布局里面的内容
     */
    private View getEmptyView() {
        // Inflated with no parent, so a new view is made each time an empty result comes in.
        return LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
    }

    /**
     * Handles the drawer and filter buttons. Drawer taps only change fields and chips; only
     * img_search and iv_sure send a new list request.
     */
    @OnClick({R.id.iv_sure, R.id.img_search, R.id.ll_hangye, R.id.ll_style, R.id.iv_set, R.id.iv01, R.id.iv02, R.id.iv03, R.id.img_02})
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the drawer selection for the active mode and reloads that list, which also
            // removes the highlight.
            case R.id.img_02:
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                hideSoftInput();
                if (style == 0) {
                    fayouStatus = "";
                    hangyeName = "";
                    getDataHangye("");
                } else {
                    industry = "";
                    setClear02();
                    getDataStyle("");
                }
                break;
            // Picks the deepest chosen type level. For example, industry01 "A", industry02 "B" and
            // industry03 empty give industry "B"; with industry01 empty, industry is "" whatever
            // the deeper levels hold. Then it reloads page 1 without closing the drawer.
            case R.id.img_search:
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
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh, fayouStatus, industry);
                break;
            // Resets the active mode's filter fields and reloads its list. The labels below the
            // title keep their text until iv_sure runs.
            case R.id.iv_set:
                toast("重置完成");
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                if (style == 0) {
                    fayouStatus = "";
                    setClear();
                    getDataHangye("");
                } else {
                    industry = "";
                    setClear02();
                    getDataStyle("");
                }
                break;
            // Confirms the drawer. It closes the drawer, detaches the listener added when it
            // opened, copies the chosen names to the header labels and reloads page 1 with the
            // filters.
            case R.id.iv_sure:
                drawerLayout.closeDrawer(Gravity.LEFT);
                drawerLayout.removeDrawerListener(mSimpleDrawerListener);
                if (TextUtils.isEmpty(hangyeName)) {
                    tv_hangye.setText("全部");
                } else {
                    tv_hangye.setText(hangyeName);
                }
                if (TextUtils.isEmpty(styleName)) {
                    tv_style.setText("全部");
                } else {
                    tv_style.setText(styleName);
                }
                // Same level rule as img_search: the deepest non-empty level wins, and an empty
                // industry01 clears the filter.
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
                initData(page, pageSize, srlLayout, isRefresh, fayouStatus, industry);
                break;
            // Removes the first chip. In status mode it clears the status and its name; in type
            // mode it clears industry01 and styleName. It then reloads the active list.
            case R.id.iv01:
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                if (style == 0) {
                    fayouStatus = "";
                    hangyeName = "";
                    getDataHangye("");
                } else {
                    industry01 = "";
                    styleName = "";
                    getDataStyle("");
                }
                break;
            // Removes the second and third chips. In type mode it clears industry02 and reloads
            // the type list.
            case R.id.iv02:
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                if (style == 0) {
                    fayouStatus = "";
                    getDataHangye("");
                } else {
                    industry02 = "";
                    getDataStyle(industry01);
                }
                break;
            // Removes the third chip. In type mode it clears industry03 and reloads the type list.
            case R.id.iv03:
                rl03.setVisibility(View.GONE);
                if (style == 0) {
                    fayouStatus = "";
                    getDataHangye("");
                } else {
                    industry03 = "";
                    getDataStyle(industry02);
                }
                break;
            // Opens the drawer on the fixed status list. Any earlier status choice is dropped
            // first, so the list opens with nothing selected.
            case R.id.ll_hangye:
                rvStyle.setVisibility(View.VISIBLE);
                rv_style_all.setVisibility(View.GONE);
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                style = 0;
                setClear();
                getDataHangye("");
                drawerLayout.openDrawer(Gravity.LEFT);
                drawerLayout.addDrawerListener(mSimpleDrawerListener);
                break;
            // Opens the drawer on the process-type list. All type levels and styleName are cleared
            // first, and the types are fetched again from the server.
            case R.id.ll_style:
                rvStyle.setVisibility(View.GONE);
                rv_style_all.setVisibility(View.VISIBLE);
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                style = 1;
                setClear02();
                getDataStyle("");
                drawerLayout.openDrawer(Gravity.LEFT);
                drawerLayout.addDrawerListener(mSimpleDrawerListener);
                break;
        }
    }

    /**
     * Clears only the status filter and its label, not the type fields.
     */
    private void setClear() {
        fayouStatus = "";
        hangyeName = "";
    }

    /**
     * Clears every type level and its label. The derived industry keeps its value until the next
     * search or confirm.
     */
    private void setClear02() {
        industry01 = "";
        industry02 = "";
        industry03 = "";
        styleName = "";
    }

    /**
     * Shows the status entries in rvStyle. A tap highlights one row, shows it on the first chip
     * and stores its title and _id as the status filter.
     */
    public class StyleDetailAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {
        public StyleDetailAdapter(List<PendBean.Data> list) {
            super(R.layout.item_team_detail, list);
        }

        protected void convert(BaseViewHolder helper, PendBean.Data item) {
            TextView cv = helper.getView(R.id.tv_nickname);
            cv.setText(item.title);
            cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is read at tap time, so the stored index matches the
                    // row's current place in lists.
                    mSelectedPos = helper.getAdapterPosition();
                    cv.setBackgroundResource(R.drawable.shape_1f77_5);
                    cv.setTextColor(getResources().getColor(R.color.white));
                    ll_nick.setVisibility(View.VISIBLE);
                    rl01.setVisibility(View.VISIBLE);
                    tv_01.setText(lists.get(mSelectedPos).title);
                    hangyeName = lists.get(mSelectedPos).title;
                    fayouStatus = lists.get(mSelectedPos)._id;
                    // Rebinds every row so the previously highlighted row gets its normal look
                    // back through the check below.
                    notifyDataSetChanged();
                }
            });
            // Both branches set background and text colour, so a recycled view never keeps the
            // highlight of the row it last showed.
            if (helper.getAdapterPosition() == mSelectedPos) { // 判断是不是点击项。
                cv.setBackgroundResource(R.drawable.shape_1f77_5);
                cv.setTextColor(getResources().getColor(R.color.white));
            } else {
                cv.setBackgroundResource(R.drawable.shape_blue_5);
                cv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Shows the process types in rv_style_all. It works like StyleDetailAdapter, but a tap stores
     * the type's processId as the first type level and its name as styleName.
     */
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        public StyleAdapter(List<RowListBean.RowsDTO> list) {
            super(R.layout.item_team_detail, list);
        }

        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            TextView cv = helper.getView(R.id.tv_nickname);
            cv.setText(item.processName);
            cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedPos = helper.getAdapterPosition();
                    cv.setBackgroundResource(R.drawable.shape_1f77_5);
                    cv.setTextColor(getResources().getColor(R.color.white));
                    ll_nick.setVisibility(View.VISIBLE);
                    rl01.setVisibility(View.VISIBLE);
                    tv_01.setText(StyleBeanList.get(mSelectedPos).processName);
                    // Only the first level is set here; it becomes industry on confirm when the
                    // deeper levels are empty.
                    industry01 = StyleBeanList.get(mSelectedPos).processId;
                    styleName = StyleBeanList.get(mSelectedPos).processName;
                    notifyDataSetChanged();
                }
            });
            if (helper.getAdapterPosition() == mSelectedPos) { // 判断是不是点击项。
                cv.setBackgroundResource(R.drawable.shape_1f77_5);
                cv.setTextColor(getResources().getColor(R.color.white));
            } else {
                cv.setBackgroundResource(R.drawable.shape_blue_5);
                cv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Attached when a drawer button opens the drawer and removed in iv_sure.
     */
    private DrawerLayout.SimpleDrawerListener mSimpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            // A clickable drawer view consumes taps on its empty areas, so they do not reach the
            // order list underneath.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            super.onDrawerClosed(drawerView);
        }
    };

    /**
     * Rebuilds the ten fixed statuses in place. Each id, "1" to "10", is what a tap stores in
     * fayouStatus. The list is the same for any keyName.
     */
    private void getDataHangye(String keyName) {
        lists.clear();
        PendBean.Data data01 = new PendBean.Data("1", "工单创建");
        lists.add(data01);
        PendBean.Data data02 = new PendBean.Data("2", "初审中");
        lists.add(data02);
        PendBean.Data data03 = new PendBean.Data("3", "处理中");
        lists.add(data03);
        PendBean.Data data04 = new PendBean.Data("4", "复审中");
        lists.add(data04);
        PendBean.Data data05 = new PendBean.Data("5", "终审中");
        lists.add(data05);
        PendBean.Data data06 = new PendBean.Data("6", "交付确认");
        lists.add(data06);
        PendBean.Data data07 = new PendBean.Data("7", "内容确认");
        lists.add(data07);
        PendBean.Data data08 = new PendBean.Data("8", "盖章中");
        lists.add(data08);
        PendBean.Data data09 = new PendBean.Data("9", "已完成");
        lists.add(data09);
        PendBean.Data data10 = new PendBean.Data("10", "已取消");
        lists.add(data10);
        // Clears the highlight because the rebuilt rows are new objects at the same positions.
        mSelectedPos = -1;
        styleDetailAdapter.notifyDataSetChanged();
    }


    /**
     * 工单类型
     */
    private void getDataStyle(String keyName) {
        // Requests all process types with no parameters. The list is replaced only when rows come
        // back, so an empty response leaves the previous types and highlight in place.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.PROCESS, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String jsonStr) {
                RowListBean bean = GsonUtil.gsonIntance().
                        gsonToBean(jsonStr, RowListBean.class);
                if (bean.rows.size() > 0) {
                    StyleBeanList.clear();
                    mSelectedPos = -1;
                    StyleBeanList.addAll(bean.rows);
                    styleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // On failure it only refreshes the current rows and shows the server message.
                styleAdapter.notifyDataSetChanged();
                toast(toastBean.result_info);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is ignored unless it carries the NICKNAME request code and a non-null Intent.
        // In that case the list reloads from page 1 with the current filters.
        if (requestCode == NICKNAME && data != null) {
            page = 1;
            isRefresh = true;
            initData(page, pageSize, srlLayout, isRefresh, fayouStatus, industry);

        }

    }


    /**
     * Fetches one order's detail and chooses the detail screen from fayouUserType.
     */
    private void getDataInfo(String instanceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("instanceId", instanceId);
        OkgoUtils.get(HttpCST.GONGDANDETAIL, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonStr) {
                GongdanDetailBean bean = GsonUtil.gsonIntance().gsonToBean(jsonStr, GongdanDetailBean.class);
                // An empty or null fayouUserType, or any value other than "0", "1" or "2", opens
                // nothing.
                if (bean != null) {
                    Bundle bd = new Bundle();
                    // Copies flowChat into an ArrayList, because Bundle.putStringArrayList accepts
                    // only that type. The copy is used only by the "0" branch.
                    ArrayList mList = Lists.newArrayList(bean.flowChat);
                    if (!TextUtils.isEmpty(bean.fayouUserType)) {
                        // "2" passes only instanceId. "1" also passes fayouStatus and
                        // fayouDealType. "0" passes the flow chart list and fayouStatus.
                        if (bean.fayouUserType.equals("2")) {
                            bd.putString("instanceId", instanceId);
                            overlay(GongdanDetailActivity.class, bd);
                        } else if (bean.fayouUserType.equals("1")) {
                            bd.putString("instanceId", instanceId);
                            bd.putString("fayouStatus", bean.fayouStatus);
                            bd.putString("fayouDealType", bean.fayouDealType);
                            overlay(GongdanDetailGuanJiaActivity.class, bd);
                        } else if (bean.fayouUserType.equals("0")) {
                            bd.putString("instanceId", instanceId);
                            bd.putStringArrayList("flowChat", mList);
                            bd.putString("fayouStatus", bean.fayouStatus);
                            overlay(GongdanDetaiOtherActivity.class, bd);
                        }
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
}
