package com.obsano.fayuntong.fragment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The AI assistant screen (layout activity_ai_zhuli). No screen of the app starts it; it holds the
 * views its binding names, and its title bar closes it.
 */
public class AiZhuLiActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.title_bar_fagui)
    CommonTitleBar title_bar_fagui;
    @BindView(R.id.ll_emotion_layout)
    LinearLayout ll_emotion_layout;
    @BindView(R.id.ry_list)
    RecyclerView ry_list;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.iv_rengong)
    ImageView iv_rengong;
    @BindView(R.id.nest_scroll)
    NestedScrollView nest_scroll;
    @BindView(R.id.ll_yincang)
    RelativeLayout ll_yincang;
    @BindView(R.id.tv_location_yuyue)
    TextView tv_location_yuyue;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_time_start)
    TextView tv_time_start;
    @BindView(R.id.ll_info_yuyue)
    LinearLayout ll_info_yuyue;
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
    @BindView(R.id.iv_tihuan)
    ImageView iv_tihuan;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_ai)
    LinearLayout ll_ai;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.et_jiansuo)
    EditText et_jiansuo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.framelayouts)
    FrameLayout framelayouts;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.ry_style)
    RecyclerView ry_style;
    @BindView(R.id.ry_sou)
    RecyclerView ry_sou;
    @BindView(R.id.ll_yincang_zixun)
    RelativeLayout ll_yincang_zixun;
    @BindView(R.id.iv_xian)
    ImageView iv_xian;
    @BindView(R.id.tv_jubo)
    TextView tv_jubo;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_fagui)
    TextView tv_fagui;
    @BindView(R.id.tv_anjian)
    TextView tv_anjian;
    @BindView(R.id.press_to_speech_btn)
    TextView press_to_speech_btn;
    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.vw_zhengju)
    View vw_zhengju;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_zhuli);
        ButterKnife.bind(this);
        titlebar.setListener((v, action, extra) -> finish());
    }

    public void onClick(View view) {
    }
}
