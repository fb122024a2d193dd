package com.obsano.fayuntong.voice;

/**
 * Events of AudioPlayer, called from its playing thread.
 */
public interface AudioPlayerCallback {
    void playStart();

    void playOver();

    /**
     * Loudness of the part just played, 0 to 100.
     */
    void playSoundLevel(int level);
}
