/*
 * Mixes a decoded local audio file into the outgoing microphone stream, and can also play it
 * locally. startMix builds a MediaAudioDecoder whose PCM arrives in onPcm. From there it either
 * goes through an optional sound-effect operation, which hands it back through operated, or
 * straight to mixPlay. mixPlay resamples it to the engine format, feeds the local frame mixer and
 * AudioTrack, and queues a copy in an AudioBufferStream. The mic stream then pulls that copy in
 * onAudioBuffer and mixes it with, or swaps it for, the captured buffer. mState gates the
 * callbacks, and operationBlock, mTrackLock and sourceLock serialize control, AudioTrack and
 * resampler access.
 */
package cn.rongcloud.rtc.core.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.api.AudioDualMonoMode;
import cn.rongcloud.rtc.api.RCRTCAudioMixer;
import cn.rongcloud.rtc.api.callback.RCRTCAudioMixingStateChangeListener;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.center.stream.RCMicOutputStreamImpl;
import cn.rongcloud.rtc.core.rongRTC.DevicesUtils;
import cn.rongcloud.rtc.custom.MediaAudioDecoder;
import cn.rongcloud.rtc.custom.OnPcmAvailableListener;
import cn.rongcloud.rtc.engine.RTCEngineImpl;
import cn.rongcloud.rtc.jni.audio.RCAudioChannelHandler;
import cn.rongcloud.rtc.plugin.VoiceBeautifierPlugin;
import cn.rongcloud.rtc.plugin.soundEffect.IPreSoundEffectOperation;
import cn.rongcloud.rtc.plugin.soundEffect.ISounEffectOperation;
import cn.rongcloud.rtc.plugin.soundEffect.SoundEffectOperation;
import cn.rongcloud.rtc.utils.AudioBufferStream;
import cn.rongcloud.rtc.utils.AudioUtil;
import cn.rongcloud.rtc.utils.ReportUtil;

import io.rong.common.RLog;

import java.nio.ByteBuffer;

/**
 * Plays four roles at once: decoder PCM listener (onPcm, onPcmEnd, onOneLoopEnd), mic
 * capture-buffer listener (onAudioBuffer), mic source lifecycle listener, and the operation that
 * receives sound-effect output through operated.
 */
