/*
 * Captures microphone audio for the RTC engine through an Android AudioRecord and serves it to the
 * caller in 10 ms frames. init builds the recorder from the engine's settings, start and stop
 * drive it, and read pulls each frame from it; in probe mode read fills frames with cached random
 * bytes instead. switchAudioSource and switchGamingRecord tear down the recorder and rebuild it,
 * re-attaching echo cancellation, noise suppression and the silencing observer to the new session.
 * Every method that touches the recorder or the flags holds the static audioLock, and the
 * lifecycle methods must run on the engine thread or a thread whose name contains "worker".
 */
package cn.rongcloud.rtc.core;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.audiofx.AudioEffect;
import android.os.Build;
import android.util.Log;

import cn.rongcloud.rtc.base.RCRTCAudioEventCode;
import cn.rongcloud.rtc.core.audio.CustomAudioRecord;
import cn.rongcloud.rtc.core.voiceengine.RongRtcAudioEffects;
import cn.rongcloud.rtc.engine.RTCEngineImpl;
import cn.rongcloud.rtc.plugin.VoiceBeautifierPlugin;
import cn.rongcloud.rtc.recordcallback.AudioRecordCallbackObserver;
import cn.rongcloud.rtc.recordcallback.RecordCallBackManger;
import cn.rongcloud.rtc.utils.FinLog;
import cn.rongcloud.rtc.utils.ReportUtil;
import cn.rongcloud.rtc.utils.TimeCorrector;

import io.rong.common.RLog;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Random;

/**
 * 自定义音频录制
 */
public class RongAudioRecord implements CustomAudioRecord.AudioRecordProxy, AudioRecordCallbackObserver.IConditions {

    private static final String TAG_2 = "RongAudioRecord";

    private final int gamingChannelCount = 1;
    private AudioRecord audioRecord;
    /**
     * Bytes in one 10 ms frame, set from the live recorder as rate * channels * format / 100; for
     * 48000 Hz stereo with ENCODING_PCM_16BIT (value 2) that is 48000*2*2/100 = 1920. It is
     * volatile because getReadSizeInBytes reads it without taking the lock.
     */
    private volatile int readSizeInBytes;

    private int channelConfig;
    private int sampleRate;
    private int audioFormat;
    private int bufferSizeInBytes;
    private int channelCount;
    /**
     * True selects noise suppression; setEarphoneState sets it to true only when audio plays
     * through the speaker. Echo cancellation is turned on whatever this holds.
     */
    private boolean enableEffect;
    // 音效处理
    private RongRtcAudioEffects audioEffects;

    // 注册监听录音被抢占回调
    private RecordCallBackManger recordCallBackManger;
    /**
     * Recreated for each new recorder session on API 24+ and unregistered before that recorder is
     * replaced or released; null on older devices.
     */
    AudioRecordCallbackObserver audioRecordCallbackObserve;
    private AudioManager audioManager;

    // 录制状态标志位
    private boolean initialized = false;
    /**
     * Logical recording flag, set by start even when no recorder exists (microphone disabled or
     * probe mode), so read and isRecording act on intent rather than on the recorder state alone.
     */
    private boolean isRecording = false;
    /**
     * While set, read never touches the recorder and returns generated bytes; it is written
     * without taking audioLock.
     */
    private boolean rtcProbeEnable = false;
    /**
     * Rotating index into analogAudioBuffer, reduced modulo CACHE_FRAME_COUNT before each use.
     */
    private int frameIndex = 0;
    private VoiceBeautifierPlugin audioBeautifierPlugin;

    /**
     * Static, so one lock is shared by every instance of this class.
     */
    private static final Object audioLock = new Object();
    private cn.rongcloud.rtc.core.audio.OnAudioBufferAvailableListener onAudioBufferAvailableListener;


    /**
     * Created in init and told after each read whether the frame came from the recorder or not;
     * cleared when the recorder is rebuilt or released.
     */
    private TimeCorrector timeCorrector;
    /**
     * Matches the 10 ms frame length used for readSizeInBytes.
     */
    private static final int TIME_INTERVAL_MILLIS = 10;

