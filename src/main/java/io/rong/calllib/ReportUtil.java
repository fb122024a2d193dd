/*
 * Builds and writes structured log entries for call events. Each entry's tag is a prefix (app or
 * lib side), a TAG constant's text and a suffix naming the entry kind, and keys is a
 * pipe-separated list of names matched by position to params. The report overloads pick a log
 * level, either 1 for errors and 3 otherwise or one the caller passes, and write forwards
 * everything to LogSplitUtil. The error helpers can append the code and reason of an RTCErrorCode
 * through getCommonParams, and degradeLogLevel lowers HTTP timeout and HTTP error entries to level
 * 2.
 */
package io.rong.calllib;

import android.text.TextUtils;
import android.util.Pair;

import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.common.fwlog.LogSplitUtil;

import java.util.Arrays;

public class ReportUtil {
    /**
     * The prefix and suffix are joined around a TAG's text by report, so PREFIX_APP, START_CALL
     * and SUFFIX_TASK give "A-(Call)startCall-T".
     */
    public static final String PREFIX_APP = "A-";
    public static final String PREFIX_LIB = "L-";
    public static final String SUFFIX_TASK = "-T";
    public static final String SUFFIX_RESULT = "-R";
    public static final String SUFFIX_ERROR = "-E";
    public static final String SUFFIX_STATUS = "-S";
    public static final String SUFFIX_OPERATE = "-O";

    /**
     * Keys are joined with "|" and paired with params in order, so "roomId|code" expects the room
     * ID first and the code second.
     */
    public static final String KEY_CODE = "code";
    public static final String KEY_ROOMID = "roomId";
    /**
     * Evaluates to "roomId|code"; the two-argument appRes and libRes overloads use it to log the
     * room ID followed by CODE_SUCCESS.
     */
    public static final String KEY_ROOMIDCODE = KEY_ROOMID + "|" + KEY_CODE;

    public static final int CODE_SUCCESS = 0;

    /**
     * Each constant holds the text that report places between prefix and suffix; report reads the
     * field directly rather than calling getTag.
     */
    public enum TAG {
        START_CALL("(Call)startCall"),
        START_CROSS_CALL("(Call)startCrossCall"),
        ACCEPT_CALL("(Call)acceptCall"),
        CALL_RINGING("(Call)ringing"),
        HANGUP_CALL("(Call)hangupCall"),
        HANGUP_CALL_IN_CALL("(Call)hangupCallInCall"),
        HANGUP_CALL_FOR_INTERNAL("(Call)hangupForInternal"),
        MODIFY_MEMBER("(Call)modifyMember"),
        CHANGE_MEDIA_TYPE("(Call)changeMediaType"),
        SETUP_REMOTE_VIDEO("(Call)setupRemoteVideo"),
        STATE_MACHINE("(Call)stateMachine"),
        STATE_MACHINE_EVENT("(Call)stateMachineEvent"),
        CALL_LISTENER("(Call)VOIPListener"),
        RECEIVE_CALL_LISTENER("(Call)receivedCallListener"),
        HANDLE_VOIP_MESSAGE("(Call)handleVoIPMessage"),
        RECEIVE_MESSAGE("(Call)receiveMessage"),
        CALL_PROXY_LISTENER("(Call)proxyListener"),
        RECEIVED_CALL("(Call)onReceivedCall"),
        CHECK_PERMISSION("(Call)onCheckPermission"),
        INIT_CALL_CLIENT("(Call)initCallClient"),
        UNINIT_CALL_CLIENT("(Call)unInitCallClient"),
        SWITCH_CAMERA("(Call)switchCamera"),
        ENABLE_LOCAL_VIDEO("(Call)enableLocalVideo"),
        ENABLE_LOCAL_AUDIO("(Call)enableLocalAudio"),
        ENABLE_SPEAKERPHONE("(Call)enableSpeakerphone"),
        PERMISSION_GRANTED("(Call)permissionGranted"),
        PERMISSION_DENIED("(Call)permissionDenied"),
        PUBLISH_MEDIA_RESOURCE("(Call)publishMediaResource"),
        CAN_CALL_CONTINUED("(Call)canCallContinued"),
        SET_CAMERA_FRAME_ORIENTATION("(Call)setCameraFrameOrientation"),
        SET_AUDIO_CONFIG("(Call)setAudioConfig"),
        SET_VIDEO_CONFIG("(Call)setVideoConfig"),
        SET_RTC_CONFIG("(Call)setRTCConfig"),
        UNPUBLISH_CUSTOM_STREAM("(Call)unublishCustomStream"),
        PUBLISH_CUSTOM_STREAM("(Call)publishCustomStream"),
        STARTCAPTURE("(Call)startCapture"),
        QUERY_IN_ROOM_STATE("(Call)queryInRoomState"),
        JOIN_CHANNEL("(Call)joinChannel"),
        SET_MULTI_PLATFORM_VIDEO_VIEW("(Call)setMultiPlatformVideoView"),
        ENABLE_MULTI_PLATFORM_MODE("(Call)enableMultiPlatformMode"),
        ACTIVITYFINISH("(Call)activityFinish"), SET_PUSH_CONFIG("(Call)setPushConfig"), START_INCOMING_PREVIEW("(Call)startIncomingPreview"),
        INTERNAL_ERROR("(Call)internalError");

