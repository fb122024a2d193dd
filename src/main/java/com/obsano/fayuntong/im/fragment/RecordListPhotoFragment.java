/*
 * Shows a group's image-message history as a four-column grid of thumbnails, loaded one page at a
 * time from the history endpoint with the search box text as a filter. A search key press, a tap
 * on the search icon and a pull-to-refresh each reset to page 1 and replace the list. The base
 * class's load-more path calls loadListData with the next page, and that result is appended. The
 * success callback decides from the row count whether more pages remain, and shows an empty view
 * when a page has no rows. Tapping a thumbnail opens a full-screen preview of that image, and the
 * group id is kept across recreation through the saved instance state.
 */
package com.obsano.fayuntong.im.fragment;

import android.os.Bundle;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.GroupChatBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordListPhotoFragment extends CCBaseListFragment{
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    private String num = "";
    private RecordAdapter mAdapter;
    /**
     * Group id sent as "groupId"; it stays empty when the no-arg constructor is used and no saved
     * state holds one.
     */
    private String id = "";
    private ArrayList list = new ArrayList<>();
    public RecordListPhotoFragment() {
    }

    /**
     * Android re-creates fragments through the no-arg constructor, so after recreation the id
     * comes back from the bundle in onCreate instead of from here.
     */
    public RecordListPhotoFragment(String groupId) {
        id = groupId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The default argument keeps the current id when the bundle has no "id" key.
            id = savedInstanceState.getString("id", id);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_record_new, null);
        ButterKnife.bind(this, v);
        // The same layout is inflated by the video list, and this section is hidden in both.
        ll_yincang.setVisibility(View.GONE);
        initAdapter();
        // The list, adapter and refresh layout are handed to the base class's fields before
        // super.initWidget() runs; initAdapter must come first so adapter is not null.
        recyclerView=rvList;
        adapter=mAdapter;
        rlRefreshLayout =srlLayout;
        super.initWidget();
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; returning false leaves the
                // event to the editor's default handling as well.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Page 1 with isRefresh set makes the result replace the list rather than
                    // append to it.
                    page=1;
                    isRefresh=true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());

                }
                return false;
            }
        });

        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                isRefresh=true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
            }
        });
        return v;
    }

    private void initAdapter() {
        mAdapter = new RecordAdapter(new ArrayList<>());
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        rvList.setAdapter(mAdapter);
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh=true;
        page=1;
        initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
    }

    @Override
    public void loadListData(boolean isrefresh, Object data, int nextPage, int pageSize) {
        // The base class supplies nextPage and isrefresh; the current search text is sent again so
        // later pages match the first.
        initData(nextPage,pageSize,srlLayout,isrefresh, et_content.getText().toString());
    }

    //获取图片列表
    private void initData(int page, final int pageSize, final SmartRefreshLayout srlLayout, final boolean isRefresh,  final String type) {
        // Each request shows the dialog, and both callbacks hide it.
        showDialog();
        HashMap<String, String> paramsMap=new HashMap<>();
        paramsMap.put("groupId", id);
        // "RC:ImgMsg" limits the history to image messages; "content" takes the search text
        // straight from the field at request time.
        paramsMap.put("classname", "RC:ImgMsg");
        paramsMap.put("content", et_content.getText().toString());
        paramsMap.put("pageSize", pageSize+"");
        paramsMap.put("pageNum", page+"");
        OkgoUtils.get(HttpCST.HISTORY, paramsMap, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String jsonStr) {
                RowListBean rowListBean= GsonUtil.gsonIntance().gsonToBean(jsonStr,RowListBean.class);
                // Load-more is set up only after a refresh that filled a whole page, e.g. pageSize
                // 20 with 20 rows; with 12 rows there is nothing more to fetch.
                if (isRefresh&&rowListBean.rows.size()>=(pageSize)){
                    initLoadMore();
                };

                if (isRefresh) {
                    mAdapter.setNewData(rowListBean.rows);
                } else {
                    mAdapter.addData(rowListBean.rows);
                }
                // A short page ends paging: with pageSize 20, 12 rows calls loadMoreEnd(false),
                // while 20 rows calls loadMoreComplete so the next page can be requested.
                if (rowListBean.rows.size()<pageSize){
                    mAdapter.loadMoreEnd(false);
                }else mAdapter.loadMoreComplete();
                // The empty view is set whenever this response has no rows, including a later
                // page.
                if (rowListBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                // Only a refresh stops the pull indicator; load-more completion is reported to the
                // adapter above.
                if (isRefresh)srlLayout.finishRefresh(true);
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                // The pull indicator is stopped on every error, whether or not this was a refresh.
                srlLayout.finishRefresh(true);
                hideDialog();
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    RecordListPhotoFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }

        });


    }

    private View getEmptyView() {
        // A fresh empty view is inflated on every call, with no parent.
        return LayoutInflater.from(rvList.getContext()).inflate(R.layout.view_record_empty, null);
    }

    /**
     * Each row's content field holds JSON for a GroupChatBean; the item layout is the one the
     * video list also uses.
     */
    public class RecordAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        public RecordAdapter( @Nullable List<RowListBean.RowsDTO> data) {
            super(R.layout.item_record_photo,
                    data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            // Hides the duration label and play icon, which the video list shows on the same item
            // layout.
            helper.setGone(R.id.ll_duration,false).setGone(R.id.iv_bofang,false);
            final GroupChatBean groupChatBean= GsonUtil.gsonIntance().gsonToBean(item.content,GroupChatBean.class);
            ImageLoaderHelper.getInstance().load(mContext,groupChatBean.imageUri,(ImageView) helper.getView(R.id.crv_img));
            helper.getView(R.id.crv_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Previews only this one image, so the index is always 0.
                    ImagePreview.getInstance().setContext(getActivity()).setIndex(0).setImage(groupChatBean.imageUri).start();
                }
            });
        }
    }
}
