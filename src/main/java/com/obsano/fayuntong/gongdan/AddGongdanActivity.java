/*
 * Offers the four kinds of work order as tappable rows and opens the next screen with a process id
 * and name for the chosen kind. ButterKnife binds the title bar and the rows, and any title bar
 * action closes the screen. When a returned result arrives under the base class's NICKNAME request
 * code with data, this screen also reports success and closes.
 */
package com.obsano.fayuntong.gongdan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * 创建工单
 */
public class AddGongdanActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gongdan);
        ButterKnife.bind(this);

        // Every title bar action closes the screen, not only the left button.
        titlebar.setListener((view, action, extra) -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Each row passes its own processId ("1" to "4") and display name in a fresh Bundle, so the
     * next screen knows which kind of order to create.
     */
    @OnClick({R.id.ll_shenhe, R.id.ll_dingzhi, R.id.ll_susong, R.id.ll_lvshihan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shenhe:         //审核合同
                Bundle bundleShenhe = new Bundle();
                bundleShenhe.putString("processId","1");
                bundleShenhe.putString("processName", "审核合同");
                overlayResult(AddGongdanNextActivity.class ,bundleShenhe);
                break;
            case R.id.ll_dingzhi:           //定制合同
                Bundle bundleDingzhi = new Bundle();
                bundleDingzhi.putString("processId","2");
                bundleDingzhi.putString("processName", "定制合同");
                overlayResult(AddGongdanNextActivity.class ,bundleDingzhi);
                break;
            case R.id.ll_susong:            //诉讼文书
                Bundle bundleSusong = new Bundle();
                bundleSusong.putString("processId","3");
                bundleSusong.putString("processName", "诉讼文书");
                overlayResult(AddGongdanNextActivity.class ,bundleSusong);
                break;
            case R.id.ll_lvshihan:     //律师函
                Bundle lvshihan = new Bundle();
                lvshihan.putString("processId","4");
                lvshihan.putString("processName", "律师函");
                overlayResult(AddGongdanNextActivity.class ,lvshihan);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result carries an empty Intent, so callers of this screen see RESULT_OK with no
        // extras. A null data result leaves the screen open.
        if (requestCode == NICKNAME) {   //处理finish
            if(data!=null) {
                Intent bindCardIntent = new Intent();
                setResult(RESULT_OK, bindCardIntent);
                finish();
            }
        }
    }
}