        private String tag;

        TAG(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * The suffix is not SUFFIX_ERROR, so report writes this at level 3.
     */
    public static void appTask(TAG tag, String keys, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_TASK, keys, params);
    }

    /**
     * Shorthand for a successful result in a room, for example roomId "r1" is logged with keys
     * "roomId|code" and values r1, 0.
     */
    public static void appRes(TAG tag, String roomId) {
        appRes(tag, KEY_ROOMIDCODE, roomId, CODE_SUCCESS);
    }

    public static void appRes(TAG tag, String keys, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_RESULT, keys, params);
    }

    /**
     * The level comes from degradeLogLevel applied only to the error's numeric value, so HTTP
     * timeout or HTTP error codes log at 2 and all other codes at 1.
     */
    public static void appError(TAG tag, RTCErrorCode error, String keys, Object... params) {
        Pair<String, Object[]> common = getCommonParams(error, keys, params);
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(error.getValue() + ""), common.first, common.second);
    }

    /**
     * The caller's logLevel is used as given, and the HTTP downgrade is skipped.
     */
    public static void appError(TAG tag, int logLevel, RTCErrorCode error, String keys, Object... params) {
        Pair<String, Object[]> common = getCommonParams(error, keys, params);
        appError(tag, logLevel, common.first, common.second);
    }

    /**
     * Delegates to the (tag, code, message) overload, which applies the HTTP downgrade to the
     * code.
     */
    public static void appError(TAG tag, RTCErrorCode error) {
        appError(tag, error.getValue(), error.getReason());
    }

    public static void appError(TAG tag, int logLevel, RTCErrorCode error) {
        appError(tag, logLevel, error.getValue(), error.getReason());
    }

    /**
     * The code is turned into a string so degradeLogLevel can compare it with the HTTP error
     * values.
     */
    public static void appError(TAG tag, int code, String message) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(code + ""), "code|desc", code, message);
    }

    public static void appError(TAG tag, int logLevel, int code, String message) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, logLevel, "code|desc", code, message);
    }

    /**
     * Every element of params is scanned, so an HTTP error value at any position lowers the level
     * to 2.
     */
    public static void appError(TAG tag, String keys, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(params), keys, params);
    }

    public static void appError(TAG tag, boolean isHint, String keys, Object... params) {
        if (!isHint) {
            appError(tag, keys, params);
        } else  {
            report(PREFIX_APP, tag, SUFFIX_ERROR, degradeLogLevel(params), keys, params);
        }
    }

    /**
     * Compares each non-null message's string form with the decimal value of the two HTTP error
     * codes and returns 2 at the first match. It returns 1 if nothing matches or the array is
     * empty. For example, passing the HTTP timeout value as an int or as a string gives 2, and
     * passing "abc" gives 1.
     */
    private static int degradeLogLevel(Object... msgs) {
        // HTTP 超时或 HTTP 错误时降低日志级别
        for (Object msg : msgs) {
            // Null entries are skipped so that toString is never called on them.
            if (msg != null) {
                String s = msg.toString();
                if (s.equals(RTCErrorCode.RongRTCCodeHttpTimeoutError.getValue() + "")
                    || s.equals(RTCErrorCode.RongRTCCodeHttpError.getValue() + "")) {
                    return 2;
                }
            }
        }
        return 1;
    }

    /**
     * Writes the error entry at the caller's level with no downgrade check.
     */
    public static void appError(TAG tag, int logLevel, String keys, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_ERROR, logLevel, keys, params);
    }

    /**
     * Operation entries use SUFFIX_OPERATE and level 3.
     */
    public static void appOperate(TAG tag, String keys, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_OPERATE, keys, params);
    }

    public static void appStatus(TAG tag, String keys, Object... params) {
        report(PREFIX_APP, tag, SUFFIX_STATUS, keys, params);
    }


    /**
     * Puts the session's target ID, conversation type name and room ID before the caller's keys
     * and values. For example, keys "state" with params ["idle"] becomes
     * "targetId|conversationType|roomId|state" with the three session values followed by "idle".
     * The params array must be non-null, because its length is read directly.
     */
    public static void appStatus(TAG tag, RongCallSession session, String keys, Object... params) {
        String combine = "targetId|conversationType|roomId|" + keys;
        // The array gets three extra slots at the front for the session fields, and the caller's
        // values are shifted to index 3 onward.
        Object[] param = new Object[params.length + 3];
        param[0] = Utils.getTargetId(session);
        param[1] = Utils.getConversationTypeName(session);
        param[2] = Utils.getRoomId(session);
        for (int i = 0; i < params.length; i++) {
            param[3 + i] = params[i];
        }
        report(PREFIX_APP, tag, SUFFIX_STATUS, combine, param);
    }

    //------------------------------------------ LIB -----------------------------------------------

    public static void libTask(TAG tag) {
        // Logs only code 0 under the lib task tag, for tasks that carry no other data.
        report(PREFIX_LIB, tag, SUFFIX_TASK, "code", CODE_SUCCESS);
    }

    public static void libTask(TAG tag, String keys, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_TASK, keys, params);
    }

    /**
     * Logs only code 0 under the lib result tag.
     */
    public static void libRes(TAG tag) {
        report(PREFIX_LIB, tag, SUFFIX_RESULT, "code", CODE_SUCCESS);
    }

    /**
     * Logs the room ID followed by CODE_SUCCESS under the keys "roomId|code".
     */
    public static void libRes(TAG tag, String roomId) {
        libRes(tag, KEY_ROOMIDCODE, roomId, CODE_SUCCESS);
    }

    public static void libRes(TAG tag, String keys, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_RESULT, keys, params);
    }

    /**
     * Appends the error's code and reason, then always writes at level 2 whatever the error value
     * is.
     */
    public static void libErrorW(TAG tag, RTCErrorCode error, String keys, Object... params) {
        Pair<String, Object[]> common = getCommonParams(error, keys, params);
        libError(tag, 2, common.first, common.second);
    }

    /**
     * Appends the error's code and reason, then reports at the default error level of 1.
     */
    public static void libError(TAG tag, RTCErrorCode error, String keys, Object... params) {
        Pair<String, Object[]> common = getCommonParams(error, keys, params);
        libError(tag, common.first, common.second);
    }

    public static void libError(TAG tag, String keys, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_ERROR, keys, params);
    }

    /**
     * Writes the lib error entry at the caller's level.
     */
    public static void libError(TAG tag, int logLevel, String keys, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_ERROR, logLevel, keys, params);
    }

    /**
     * When isHint is false this goes through libError, which logs at level 1. When isHint is true
     * the level comes from degradeLogLevel, so it is 2 only if a param equals an HTTP error value.
     */
    public static void libError(TAG tag, boolean isHint, String keys, Object... params) {
        if (!isHint) {
            libError(tag, keys, params);
        } else  {
            report(PREFIX_LIB, tag, SUFFIX_ERROR, degradeLogLevel(params), keys, params);
        }
    }

    public static void libStatus(TAG tag, String keys, Object... params) {
        report(PREFIX_LIB, tag, SUFFIX_STATUS, keys, params);
    }

    /**
     * Turns a numeric event code into a readable name for log text. Codes with no case fall
     * through to the generic label, for example 999 becomes "unknownEvent: 999".
     */
    public static String eventToString(int event) {
        switch (event) {
            case 500:
                return "permissionGranted";
            case 501:
                return "permissionDenied";
            case 600:
                return "userBlocked";
            case 601:
                return "joinRoomError";
            case 101:
                return "invite";
            case 102:
                return "accept";
            case 103:
                return "hangup";
            case 104:
                return "modifyMember";
            case 105:
                return "receiveInviteMessage";
            case 106:
                return "receiveAcceptMessage";
            case 107:
                return "receiveModifyMemberMessage";
            case 108:
                return "receiveRingMessage";
            case 109:
                return "receiveHangupMessage";
            case 110:
                return "receiveModifyMediaTypeMessage";
            case 1001:
                return "sendInviteMessage";
            case 201:
                return "onJoinChannel";
            case 202:
                return "onLeaveChannel";
            case 203:
                return "receivedJoinChannel";
            case 204:
                return "receivedLeaveChannel";
            case 205:
                return "getVoipKey";
            case 206:
                return "joinChannel";
            case 207:
                return "changeMediaType";
            case 208:
                return "muteVideo";
            case 209:
                return "firstVideoFrame";
            case 210:
                return "muteAudio";
            case 211:
                return "audioLevelSend";
            case 212:
                return "audioLevelReceive";
            case 213:
                return "remotePublishStream";
            case 214:
                return "remoteUnPublishStream";
            case 215:
                return "firstAudioFrame";
            case 301:
                return "whiteBoard";
            case 302:
                return "networkSendLossRate";
            case 303:
                return "networkReceiveLossRate";
            case 304:
                return "notify2Observer";
            case 305:
                return "answer2Normal";
            case 306:
                return "ask2Normal";
            case 307:
                return "ask2Control";
            case 308:
                return "sharingScreen";
            case 309:
                return "notifyObserver2Normal";
            case 310:
                return "checkSingleConnected";
            case 401:
                return "signalError";
            case 402:
                return "timeOut";
            case 403:
                return "engineError";
            case 404:
                return "initVideoError";
            case 405:
                return "kickedByServer";
            case 406:
                return "serviceNotOpened";

        }
        return "unknownEvent: " + event;
    }

    /**
     * The level is chosen from the suffix alone: SUFFIX_ERROR gives 1 and any other suffix gives
     * 3. The full tag is prefix + tag text + suffix, for example "L-(Call)joinChannel-R".
     */
    public static void report(String prefix, TAG tag, String suffix, String keys, Object... params) {
        write(SUFFIX_ERROR.equals(suffix) ? 1 : 3, prefix + tag.tag + suffix, keys, params);
    }

    /**
     * Uses the caller's level instead of the one derived from the suffix.
     */
    public static void report(String prefix, TAG tag, String suffix, int logLevel, String keys, Object... params) {
        write(logLevel, prefix + tag.tag + suffix, keys, params);
    }

    /**
     * If the varargs array itself is null, for example from an explicit (Object[]) null, a single
     * empty string is written as the value instead.
     */
    private static void write(int logLevel, String tag, String keys, Object... params) {
        if (params == null) {
            LogSplitUtil.write(logLevel, tag, keys, "");
        } else {
            LogSplitUtil.write(logLevel, tag, keys, params);
        }
    }

    /**
     * Appends "code|desc" to the keys. An empty or null keys becomes exactly "code|desc", keys
     * ending in "|" get it added directly, and other keys get "|code|desc", so "roomId" becomes
     * "roomId|code|desc". The values are extended by two slots that hold the error's value and
     * reason.
     */
    private static Pair<String, Object[]> getCommonParams(RTCErrorCode error, String keys, Object... params) {
        String k = TextUtils.isEmpty(keys) ? "code|desc" : keys + (keys.endsWith("|") ? "code|desc" : "|code|desc");
        Object[] p;
        if (params != null) {
            // Arrays.copyOf makes a new, longer array and leaves the caller's array unchanged; the
            // two added slots start as null until they are filled below.
            p = Arrays.copyOf(params, params.length + 2);
        } else {
            // A null params array still produces the two slots for code and reason.
            p = new Object[2];
        }
        // The last two positions line up with "code" and "desc" at the end of the key string.
        p[p.length - 2] = error.getValue();
        p[p.length - 1] = error.getReason();
        return Pair.create(k, p);
    }
}
