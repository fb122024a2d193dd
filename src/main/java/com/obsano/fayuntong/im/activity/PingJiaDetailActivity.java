/*
 * Shows, read-only, the rating saved for the intent's instanceId. onCreate binds the views and
 * fetches the rating once. On success, the option whose label matches evaluate gets its active
 * icon and c33 text, and the comment text or a placeholder is shown. A failed request leaves the
 * screen as the layout draws it.
 */
package com.obsano.fayuntong.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.CommonBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import java.util.HashMap;

public class PingJiaDetailActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.iv_02)
    ImageView iv_02;
    @BindView(R.id.iv_03)
    ImageView iv_03;
    @BindView(R.id.iv_04)
    ImageView iv_04;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    private String instanceId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjia_detail);
        ButterKnife.bind(this);
        // Any title bar action closes the screen.
        titleBar.setListener((view, action, extra) -> finish());
        instanceId = getIntent().getStringExtra("instanceId");
        // This is called once per creation; the screen does not refresh later.
        getPingjia();
    }

    private void getPingjia() {
        HashMap<String, String> map = new HashMap<>();
        map.put("instanceId", instanceId);
        // The query sends only instanceId, and the callback parses the response text itself.
        OkgoUtils.get(HttpCST.GETEVALUATE, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                CommonBean bean = GsonUtil.gsonIntance().gsonToBean(response, CommonBean.class);
                // A null bean changes nothing. A label outside the four highlights no option, and
                // any option not matched keeps its layout look.
                if (bean != null) {
                    if (bean.evaluate.equals("非常满意")) {
                        iv_01.setImageResource(R.mipmap.pj_02);
                        tv_01.setTextColor(getResources().getColor(R.color.c33));
                    }else  if (bean.evaluate.equals("满意")) {
                        iv_02.setImageResource(R.mipmap.pj_01);
                        tv_02.setTextColor(getResources().getColor(R.color.c33));
                    }else  if (bean.evaluate.equals("一般")) {
                        iv_03.setImageResource(R.mipmap.pj_03);
                        tv_03.setTextColor(getResources().getColor(R.color.c33));
                    }else  if (bean.evaluate.equals("不满意")) {
                        iv_04.setImageResource(R.mipmap.pj_04);
                        tv_04.setTextColor(getResources().getColor(R.color.c33));
                    }
                    // isEmpty covers both null and an empty string, and either one shows the
                    // not-filled-in placeholder.
                    if (TextUtils.isEmpty(bean.content)) {
                        tv_pingjia.setText("未填写评价内容");
                    } else {
                        tv_pingjia.setText(bean.content);
                    }

                }
            }

            // No toast is shown here; the options stay unhighlighted and the text keeps its layout
            // value.
            @Override
            public void onTransformError(ToastBean response) {

            }
        });
    }
}
