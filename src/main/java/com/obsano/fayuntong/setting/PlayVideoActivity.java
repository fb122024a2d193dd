package com.obsano.fayuntong.setting;

import android.os.Bundle;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * Plays the video of extra "url" (a group-chat video); opened without one, it shows an empty player.
 */
public class PlayVideoActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        PlayVideoNewActivity.play(this, (android.view.ViewGroup) titleBar.getParent(), getIntent().getStringExtra("url"));
    }
}
