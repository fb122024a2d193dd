/*
 * play() builds the AudioTrack on first use at the current sample rate, starts it and launches a
 * worker thread. The worker takes chunks from the queue, writes them to the track and reports a
 * loudness for each; when the queue stays empty after the sender has set the end mark, it clears
 * playing and reports playOver. pause, stop and releaseAudioTrack end the worker by clearing
 * playing, which it checks before each poll, and a new play() ends any older worker by replacing
 * the thread field.
 */
package com.obsano.fayuntong.voice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Plays 16-bit mono PCM as it arrives from the speech synthesis. Chunks are queued with
 * setAudioData; once isFinishSend(true) has been called and the queue is empty, playback ends
 * and playOver is reported.
 */
public class AudioPlayer {
    private final AudioPlayerCallback callback;
    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private int sampleRate = 16000;
    private AudioTrack audioTrack;
    private volatile Thread thread;
    private volatile boolean playing;
    private volatile boolean finishSend;

    public AudioPlayer(AudioPlayerCallback callback) {
        this.callback = callback;
    }

    public void setSampleRate(int sampleRate) {
        // The track is built for one sample rate, so a change releases it, which also stops
        // playback and clears the queue; the next play() builds a new track.
        if (this.sampleRate != sampleRate) {
            releaseAudioTrack();
            this.sampleRate = sampleRate;
        }
    }

    public void setAudioData(byte[] data) {
        // The queue is unbounded, so offer always adds, and chunks play in the order they arrive.
        queue.offer(data);
    }

    public void isFinishSend(boolean finish) {
        finishSend = finish;
    }

    public synchronized void play() {
        // A second play() while playing is ignored, so chunks are never written from two workers.
        if (playing) {
            return;
        }
        if (audioTrack == null) {
            int size = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // Uses the larger of the platform's minimum buffer size and 2048 bytes.
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 2048), AudioTrack.MODE_STREAM);
        }
        playing = true;
        // Clears the end mark, so isFinishSend(true) has to come after play(); a mark set before
        // it is lost.
        finishSend = false;
        audioTrack.play();
        callback.playStart();
        // A worker left over from a pause may still sit in poll; the interrupt wakes it and, once
        // thread points at the new worker, its loop test fails, so only the new worker writes.
        if (thread != null) {
            thread.interrupt();
        }
        thread = new Thread(this::run, "AudioPlayer");
        thread.start();
    }

    private void run() {
        // Reads the track once; a later change to the field does not reach this worker.
        AudioTrack track = audioTrack;
        while (playing && thread == Thread.currentThread()) {
            byte[] data;
            try {
                // The 100 ms timeout lets the loop recheck playing and the end mark even when no
                // chunk arrives.
                data = queue.poll(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                break;
            }
            if (data == null) {
                // Only an empty queue ends playback, so every chunk queued before the end mark is
                // played first.
                if (finishSend) {
                    playing = false;
                    callback.playOver();
                }
                continue;
            }
            // In stream mode write blocks until the track has room, which paces this loop to
            // playback speed.
            track.write(data, 0, data.length);
            callback.playSoundLevel(level(data));
        }
    }

    /**
     * Pauses; queued audio stays and play() goes on with it.
     */
    public synchronized void pause() {
        playing = false;
        if (audioTrack != null) {
            audioTrack.pause();
        }
    }

    public synchronized void stop() {
        playing = false;
        // Unlike pause, stop drops the queued audio and flushes what the track still holds.
        queue.clear();
        if (audioTrack != null) {
            audioTrack.pause();
            audioTrack.flush();
        }
    }

    public synchronized void releaseAudioTrack() {
        stop();
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }

    /**
     * Root mean square of the 16-bit samples scaled so full scale is 100; e.g. a chunk of bytes
     * 0x00,0x40 repeated holds 16384 each time and gives 16384*100/32767 = 50. An odd last byte is
     * ignored and an empty chunk gives 0.
     */
    private static int level(byte[] data) {
        long sum = 0;
        int n = data.length / 2;
        for (int i = 0; i < n; i++) {
            // Little-endian: the low byte is masked to 0..255 and the high byte keeps its sign, so
            // the short comes out signed.
            short s = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
            sum += (long) s * s;
        }
        return n == 0 ? 0 : (int) Math.min(100, Math.sqrt((double) sum / n) * 100 / Short.MAX_VALUE);
    }
}
