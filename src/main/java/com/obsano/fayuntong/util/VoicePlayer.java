/*
 * Keeps at most one MediaPlayer: each playUrl releases the previous player, builds a new one
 * tagged as speech and prepares it in the background. The prepared and startWhenPrepared flags
 * carry a play request made during preparation over to onPrepared, and stop clears both so nothing
 * starts after it.
 */
package com.obsano.fayuntong.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one voice message from a URL with MediaPlayer. playUrl loads it; play starts it, at once
 * when it is loaded, else as soon as it is.
 */
public class VoicePlayer implements MediaPlayer.OnPreparedListener {
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean startWhenPrepared;

    public void playUrl(String url) {
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        mediaPlayer.setOnPreparedListener(this);
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once; onPrepared sets prepared later, so until then play()
            // only records the request.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("VoicePlayer", "cannot play " + url, e);
            // A bad URL or a failed setDataSource releases the new player, so later play() calls
            // do nothing until the next playUrl.
            stop();
        }
    }

    public void play() {
        if (mediaPlayer == null) {
            return;
        }
        if (prepared) {
            mediaPlayer.start();
        } else {
            startWhenPrepared = true;
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            // MediaPlayer.stop is only called on a prepared player that is playing; an unprepared
            // one is just released.
            if (prepared && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        startWhenPrepared = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Runs on the player's callback; a play() that came during preparation starts playback
        // here.
        prepared = true;
        if (startWhenPrepared) {
            mp.start();
        }
    }
}
