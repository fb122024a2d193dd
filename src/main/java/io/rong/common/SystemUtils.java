/*
 * Static helpers for the client: finding and caching the current process name, holding the
 * application context, checking app keys, conversation parameters, message UIDs, argument
 * collection types and outgoing messages, and flattening lists and maps into strings. The process
 * name lookup tries three sources in turn and caches the first non-empty answer in a static field,
 * which isMainProcess then reuses. Each check logs through RLog on failure and then, depending on
 * the method, returns false, reports PARAMETER_ERROR to an optional callback and returns true, or
 * returns an error code.
 */
package io.rong.common;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.model.CmpData;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemUtils {

    /**
     * Application-level context taken from whatever context setApplicationContext receives; null
     * until that method is called with a non-null argument.
     */
    private static Context applicationContext;

    /**
     * Maximum app key length checked by isValidAppKey; a 21-character key fails.
     */
    private static int APP_KEY_LENGTH_LIMIT = 20;

    private static final int TARGET_ID_MAX_LENGTH = 64;

    private static final int CHANNEL_ID_MAX_LENGTH = 20;

    private static final String TAG = SystemUtils.class.getCanonicalName();

    /**
     * Cache for getCurrentProcessName; once it holds a non-empty name, no lookup runs again.
     */
    private static String currentProcessName;

    public static String getCurrentProcessName(Context context) {
        // With a null context the cache is returned as it stands, possibly null, and no lookup is
        // attempted.
        if (context == null ) {
            return currentProcessName;
        }
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        currentProcessName = getCurrentProcessNameByApplication();
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        currentProcessName = getCurrentProcessNameByActivityThread();
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        // Each source's result is stored in the cache before it is tested, so if all three fail
        // the cache ends up null and a later call retries.
        return currentProcessName = getCurrentProcessNameByActivityManager(context);
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String mainProcessName = getCurrentProcessName(context);
        String packageNme = context.getPackageName();
        // The main process is the one named exactly after the package; a name such as
        // "com.example.app:push" does not count.
        if (mainProcessName != null && mainProcessName.equals(packageNme)) {
            return true;
        }
        return false;
    }

    public static void setApplicationContext(Context applicationContext) {
        if (applicationContext != null) {
            // Keeps the argument's application context rather than the argument itself, so a
            // passed Activity is not retained; a null argument leaves the previous value.
            SystemUtils.applicationContext = applicationContext.getApplicationContext();
        }
    }

    public static Context getApplicationContext() {
        return SystemUtils.applicationContext;
    }

    private static String getCurrentProcessNameByApplication() {
        // Application.getProcessName exists only from API 28, so older devices get null and the
        // caller moves on to the next source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    private static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        try {
            // Loads ActivityThread without initialising it and finds its static no-argument
            // currentProcessName; any Throwable, including reflection errors, is logged and yields
            // null.
            @SuppressLint("PrivateApi") Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader())
                    .getDeclaredMethod("currentProcessName", (Class<?>[]) new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            RLog.e(TAG, e.toString());
        }
        return processName;
    }

    private static String getCurrentProcessNameByActivityManager(Context context) {
        int pid;
        String processName;
        if (context == null) {
            return null;
        }
        // Scans the running processes for this process's pid; a missing service, a missing list or
        // no matching pid all give null.
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            pid = appProcess.pid;
            processName = appProcess.processName;
            if (pid == myPid) {
                return processName;
            }
        }
        return null;
    }

    /**
     * validate the app key
     *
     * @param appKey the app key to init
     * @return whether the app key is valid
     */
    public static boolean isValidAppKey(String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            RLog.e(TAG, "appKey is empty!");
            return false;
        }
        // The anchored pattern requires the whole key to be ASCII letters and digits, so "abc123"
        // passes and "abc-123" fails, subject also to the length limit.
        Pattern p = Pattern.compile("^[a-z0-9A-Z]+$");
        Matcher m = p.matcher(appKey);
        return m.find() && appKey.length() <= APP_KEY_LENGTH_LIMIT;
    }

    /**
     * list to string
     *
     * @param userIdList userId array.
     * @return comma separated userId string.
     */
    public static String listToString(List<String> userIdList) {
        if (userIdList == null || userIdList.isEmpty()) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Iterates over a copy of the argument; ["a","b"] builds "a,b," and the final substring
        // drops the trailing comma to give "a,b".
        ArrayList<String> list = new ArrayList<>(userIdList);
        for (String id : list) {
            stringBuilder.append(id);
            stringBuilder.append(",");
        }
        String result = stringBuilder.toString();
        if (result.length() == 0) {
            return null;
        }
        return result.substring(0, result.length() - 1);
    }

    /**
     * list cmp data to string
     *
     * @param cmpData cmp data.
     * @return comma separated entries of "addr;protocol;weight;race".
     */
    public static String listCmpDataToString(List<CmpData> cmpData) {
        if (cmpData == null || cmpData.isEmpty()) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<CmpData> list = new ArrayList<>(cmpData);
        // Null entries are skipped; if every entry is null nothing is appended and null is
        // returned below.
        for (CmpData data : list) {
            if (data == null) {
                continue;
            }
            stringBuilder.append(data.addr);
            stringBuilder.append(";");
            stringBuilder.append(data.protocol);
            stringBuilder.append(";");
            stringBuilder.append(data.weight);
            stringBuilder.append(";");
            // An entry with addr A, protocol P, weight W and race true becomes "A;P;W;1", and
            // entries are joined by commas after the last one is trimmed.
            stringBuilder.append(data.race ? "1" : "0");
            stringBuilder.append(",");
        }
        String result = stringBuilder.toString();
        if (result.length() == 0) {
            return null;
        }
        return result.substring(0, result.length() - 1);
    }

    /**
     * map to string
     *
     * @param map map
     * @return string
     */
    public static String mapToString(Map map) {
        // A null map gives "{}" while an empty map gives ""; otherwise each entry becomes
        // "key:value;" in the map's iteration order.
        if (map == null) {
            return "{}";
        }
        Gson gson = new Gson();
        StringBuilder stringBuilder = new StringBuilder();
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            stringBuilder.append(key);
            stringBuilder.append(":");
            if (value == null) {
                stringBuilder.append("");
            } else if (value instanceof String) {
                stringBuilder.append(value);
            } else {
                // Strings are written raw and null values as nothing, but other values go through
                // Gson, so {"a":"x","b":1} gives "a:x;b:1;".
                stringBuilder.append(gson.toJson(value));
            }
            stringBuilder.append(";");
        }
        return stringBuilder.toString();
    }

    /**
     * 判断 targetId、conversationType、channelId 等参数是否合法
     */
    public static boolean isParameterValid(Conversation.ConversationType type, String targetId, String channelId) {
        // Checks run in order and the first failure logs and returns false; channelId may be null
        // or empty, but a non-null one longer than 20 characters fails.
        if (TextUtils.isEmpty(targetId) || type == null) {
            RLog.e(TAG, "the parameter of targetId or ConversationType is error!");
            return false;
        } else if (targetId.length() > TARGET_ID_MAX_LENGTH) {
            RLog.e(TAG, "targetId exceed 64 !");
            return false;
        } else if (channelId != null && channelId.length() > CHANNEL_ID_MAX_LENGTH) {
            RLog.e(TAG, "channelId exceed 20 !");
            return false;
        }
        return true;
    }

    /**
     * 会话类型为超级群时返回 true，表示不支持
     */
    public static boolean nonSupportSuperGroup(Conversation.ConversationType conversationType) {
        // Calling equals on the constant means a null type returns false.
        return Conversation.ConversationType.ULTRA_GROUP.equals(conversationType);
    }

    /**
     * Returns true when the UID is invalid, after PARAMETER_ERROR has already gone to the
     * callback, so a caller only needs to stop.
     */
    public static boolean judgeUIDInvalid(String messageUId, final IRongCoreCallback.OperationCallback callback) {
        if (TextUtils.isEmpty(messageUId)) {
            RLog.e(TAG, "messageUId is empty!");
            if (callback != null) {
                callback.onError(CoreErrorCode.PARAMETER_ERROR);
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean judgeListInvalid(List<String> keyArray, final IRongCoreCallback.OperationCallback callback) {
        // The instanceof test also rejects null and any list that is not an ArrayList or subclass,
        // such as a LinkedList; the error is logged only when a callback is given.
        if (!(keyArray instanceof ArrayList)) {
            if (callback != null) {
                callback.onError(CoreErrorCode.PARAMETER_ERROR);
                RLog.e(TAG, "keyArray should be ArrayList!");
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean judgeMapInvalid(Map<String, String> expansion, final IRongCoreCallback.OperationCallback callback) {
        // LinkedHashMap passes because it extends HashMap, while null or a TreeMap is rejected; as
        // above, the log line is written only when a callback is present.
        if (!(expansion instanceof HashMap)) {
            if (callback != null) {
                callback.onError(CoreErrorCode.PARAMETER_ERROR);
                RLog.e(TAG, "expansion should be HashMap!");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 过滤掉消息的参数
     *
     * @return 参数错误时的错误码，合法时为 null
     */
    public static CoreErrorCode filterSendMessage(Message message) {
        // The first failing check decides the error code; null means the message passed every
        // check.
        CoreErrorCode errorCode = null;
        if (message == null) {
            RLog.e(TAG, "filterSendMessage : message can't be null!");
            errorCode = CoreErrorCode.PARAMETER_ERROR;
        } else if (message.getConversationType() == null) {
            RLog.e(TAG, "filterSendMessage : conversation type can't be null!");
            errorCode = CoreErrorCode.PARAMETER_ERROR;
        } else if (message.getConversationType() == Conversation.ConversationType.SYSTEM) {
            RLog.e(TAG, "filterSendMessage : conversation type can't be system!");
            errorCode = CoreErrorCode.PARAMETER_ERROR;
        } else if (TextUtils.isEmpty(message.getTargetId())) {
            RLog.e(TAG, "filterSendMessage : targetId can't be null!");
            errorCode = CoreErrorCode.PARAMETER_ERROR;
        } else if (message.getContent() == null) {
            RLog.e(TAG, "filterSendMessage : content can't be null!");
            errorCode = CoreErrorCode.PARAMETER_ERROR;
        } else {
            // The expansion checks run only once the basic fields are valid, and any non-null code
            // they return becomes the result.
            CoreErrorCode expansionErrorCode = ExpansionUtils.filterSendMessage(message);
            if (expansionErrorCode != null) {
                errorCode = expansionErrorCode;
            }
        }
        return errorCode;
    }
}