    private Random random;
    /**
     * Lazily filled random frames used in probe mode; reset to null after any real read so the
     * next probe session rebuilds them at the frame size then requested.
     */
    private byte[][] analogAudioBuffer;
    private final static int CACHE_FRAME_COUNT = 3;

    /**
     * Both arguments are kept for the object's lifetime; audioManager may be null for
     * setAudioManagerMode, but start and the silencing observer use it without a null check.
     */
    public RongAudioRecord(AudioManager audioManager, RecordCallBackManger recordCallBackManger) {
        this.audioManager = audioManager;
        this.recordCallBackManger = recordCallBackManger;
    }

    /**
     * Stores the requested format and creates a recorder only if the engine reports the microphone
     * as enabled. initialized becomes true in both cases, so with the microphone off isInitialized
     * still reports true and read returns sizeInBytes while leaving the buffer untouched.
     */
    @Override
    public void init(int audioSource, int sampleRate, int channelConfig, int audioFormat,
                     int bufferSizeInBytes) {
        checkThread();
        synchronized (audioLock) {
            audioEffects = RongRtcAudioEffects.create();
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.channelCount = channelConfigToCount(channelConfig);
            this.audioFormat = audioFormat;
            this.bufferSizeInBytes = bufferSizeInBytes;
            this.timeCorrector = new TimeCorrector(TIME_INTERVAL_MILLIS);

            // The source passed in is overridden by the engine's record source, so the engine
            // setting wins.
            if (RTCEngineImpl.getInstance().isMicrophoneEnabled()) {
                if (audioSource != RTCEngineImpl.getInstance().getRecordAudioSource()) {
                    audioSource = RTCEngineImpl.getInstance().getRecordAudioSource();
                }
                FinLog.d(TAG_2, "- init() audioSource:" + audioSource + ", channels:" + this.channelCount);

                // In the gaming scenario the recorder is forced to mono at the scenario sample
                // rate, ignoring the requested rate, channel mask and buffer size.
                if (RTCEngineImpl.getInstance().isGamingScenario()) {
                    // 游戏模式单声道音频
                    int sample = RTCEngineImpl.getInstance().getAudioScenarioSample();
                    // With a scenario rate of 48000 and ENCODING_PCM_16BIT (2) the minimum is
                    // 48000/100*2 = 960; getBufferSizeInBytes returns the larger of this and twice
                    // the platform minimum for the init-time rate and channel mask.
                    int size = getBufferSizeInBytes(sample / 100 * audioFormat);
                    audioRecord = new AudioRecord(audioSource, sample,
                            AudioFormat.CHANNEL_IN_MONO, audioFormat, size);
                } else {
                    audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig,
                            audioFormat, bufferSizeInBytes);
                }

                // 回声和降噪处理
                audioEffects.setNS(enableEffect);
                // Effects are bound to the recorder's session id, so they must be enabled after
                // the AudioRecord exists and re-enabled for every new recorder.
                audioEffects.setAEC(true);
                // 注册回声和降噪
                audioEffects.enable(audioRecord.getAudioSessionId());

                // 读取数据大小
                readSizeInBytes = audioRecord.getSampleRate() * audioRecord.getChannelCount()
                        * audioRecord.getAudioFormat() / 100;

                // 注册录音被抢占回调
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Watches this session so isAudioRecorderPreempted can report when another app
                    // silences capture; only available from API 24.
                    audioRecordCallbackObserve = new AudioRecordCallbackObserver(
                            audioRecord.getAudioSessionId(), recordCallBackManger, this, audioManager);
                }
            }
            initialized = true;
        }
    }

    @Override
    public void setVoiceBeautifier(VoiceBeautifierPlugin plugin) {
        this.audioBeautifierPlugin = plugin;
    }

    /**
     * Does nothing when no AudioManager was supplied.
     */
    private void setAudioManagerMode(int mode) {
        if (audioManager != null) {
            audioManager.setMode(mode);
        }
    }

    /**
     * On the recorder path the result is whatever AudioRecord.read returns: bytes read or a
     * negative error code. On every other path it returns sizeInBytes unchanged, so the caller
     * always sees a full frame; without the recorder and outside probe mode the buffer is left as
     * it was.
     */
    @Override
    public int read(ByteBuffer byteBuffer, int sizeInBytes) {
        synchronized (audioLock) {
            int state = sizeInBytes;
            if (audioRecord != null && isRecording && !rtcProbeEnable) {
                state = audioRecord.read(byteBuffer, sizeInBytes);
                if(timeCorrector!=null){
                    timeCorrector.increaseTime(false);
                }
                // Drops the probe frames so that a later probe session regenerates them.
                analogAudioBuffer = null;

            } else {
                 // Only probe mode writes data; with the microphone disabled or recording stopped,
                 // the buffer keeps its previous contents.
                 if(rtcProbeEnable){
                     analogAudioData(byteBuffer, sizeInBytes);
                 }
                if(timeCorrector!=null){
                    timeCorrector.increaseTime(true);
                }
            }

            return state;
        }
    }

    /**
     * Fills the buffer from three random frames created once and reused in turn: frameIndex 0, 1,
     * 2 select frames 0, 1, 2, then 3 is reduced to 0. The buffer needs room for a cached frame
     * after clear, otherwise put throws BufferOverflowException.
     */
    private void analogAudioData(ByteBuffer byteBuffer, int sizeInBytes) {
        byteBuffer.clear();
        byteBuffer.rewind();

        if(random==null){
            random = new Random();
        }
        if(analogAudioBuffer==null){
            analogAudioBuffer = new byte[CACHE_FRAME_COUNT][sizeInBytes];
            for (int i = 0; i < CACHE_FRAME_COUNT; i++) {
                random.nextBytes(analogAudioBuffer[i]);
            }
        }
        int index = frameIndex %= CACHE_FRAME_COUNT;
        byteBuffer.put(analogAudioBuffer[index]);
        frameIndex++;
    }

    /**
     * Rebuilds the recorder with the init-time rate, channel mask and buffer size but the engine's
     * current source, and does nothing if source, rate and channel count already match. If any
     * step throws, the new recorder is released and the method returns with audioRecord left null,
     * so later reads take the non-recorder path until a further rebuild or init.
     */
    public void switchAudioSource() {
        checkThread();
        synchronized (audioLock) {
            if (audioRecord == null) {
                FinLog.i(TAG_2, "audioRecord is null return ");
                return;
            }
            ReportUtil.libStatus(ReportUtil.TAG.AUDIOINPUTSTATUS, "type|status|sampleRate|channels|audioSource", "audiorecord", "switchAudioRecord", sampleRate, (RTCEngineImpl.getInstance().isStereo() ? 2 : 1), RTCEngineImpl.getInstance().getRecordAudioSource());
            int audioSource = RTCEngineImpl.getInstance().getRecordAudioSource();
            Log.d(TAG_2, "- switchAudioSource() sampleRate:" + sampleRate + ", channel:" + channelCount
                    + ", audioSource:" + audioSource);

            if (audioRecord.getAudioSource() == audioSource && audioRecord.getSampleRate() == sampleRate && audioRecord.getChannelCount() == channelCount) {
                FinLog.i(TAG_2, "audioSource already is :: " + audioSource);
            } else {
                // 反注册监听录音被抢占回调
                if (audioRecordCallbackObserve != null && recordCallBackManger != null) {
                    // The old observer is removed before the old session ends so it cannot report
                    // on a released recorder.
                    recordCallBackManger.unregisterObserves(audioRecordCallbackObserve);
                }

                AudioRecord recorder = null;
                try {
                    audioRecord.stop();
                    audioRecord.release();
                    audioRecord = null;
                    // Timing is restarted because the new recorder starts a fresh stream.
                    if(timeCorrector!=null) {
                        timeCorrector.clear();
                    }
                    recorder = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSizeInBytes);

                    // 读取数据大小
                    readSizeInBytes = recorder.getSampleRate() * recorder.getChannelCount()
                            * recorder.getAudioFormat() / 100;

                    // 回声和降噪处理
                    audioEffects.release();
                    audioEffects.setNS(enableEffect);
                    audioEffects.setAEC(true);
                    // 注册回声和降噪
                    audioEffects.enable(recorder.getAudioSessionId());
                    recorder.startRecording();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (recorder != null) {
                        recorder.release();
                    }
                    ReportUtil.libError(ReportUtil.TAG.AUDIOINPUTSTATUS, "type|status|desc", new Object[]{"audiorecord", "switchAudioSource", e});
                    return;
                }
                // 注册录音被抢占回调
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    audioRecordCallbackObserve = new AudioRecordCallbackObserver(
                            recorder.getAudioSessionId(), recordCallBackManger, this, audioManager);
                }
                FinLog.i(TAG_2, "audio source: " + audioSource + ", recording state: " + recorder.getRecordingState());
                audioRecord = recorder;
            }
        }
    }


    /**
     * Same rebuild sequence as switchAudioSource, but the target is mono at the engine's scenario
     * sample rate with a buffer sized by getBufferSizeInBytes; it skips the rebuild when the
     * current recorder already matches source, rate and a single channel.
     */
    public void switchGamingRecord() {
        checkThread();
        synchronized (audioLock) {
            if (audioRecord == null) {
                FinLog.i(TAG_2, "audioRecord is null return ");
                return;
            }
            ReportUtil.libStatus(ReportUtil.TAG.AUDIOINPUTSTATUS, "type|status|sampleRate|channels|audioSource", "audiorecord", "switchGamingRecord", RTCEngineImpl.getInstance().getAudioScenarioSample(), 1, RTCEngineImpl.getInstance().getRecordAudioSource());
            int audioSource = RTCEngineImpl.getInstance().getRecordAudioSource();
            int sample = RTCEngineImpl.getInstance().getAudioScenarioSample();
            Log.d(TAG_2, "- switchGamingRecord() sampleRate:" + sample + ", channel:" + 1
                    + ", audioSource:" + audioSource);

            if (audioRecord.getAudioSource() == audioSource && audioRecord.getSampleRate() == sample && audioRecord.getChannelCount() == 1) {
                FinLog.i(TAG_2, "audioSource already is :: " + audioSource);
            } else {
                // 反注册监听录音被抢占回调
                if (audioRecordCallbackObserve != null && recordCallBackManger != null) {
                    recordCallBackManger.unregisterObserves(audioRecordCallbackObserve);
                }

                AudioRecord recorder = null;
                try {
                    audioRecord.stop();
                    audioRecord.release();
                    audioRecord = null;
                    // For a scenario rate of 16000 and ENCODING_PCM_16BIT (2) this asks for at
                    // least 2 * 160 = 320 bytes.
                    int size = getBufferSizeInBytes(audioFormat * (sample / 100));
                    // 游戏模式单声道音频
                    recorder = new AudioRecord(audioSource, sample,
                            AudioFormat.CHANNEL_IN_MONO, audioFormat, size);
                    // 读取数据大小
                    readSizeInBytes = recorder.getSampleRate() * recorder.getChannelCount()
                            * recorder.getAudioFormat() / 100;

                    // 回声和降噪处理
                    audioEffects.release();
                    audioEffects.setNS(enableEffect);
                    audioEffects.setAEC(true);
                    // 注册回声和降噪
                    audioEffects.enable(recorder.getAudioSessionId());
                    recorder.startRecording();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (recorder != null) {
                        recorder.release();
                    }
                    ReportUtil.libError(ReportUtil.TAG.AUDIOINPUTSTATUS, "type|status|desc", new Object[]{"audiorecord", "switchGamingRecord", e});
                    return;
                }
                // 注册录音被抢占回调
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    audioRecordCallbackObserve = new AudioRecordCallbackObserver(
                            recorder.getAudioSessionId(), recordCallBackManger, this, audioManager);
                }
                FinLog.i(TAG_2, "audio source: " + audioSource + ", recording state: " + recorder.getRecordingState());

                audioRecord = recorder;
            }
        }
    }

    /**
     * Diagnostic only: logs active playback configurations and the effect descriptors of each
     * active recording, changing no state.
     */
    private void checkRecoder(){
        Log.d(TAG_2, "checkRecoder: " +audioManager.getActivePlaybackConfigurations());
        List<AudioRecordingConfiguration> configurations = audioManager.getActiveRecordingConfigurations();
        for (AudioRecordingConfiguration configuration : configurations) {
            List<AudioEffect.Descriptor> descriptor = configuration.getEffects();
            for (AudioEffect.Descriptor descriptor1 : descriptor) {
                Log.d(TAG_2, "checkRecoder: " + descriptor1);
            }
        }
    }

    /**
     * Sets isRecording in every branch that returns early, so probe mode and a disabled microphone
     * both count as started without touching any recorder.
     */
    @Override
    public void start() {
        checkThread();
        synchronized (audioLock) {
            if (rtcProbeEnable) {
                isRecording = true;
                FinLog.w(TAG_2, "[start] ==> rtcProbeEnable: " + rtcProbeEnable);
                return;
            }
            if (!RTCEngineImpl.getInstance().isMicrophoneEnabled()) {
                isRecording = true;
                return;
            }

            if (audioRecord != null) {
                ReportUtil.libStatus(ReportUtil.TAG.SETMICROPHONEDISABLE, "disable", false);

                // On API 24+ the number of recordings already active is captured before starting,
                // to tell a start blocked by another app from one that simply has not reached the
                // recording state.
                int oldConfiguration = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    List<AudioRecordingConfiguration> audioRecordingConfigurationList = audioManager.getActiveRecordingConfigurations();
                    oldConfiguration = audioRecordingConfigurationList.size();
                }
                audioRecord.startRecording();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (!(audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)) {
                        // Only when other recordings were active is a failed start treated as
                        // fatal: the recorder is released and the engine is notified; with none
                        // active the recorder is kept.
                        if (oldConfiguration != 0) {
                            audioRecord.release();
                            audioRecord = null;
                            RTCEngineImpl.getInstance().engineLocalAudioEventNotify(RCRTCAudioEventCode.AUDIO_RECORD_START_FAILED);
                        }
                    }
                } else {
                    if (!(audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)) {
                        audioRecord.release();
                        audioRecord = null;
                        RTCEngineImpl.getInstance().engineLocalAudioEventNotify(RCRTCAudioEventCode.AUDIO_RECORD_START_FAILED);
                    }
                }
                // Set even after a failed start, so isRecording then falls back to the initialized
                // flag because audioRecord is null.
                isRecording = true;
            }
            if(audioBeautifierPlugin != null){
                // Always passes 16 bits per sample and the init-time rate and channel count, also
                // in gaming mode.
                audioBeautifierPlugin.start(sampleRate,16,channelCount);
            }
        }
    }

    /**
     * Clears isRecording first so read stops pulling from the recorder at once; an
     * IllegalStateException from AudioRecord.stop is logged and reported, not rethrown.
     */
    @Override
    public void stop() {
        checkThread();
        synchronized (audioLock) {
            isRecording = false;
            if (audioRecord != null) {
                ReportUtil.libStatus(ReportUtil.TAG.SETMICROPHONEDISABLE, "disable", true);
                try {
                    audioRecord.stop();
                } catch (IllegalStateException e) {
                    RLog.e(TAG_2, "Audio record exception. e:" + e);
                    ReportUtil.libError(ReportUtil.TAG.AUDIOINPUTSTATUS, "type|status|desc", new Object[]{"audiorecord", "stopAudioRecord", e});
                }
            }
            if(audioBeautifierPlugin != null) {
                audioBeautifierPlugin.stop();
            }
        }
    }

    /**
     * After this, init must run again before recording; audioEffects is set to null here and
     * methods that use it assume init has recreated it. The time corrector and effects are
     * released outside the lock.
     */
    @Override
    public void release() {
        checkThread();
        Log.d(TAG_2, "release");
        synchronized (audioLock) {
            isRecording = false;
            if (recordCallBackManger != null) {
                recordCallBackManger.unregisterObserves(audioRecordCallbackObserve);
            }
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            initialized = false;
        }
        if(timeCorrector != null) {
            timeCorrector.clear();
            timeCorrector = null;
        }
        if (audioEffects != null) {
            audioEffects.release();
            audioEffects = null;
        }

    }

    /**
     * Without a recorder the answer is the initialized flag, so a microphone-disabled or
     * failed-start session reports true once start has run; with a recorder, probe mode also
     * counts as recording.
     */
    @Override
    public boolean isRecording() {
        synchronized (audioLock) {
            if (!isRecording) return false;

            if (audioRecord != null) {
                return audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING || rtcProbeEnable;
            } else {
                return initialized;
            }
        }
    }

    /**
     * Prefers the recorder's own state, so a recorder the platform failed to initialize reports
     * false even after init.
     */
    @Override
    public boolean isInitialized() {
        synchronized (audioLock) {
            if (audioRecord != null) {
                return audioRecord.getState() == AudioRecord.STATE_INITIALIZED;
            } else {
                return initialized;
            }
        }
    }

    @Override
    public int getReadSizeInBytes() {
        return readSizeInBytes;
    }

    /**
     * Stored under the lock; read does not consult it.
     */
    public void setOnAudioBufferAvailableListener(cn.rongcloud.rtc.core.audio.OnAudioBufferAvailableListener listener) {
        synchronized (audioLock) {
            onAudioBufferAvailableListener = listener;
        }
    }

    /**
     * 耳机状态变化时同步
     * @param earphone false:使用外放；true:使用耳机
     */
    public void setEarphoneState(boolean earphone){
        // Applies the new setting only to an existing recorder, by releasing and re-enabling
        // effects on its session; otherwise the value is kept for the next init or rebuild.
        checkThread();
        synchronized (audioLock) {
            enableEffect = !earphone;
            Log.d(TAG_2, "enableEffect: " + enableEffect);
            if (audioRecord != null) {
                audioEffects.release();
                audioEffects.setAEC(true);
                audioEffects.setNS(enableEffect);
                audioEffects.enable(audioRecord.getAudioSessionId());
            }
        }
    }

    /**
     * On API 29+ returns the logical recording flag. On API 24 to 28 it is true only when
     * recording is intended but the recorder is not in the recording state; below 24, and with no
     * recorder on 24 to 28, it is false.
     */
    @Override
    public boolean isReset() {
        synchronized (audioLock) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return isRecording;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (audioRecord == null) {
                    return false;
                }
                return (!isRecording || audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) ? false : true;
            }
            return false;
        }
    }

    /**
     * Computes the platform minimum from the init-time rate and channel mask, doubles it and
     * returns the larger of that and min, e.g. a minimum of 1280 gives max(2560, 960) = 2560. It
     * returns -1 after reporting an error when the platform rejects the parameters.
     */
    private int getBufferSizeInBytes(int min) {
        int minSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        if (minSize == AudioRecord.ERROR_BAD_VALUE || minSize == AudioRecord.ERROR) {
            ReportUtil.libError(ReportUtil.TAG.AUDIOINPUTSTATUS, "type|status|desc", new Object[]{"audiorecord", "initRecording", "minBufferSize != SUCCESS"});
            return -1;
        }
        minSize *= 2;
        return Math.max(minSize, min);
    }

    /**
     * False when no observer exists, that is below API 24 or before any recorder was created.
     */
    public boolean isAudioRecorderPreempted() {
        if (audioRecordCallbackObserve != null)
            return audioRecordCallbackObserve.isSilenced();
        else
            return false;
    }

    /**
     * Takes effect on the next read or start; start in probe mode never opens the recorder.
     */
    public void enableRTCProbe(boolean rtcProbeEnable) {
        this.rtcProbeEnable = rtcProbeEnable;
    }

    /**
     * Throws IllegalStateException for any other thread, so callers must dispatch to the engine
     * thread or a worker thread.
     */
    private void checkThread() {
        if (Thread.currentThread() != RTCEngineImpl.getInstance().getEngineThread() && !Thread.currentThread().getName().contains("worker")) {
            throw new IllegalStateException("Wrong thread");
        }
    }

    /**
     * Only CHANNEL_IN_STEREO maps to 2; every other mask, including multichannel ones, is counted
     * as 1.
     */
    private int channelConfigToCount(int channelConfig) {
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }
}