public class AudioMixer extends RCRTCAudioMixer implements OnAudioBufferAvailableListener,
    OnPcmAvailableListener, AudioSourceEventListener, IPreSoundEffectOperation {

    /**
     * Lazily created by getInstance; the package-private constructor lets other code in this
     * package create further instances.
     */
    private static AudioMixer sInstance;
    /**
     * Must be non-null for startMix, start and startWrite to succeed; write reads it without a
     * lock, which is why it is volatile.
     */
    private volatile RCMicOutputStreamImpl mDefaultAudioStream;
    /**
     * Created by start or startWrite and released by stopWrite; write forwards external PCM only
     * while this and the mic stream are both set.
     */
    private volatile AudioWriteHelper audioWriteHelper;
    /**
     * Fetched from the engine on each successful startMix and cleared in stop, before Interrupted
     * is called on the old reference.
     */
    private IAudioTrackFrameMixer mAudioTrackFrameMixer;
    private static final String TAG_2 = "RongRTCAudioMixer";

    /**
     * mState starts at STATE_STOP. onAudioBuffer injects audio only in STATE_START, while onPcm
     * drops frames only in STATE_STOP.
     */
    private static final int STATE_START = 0;
    private static final int STATE_PAUSE = 1;
    private static final int STATE_STOP = 2;
    /**
     * Both volumes are clamped into this range, so 150 becomes 100 and -5 becomes 0.
     */
    private static final int MAX_VOL = 100;
    private static final int MIN_VOL = 0;

    private SoundEffectOperation effectOperation;
    private RCRTCAudioMixingStateChangeListener audioMixingStateChangeListener;
    private AudioTrack mAudioTrack;
    /**
     * Guards mAudioTrack across create, write, seek, recreate and release, which run on different
     * threads.
     */
    private Object mTrackLock = new Object();
    private AudioBufferStream mAudioBufferStream;
    private MediaAudioDecoder mAudioDecoder;
    /**
     * Written under operationBlock but read without a lock by the decoder and capture callbacks.
     */
    private int mState = STATE_STOP;
    private int mixingVolume = MAX_VOL;
    private int playbackVolume = MAX_VOL;
    /**
     * Taken from the decoder in startMix and reset to 0 by stop, so duration getters return 0
     * while no mix is active.
     */
    private long totalDurationUs = 0L;
    /**
     * A fraction of the file duration, normally 0 to 1, not a time; stop resets it to 0.
     */
    private float currentPosition = 0.0f;
    private boolean mPlayback = false;
    private Handler processHandler;
    /**
     * Serializes start, stop, pause, resume, seek and effect changes, so teardown cannot
     * interleave with setup.
     */
    private final Object operationBlock = new Object();
    /**
     * Guards mAudioResample, which mixPlay uses on the decoder thread while stop may destroy it.
     */
    private final Object sourceLock = new Object();
    /**
     * Null until updateMixMode or startMix sets it; onAudioBuffer switches on it for every capture
     * buffer.
     */
    private RCRTCAudioMixer.Mode mode;
    // 混音进度 update interval
    private int processInterval = 600;
    // ktv混单音模式, 默认为立体声模式
    private AudioDualMonoMode mKtvMode = AudioDualMonoMode.AUDIO_DUAL_MONO_STEREO;
    AudioMixer() {}

    @Deprecated
    public static AudioMixer getInstance() {
        if (sInstance == null) {
            sInstance = new AudioMixer();
        }
        return sInstance;
    }

    public void setDefaultAudioStream(RCMicOutputStreamImpl defaultAudioStream) {
        this.mDefaultAudioStream = defaultAudioStream;
    }

    /**
     * Reads the listener once into a local so a concurrent change between the null check and the
     * call cannot break the call.
     */
    protected void StateChange(
        RCRTCAudioMixer.MixingState state, RCRTCAudioMixer.MixingStateReason reason) {
        RCRTCAudioMixingStateChangeListener mixingStateListener =
            this.audioMixingStateChangeListener;
        if (mixingStateListener != null) {
            mixingStateListener.onStateChanged(state, reason);
        }
    }

    protected void reportPlayingProgress(float progress) {
        RCRTCAudioMixingStateChangeListener mixingStateListener =
            this.audioMixingStateChangeListener;
        if (mixingStateListener != null) {
            mixingStateListener.onReportPlayingProgress(progress);
        }
    }

    @Override
    public boolean updateMixMode(RCRTCAudioMixer.Mode mode) {
        ReportUtil.appStatus(ReportUtil.TAG.UPDATE_MIX_MODE, "local mix mode", mode.name());
        this.mode = mode;
        return true;
    }

    @Override
    public boolean startMix(String path, RCRTCAudioMixer.Mode mode, boolean playback, int loopCount) {
        if (TextUtils.isEmpty(path)) {
            ReportUtil.libError(
                ReportUtil.TAG.STARTMIX,
                RTCErrorCode.RongRTCCodeParameterError,
                "desc",
                "- startMix() path is empty !");
            return false;
        }
        // The file check runs before any lock is taken, so an invalid path never disturbs a mix
        // already running.
        if (!RTCEngineImpl.getInstance().validateFilePath(true, path)) {
            ReportUtil.libError(
                ReportUtil.TAG.STARTMIX,
                RTCErrorCode.RongRTCCodeParameterError,
                "desc",
                "- path is invalid or not existed !");
            return false;
        }
        Context context = RTCEngineImpl.getInstance().getContext();
        if(context == null) {
            ReportUtil.appError(ReportUtil.TAG.STARTMIX, "context", "context is null");
            return false;
        }
        synchronized (operationBlock) {
            // 判断是否有效
            RCMicOutputStreamImpl defaultAudioStream = mDefaultAudioStream;
            ReportUtil.appTask(
                ReportUtil.TAG.STARTMIX,
                "path|mode|playback|loopCount|mixingVolume|playbackVolume",
                path,
                mode,
                playback,
                loopCount,
                mixingVolume,
                playbackVolume);
            // 正在混音的话，先停一下
            if (mState != STATE_STOP && (defaultAudioStream != null)) {
                stop(false);
            }
            this.mode = mode;
            mPlayback = playback;
            // 首先 decoder init
            MediaAudioDecoder decoder = new MediaAudioDecoder();
            // On failure nothing has been allocated yet, so returning is enough.
            boolean init = decoder.init(path, context);
            if (!init) {
                ReportUtil.appError(ReportUtil.TAG.STARTMIX, "init", "audioDecoder init failed");
                return false;
            }

            // mic stream is started 在开始后开启track播放
            if (defaultAudioStream != null) {
                synchronized (mTrackLock) {
                    mAudioTrack = onCreateAudioTrack();
                    if (mAudioTrack == null) {
                        ReportUtil.appError(
                            ReportUtil.TAG.STARTMIX, "init", "failed to create audio track");
                        // The decoder is not yet stored in mAudioDecoder, so it must be released
                        // here or it would be left unreleased.
                        decoder.release();
                        return false;
                    }
                }
                // A progress thread still running from an earlier call is reused rather than
                // started twice.
                if (processHandler == null) {
                    startMixingProcessHandler();
                }

                // 获取时长
                this.totalDurationUs = decoder.getDurationUs();
                // 初始化buffer流
                mAudioBufferStream =
                    new AudioBufferStream(
                        decoder.getSampleRate(),
                        decoder.getChannelCount(),
                        decoder.getAudioFormat(),
                        RTCEngineImpl.getInstance().getAudioSampleRate(),
                        RTCEngineImpl.getInstance().isStereo() ? 2 : 1,
                        // 默认音频流输入格式为16bit
                        AudioFormat.ENCODING_PCM_16BIT);

                // Converts decoder output (rate, channels, format) to the engine rate and channel
                // count as 16-bit PCM; it is the same conversion the buffer stream above is built
                // with.
                synchronized (sourceLock) {
                    mAudioResample =
                        new AudioResample(
                            decoder.getSampleRate(),
                            decoder.getChannelCount(),
                            decoder.getAudioFormat(),
                            RTCEngineImpl.getInstance().getAudioSampleRate(),
                            RTCEngineImpl.getInstance().isStereo() ? 2 : 1,
                            // 默认audio pcm data 是16bit
                            AudioFormat.ENCODING_PCM_16BIT);
                }
                // The frame mixer is registered under TAG_2 so pause, resume and Interrupted can
                // address this source.
                mAudioTrackFrameMixer = RTCEngineImpl.getInstance().getAudioTrackFrameMixer();
                mAudioTrackFrameMixer.initAudioTrackFrame(TAG_2);

                // 将pcm 数据设置给回调
                decoder.setPcmAvailableListener(this);
                // The decoder signals each finished pass through onOneLoopEnd and the end of all
                // passes through onPcmEnd.
                decoder.setRepeatCount(loopCount);
                // Decoding starts before mState becomes STATE_START below, so any PCM that arrives
                // earlier is dropped by onPcm.
                decoder.start();
                isPlaying = true;
                mAudioDecoder = decoder;
                // 监听流数据
                if (defaultAudioStream != null) {
                    // From here on the mic stream calls onAudioBuffer with each captured buffer.
                    defaultAudioStream.registerAudioBufferListener(this);
                }
                VoiceBeautifierPlugin voiceBeautyPlugin =
                    RTCEngineImpl.getInstance().getVoiceBeautyPlugin();
                if (voiceBeautyPlugin != null) {
                    ReportUtil.appStatus(ReportUtil.TAG.SOUND_EFFECT_INIT, "AudioMixer", "");
                    // Without the plugin, effectOperation stays null (stop clears it), so onPcm
                    // sends PCM straight to mixPlay.
                    effectOperation = voiceBeautyPlugin.createSoundEffect();
                }
                if (effectOperation != null) {
                    // Linking this object makes processed audio come back through operated, which
                    // feeds mixPlay.
                    effectOperation.linkPreOperation(this);
                    effectOperation.initParams(
                        decoder.getSampleRate(),
                        decoder.getChannelCount(),
                        decoder.getAudioFormat());
                }

                mState = STATE_START;
                RCRTCAudioMixingStateChangeListener mixingStateListener =
                    this.audioMixingStateChangeListener;
                ReportUtil.libStatus(
                    ReportUtil.TAG.MIXINGSTATECHANGED,
                    "to|reason",
                    RCRTCAudioMixer.MixingState.PLAY,
                    RCRTCAudioMixer.MixingStateReason.STARTED_BY_USER);
                if (mixingStateListener != null) {
                    // Listeners get the single-argument PLAY event, then PLAY with
                    // STARTED_BY_USER, then PLAY with FILE_LOAD_FINISHED.
                    mixingStateListener.onStateChanged(RCRTCAudioMixer.MixingState.PLAY);
                    mixingStateListener.onStateChanged(
                        RCRTCAudioMixer.MixingState.PLAY,
                        RCRTCAudioMixer.MixingStateReason.STARTED_BY_USER);

                    mixingStateListener.onStateChanged(
                        RCRTCAudioMixer.MixingState.PLAY,
                        RCRTCAudioMixer.MixingStateReason.FILE_LOAD_FINISHED);
                }
                ReportUtil.appRes(ReportUtil.TAG.STARTMIX, "path", path);

                // The native channel handler outlives a single mix; stop destroys only its track
                // handler, which is recreated here.
                if (mAudioHandler == null) {
                    mAudioHandler = new RCAudioChannelHandler();
                }

                if (mAudioHandler != null && !mAudioHandler.isNativeAudioTrackInit()) {
                    mAudioHandler.createAudioTrackHandler();
                }

                // 如果开始已经seek到一定位置, 则需再起seek, 否则会开始混音有误
                if (currentPosition != 0) {
                    seekTo(currentPosition);
                }
                return true;
            } else {
                ReportUtil.appError(
                    ReportUtil.TAG.STARTMIX, "init", "RCMicOutputStreamImpl is null");
                decoder.release();
                return false;
            }
        }
    }

    @Override
    public boolean startWrite() {
        synchronized (operationBlock) {
            Log.d(TAG_2, "startWrite: []");
            if (mDefaultAudioStream == null) {
                return false;
            }
            if (audioWriteHelper == null) {
                audioWriteHelper = new AudioWriteHelper(false);
            }
            return true;
        }
    }

    @Override
    public boolean start() {
        synchronized (operationBlock) {
            Log.d(TAG_2, "start: []");
            if (mDefaultAudioStream == null) {
                return false;
            }
            if (audioWriteHelper == null) {
                audioWriteHelper = new AudioWriteHelper(false);
            }
            return true;
        }
    }

    /**
     * Each call starts a new HandlerThread whose runnable reports getCurrentPosition to the
     * listener every processInterval ms. The runnable rereads processHandler and processInterval
     * on each tick, and rescheduling stops once processHandler is null or its looper has quit.
     */
    private void startMixingProcessHandler() {
        HandlerThread hanlderthread = new HandlerThread("AudioMixerProcess");
        hanlderthread.start();
        processHandler = new Handler(hanlderthread.getLooper());
        processHandler.postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    RCRTCAudioMixingStateChangeListener mixingStateListener =
                        AudioMixer.this.audioMixingStateChangeListener;
                    if (mixingStateListener != null) {
                        mixingStateListener.onReportPlayingProgress(
                            AudioMixer.this.getCurrentPosition());
                    }
                    Handler handler = processHandler;
                    if (handler != null) {
                        handler.postDelayed(this, processInterval);
                    }
                }
            },
            processInterval);
    }

    @Override
    public void write(
        byte[] data, int sampleRate, int channelCount, int sampleFormat, int volume, Mode mode) {
        if (audioWriteHelper != null && mDefaultAudioStream != null) {
            audioWriteHelper.write(data, sampleRate, channelCount, sampleFormat, volume, mode);
        } else {
            ReportUtil.libError(
                ReportUtil.TAG.MIXWRITE,
                "reason",
                "audioWriteHelper or mDefaultAudioStream is null ,please call start");
        }
    }

    @Override
    public void setAudioMixingStateChangeListener(RCRTCAudioMixingStateChangeListener listener) {
        synchronized (operationBlock) {
            this.audioMixingStateChangeListener = listener;
        }
    }

    @Override
    public void onAudioBuffer(
        ByteBuffer byteBuffer,
        int capacity,
        int sampleRate,
        int channelCnt,
        int audioFormat) {
        if (mState != STATE_START) {
            return;
        }

        AudioBufferStream bufferStream = mAudioBufferStream;
        if (bufferStream == null) {
            return;
        }
        // 取出音频数据
        int sampleCnt = capacity / (channelCnt * 2);

        byte[] bufferData = bufferStream.read(sampleCnt);
        // A null read, such as when too little audio is queued, leaves the captured buffer
        // unchanged for this round.
        if (bufferData == null) {
            return;
        }

        // 兼容音频频道模式
        if (mKtvMode != AudioDualMonoMode.AUDIO_DUAL_MONO_STEREO) {
            if (mAudioHandler != null && mAudioHandler.isNativeAudioTrackInit()) {
                if (channelCnt == 2) {
                    bufferData =
                        mAudioHandler.handleKtvTrackMode(
                            bufferData, AudioDualMonoMode.getValue(mKtvMode));
                } else if (channelCnt == 1) {
                    RLog.w(
                        TAG_2,
                        "- onAudioBuffer channelCnt=1 ktv scene not support, please switch audio STEREO !");
                }
            }
        }

        // 调整数据大小
        AudioUtil.adjustVolumeAsShort(bufferData, AudioUtil.linearToLog(mixingVolume));

        // 判断当前混音模式
        switch (mode) {
            // 与原数据进行叠加
            case MIX:
                // 验证采样率，声道数
                if (channelCnt != (RTCEngineImpl.getInstance().isStereo() ? 2 : 1)
                    || sampleRate != RTCEngineImpl.getInstance().getAudioSampleRate()) {
                    // 如果任一不一致，不做叠加
                    AudioUtil.mixAsShort(bufferData, byteBuffer);
                    // When the capture format differs from the engine format, a plain sample-wise
                    // mix is used and the FFmpeg mixer is skipped.
                    break;
                }
                // 初始化混音库
                if (mAudioMixer == null) {
                    // Created lazily with the first matching buffer's size and format and a 0.5
                    // weight, then kept until stop. On failure it is set back to null, so the next
                    // buffer tries again while this one stays unmixed.
                    mAudioMixer = new FFmpegAudioMixer();
                    int result =
                        mAudioMixer.init(capacity, sampleRate, channelCnt, audioFormat, 0.5f);
                    if (result != 0) {
                        RLog.d(TAG_2, "- onAudioBuffer: FFmpegAudioMixer init failed !");
                        if (mAudioMixer != null) {
                            mAudioMixer.unInit();
                            mAudioMixer = null;
                        }
                        ReportUtil.libError(
                            ReportUtil.TAG.FFMPEGAUDIOMIXINIT,
                            "method|status",
                            "- AudioMixer onAudioBuffer()",
                            "FFmpegAudioMixer init failed !");
                        return;
                    } else {
                        ReportUtil.libStatus(
                            ReportUtil.TAG.FFMPEGAUDIOMIXINIT,
                            "method|status",
                            "- AudioMixer onAudioBuffer()",
                            "FFmpegAudioMixer init success !");
                    }
                }
                try {
                    // A non-empty result overwrites the capture from position 0; a null or empty
                    // result falls back to the sample-wise mix.
                    byte[] mixAudio = mAudioMixer.mix(bufferData, byteBuffer);
                    if (mixAudio != null && mixAudio.length > 0) {
                        byteBuffer.clear();
                        byteBuffer.put(mixAudio);
                    } else {
                        AudioUtil.mixAsShort(bufferData, byteBuffer);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            // REPLACE discards the microphone audio and sends only the file audio.
            case REPLACE:
                // 直接使用设置的pcm数据覆盖原数据
                byteBuffer.clear();
                byteBuffer.put(bufferData);
                break;
            default:
                break;
        }
    }

    /**
     * Resamples one decoded chunk to the engine format and routes it to three places: the local
     * frame mixer and AudioTrack at playbackVolume, and the outgoing buffer stream untouched,
     * since onAudioBuffer applies mixingVolume later.
     */
    private void mixPlay(byte[] data) {
        byte[] resampleData = null;
        byte[] cloneData = null;
        synchronized (sourceLock) {
            if (mAudioResample != null) {
                resampleData = mAudioResample.resample(data);
            }
        }

        // A null result also occurs once stop has destroyed the resampler, so late decoder frames
        // end here.
        if (resampleData == null || resampleData.length == 0) {
            Log.e(TAG_2, "- mixPlay() resampleData is failed !");
            return;
        }

        // The copy is taken before the playback volume scaling so the sent audio is not affected
        // by the local playback volume.
        cloneData = resampleData.clone();
        // 调整音量
        AudioUtil.adjustVolumeAsShort(resampleData, AudioUtil.linearToLog(playbackVolume));

        AudioTrackFrame frame = new AudioTrackFrame();
        frame.frame = resampleData;
        IAudioTrackFrameMixer mixer = mAudioTrackFrameMixer;
        // Local playback through the frame mixer happens only while playback is enabled.
        if (mPlayback && mixer != null) {
            mixer.addAudioTrackFrame(TAG_2, frame);
        }

        // 播放在track
        synchronized (mTrackLock) {
            // The track was created with stereo volume 0 in onCreateAudioTrack; the data is still
            // written while playback is on.
            if (this.mPlayback && mAudioTrack != null) {
                try {
                    mAudioTrack.write(resampleData, 0, resampleData.length);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        }
        // 混入发送的音频流中
        AudioBufferStream bufferStream = mAudioBufferStream;
        // Audio is queued for sending only while the mic source runs, so the stream does not fill
        // while capture is stopped.
        if (bufferStream != null && micSourceStarted) {
            int channel = RTCEngineImpl.getInstance().isStereo() ? 2 : 1;
            bufferStream.write(
                cloneData,
                RTCEngineImpl.getInstance().getAudioSampleRate(),
                channel,
                AudioFormat.ENCODING_PCM_16BIT);
        }
    }

    @Override
    public void operated(ByteBuffer buffer, int size) {
        byte[] data = new byte[size];
        buffer.get(data, 0, size);
        mixPlay(data);
    }

    @Override
    public void onPcm(byte[] data, long presentationTimeUs) {
        if (mState == STATE_STOP) {
            return;
        }
        // 音频时长计算
        try {
            currentPosition =
                totalDurationUs > 0
                    ? (float) ((double) presentationTimeUs / totalDurationUs)
                    : 0;
        } catch (ArithmeticException exp) {
            currentPosition = 0;
        }
        // 数据回调
        SoundEffectOperation operation = effectOperation;
        // The effect operation later delivers its result through operated, so mixPlay is not
        // called here.
        if (operation != null) {
            operation.operate(data);
        } else {
            mixPlay(data);
        }
    }

    @Override
    public void onPcmEnd() {
        stop(true);
    }

    @Override
    public void onOneLoopEnd() {
        synchronized (operationBlock) {
            // 接收监听方法
            RCRTCAudioMixingStateChangeListener mixingStateListener =
                this.audioMixingStateChangeListener;
            ReportUtil.libStatus(
                ReportUtil.TAG.MIXINGSTATECHANGED,
                "to|reason",
                RCRTCAudioMixer.MixingState.STOPPED,
                RCRTCAudioMixer.MixingStateReason.ONE_LOOP_COMPLETED);
            ReportUtil.libStatus(
                ReportUtil.TAG.MIXINGSTATECHANGED,
                "to|reason",
                RCRTCAudioMixer.MixingState.PLAY,
                RCRTCAudioMixer.MixingStateReason.START_NEW_LOOP);
            if (mixingStateListener != null) {
                mixingStateListener.onReportPlayingProgress(1.0f);
                mixingStateListener.onStateChanged(
                    RCRTCAudioMixer.MixingState.STOPPED,
                    RCRTCAudioMixer.MixingStateReason.ONE_LOOP_COMPLETED);
                mixingStateListener.onStateChanged(
                    RCRTCAudioMixer.MixingState.PLAY,
                    RCRTCAudioMixer.MixingStateReason.START_NEW_LOOP);
            }
        }
    }

    @Override
    public void setPlayback(boolean playback) {
        // Read on every mixPlay call, so it switches local playback on the next decoded chunk.
        this.mPlayback = playback;
    }

    @Override
    public void setMixingVolume(int volume) {
        // For example 120 is stored as 100; the report records both the requested and the stored
        // value.
        this.mixingVolume = Math.max(Math.min(volume, MAX_VOL), MIN_VOL);
        ReportUtil.appStatus(
            ReportUtil.TAG.SETMIXINGVOLUME, "volume|actual", volume, this.mixingVolume);
    }

    @Override
    public int getMixingVolume() {
        return this.mixingVolume;
    }

    @Override
    public void setPlaybackVolume(int volume) {
        this.playbackVolume = Math.max(Math.min(volume, MAX_VOL), MIN_VOL);
        ReportUtil.appStatus(
            ReportUtil.TAG.SETPLAYBACKVOLUME, "volume|actual", volume, this.playbackVolume);
        synchronized (mTrackLock) {
            if (mAudioTrack != null) {
                mAudioTrack.setStereoVolume(0f, 0f);
            }
        }
    }

    @Override
    public int getPlaybackVolume() {
        return this.playbackVolume;
    }

    @Override
    public int getDurationMillis() {
        // Integer microseconds-to-milliseconds conversion: 183,500,000 us gives 183500; 0 when no
        // mix is loaded.
        return (int) (totalDurationUs / 1000);
    }

    @Override
    public int getDurationMillis(String localFilePath) {
        // Reads the duration of any file, independent of the current mix.
        return AudioUtil.durationOfMediaFile(localFilePath);
    }

    @Override
    public float getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    public void seekTo(float position) {
        synchronized (operationBlock) {
            // 取出时间轴时间
            ReportUtil.appTask(ReportUtil.TAG.SEEKTO, "position", position);
            long uSec = (long) (totalDurationUs * position);
            if (mAudioDecoder != null) {
                // 设置解码器进行seek
                mAudioDecoder.seekTo(uSec);
                this.currentPosition = position;
                ReportUtil.appRes(ReportUtil.TAG.SEEKTO, "position", position);
            } else {
                this.currentPosition = position;
                ReportUtil.appError(ReportUtil.TAG.SEEKTO, "error", "audio decoder is null");
            }
        }
        synchronized (mTrackLock) {
            if (mAudioTrack != null) {
                mAudioTrack.pause();
                mAudioTrack.flush();
                mAudioTrack.play();
            }
        }
    }

    @Override
    public void stopWrite() {
        synchronized (operationBlock) {
            if (audioWriteHelper != null) {
                audioWriteHelper.release();
                audioWriteHelper = null;
            }
        }
    }

    @Override
    public void stop() {
        ReportUtil.appStatus(ReportUtil.TAG.STOPMIX, "", "");
        stop(false);
    }

    // 内部结束混音逻辑
    private void stop(boolean mixEnd) {
        synchronized (operationBlock) {
            if (mState != STATE_STOP) {
                ReportUtil.libStatus(ReportUtil.TAG.STOPMIX, "mixEnd", mixEnd);

                if (mAudioHandler != null) {
                    mAudioHandler.destroyAudioTrackHandler();
                }

                if (mAudioMixer != null) {
                    mAudioMixer.unInit();
                    mAudioMixer = null;
                    ReportUtil.libStatus(
                        ReportUtil.TAG.FFMPEGAUDIOMIXUNINIT,
                        "method|status",
                        "- AudioMixer stop()",
                        "FFmpegAudioMixer unInit()");
                }
                // 关闭音频解码器
                mState = STATE_STOP;
                if (mDefaultAudioStream != null) {
                    mDefaultAudioStream.unregisterAudioBufferListener(this);
                }
                if (mAudioDecoder != null) {
                    mAudioDecoder.stop();
                    isPlaying = false;
                    mAudioDecoder.release();
                }
                if (mAudioBufferStream != null) {
                    mAudioBufferStream.release();
                }
                synchronized (sourceLock) {
                    if (this.mAudioResample != null) {
                        this.mAudioResample.destroy();
                        this.mAudioResample = null;
                    }
                }
                // The field is cleared before Interrupted runs, so mixPlay, which reads it into a
                // local, stops adding frames.
                IAudioTrackFrameMixer mixer = mAudioTrackFrameMixer;
                this.mAudioTrackFrameMixer = null;
                if (mixer != null) {
                    mixer.Interrupted(TAG_2);
                }
                if (effectOperation != null) {
                    ReportUtil.appStatus(ReportUtil.TAG.SOUND_EFFECT_RELEASE, "AudioMixer", "");
                    effectOperation.release();
                    effectOperation = null;
                }
                synchronized (mTrackLock) {
                    if (mAudioTrack != null) {
                        mAudioTrack.pause();
                        mAudioTrack.release();
                    }
                    mAudioTrack = null;
                }
                // 释放对应的混音相关组件
                mAudioDecoder = null;
                mAudioBufferStream = null;
                totalDurationUs = 0;
                currentPosition = 0;

                // Quitting the looper ends the progress thread; startMix will create a new one.
                if (processHandler != null) {
                    processHandler.getLooper().quit();
                    processHandler = null;
                }

                // 返回结束状态
                RCRTCAudioMixingStateChangeListener mixingStateListener =
                    this.audioMixingStateChangeListener;
                // mixEnd distinguishes a user stop, which sends the single-argument STOPPED event,
                // from natural completion, which sends onMixEnd and final progress 1.0.
                if (!mixEnd) {
                    ReportUtil.libStatus(
                        ReportUtil.TAG.MIXINGSTATECHANGED,
                        "to|reason",
                        RCRTCAudioMixer.MixingState.STOPPED,
                        RCRTCAudioMixer.MixingStateReason.STOPPED_BY_USER);
                    if (mixingStateListener != null) {
                        mixingStateListener.onStateChanged(RCRTCAudioMixer.MixingState.STOPPED);
                        mixingStateListener.onStateChanged(
                            RCRTCAudioMixer.MixingState.STOPPED,
                            RCRTCAudioMixer.MixingStateReason.STOPPED_BY_USER);
                    }
                } else {
                    ReportUtil.libStatus(
                        ReportUtil.TAG.MIXINGSTATECHANGED,
                        "to|reason",
                        RCRTCAudioMixer.MixingState.STOPPED,
                        RCRTCAudioMixer.MixingStateReason.ALL_LOOPS_COMPLETED);
                    if (mixingStateListener != null) {
                        mixingStateListener.onMixEnd();
                        mixingStateListener.onReportPlayingProgress(1.0f);
                        mixingStateListener.onStateChanged(
                            RCRTCAudioMixer.MixingState.STOPPED,
                            RCRTCAudioMixer.MixingStateReason.ALL_LOOPS_COMPLETED);
                    }
                }
            } else {
                ReportUtil.libError(ReportUtil.TAG.STOPMIX, "errorState", mState);
            }
        }
    }

    @Override
    public void resume() {
        synchronized (operationBlock) {
            ReportUtil.appTask(ReportUtil.TAG.RESUMEMIX, "", "");
            if (mState == STATE_PAUSE) {
                ReportUtil.appRes(ReportUtil.TAG.RESUMEMIX, "", "");
                mState = STATE_START;
                mAudioDecoder.resume();
                isPlaying = true;
                if (mAudioTrackFrameMixer != null) {
                    mAudioTrackFrameMixer.resume(TAG_2);
                }
                // 返回继续状态
                RCRTCAudioMixingStateChangeListener mixingStateListener =
                    this.audioMixingStateChangeListener;
                ReportUtil.libStatus(
                    ReportUtil.TAG.MIXINGSTATECHANGED,
                    "to|reason",
                    RCRTCAudioMixer.MixingState.PLAY,
                    RCRTCAudioMixer.MixingStateReason.RESUMED_BY_USER);
                if (mixingStateListener != null) {
                    mixingStateListener.onStateChanged(RCRTCAudioMixer.MixingState.PLAY);
                    mixingStateListener.onStateChanged(
                        RCRTCAudioMixer.MixingState.PLAY,
                        RCRTCAudioMixer.MixingStateReason.RESUMED_BY_USER);
                }
            } else {
                ReportUtil.appError(ReportUtil.TAG.RESUMEMIX, "errorState", mState);
            }
        }
    }

    @Override
    public void pause() {
        synchronized (operationBlock) {
            ReportUtil.appTask(ReportUtil.TAG.PAUSEMIX, "", "");
            if (mState == STATE_START) {
                ReportUtil.appRes(ReportUtil.TAG.PAUSEMIX, "", "");
                mState = STATE_PAUSE;
                if (mAudioTrackFrameMixer != null) {
                    mAudioTrackFrameMixer.pause(TAG_2);
                }

                // 返回暂停状态
                RCRTCAudioMixingStateChangeListener mixingStateListener =
                    this.audioMixingStateChangeListener;
                ReportUtil.libStatus(
                    ReportUtil.TAG.MIXINGSTATECHANGED,
                    "to|reason",
                    RCRTCAudioMixer.MixingState.PAUSED,
                    RCRTCAudioMixer.MixingStateReason.PAUSED_BY_USER);
                mAudioDecoder.pause();
                isPlaying = false;
                if (mixingStateListener != null) {
                    mixingStateListener.onStateChanged(RCRTCAudioMixer.MixingState.PAUSED);
                    mixingStateListener.onStateChanged(
                        RCRTCAudioMixer.MixingState.PAUSED,
                        RCRTCAudioMixer.MixingStateReason.PAUSED_BY_USER);
                }
            } else {
                ReportUtil.appError(ReportUtil.TAG.PAUSEMIX, "errorState", mState);
            }
        }
    }

    @Override
    public void setVolume(int volume) {
        setPlaybackVolume(volume);
        setMixingVolume(volume);
    }

    @Override
    public void setPitch(int pitch) {
        synchronized (operationBlock) {
            ReportUtil.appStatus(ReportUtil.TAG.SOUND_EFFECT_PITCH, "pitch", pitch);
            if (effectOperation != null) {
                if (pitch < -12) {
                    pitch = -12;
                }
                if (pitch > 12) {
                    pitch = 12;
                }
                effectOperation.setPitchSemiTones(pitch);
            }
        }
    }

    @Override
    public void setPlaybackSpeed(int speed) {
        synchronized (operationBlock) {
            ReportUtil.appStatus(ReportUtil.TAG.SOUND_EFFECT_TEMPO, "speed", speed);
            if (effectOperation != null) {
                if (speed < 50) {
                    speed = 50;
                }
                if (speed > 400) {
                    speed = 400;
                }
                float tempo = speed / 100f;
                effectOperation.setTempo(tempo);
            }
        }
    }

    @Override
    public void addNext(ISounEffectOperation IOperation) {}

    @Override
    public void onCleanRefCache() {}

    // 混音支持音频轨道选择模式
    @Override
    public void setAudioDualMonoMode(AudioDualMonoMode monoMode) {
        RLog.d(TAG_2, "- setAudioDualMonoMode:" + monoMode);
        ReportUtil.appStatus(
            ReportUtil.TAG.SETAUDIODUALMONOMODE,
            "status|mode",
            "- setAudioDualMonoMode",
            monoMode);
        mKtvMode = monoMode;
    }

    // 监听混音是否正在播放
    protected volatile boolean isPlaying = false;

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    // hook recodingDevice lifecycle
    protected volatile boolean micSourceStarted = false;

    @Override
    public void onSourceStarted() {
        micSourceStarted = true;
        synchronized (operationBlock) {
            if (mAudioBufferStream != null) {
                mAudioBufferStream.setQuit(false);
            }
        }
    }

    @Override
    public void onSourceStopped() {
        micSourceStarted = false;
        synchronized (operationBlock) {
            if (mAudioBufferStream != null) {
                mAudioBufferStream.setQuit(true);
            }
        }
    }

    // 开启混音后设置进度回调获取间隔
    public void setMixingProcessInterval(int interval) {
        synchronized (operationBlock) {
            // only take 200-2000 ms
            if (interval <= 2000 && interval >= 200) {
                processInterval = interval;
                if (processHandler != null) {
                    processHandler.getLooper().quit();
                    startMixingProcessHandler();
                }
            }
        }
    }

    /**
     * Rebuilds the track with the current audio mode; it does nothing when no track exists, and
     * the new track may be null if creation fails.
     */
    public void reCreateAudioTrack() {
        synchronized (mTrackLock) {
            if (mAudioTrack == null) {
                return;
            }
            mAudioTrack.stop();
            mAudioTrack.release();
            mAudioTrack = onCreateAudioTrack();
        }
    }

    /**
     * Creates a 16-bit track at the engine rate and channel count with stereo volume 0; it may
     * return null.
     */
    private AudioTrack onCreateAudioTrack() {
        AudioTrack track =
            AudioUtil.createAudioTrack(
                RTCEngineImpl.getInstance().getAudioSampleRate(),
                RTCEngineImpl.getInstance().isStereo() ? 2 : 1,
                AudioFormat.ENCODING_PCM_16BIT,
                DevicesUtils.getAudioMode());
        if (track != null) {
            track.setStereoVolume(0f, 0f);
        }
        return track;
    }

    /**
     * Created on the first startMix and reused afterwards; stop destroys only its track handler.
     */
    private RCAudioChannelHandler mAudioHandler;
    /**
     * One instance per mix, created in onAudioBuffer and released in stop.
     */
    private FFmpegAudioMixer mAudioMixer;
    /**
     * One instance per mix, created in startMix and destroyed in stop, always under sourceLock.
     */
    private AudioResample mAudioResample;
}
