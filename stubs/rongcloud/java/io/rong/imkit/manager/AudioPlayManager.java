// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import io.rong.common.RLog;

/** Plays one voice message at a time. */
public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startPlay(Context context, Uri uri) {
        stopPlay();
        try {
            player = new MediaPlayer();
            player.setDataSource(context, uri);
            player.setOnCompletionListener(mp -> stopPlay());
            player.prepare();
            player.start();
        } catch (Exception e) {
            RLog.e("AudioPlayManager", "startPlay " + e.getMessage());
            stopPlay();
        }
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public synchronized void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }
}
