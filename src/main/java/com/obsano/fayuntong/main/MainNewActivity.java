package com.obsano.fayuntong.main;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obsano.fayuntong.R;

/**
 * The home screen every login opens. It shows the same layout and tabs as MainActivityZiXun;
 * its binding also holds these views of that layout.
 */
public class MainNewActivity extends MainActivityZiXun {

    @BindView(R.id.iv_xian)
    ImageView iv_xian;
    @BindView(R.id.iv_tihuan)
    ImageView iv_tihuan;
    @BindView(R.id.iv01)
    ImageView iv01;
    @BindView(R.id.iv02)
    ImageView iv02;
    @BindView(R.id.iv03)
    ImageView iv03;
    @BindView(R.id.iv04)
    ImageView iv04;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
}
