/*
 * Shows a two-column, paged list of contract documents from the CONTRACT endpoint. The user can
 * narrow it by search text, a horizontal chip row, a pop-up panel with multi-select style and
 * industry grids, and a sort option. onCreateView binds the views, builds every adapter, then
 * starts the style and sort-option requests. Each filter change calls initData with page reset to
 * 1 and isRefresh true; loadListData serves the base list class. The fields type, industry and
 * orderNum hold the current filter and are shared by the click handlers and both inner adapters.
 * Selection state lives on the RowsDTO objects through isSelect.
 */
package com.obsano.fayuntong.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.fragment.adapter.HangyeMulAdapter;
import com.obsano.fayuntong.money.HeTongDetailActivity;
import com.obsano.fayuntong.money.adapter.WenKuAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WenBenFragment extends CCBaseListFragment {
    private WenKuAdapter mAdapter;
    private StyleAdapter styleAdapter;
    private HangyeMulAdapter styleMulAdapter;
    private HangyeMulAdapter hangyeMulAdapter;
    private ShaiXuanAdapter shaiXuanAdapter;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.cv_all)
    LinearLayout cv_all;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.ll_style_add)
    LinearLayout ll_style_add;
    @BindView(R.id.iv_style)
    ImageView iv_style;
    @BindView(R.id.iv_hangye)
    ImageView iv_hangye;
    @BindView(R.id.rv_style)
    RecyclerView rv_style;
    @BindView(R.id.rv_hangye)
    RecyclerView rv_hangye;
    @BindView(R.id.rv_shaixuan)
    RecyclerView rv_shaixuan;
    @BindView(R.id.rv_style_all)
    RecyclerView rv_style_all;
    private String styleName;
    /**
     * Holds the comma-joined ids picked in the industry grid; initData sends this value as
     * industryId.
     */
    private String type;
    /**
     * Holds the ids sent as typeId: either the comma-joined picks from the style grid or the id of
     * one tapped chip.
     */
    private String industry;
    /**
     * Full style list: the "全部" entry at index 0, then every row appended by getDataStyle.
     * styleMulAdapter is built on this same list, and the chip row indexes into it by adapter
     * position.
     */
    private List<RowListBean.RowsDTO> StyleBeanList = new ArrayList<>();
    /**
     * Industry list, starting with its own "全部" entry; it backs hangyeMulAdapter until the expand
     * icon swaps in zheHangyeList.
     */
    private List<RowListBean.RowsDTO> HangyeBeanList = new ArrayList<>();
    /**
     * Visible industry entries: the first nine while collapsed, or a full copy while expanded; it
     * is refilled on each toggle.
     */
    private List<RowListBean.RowsDTO> zheHangyeList = new ArrayList<>();
    /**
     * Visible style entries, kept the same way as zheHangyeList.
     */
    private List<RowListBean.RowsDTO> zheStyleList = new ArrayList<>();
    /**
     * The "全部" entry for the style list. Its empty id adds nothing when selections are joined into
     * a filter string.
     */
    RowListBean.RowsDTO rowsDTO = new RowListBean.RowsDTO();

    /**
     * Sort options built from the orderList response; the same list object is handed to
     * shaiXuanAdapter.
     */
    private List<PendBean.Data> lists = new ArrayList<>();
    /**
     * Sort key sent with every list request. It stays null until an option is tapped or the panel
     * is reset, even though the first option is highlighted from the start.
     */
    private String orderNum;
    private String id = "";
    /**
     * 0 while the panel shows the style and industry grids, 1 while it shows sort options; tv_sure
     * and tv_set branch on it.
     */
    private int style = 0;
    /**
     * Adapter position of the highlighted sort option; ShaiXuanAdapter reads and writes it.
     */
    private int sxSelectedPos = 0;
    /**
     * True while the industry grid is collapsed to its first nine entries.
     */
    private boolean isZhe = false;
    /**
     * True while the style grid is collapsed to its first nine entries.
     */
    private boolean isStyle = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_wenku, null);
        ButterKnife.bind(this, view);
        // This must come first: mAdapter is only created inside initAdapter, so assigning adapter
        // earlier would store null before super.initWidget() is called.
        initAdapter();
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // The keyboard's search action starts a fresh first-page request with the current filters.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh, type, industry);
                }
                // Returning false leaves the editor action unconsumed.
                return false;
            }
        });
        // "All" entry placed at the head of both category lists
        rowsDTO.setId("");
        rowsDTO.setName("全部");
        StyleBeanList.add(rowsDTO);
        RowListBean.RowsDTO hangyeAllDTO = new RowListBean.RowsDTO();
        hangyeAllDTO.setId("");
        hangyeAllDTO.setName("全部");
        HangyeBeanList.add(hangyeAllDTO);
        // Both requests are asynchronous and append to the lists seeded above, after the "全部"
        // entries.
        getDataStyle("");
        getOrder();
        return view;
    }

    /**
     * Creates five adapters: the horizontal chip row, three three-column grids for styles,
     * industries and sort options, and the two-column result grid. The two multi-select grids wrap
     * StyleBeanList and HangyeBeanList directly, so later addAll calls only need a notify to show.
     */
    private void initAdapter() {
        styleAdapter = new StyleAdapter(new ArrayList<RowListBean.RowsDTO>());
        rv_style_all.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_style_all.setAdapter(styleAdapter);

        styleMulAdapter = new HangyeMulAdapter(StyleBeanList);
        rv_style.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        rv_style.setAdapter(styleMulAdapter);

        hangyeMulAdapter = new HangyeMulAdapter(HangyeBeanList);
        rv_hangye.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        rv_hangye.setAdapter(hangyeMulAdapter);

        shaiXuanAdapter = new ShaiXuanAdapter(new ArrayList<PendBean.Data>());
        rv_shaixuan.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        rv_shaixuan.setAdapter(shaiXuanAdapter);

        mAdapter = new WenKuAdapter(new ArrayList<RowListBean.RowsDTO>());
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RowListBean.RowsDTO rowsDTO = (RowListBean.RowsDTO) adapter.getData().get(position);
                // When isFastClick() returns false, the tap is dropped before anything opens.
                if (!isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", rowsDTO.id);
                bundle.putString("stuats", rowsDTO.getDownloadStatus());
                bundle.putString("downloadCount", rowsDTO.downloadCount);
                overlay(HeTongDetailActivity.class, bundle);
            }
        });
        styleMulAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RowListBean.RowsDTO rowsDTO = (RowListBean.RowsDTO) adapter.getData().get(position);
                // Flips the flag on the shared RowsDTO: "0" becomes "1", and any other value
                // becomes "0". The query itself is only rebuilt when tv_sure is tapped.
                if (rowsDTO.getIsSelect().equals("0")) {
                    styleMulAdapter.getData().get(position).setIsSelect("1");
                } else {
                    styleMulAdapter.getData().get(position).setIsSelect("0");
                }
                styleMulAdapter.notifyDataSetChanged();
            }
        });
        hangyeMulAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RowListBean.RowsDTO rowsDTO = (RowListBean.RowsDTO) adapter.getData().get(position);
                // Same toggle for the industry grid.
                if (rowsDTO.getIsSelect().equals("0")) {
                    hangyeMulAdapter.getData().get(position).setIsSelect("1");
                } else {
                    hangyeMulAdapter.getData().get(position).setIsSelect("0");
                }
                hangyeMulAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Forwards the base class's page request to initData with the current filter fields.
     */
    @Override
    public void loadListData(boolean isPullRefresh, Object params, int pageNo, int pageSize) {
        initData(pageNo, pageSize, srlLayout, isPullRefresh, type, industry);
    }

    /**
     * Requests one page of contracts. When isPD is true, the page replaces the list and load-more
     * is re-armed only if the page came back full; when false, the page is appended. Example with
     * pageSize 10: a refresh returning 10 rows replaces the data and marks loading complete. A
     * later page returning 4 rows is appended and load-more is ended.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isPD, String type, String industry) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pageSize + "");
        // The search box text is always sent, so typed text also narrows chip, grid and sort
        // searches.
        params.put("name", et_content.getText().toString());
        // type carries the industry ids and industry carries the type ids, matching how tv_sure
        // and the chip row fill them.
        params.put("industryId", type);
        params.put("typeId", industry);
        params.put("orderNum", orderNum);
        // The stored user id, or an empty string when none is saved.
        params.put("userId", MyPreferenceManager.getString("id", ""));
        OkgoUtils.get(HttpCST.CONTRACT, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String str) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(str, RowListBean.class);
                if (isPD && rowListBean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isPD) {
                    mAdapter.setNewData(rowListBean.rows);
                } else {
                    mAdapter.addData(rowListBean.rows);
                }
                if (rowListBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // A page with no rows sets the empty view; on refresh, setNewData has already
                // removed the old rows.
                if (rowListBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isPD) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean tb) {
                toast(tb.result_info);
                if (!isPD) {
                    // A tap on the footer asks for this page again.
                    WenBenFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
                // The refresh indicator is stopped in both modes, so a failed pull-to-refresh does
                // not keep spinning.
                srlLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Sets every "1" flag in both grids back to "0", then redraws them. It walks only the entries
     * each adapter currently holds, which after a collapse are the first nine.
     */
    private void setClear() {
        for (int i = 0; i < hangyeMulAdapter.getData().size(); i++) {
            RowListBean.RowsDTO rowsDTO = hangyeMulAdapter.getData().get(i);
            if (rowsDTO.getIsSelect().equals("1")) {
                hangyeMulAdapter.getData().get(i).setIsSelect("0");
            }
        }
        for (int i = 0; i < styleMulAdapter.getData().size(); i++) {
            RowListBean.RowsDTO rowsDTO = styleMulAdapter.getData().get(i);
            if (rowsDTO.getIsSelect().equals("1")) {
                styleMulAdapter.getData().get(i).setIsSelect("0");
            }
        }
        hangyeMulAdapter.notifyDataSetChanged();
        styleMulAdapter.notifyDataSetChanged();
    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    /**
     * One handler for the panel buttons, both search controls and the expand icons.
     */
    @OnClick({R.id.tv_sure, R.id.tv_set, R.id.tv_search, R.id.img_search, R.id.iv_style, R.id.iv_hangye, R.id.iv_shaixuan, R.id.vw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                cv_all.setVisibility(View.GONE);
                // Only the category panel rebuilds the id strings. From the sort panel, type and
                // industry stay as they are and only the orderNum picked there changes the
                // request.
                if (style == 0) {
                    StringBuffer leiXing = new StringBuffer();
                    StringBuffer hanyeXing = new StringBuffer();
                    // Joins the selected ids with commas. "全部" has an empty id, so it adds nothing
                    // and no leading comma follows: picking 全部, 3 and 7 gives "3,7", and picking
                    // nothing gives an empty string.
                    for (int i = 0; i < hangyeMulAdapter.getData().size(); i++) {
                        RowListBean.RowsDTO rowsDTO = hangyeMulAdapter.getData().get(i);
                        if (rowsDTO.getIsSelect().equals("1")) {
                            if (leiXing.toString().length() > 0) {
                                leiXing.append(",");
                            }
                            leiXing.append(rowsDTO.id);
                        }
                    }
                    for (int i = 0; i < styleMulAdapter.getData().size(); i++) {
                        RowListBean.RowsDTO rowsDTO = styleMulAdapter.getData().get(i);
                        if (rowsDTO.getIsSelect().equals("1")) {
                            if (hanyeXing.toString().length() > 0) {
                                hanyeXing.append(",");
                            }
                            hanyeXing.append(rowsDTO.id);
                        }
                    }
                    // Industry-grid ids go into type and style-grid ids into industry; initData
                    // maps them to industryId and typeId.
                    type = leiXing.toString();
                    industry = hanyeXing.toString();
                }
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh, type, industry);
                break;
            case R.id.tv_set:
                // Reset clears whichever panel is showing: grid selections in category mode, or
                // back to the first sort option in sort mode.
                if (style == 0) {
                    setClear();
                } else {
                    sxSelectedPos = 0;
                    // Falls back to null when the sort options have not loaded.
                    orderNum = shaiXuanAdapter.getData().isEmpty() ? null : shaiXuanAdapter.getData().get(0)._id;
                    shaiXuanAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_search:
            case R.id.img_search:
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh, type, industry);
                break;
            case R.id.iv_style:
                // The toggle only applies past nine entries. isStyle true means the grid now shows
                // nine, so this tap expands it to a full copy; otherwise it collapses to the first
                // nine. Selection flags sit on the shared objects, so they carry across the swap.
                if (StyleBeanList.size() > 9) {
                    if (isStyle) {
                        zheStyleList.clear();
                        zheStyleList.addAll(StyleBeanList);
                        iv_style.setImageResource(R.mipmap.wenben_02);
                        isStyle = false;
                    } else {
                        zheStyleList.clear();
                        for (int i = 0; i < 9; i++) {
                            zheStyleList.add(StyleBeanList.get(i));
                        }
                        iv_style.setImageResource(R.mipmap.wenben_01);
                        isStyle = true;
                    }
                    styleMulAdapter.setNewData(zheStyleList);
                } else {
                    // A list of nine or fewer is shown whole.
                    styleMulAdapter.setNewData(StyleBeanList);
                }
                break;
            case R.id.iv_hangye:
                // Same expand and collapse rule as the style grid, tracked by isZhe.
                if (HangyeBeanList.size() > 9) {
                    if (isZhe) {
                        zheHangyeList.clear();
                        zheHangyeList.addAll(HangyeBeanList);
                        iv_hangye.setImageResource(R.mipmap.wenben_02);
                        isZhe = false;
                    } else {
                        zheHangyeList.clear();
                        for (int i = 0; i < 9; i++) {
                            zheHangyeList.add(HangyeBeanList.get(i));
                        }
                        iv_hangye.setImageResource(R.mipmap.wenben_01);
                        isZhe = true;
                    }
                    hangyeMulAdapter.setNewData(zheHangyeList);
                } else {
                    hangyeMulAdapter.setNewData(HangyeBeanList);
                }
                break;
            case R.id.iv_shaixuan:
                // Opens the panel in sort mode, hiding the category grids and showing the sort
                // options.
                style = 1;
                cv_all.setVisibility(View.VISIBLE);
                ll_style_add.setVisibility(View.GONE);
                rv_shaixuan.setVisibility(View.VISIBLE);
                break;
            case R.id.vw:
                cv_all.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches industries under parentId str; an empty str also adds level=1. The expand icon shows
     * only when more than eight rows arrive. Rows are appended to HangyeBeanList, and the chip row
     * gets its first ten entries, or all of them when there are ten or fewer.
     */
    private void getDataHangye(String str) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parentId", str);
        if (TextUtils.isEmpty(str)) {
            params.put("level", "1");
        }
        OkgoUtils.get(HttpCST.INDUSTRYLIST, params, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String data) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(data, RowListBean.class);
                if (rowListBean.rows.size() > 0) {
                    if (rowListBean.rows.size() > 8) {
                        iv_hangye.setVisibility(View.VISIBLE);
                    } else {
                        iv_hangye.setVisibility(View.GONE);
                    }
                    HangyeBeanList.addAll(rowListBean.rows);
                    if (HangyeBeanList.size() > 10) {
                        zheHangyeList.clear();
                        for (int i = 0; i < 10; i++) {
                            zheHangyeList.add(HangyeBeanList.get(i));
                        }
                        styleAdapter.setNewData(zheHangyeList);
                    } else {
                        styleAdapter.setNewData(HangyeBeanList);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean tb) {
                toast(tb.result_info);
            }
        });
    }

    /**
     * Loads sort options and turns each code and info pair into a PendBean.Data for the sort grid.
     * lists is cleared first, so a repeat call replaces the options rather than adding to them.
     */
    private void getOrder() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.orderList, params, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String data) {
                lists.clear();
                DataListBean dataListBean = GsonUtil.gsonIntance().gsonToBean(data, DataListBean.class);
                if (dataListBean.data.size() > 0) {
                    if (dataListBean != null) {
                        if (dataListBean.data.size() > 0) {
                            for (int i = 0; i < dataListBean.data.size(); i++) {
                                PendBean.Data data1 = new PendBean.Data(dataListBean.data.get(i).code, dataListBean.data.get(i).info);
                                lists.add(data1);
                            }
                        }
                    }
                }
                // This runs even when no rows arrived, which leaves the sort grid empty.
                shaiXuanAdapter.setNewData(lists);
            }

            @Override
            public void onTransformError(ToastBean tb) {
                toast(tb.result_info);
            }
        });
    }

    /**
     * Fetches top-level style categories when str is empty. Example: 12 rows arrive. The expand
     * icon shows because 12 is more than 8, StyleBeanList grows to 13 with "全部", and the chip row
     * gets "全部" plus the first nine rows.
     */
    private void getDataStyle(String str) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parentId", str);
        if (TextUtils.isEmpty(str)) {
            params.put("level", "1");
        }
        OkgoUtils.get(HttpCST.TYPE, params, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String data) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(data, RowListBean.class);
                if (rowListBean.rows.size() > 0) {
                    if (rowListBean.rows.size() > 8) {
                        iv_style.setVisibility(View.VISIBLE);
                    } else {
                        iv_style.setVisibility(View.GONE);
                    }
                    StyleBeanList.addAll(rowListBean.rows);
                    if (StyleBeanList.size() > 10) {
                        // A new list is built here, so the chip row never shares zheStyleList with
                        // the grid.
                        List<RowListBean.RowsDTO> chipList = new ArrayList<>();
                        for (int i = 0; i < 10; i++) {
                            chipList.add(StyleBeanList.get(i));
                        }
                        styleAdapter.setNewData(chipList);
                    } else {
                        styleAdapter.setNewData(StyleBeanList);
                    }
                    // styleMulAdapter wraps StyleBeanList itself, so a notify is enough to show
                    // the appended rows.
                    styleMulAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ToastBean tb) {
                toast(tb.result_info);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        cv_all.setVisibility(View.GONE);
    }

    /**
     * Horizontal chip row over the head of StyleBeanList. mSelectedPos is the adapter position of
     * the highlighted chip, starting at 0 ("全部"). Tapping "全部" opens the category panel; tapping
     * any other chip filters directly by that one type id.
     */
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        private int mSelectedPos;

        public StyleAdapter(@Nullable List<RowListBean.RowsDTO> data) {
            super(R.layout.item_hegui, data);
            mSelectedPos = 0;
        }

        @Override
        protected void convert(BaseViewHolder holder, RowListBean.RowsDTO item) {
            TextView tv_nickname = holder.getView(R.id.tv_nickname);
            ImageView img = holder.getView(R.id.img);
            LinearLayout ll_style = holder.getView(R.id.ll_style);

            tv_nickname.setText(item.name);

            // Only the "全部" chip shows an icon, and its image depends on whether that chip is the
            // selected one.
            if (item.name.equals("全部")) {
                img.setVisibility(View.VISIBLE);
                if (mSelectedPos == 0) {
                    img.setImageResource(R.mipmap.hg02);
                } else {
                    img.setImageResource(R.mipmap.hg01);
                }
            } else {
                img.setVisibility(View.GONE);
            }
            // The listener is set again on each bind, and the position is read when the tap
            // happens, so it stays right after rows are recycled.
            ll_style.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the entry up in StyleBeanList by adapter position; this matches
                    // because the chips are the first entries of that list.
                    if (StyleBeanList.get(holder.getAdapterPosition()).name.equals("全部")) {
                        mSelectedPos = 0;
                        // isStyle is cleared here, so the else branch below always runs: with more
                        // than nine styles, the panel opens with the style grid collapsed to nine.
                        isZhe = false;
                        isStyle = false;
                        if (StyleBeanList.size() > 9) {
                            if (isStyle) {
                                zheStyleList.clear();
                                zheStyleList.addAll(StyleBeanList);
                                iv_style.setImageResource(R.mipmap.wenben_02);
                                isStyle = false;
                            } else {
                                zheStyleList.clear();
                                for (int i = 0; i < 9; i++) {
                                    zheStyleList.add(StyleBeanList.get(i));
                                }
                                iv_style.setImageResource(R.mipmap.wenben_01);
                                isStyle = true;
                            }
                            styleMulAdapter.setNewData(zheStyleList);
                        } else {
                            styleMulAdapter.setNewData(StyleBeanList);
                        }
                        cv_all.setVisibility(View.VISIBLE);
                        ll_style_add.setVisibility(View.VISIBLE);
                        rv_shaixuan.setVisibility(View.GONE);
                        style = 0;
                    } else {
                        // One chip replaces the typeId filter and clears the grid selections,
                        // while type keeps its previous value.
                        industry = item.id;
                        mSelectedPos = holder.getAdapterPosition();
                        cv_all.setVisibility(View.GONE);
                        page = 1;
                        isRefresh = true;
                        hideSoftInput();
                        setClear();
                        initData(page, pageSize, srlLayout, isRefresh, type, industry);
                    }
                    // Redraws the chip row so the highlight follows mSelectedPos.
                    styleAdapter.notifyDataSetChanged();
                }
            });
            // Highlights the chip whose position equals mSelectedPos and draws every other chip in
            // the plain style.
            if (holder.getAdapterPosition() == mSelectedPos) {
                ll_style.setBackgroundResource(R.drawable.shape_biankuang_blue_5);
                tv_nickname.setTextColor(getResources().getColor(R.color.color_5fa));
            } else {
                ll_style.setBackgroundResource(R.drawable.shape_78fa_5);
                tv_nickname.setTextColor(getResources().getColor(R.color.text_90a0));
            }
        }

    }

    /**
     * Sort-option grid. A tap stores the option's position and _id in the fragment and redraws;
     * the list reloads only when tv_sure is tapped.
     */
    public class ShaiXuanAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {

        public ShaiXuanAdapter(@Nullable List<PendBean.Data> data) {
            super(R.layout.item_mul_hegui, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PendBean.Data item) {
            TextView tv_nickname = holder.getView(R.id.tv_nickname);
            tv_nickname.setText(item.title);
            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sxSelectedPos = holder.getAdapterPosition();
                    orderNum = item._id;
                    shaiXuanAdapter.notifyDataSetChanged();
                }
            });
            // Highlights the option at sxSelectedPos, which is 0 until a tap or reset changes it.
            if (holder.getAdapterPosition() == sxSelectedPos) {
                tv_nickname.setBackgroundResource(R.drawable.shape_f7ff_15);
                tv_nickname.setTextColor(mContext.getResources().getColor(R.color.color_5fa));
            } else {
                tv_nickname.setBackgroundResource(R.drawable.shape_f8fa_15);
                tv_nickname.setTextColor(mContext.getResources().getColor(R.color.text_90a0));
            }
        }

    }
}
