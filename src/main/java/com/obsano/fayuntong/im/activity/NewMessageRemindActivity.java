package com.obsano.fayuntong.im.activity;

import android.os.Bundle;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * The new-message reminder settings opened from SettingActivity: the reminder items of
 * activity_new_message_remind under a title bar.
 */
public class NewMessageRemindActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message_remind);
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> finish());
        titlebar.getCenterTextView().setText("新消息提醒");
    }
}
