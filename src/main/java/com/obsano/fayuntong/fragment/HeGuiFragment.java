/*
 * Shows a searchable, paged two-column list loaded from HttpCST.complianceList, with a row of type
 * chips, a drop-down panel cv_all and the user's avatar. The type filter (comma-joined tableIds in
 * type) and the order filter (industry) live in fields, and initData sends them as tableId and
 * orderNum. Every search, confirm or single-type tap calls initData at page 1 with refresh on, and
 * the base list fragment calls loadListData for the pages after that. The panel has two modes
 * chosen by style: 0 shows the multi-select type grid, 1 shows the single-select order grid.
 * onCreateView binds the views, builds the adapters, then fetches types, orders and user info.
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
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.fragment.adapter.StyleMulAdapter;
import com.obsano.fayuntong.money.HeGuiDetailActivity;
import com.obsano.fayuntong.money.adapter.HeGuiAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeGuiFragment extends CCBaseListFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.rv_style_all)
    RecyclerView rv_style_all;
    @BindView(R.id.cv_all)
    LinearLayout cv_all;
    @BindView(R.id.rv_all)
    RecyclerView rv_all;
    @BindView(R.id.rv_shaixuan)
    RecyclerView rv_shaixuan;
    @BindView(R.id.et_content)
    EditText et_content;

    private StyleAdapter styleAdapter;
    private StyleMulAdapter styleMulAdapter;
    private ShaiXuanAdapter shaiXuanAdapter;

    private HeGuiAdapter mAdapter;
    /**
     * Once getDataHangye has succeeded, index 0 holds the 全部 row, so positions in the chip row
     * match indexes here.
     */
    private List<RowListBean.RowsDTO> StyleBeanList = new ArrayList<>();
    /**
     * One placeholder row is reused on every reload, so the 全部 entry is the same object each time
     * and keeps its isSelect value.
     */
    RowListBean.RowsDTO rowsDTO = new RowListBean.RowsDTO();
    /**
     * type feeds the tableId parameter and industry feeds orderNum; a null or empty value leaves
     * that parameter out of the request.
     */
    private String type,industry,hangyeName,styleName;
    private List<PendBean.Data> lists = new ArrayList<>();
    private String id = "";
    /**
     * It decides what tv_sure and tv_set act on.
     */
    private int style=0;//0代表类型 1代表排序
    /**
     * Starting at 0 highlights the first order before any tap, while industry stays null until one
     * is tapped.
     */
    private int sxSelectedPos = 0;//筛选
    private List<RowListBean.RowsDTO> zheHangyeList = new ArrayList<>();

    public HeGuiFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_hegui, null);
        ButterKnife.bind(this, view);
        initAdapter();
        // initAdapter must run first, since mAdapter is null until then; the list, adapter and
        // refresh layout are handed to the base class before initWidget() is called.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key restarts the list at page 1 with the current filters;
                // returning false leaves the event to the default handling as well.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    hideSoftInput();
                    page=1;
                    isRefresh=true;
                    hideSoftInput();
                    initData(page,pageSize,srlLayout,isRefresh,type,industry);
                }
                return false;
            }
        });

        // The three requests run independently and their callbacks may arrive in any order; each
        // fills a different adapter or the avatar.
        getDataHangye();
        getOrder();
        getDate();
        return view;
    }

    private void initAdapter() {
        // Four lists are built: a horizontal chip row of types, a 3-column multi-select type grid
        // and a 3-column order grid inside cv_all, and the 2-column result list.
        styleAdapter = new StyleAdapter(new ArrayList<>());
        rv_style_all.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_style_all.setAdapter(styleAdapter);

        styleMulAdapter = new StyleMulAdapter(new ArrayList<>());
        rv_all.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        rv_all.setAdapter(styleMulAdapter);

        shaiXuanAdapter = new ShaiXuanAdapter(new ArrayList<>());
        rv_shaixuan.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        rv_shaixuan.setAdapter(shaiXuanAdapter);


        mAdapter = new HeGuiAdapter(new ArrayList<>());
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                RowListBean.RowsDTO shopListBean = (RowListBean.RowsDTO) baseQuickAdapter.getData().get(i);
                // isFastClick gates opening the detail screen, which gets the row's sysCode under
                // the key "id".
                if(isFastClick()){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", shopListBean.sysCode);
                    overlay(HeGuiDetailActivity.class, bundle);
                }
            }
        });
        styleMulAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                RowListBean.RowsDTO itemListBean = (RowListBean.RowsDTO) baseQuickAdapter.getData().get(i);
                // Toggles isSelect between "0" and "1" and redraws the grid; getIsSelect must not
                // return null. The type filter changes only when tv_sure reads these flags.
                if(itemListBean.getIsSelect().equals("0")){
                    styleMulAdapter.getData().get(i).setIsSelect("1");
                }else {
                    styleMulAdapter.getData().get(i).setIsSelect("0");
                }
                styleMulAdapter.notifyDataSetChanged();


            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object object, int page, int pageSize) {
        // Reuses the filters already held in type and industry.
        initData(page, pageSize, srlLayout, isRefresh,type,industry);
    }

    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh,String type,String industry) {
        // codeName is the search box text, tableId and orderNum are added only when their filter
        // is set, and userId falls back to an empty string.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        map.put("codeName", et_content.getText().toString());
        if(!TextUtils.isEmpty(type))map.put("tableId", type);
        if(!TextUtils.isEmpty(industry))map.put("orderNum", industry);
        map.put("userId", MyPreferenceManager.getString("id", ""));

        OkgoUtils.get(HttpCST.complianceList, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                // A full first page turns on load-more; a refresh replaces the rows and a later
                // page appends them. With pageSize 10, 10 rows completes the load so another page
                // may follow, while 7 rows ends loading.
                if (isRefresh && bean.rows.size() >= pageSize) initLoadMore();
                if (isRefresh) mAdapter.setNewData(bean.rows);
                else mAdapter.addData(bean.rows);
                if (bean.rows.size() < pageSize) mAdapter.loadMoreEnd(false);
                else mAdapter.loadMoreComplete();
                // An empty result shows the empty layout in place of the list.
                if (bean.rows.size() <= 0) mAdapter.setEmptyView(getEmptyView());
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
                // The refresh is finished on error too, so the pull indicator stops; a failed
                // later page is marked failed so its footer offers a retry.
                srlLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    HeGuiFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Clears every checked flag in the type grid without touching type, so the list keeps its
     * filter until tv_sure is pressed.
     */
    private void setClear(){
        for(int i=0;i<styleMulAdapter.getData().size();i++){
          if(styleMulAdapter.getData().get(i).getIsSelect().equals("1")){
              styleMulAdapter.getData().get(i).setIsSelect("0");
          }
        }
        styleMulAdapter.notifyDataSetChanged();
    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @OnClick({R.id.iv_head, R.id.vw, R.id.tv_sure, R.id.tv_set, R.id.tv_search, R.id.img_search, R.id.iv_shaixuan})
    public void onClick(View v) {
        int view = v.getId();
        switch (view) {
            case R.id.iv_head:
                overlayResult(MineFragment.class);
                break;
            case R.id.vw:
                cv_all.setVisibility(View.GONE);
                break;
            // tv_search and img_search both restart at page 1 with the current filters.
            case R.id.tv_search:
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh,type,industry);
                break;
            case R.id.tv_sure:
                cv_all.setVisibility(View.GONE);
                if(style==0){
                    // The checked rows are joined by commas in list order. If 全部 (tableId "") and
                    // rows "3" and "7" are checked, the result is "3,7", because the empty 全部 id
                    // adds no text and no comma. With nothing checked the result is "" and tableId
                    // is left out.
                    StringBuffer id = new StringBuffer();
                    for(int i=0;i<styleAdapter.getData().size();i++){
                        if(styleAdapter.getData().get(i).getIsSelect().equals("1")){
                            if(id.toString().length()>0) id.append(",");
                            id.append(styleAdapter.getData().get(i).tableId);
                        }
                    }
                    type=id.toString();
                }
                // In order mode industry was already set by a tap in the order grid, so only the
                // reload is needed.
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh,type,industry);
                break;
            case R.id.tv_set:
                // Reset clears only the open panel's choices and does not reload. Clearing the
                // order choice sets industry to null, so orderNum is dropped on the next request,
                // and highlights position 0.
                if(style==0){
                    setClear();
                }else {
                    sxSelectedPos=0;
                    industry=null;
                    shaiXuanAdapter.notifyDataSetChanged();

                }
            break;
            case R.id.img_search:
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh,type,industry);
                break;
            case R.id.iv_shaixuan:
                // Opens the panel in order mode, with the order grid shown in place of the type
                // grid.
                style=1;
                cv_all.setVisibility(View.VISIBLE);
                rv_all.setVisibility(View.GONE);
                rv_shaixuan.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void getOrder() {
        HashMap<String, String> map = new HashMap<>();
        // lists is cleared first, so a repeat call replaces the order options instead of adding to
        // them; each option is built from the item's code and info.
        OkgoUtils.get(HttpCST.orderList, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                lists.clear();
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(json, DataListBean.class);
                if (bean.data.size() > 0) {
                    if (bean != null && bean.data.size() > 0) {
                        for (int i = 0; i < bean.data.size(); i++) {
                            PendBean.Data data = new PendBean.Data(bean.data.get(i).code,bean.data.get(i).info);
                            lists.add(data);
                        }
                    }

                }
                shaiXuanAdapter.setNewData(lists);

            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    private void getDataHangye() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.table, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // The 全部 row goes first, then the server rows, and the same list goes to both type
                // adapters. The chip row and the grid therefore hold the same row objects, so a
                // check made in the grid is what tv_sure reads through styleAdapter.
                StyleBeanList.clear();
                rowsDTO.setTableId("");
                rowsDTO.setTableName("全部");
                StyleBeanList.add(rowsDTO);
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                if (bean.rows.size() > 0) {
                    StyleBeanList.addAll(bean.rows);
                }
                styleAdapter.setNewData(StyleBeanList);
                styleMulAdapter.setNewData(StyleBeanList);
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again the avatar is fetched anew; the panel is closed
        // whether the fragment is shown or hidden.
        if (!hidden) {

            getDate();
        }
        cv_all.setVisibility(View.GONE);

    }

    private void getDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", MyPreferenceManager.getString("id", ""));

        OkgoUtils.get(HttpCST.USERINFO, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(json, UserInfoBean.class);
                // A relative avatar path gets the HttpCST.IMG prefix and a full http(s) URL is
                // used as is; the resolved URL is also saved under "avatar". bean.avatar must not
                // be null.
                if (!bean.avatar.startsWith("http")) {
                    ImageLoaderHelper.getInstance().loadV2(getActivity(), HttpCST.IMG + bean.avatar, iv_head);
                    MyPreferenceManager.commitString("avatar", HttpCST.IMG + bean.avatar);
                } else {
                    ImageLoaderHelper.getInstance().loadV2(getActivity(), bean.avatar, iv_head);
                    MyPreferenceManager.commitString("avatar", bean.avatar);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    /**
     * Single-select order grid: the highlighted chip is the one at sxSelectedPos, kept on the
     * fragment so tv_set can reset it.
     */
    public class ShaiXuanAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {

        public ShaiXuanAdapter(List<PendBean.Data> data) {
            super(R.layout.item_mul_hegui, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PendBean.Data item) {
            TextView tv_nickname = helper.getView(R.id.tv_nickname);
            tv_nickname.setText(item.title);
            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap records the row's position and its _id as the order filter, then
                    // redraws every chip to move the highlight; the list reloads only when tv_sure
                    // is pressed.
                    sxSelectedPos = helper.getAdapterPosition();
                    industry=item._id;
                    shaiXuanAdapter.notifyDataSetChanged();

                }
            });
            if (helper.getAdapterPosition() == sxSelectedPos) {
                tv_nickname.setBackgroundResource(R.drawable.shape_f7ff_15);
                tv_nickname.setTextColor(mContext.getResources().getColor(R.color.color_5fa));
            } else {
                tv_nickname.setBackgroundResource(R.drawable.shape_f8fa_15);
                tv_nickname.setTextColor(mContext.getResources().getColor(R.color.text_90a0));
            }
        }


    }


    /**
     * Horizontal type chips. Tapping 全部 opens the panel with the multi-select grid; tapping any
     * other type filters the list to that one type at once.
     */
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        /**
         * -1 means no chip is highlighted yet.
         */
        private int mSelectedPos = -1;//行业

        public StyleAdapter(List<RowListBean.RowsDTO> data) {
            super(R.layout.item_hegui, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            TextView tv_nickname = helper.getView(R.id.tv_nickname);
            ImageView img = helper.getView(R.id.img);
            LinearLayout ll_style = helper.getView(R.id.ll_style);
            tv_nickname.setText(item.tableName);

            // Only the 全部 chip shows an icon: hg02 when it is the selected chip at position 0,
            // hg01 otherwise.
            if(!TextUtils.isEmpty(item.tableName)&&item.tableName.equals("全部")){
                img.setVisibility(View.VISIBLE);
                if(mSelectedPos==0){
                    img.setImageResource(R.mipmap.hg02);
                }else {
                    img.setImageResource(R.mipmap.hg01);
                }

            }else {
                img.setVisibility(View.GONE);
            }

            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelectedPos = helper.getAdapterPosition();
                    // The tapped row is read from StyleBeanList by position, which matches because
                    // that list is this adapter's data.
                    if(!TextUtils.isEmpty(StyleBeanList.get(mSelectedPos).tableName)&&StyleBeanList.get(mSelectedPos).tableName.equals("全部")){
                        styleMulAdapter.setNewData(StyleBeanList);
                        cv_all.setVisibility(View.VISIBLE);
                        rv_all.setVisibility(View.VISIBLE);
                        rv_shaixuan.setVisibility(View.GONE);
                        style=0;

                    }else {
                        cv_all.setVisibility(View.GONE);
                        // A single type replaces any comma-joined selection made in the grid, and
                        // the reload keeps the current order filter.
                        type=item.tableId;
                        page = 1;
                        isRefresh = true;
                        hideSoftInput();
                        initData(page, pageSize, srlLayout, isRefresh,type,industry);
                    }

                    // Redraws every chip so the highlight below follows mSelectedPos.
                    styleAdapter.notifyDataSetChanged();
                }
            });
            if (helper.getAdapterPosition() == mSelectedPos) {
                ll_style.setBackgroundResource(R.drawable.shape_biankuang_blue_5);
                tv_nickname.setTextColor(getResources().getColor(R.color.color_5fa));
            } else {
                ll_style.setBackgroundResource(R.drawable.shape_78fa_5);
                tv_nickname.setTextColor(getResources().getColor(R.color.text_90a0));
            }
        }


    }

}
