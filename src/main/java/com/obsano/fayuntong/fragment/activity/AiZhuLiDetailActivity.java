/*
 * Shows a saved AI conversation and lets the user keep asking in it. onCreate binds the views,
 * titles the screen from the "title" extra, and builds the list adapter and an AiChat that shares
 * that adapter. getHistory then fetches the conversation by the "id" extra and hands its history
 * id and messages to that chat. Typed questions go through onClick to chat.send, and onDestroy
 * stops the chat and sets the shared ACache.add flag back to true.
 */
package com.obsano.fayuntong.fragment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.ZiXunAdapter;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AiContentBean;
import com.obsano.fayuntong.fragment.AiChat;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One conversation of the AI history (HistoryFragment, HistoryActivity): extras id, content,
 * type and title. The title bar shows the assistant's title; the list shows the conversation,
 * loaded from the server by its id, and the input continues it as ZiXunFragment does its own.
 */
public class AiZhuLiDetailActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_emotion_layout)
    LinearLayout ll_emotion_layout;
    @BindView(R.id.ry_list)
    RecyclerView ry_list;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.nest_scroll)
    NestedScrollView nest_scroll;
    @BindView(R.id.ll_yincang)
    RelativeLayout ll_yincang;
    @BindView(R.id.tv_location_yuyue)
    TextView tv_location_yuyue;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.ll_info_yuyue)
    LinearLayout ll_info_yuyue;
    @BindView(R.id.ll_yincang_join)
    LinearLayout ll_yincang_join;
    @BindView(R.id.cb_user)
    CheckBox cb_user;
    @BindView(R.id.cb_company)
    CheckBox cb_company;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.et_info_card)
    EditText et_info_card;
    @BindView(R.id.et_info_name)
    EditText et_info_name;
    @BindView(R.id.ll_business)
    LinearLayout ll_business;
    @BindView(R.id.et_qiye)
    EditText et_qiye;
    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;
    @BindView(R.id.iv_tihuan)
    ImageView iv_tihuan;
    @BindView(R.id.et_xinyong)
    EditText et_xinyong;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.tv_guimo)
    TextView tv_guimo;
    @BindView(R.id.tv_address_yincang)
    TextView tv_address_yincang;
    @BindView(R.id.ll_yincang_zhengju)
    LinearLayout ll_yincang_zhengju;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.et_jingguo)
    EditText et_jingguo;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.et_shuru)
    EditText et_shuru;
    @BindView(R.id.et_xiwang)
    EditText et_xiwang;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    @BindView(R.id.ll_nexts)
    LinearLayout ll_nexts;
    @BindView(R.id.tv_next)
    ImageView tv_next;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.iv_xian)
    ImageView iv_xian;
    @BindView(R.id.tv_jubo)
    TextView tv_jubo;
    @BindView(R.id.press_to_speech_btn)
    TextView press_to_speech_btn;
    @BindView(R.id.ll_yincang_zixun)
    RelativeLayout ll_yincang_zixun;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ry_style)
    RecyclerView ry_style;
    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.vw_zhengju)
    View vw_zhengju;

    private ZiXunAdapter mAdapter;
    private AiChat chat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_zhuli_detail);
        ButterKnife.bind(this);
        // Any title-bar action closes the screen, not only the left button.
        titlebar.setListener((v, action, extra) -> finish());
        String title = getIntent().getStringExtra("title");
        // With no title extra, the bar and the header keep whatever text the layout gives them.
        if (!TextUtils.isEmpty(title)) {
            titlebar.getCenterTextView().setText(title);
            tv_title.setText(title);
        }
        mAdapter = new ZiXunAdapter(new ArrayList<>());
        // A vertical grid with one span lays the messages out as a single column.
        ry_list.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        ry_list.setAdapter(mAdapter);
        // The chat is built before getHistory runs, because the response handler writes the chat's
        // historyId and beanList.
        chat = new AiChat(mAdapter, ry_list, nest_scroll, et_content, vw, ry_style);
        getHistory();
    }

    /** Loads the conversation, questions and answers, by the id of its history entry. */
    private void getHistory() {
        // The id is a path segment, not a query parameter: an id of 42 requests queryChat followed
        // by "/42", with an empty parameter map.
        OkgoUtils.get(HttpCST.queryChat + "/" + getIntent().getStringExtra("id"), new HashMap<>(), new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                AiContentBean bean = GsonUtil.gsonIntance().gsonToBean(result, AiContentBean.class);
                // The chat keeps the server's history id for the sends that follow.
                chat.historyId = bean.data.historyId;
                // The messages are appended to the chat's own list, and that same list is then
                // handed to the adapter as its data, so the two work on one list; a second call
                // would append the history again.
                chat.beanList.addAll(bean.data.content);
                mAdapter.setNewData(chat.beanList);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // On failure the list stays empty and only the server's message is shown.
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * A question typed here continues the conversation, under the same gate as ZiXunFragment's
     * send. The binder's other taps belong to the booking forms of the layout, which this screen
     * does not open.
     */
    public void onClick(View view) {
        // Only the send button acts here, and only while the shared ACache.add flag is true.
        if (view.getId() == R.id.tv_send && ACache.add) {
            // A blank input shows a prompt and sends nothing; TextUtils.isEmpty does not treat
            // whitespace-only text as empty, so such text is sent.
            if (TextUtils.isEmpty(et_content.getText().toString())) {
                toast("请输入问题");
                return;
            }
            chat.send(et_content.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chat is stopped, then ACache.add is set back to true, so the next chat screen's send
        // gate starts open whatever value this chat left it at.
        chat.stop();
        ACache.add = true;
    }
}
