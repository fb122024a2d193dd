/*
 * Shows a paged list of items fetched from HttpCST.news, narrowed by the text in the search box
 * and by a category picked from a horizontal row filled from HttpCST.SUCCESSCASETYPE. onCreateView
 * builds both adapters and hands the list views to the inherited list fields. It then seeds the
 * category row with a "全部" entry and asks for the top-level categories. The search key, the search
 * icons, a category tap and loadListData all end in initData, which replaces the list on a refresh
 * and appends on a later page. When a detail screen returns, the opened row's read count is raised
 * locally instead of reloading the list.
 */
package com.obsano.fayuntong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.FaYouDetailActivity;
import com.obsano.fayuntong.money.adapter.AnLiAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 法律咨询
 */
public class FaYouZiXunFragment extends CCBaseListFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_style_all)
    RecyclerView rv_style_all;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;


    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_del)
    ImageView img_del;

    /**
     * Backs styleAdapter: the "全部" entry sits first and getDataStyle appends server categories
     * after it. Being a fragment field, it outlives a rebuilt view.
     */
    private StyleAdapter styleAdapter;//顶部分类选择
    private List<RowListBean.RowsDTO> StyleBeanList = new ArrayList<>();


    /**
     * Id of the last tapped category, null before any tap; picking "全部" sets it to an empty
     * string, which initData treats like null.
     */
    private String industry;//分类id
    /**
     * Id of the last opened row, kept so onActivityResult can find that row again.
     */
    private String id;
    private AnLiAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.activity_falv_zixun, null);
        ButterKnife.bind(this, view);

        // mAdapter is null until initAdapter runs, so it must come before adapter is assigned
        // below.
        initAdapter();

        // Hands this screen's list, adapter and refresh layout to the inherited fields before
        // super.initWidget() is called.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;

        super.initWidget();
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads, from page 1 as a refresh so results
                // replace the list; returning false still lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh, industry);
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
                // The clear icon shows only while the box holds text, so emptying it through
                // img_del hides the icon again.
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

        // rowsDTO is one object per fragment, so when the view is rebuilt contains finds it and
        // neither a second "全部" nor a second category request is added.
        rowsDTO.setId("");
        rowsDTO.setName("全部");
        if (!StyleBeanList.contains(rowsDTO)) {
            StyleBeanList.add(rowsDTO);
            // An empty parent id makes getDataStyle ask for level 1 categories.
            getDataStyle("");
        }
        return view;
    }

    private void initAdapter() {
        mAdapter = new AnLiAdapter(new ArrayList<>());
        // A grid with one span lays items out as a plain vertical list.
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);

        styleAdapter = new StyleAdapter(StyleBeanList);
        rv_style_all.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_style_all.setAdapter(styleAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both base-class checks must pass before the detail screen opens.
                if (isLogin() && isFastClick()) {
                    RowListBean.RowsDTO bean = ((RowListBean.RowsDTO) adapter.getData().get(position));
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.id);
                    bundle.putString("type", "2");
                    // Saved so onActivityResult can match the row whose read count should grow.
                    id = bean.id;
                    overlayResultId(FaYouDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * The inputs argument is ignored; the selected category comes from the industry field.
     */
    @Override
    public void loadListData(boolean isRefresh, Object inputs, int page, int pageSize) {

        initData(page, pageSize, srlLayout, isRefresh, industry);
    }

    //请求列表数据
    private void initData(int pageNum, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh, String industry) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // The current search text is sent as title. An empty box sends an empty title. The picked
        // category goes out as typeId; "全部" sends none.
        map.put("title", et_content.getText().toString());
        if (!TextUtils.isEmpty(industry)) {
            map.put("typeId", industry);
        }

        OkgoUtils.get(HttpCST.news, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String bean) {
                RowListBean entity = GsonUtil.gsonIntance().gsonToBean(bean, RowListBean.class);
                // Load more is set up only after a refresh that filled a whole page.
                if (isRefresh && entity.rows.size() >= pageSize) {
                    initLoadMore();//初始化加载更多
                }
                if (isRefresh) {
                    mAdapter.setNewData(entity.rows);
                } else {
                    mAdapter.addData(entity.rows);
                }
                // A page shorter than pageSize is taken as the last one, so the footer stops
                // asking for more.
                if (entity.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                if (entity.rows.size() <= 0) {//如果没有信息
                    mAdapter.setEmptyView(getEmptyView());
                }

                // On success only a refresh closes the pull indicator; the error path closes it in
                // both cases.
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
                // Only a failed later page rolls the counter back: a failed request for page 3
                // sets page to 2 and marks the footer failed, while a failed refresh keeps the old
                // list.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    FaYouZiXunFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
                srlLayout.finishRefresh(true);
            }
        });
    }

    /**
     * A new empty view is inflated each time a response has no rows.
     */
    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }


    /**
     * Clearing the text does not reload the list; both search controls reset to page 1 like the
     * keyboard action.
     */
    @OnClick({R.id.img_del, R.id.img_search, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                et_content.setText("");
                break;
            case R.id.img_search:
            case R.id.tv_search:
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh, industry);
                break;
            default:
        }
    }

    /**
     * The single "全部" entry, given an empty id and its name in onCreateView.
     */
    RowListBean.RowsDTO rowsDTO = new RowListBean.RowsDTO();


    /**
     * str is sent as parentId, and an empty one also adds level=1. Rows from a success are
     * appended after "全部" and the row is redrawn; an empty response leaves only "全部", and a
     * failure just shows its message.
     */
    private void getDataStyle(String str) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentId", str);
        if (TextUtils.isEmpty(str)) {
            map.put("level", "1");
        }
        OkgoUtils.get(HttpCST.SUCCESSCASETYPE, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String bean) {
                RowListBean entity = GsonUtil.gsonIntance().gsonToBean(bean, RowListBean.class);
                if (entity.rows.size() > 0) {
                    StyleBeanList.addAll(entity.rows);
                    styleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each row whose id matches the saved id gets its readCount raised by one, so "12" becomes
        // "13" and only that item is redrawn; rows with an empty readCount are left as they are.
        if (requestCode == NICKNAME) {//详情返回回来之后,刷新一下数据
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getId().equals(id)) {
                    if (!TextUtils.isEmpty(mAdapter.getData().get(i).readCount)) {
                        int str = Integer.parseInt(mAdapter.getData().get(i).readCount);
                        str++;
                        mAdapter.getData().get(i).setReadCount(str + "");
                        mAdapter.refreshNotifyItemChanged(i);
                    }
                }
            }
        }
    }


    //案例类型-------
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        /**
         * -1 leaves every category, "全部" included, unhighlighted until the first tap.
         */
        private int mSelectedPos = -1;//被选择变颜色的position
        public StyleAdapter(List<RowListBean.RowsDTO> dataList) {
            super(R.layout.item_team_detail, dataList);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, RowListBean.RowsDTO item) {
            TextView tv_nickname = baseViewHolder.getView(R.id.tv_nickname);
            tv_nickname.setText(item.name);

            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole row is redrawn so the old highlight clears, then the list reloads
                    // from page 1 for the chosen category.
                    mSelectedPos = baseViewHolder.getAdapterPosition();
                    industry = item.id;//选中的分类id
                    styleAdapter.notifyDataSetChanged();

                    page = 1;
                    isRefresh = true;
                    initData(page, pageSize, srlLayout, isRefresh, industry);
                }
            });

            // Set on every bind, because holders are reused and would otherwise keep another
            // item's look.
            if (baseViewHolder.getAdapterPosition() == mSelectedPos) {
                tv_nickname.setBackgroundResource(R.drawable.shape_biankuang_blue_8);
                tv_nickname.setTextColor(getActivity().getResources().getColor(R.color.color_5fa));
            } else {
                tv_nickname.setBackgroundResource(R.drawable.shape_78fa_8);
                tv_nickname.setTextColor(getActivity().getResources().getColor(R.color.text_90a0));
            }
        }
    }

}
