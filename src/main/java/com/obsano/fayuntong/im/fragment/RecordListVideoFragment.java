/*
 * Shows a group's video-message history as a four-column grid, loaded one page at a time from the
 * history endpoint with the search box text as a filter. A search key press, a tap on the search
 * icon and a pull-to-refresh each reset to page 1 and replace the list, while the base class's
 * load-more path appends later pages through loadListData. Each cell decodes a Base64 thumbnail
 * from the message JSON and prints its duration as mm:ss through stampToDate and a GMT formatter.
 * Tapping a cell opens the video player with the message's URL. The group id is kept across
 * recreation through the saved instance state.
 */
package com.obsano.fayuntong.im.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.obsano.fayuntong.setting.PublishPlayVideoActivity;
import com.obsano.fayuntong.util.CustomRoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class RecordListVideoFragment extends CCBaseListFragment{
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
    public RecordListVideoFragment() {
    }

    /**
     * Android re-creates fragments through the no-arg constructor, so after recreation the id
     * comes back from the bundle in onCreate instead of from here.
     */
    public RecordListVideoFragment(String groupId) {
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

    //获取视频列表
    private void initData(int page, final int pageSize, final SmartRefreshLayout srlLayout, final boolean isRefresh,  final String type) {
        showDialog();
        HashMap<String, String> paramsMap=new HashMap<>();
        paramsMap.put("groupId", id);
        // "RC:SightMsg" limits the history to video messages; "content" takes the search text
        // straight from the field at request time.
        paramsMap.put("classname", "RC:SightMsg");
        paramsMap.put("content", et_content.getText().toString());
        paramsMap.put("pageSize", pageSize+"");
        paramsMap.put("pageNum", page+"");
        OkgoUtils.get(HttpCST.HISTORY, paramsMap, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String jsonStr) {
                RowListBean rowListBean= GsonUtil.gsonIntance().gsonToBean(jsonStr,RowListBean.class);
                // Load-more is set up only after a refresh that filled a whole page, e.g. pageSize
                // 20 with 20 rows.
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
                    RecordListVideoFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }

        });


    }
    /**
     * Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray returns
     * null when the bytes are not an image.
     */
    public static Bitmap base64ToBitmap(String base64String) {
        byte[] imageBytes = Base64.decode(base64String, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        return bitmap;
    }
    /**
     * Turns a count of seconds into a Date by formatting it as HH:mm:ss in the default time zone
     * and parsing that text back in the same zone; with a UTC default zone, 75 gives "00:01:15"
     * and parses back to 75000 ms after the epoch. It returns null if parsing fails.
     */
    public static Date stampToDate(int s) {
        Date newTime = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // Appending "000" multiplies by 1000 to get milliseconds, e.g. 75 becomes 75000.
        String str = simpleDateFormat.format(Long.parseLong(s + "000"));
        try {
             newTime= simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newTime;
    }

    private View getEmptyView() {
        return LayoutInflater.from(rvList.getContext()).inflate(R.layout.view_record_empty, null);
    }

    public class RecordAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        public RecordAdapter( @Nullable List<RowListBean.RowsDTO> data) {
            super(R.layout.item_record_photo,
                    data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            // Shows the duration label and play icon that the photo list hides on the same item
            // layout.
            helper.setGone(R.id.ll_duration,true).setGone(R.id.iv_bofang,true);
            TextView tv_duration=(TextView) helper.getView(R.id.tv_duration);
            CustomRoundImageView crv_img=(CustomRoundImageView) helper.getView(R.id.crv_img);
            RelativeLayout rl=(RelativeLayout)helper.getView(R.id.rl);
            final GroupChatBean groupChatBean= GsonUtil.gsonIntance().gsonToBean(item.content,GroupChatBean.class);
            // Formatting in GMT prints the date's offset from the epoch as minutes and seconds,
            // e.g. a duration of "75" shows "01:15"; mm:ss covers durations below one hour.
            @SuppressLint("SimpleDateFormat")
            DateFormat formatter = new SimpleDateFormat("mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Integer.parseInt throws NumberFormatException when duration is not a whole number.
            String text=formatter.format(stampToDate(Integer.parseInt(groupChatBean.duration)));
            // The message's content field is decoded as a Base64 thumbnail image.
            crv_img.setImageBitmap(base64ToBitmap(groupChatBean.content));
            tv_duration.setText(text);
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player opens only when BaseQuickAdapter.isFastClick() returns true.
                    if (BaseQuickAdapter.isFastClick()) {
                        Bundle bundle = new Bundle();
                        // The player receives the message's sightUrl under the key "url".
                        bundle.putString("url", groupChatBean.sightUrl);
                        overlay(PublishPlayVideoActivity.class, bundle);
                    }
                }
            });
        }
    }
}
