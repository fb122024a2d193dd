package com.obsano.fayuntong.fragment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * The consultation detail screen (layout activity_history_detail). No screen of the app starts it;
 * it holds the views its binding names, and its title bar closes it.
 */
public class ZiXunActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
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
    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.vw_zhengju)
    View vw_zhengju;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);
        ButterKnife.bind(this);
        titlebar.setListener((v, action, extra) -> finish());
    }

    public void onClick(View view) {
    }
}
