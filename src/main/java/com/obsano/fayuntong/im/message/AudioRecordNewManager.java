/*
 * Records the microphone into an AAC file in the app cache and sends it as a high-quality voice
 * message. One shared instance keeps the recorder, file, conversation, start time and cancel flag
 * between calls. The calls must come in order: startRecord, then any mix of willCancelRecord and
 * continueRecord as the finger moves, then stopRecord. stopRecord decides whether the file is sent
 * or deleted.
 */
package com.obsano.fayuntong.im.message;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.io.File;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

/**
 * Press-to-talk: records while the button is held and sends the recording as a voice message to
 * the conversation when it is let go, unless the finger slid up to cancel. A recording shorter
 * than one second, or one without a conversation, is dropped.
 */
public class AudioRecordNewManager {
    /**
     * Created lazily in getInstance, where the synchronized lock keeps two threads from making two
     * instances.
     */
    private static AudioRecordNewManager instance;
    /**
     * Non-null only while a recording runs; stopRecord reads null as "nothing to stop".
     */
    private MediaRecorder recorder;
    private File file;
    private ConversationIdentifier conversation;
    private long startTime;
    private boolean cancel;

    public static synchronized AudioRecordNewManager getInstance() {
        if (instance == null) {
            instance = new AudioRecordNewManager();
        }
        return instance;
    }

    public void startRecord(View rootView, ConversationIdentifier conversationIdentifier) {
        // Releasing first ends any recording still open, so a new press never leaves two recorders
        // holding the microphone.
        release();
        conversation = conversationIdentifier;
        cancel = false;
        // The millisecond timestamp gives each take its own name, in the form voice_<millis>.aac.
        file = new File(rootView.getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // The clock starts only once start() has succeeded, and elapsedRealtime is not moved
            // by changes to the wall clock.
            startTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            Log.e("AudioRecordNewManager", "cannot record", e);
            // After a failure recorder is null, so the matching stopRecord returns at once and
            // sends nothing.
            release();
        }
    }

    public void willCancelRecord() {
        cancel = true;
    }

    public void continueRecord() {
        cancel = false;
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        // Seconds are truncated: 1999 ms gives 1 and is sent, while 999 ms gives 0 and is dropped
        // below.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        boolean ok;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, such
            // as on a very short press; that take is treated as failed.
            recorder.stop();
            ok = true;
        } catch (RuntimeException e) {
            ok = false;
        }
        // The recorder is released before the send decision, so the microphone is freed whatever
        // the outcome.
        release();
        if (!ok || cancel || seconds < 1 || conversation == null) {
            file.delete();
            return;
        }
        // The file URI and the truncated seconds become the voice message's content and duration.
        Message message = Message.obtain(conversation.getTargetId(), conversation.getType(), HQVoiceMessage.obtain(Uri.fromFile(file), seconds));
        IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int progress) {
            }

            @Override
            public void onCanceled(Message message) {
            }

            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Send errors are only logged; the file stays in the cache and nothing is retried.
                Log.e("AudioRecordNewManager", String.valueOf(errorCode));
            }
        });
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
