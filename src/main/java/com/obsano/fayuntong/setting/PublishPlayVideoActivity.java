package com.obsano.fayuntong.setting;

import android.os.Bundle;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * Plays one video: extra "url" (a liked lecture, or a video sent in a group chat); "id" may come too.
 */
public class PublishPlayVideoActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_test_video);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        PlayVideoNewActivity.play(this, findViewById(R.id.player_view), getIntent().getStringExtra("url"));
    }
}
