/*
 * Shows a group's text-message history as a paged, searchable list. onCreateView binds the views,
 * builds the RecordAdapter and wires up the search box, the search icon and the clear icon. Every
 * search, pull-to-refresh and load-more ends in initData, which requests one page from the history
 * endpoint and either replaces or appends the adapter's rows. The page and isRefresh fields are
 * shared with the base list class and are reset to page 1 and refresh for each new search. Tapping
 * a row opens the group conversation at that message's timestamp, and tapping an avatar opens the
 * sender's profile.
 */
package com.obsano.fayuntong.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.GroupChatBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.im.activity.ConversationActivity;
import com.obsano.fayuntong.im.activity.UserInfoDetailActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.rong.imkit.ImagePreview;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordListWenZiFragment extends CCBaseListFragment {
    private String num = "";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private RecordAdapter mAdapter;
    private String id = "";
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.img_del)
    ImageView img_del;
    private ArrayList list = new ArrayList();
    /**
     * id is the group id; it is sent as groupId in every history request and as targetId when a
     * conversation is opened. It is restored from saved state when the system recreates the
     * fragment.
     */
    public RecordListWenZiFragment() {
    }

    /**
     * The system recreates fragments through the no-argument constructor, so an id passed here
     * survives recreation only through the saved state written in onSaveInstanceState.
     */
    public RecordListWenZiFragment(String id){
        this.id=id;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // getString falls back to the current id when the key is absent, so a bundle without
            // it keeps whatever id the constructor set.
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
        View view = inflater.inflate(R.layout.activity_record_new, null);
        ButterKnife.bind(this, view);

        // initAdapter must run first because it creates mAdapter; assigning adapter before it
        // would give the base class null. The three assignments then hand the base list class its
        // list, adapter and refresh layout before initWidget runs.
        initAdapter();
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        initWidget();
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {


            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search always restarts at page 1 as a refresh, so the new results replace
                    // the old list instead of being appended to it.
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false;
            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the box holds text.
                if (charSequence.length() > 0) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text hides the icon through the watcher above, but it does not
                // reload the list.
                et_content.setText("");
            }
        });
        return view;
    }

    private void initAdapter() {
        mAdapter = new RecordAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when isFastClick returns true; otherwise it is ignored.
                if (isFastClick()) {
                    RowListBean.RowsDTO data = (RowListBean.RowsDTO) adapter.getData().get(position);
                    // The tapped message's id is stored on the ImagePreview singleton before the
                    // conversation opens.
                    ImagePreview.getInstance().setContext(getContext()).setId(data.id);
                    Intent in = new Intent();
                    Bundle b = new Bundle();
                    b.putString("ConversationType", "group");//会话类型，这里为群组
                    b.putString("targetId", id);//群组id
                    b.putBoolean("disableSystemEmoji", false);
                    // dateTimeStamp is parsed as a long, so a null or non-numeric value throws
                    // NumberFormatException here.
                    b.putLong("indexTime", Long.parseLong(data.dateTimeStamp) + 2);
                    in.putExtras(b);
                    in.setClass(getActivity(), ConversationActivity.class);
                    startActivity(in);

                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        // Pull-to-refresh uses the same reset as a search and keeps the current search text as the
        // filter.
        initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
    }

    @Override
    public void loadListData(boolean isRefresh, Object content, int page, int pageSize) {
        // Load-more arrives here with the page supplied by the base class. The search text is read
        // from the box again, so later pages are filtered by whatever it holds now.
        initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
    }

    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh, String content) {
        showDialog();
        HashMap<String, String> params = new HashMap<>();
        // Every value is sent as a string. classname is fixed to the text-message type, and
        // content carries the box's text as the search filter.
        params.put("groupId", id);
        params.put("classname", "RC:TxtMsg");
        params.put("content", et_content.getText().toString());
        params.put("pageSize", pageSize + "");
        params.put("pageNum", page + "");

        OkgoUtils.get(HttpCST.HISTORY, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                RowListBean basebean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                // Only a full first page turns load-more on through initLoadMore; a shorter first
                // page leaves it off.
                if (isRefresh && basebean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(basebean.rows);
                } else {
                    mAdapter.addData(basebean.rows);
                }
                // With pageSize 20, a page of 20 rows calls loadMoreComplete so another page can
                // be requested. A page of 7 rows calls loadMoreEnd, which stops paging.
                if (basebean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // An empty page sets the empty view; after a refresh it replaces the now-empty
                // list.
                if (basebean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                // The refresh indicator and the dialog are closed on every error, whether the
                // request was a refresh or a load-more.
                srlLayout.finishRefresh(true);
                hideDialog();
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    RecordListWenZiFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * A new empty view is inflated on each call, with no parent attached.
     */
    private View getEmptyView() {
        return LayoutInflater.from(rvList.getContext()).inflate(R.layout.view_record_empty, null);
    }

    /**
     * 文字聊天记录列表适配器
     */
    public class RecordAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        public RecordAdapter(List<RowListBean.RowsDTO> data) {
            super(R.layout.item_record_wenzi, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            helper.setText(R.id.tv_name, item.fromUserName);
            CircleImageView crv_img = helper.getView(R.id.crv_img);
            ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG + item.avatar, crv_img);
            TextView tv_content = helper.getView(R.id.tv_content);
            TextView tv_time = helper.getView(R.id.tv_time);
            // Each row's content field holds a JSON string, which is parsed into GroupChatBean to
            // get the message text.
            GroupChatBean gsonBean = GsonUtil.gsonIntance().gsonToBean(item.content, GroupChatBean.class);
            // Highlighting follows the box's current text, so rows bound after the text changes
            // use the new keyword.
            if (!TextUtils.isEmpty(et_content.getText().toString())) {
                // 转义后再高亮关键字，避免消息内容被当作 HTML 解析
                String keyword = TextUtils.htmlEncode(et_content.getText().toString());
                // Both texts are encoded the same way, so the keyword matches the encoded content.
                // For example, "a&b" becomes "a&amp;b" on both sides. The replace is
                // case-sensitive and wraps every occurrence.
                tv_content.setText(Html.fromHtml(TextUtils.htmlEncode(gsonBean.content).replace(keyword,
                        "<font color='#2F62E7'>" + keyword + "</font>")));

            } else {
                // Without a keyword, the text is shown as is, with no HTML parsing.
                tv_content.setText(gsonBean.content);
            }
            String time = item.dateTime;
            if (!TextUtils.isEmpty(time)) {
                LocalDateTime now = LocalDateTime.now();
                // A dateTime of the form yyyy-MM-dd HH:mm:ss becomes ISO form by swapping the
                // space for T. A value in any other form makes parse throw DateTimeParseException.
                LocalDateTime beforeTime = LocalDateTime.parse(time.replace(" ", "T"), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                Duration duration = Duration.between(beforeTime, now);
                // One of three formats is chosen: messages from today use getTimeMinuteDay, others
                // from the current year use getTimeDataMonth, and older ones use getTimeData.
                if (isToday(beforeTime)) {
                    tv_time.setText(getTimeMinuteDay(time));
                } else {
                    if (beforeTime.getYear() == now.getYear()) {
                        tv_time.setText(getTimeDataMonth(time));
                    } else {
                        tv_time.setText(getTimeData(time));
                    }
                }

            }


            crv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For these two sender ids, the profile opens only when ImagePreview's
                    // getOmline returns non-empty text. Every other sender's profile opens on any
                    // tap.
                    if (item.fromUserId.equals("FYuser19088888888") ||
                            item.fromUserId.equals("FYuser19077777777")) {
                        if (!TextUtils.isEmpty(ImagePreview.getInstance().getOmline())) {
                            Intent intent = new Intent(getActivity(), UserInfoDetailActivity.class);
                            intent.putExtra("target_id", item.fromUserId);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), UserInfoDetailActivity.class);
                        intent.putExtra("target_id", item.fromUserId);
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
