package com.obsano.fayuntong.setting;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * 讲堂视频播放：extras "id" and "url" (the lecture's video path, relative or full).
 */
public class PlayVideoNewActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_new_video);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        play(this, findViewById(R.id.player_view), getIntent().getStringExtra("url"));
    }

    /**
     * Plays url in a VideoView inside the given area. A path without "http" gets HttpCST.IMG in
     * front of it; an empty url plays nothing.
     */
    static VideoView play(CCBaseActivity activity, ViewGroup area, String url) {
        VideoView videoView = new VideoView(activity);
        area.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!TextUtils.isEmpty(url)) {
            videoView.setMediaController(new MediaController(activity));
            videoView.setVideoURI(Uri.parse(url.startsWith("http") ? url : HttpCST.IMG + url));
            videoView.start();
        }
        return videoView;
    }
}
