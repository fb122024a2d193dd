// Stand-in for Aliyun NUI's engine: no speech engine is present on this device, so tts_initialize returns an error code and startTts reports TTS_EVENT_ERROR through the callback; parameters are kept.
package com.alibaba.idst.nui;

import java.util.HashMap;
import java.util.Map;

public class NativeNui {
    /** The code given when there is no engine. */
    public static final int ERROR_NO_ENGINE = 240001;
    private final Map<String, String> params = new HashMap<>();
    private INativeTtsCallback callback;

    public NativeNui(Constants.ModeType mode) {
    }

    public int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        params.put("error_msg", "no speech engine on this device");
        return ERROR_NO_ENGINE;
    }

    public int setparamTts(String name, String value) {
        params.put(name, value);
        return 0;
    }

    public String getparamTts(String name) {
        return params.get(name);
    }

    public int startTts(String priority, String taskId, String text) {
        if (callback != null) {
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR, taskId, ERROR_NO_ENGINE);
        }
        return ERROR_NO_ENGINE;
    }

    /** Nothing is ever being spoken, so there is nothing to cancel. */
    public int cancelTts(String taskId) {
        return 0;
    }

    public int getUtf8CharsNum(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    public int tts_release() {
        callback = null;
        return 0;
    }
}
