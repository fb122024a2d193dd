/*
 * Shows the mine_fawu_zanwu layout with a title bar and one entry, ll_chuangjian, that opens
 * FaWuSMActivity.
 */
package com.obsano.fayuntong.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.money.FaWuSMActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

//我的法务
public class MineFaWu02Activity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;//头部
    @BindView(R.id.ll_chuangjian)
    LinearLayout ll_chuangjian;//创建法务


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_fawu_zanwu);
        // Binding must come before the listeners below are set, or titlebar and ll_chuangjian
        // would still be null.
        ButterKnife.bind(MineFaWu02Activity.this);

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Any title bar action closes the screen, since the action value is never checked.
                finish();
            }
        });

        ll_chuangjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forward(FaWuSMActivity.class);
            }
        });

    }
}
