/*
 * Holds the upload settings for the RTS log pipeline and turns them into the wait the upload loop
 * uses between passes. Settings come from a JSON policy that is either passed in or read back from
 * RtsLocalConfigCache, and upload responses can later overwrite them through the setters. The wait
 * is intervalUploadTime times a power of two of currentDelayTimes. increaseDelayTimes raises that
 * step up to maxDelayTimes, and resetCurrentDelayTimes and every loadLogConfig call set it back to
 * 1. Static helpers build the live log file path and the temporary upload directory path under the
 * app's files directory.
 */
package io.rong.rtslog;

import android.content.Context;
import android.text.TextUtils;

import io.rong.common.rlog.RLog;
import io.rong.imlib.ConnectionService;
import io.rong.imlib.navigation.NavigationCacheHelper;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** RTS log local env */
public class RtsConfigEnv {

    private static final String TAG = RtsConfigEnv.class.getSimpleName();

    /**
     * This is the application context handed over by RtsLogUploadManager.init; the config cache
     * and navigation lookups use it.
     */
    private Context context;
    private String version;
    private String deviceId;
    private String appKey;

    /**
     * This is only a starting value; getLoopInterval recomputes and overwrites it on every call.
     */
    private int loopInterval = RtsLogConst.CONFIG_TIMING_UPLOAD_TASK_START_DELAY_SECOND * 1000;
    private int maxCount = RtsLogConst.RTS_LOG_CACHE_COUNT;
    /**
     * getValidDays returns it unchanged and it reaches the native logger through RtsLogConfig;
     * nothing here changes it.
     */
    private int validDays = -569803776;

    private int logLevel = RtsLogConst.CONFIG_DEFAULT_LOG_LEVEL;
    private int intervalUploadTime = RtsLogConst.CONFIG_DEFAULT_INTERVAL_UPLOAD_TIME_SECOND;
    private int maxDelayTimes = RtsLogConst.CONFIG_DEFAULT_MAX_INTERVAL_DELAY_TIMES;
    private boolean isUploadEnabled = true;

    /**
     * This is the backoff step, kept between 1 and maxDelayTimes by increaseDelayTimes and the
     * resets.
     */
    private int currentDelayTimes = 1;

    /**
     * Set from NetUtils.isHttpsEnable after each parsed upload response; checkUploadHttpProtocol
     * reads it.
     */
    private volatile boolean enableHttps = true;

    private RtsLocalConfigCache cache = new RtsLocalConfigCache();

    public RtsConfigEnv(Context context, String version, String deviceId, String appKey) {
        this.context = context;
        this.version = version;
        this.deviceId = deviceId;
        this.appKey = appKey;
    }

    public static String getLogFileDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + RtsLogConst.RTS_LOG_FILE_DIR;
    }

    public static String getLogFilePath(Context context) {
        return context.getFilesDir().getAbsolutePath()
                + RtsLogConst.RTS_LOG_FILE_DIR
                + File.separator
                + RtsLogConst.RTS_LOG_FILE_NAME;
    }

    public static String getLogTmpFilePath(Context context) {
        return context.getFilesDir().getAbsolutePath() + RtsLogConst.RTS_LOG_TMP_DIR;
    }

    /**
     * Returns milliseconds: the delay in seconds times 1000. For example, itv 6 with
     * currentDelayTimes 3 gives 6 × 2² = 24 s, so 24000.
     */
    public int getLoopInterval() {
        loopInterval = (int) getDelayTime() * 1000;
        return loopInterval;
    }

    /**
     * The delay doubles per step: with itv 6, steps 1 to 5 give 6, 12, 24, 48 and 96 seconds, and
     * 5 is the default maxDelayTimes.
     */
    private long getDelayTime() {
        return (long)
                (getIntervalUploadTime() * Math.pow(2, (double) (getCurrentDelayTimes() - 1)));
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getValidDays() {
        return validDays;
    }

    public void loadLogConfig() {
        loadLogConfig(null);
    }

    /**
     * A null argument means reload from the local cache; a string passed in is parsed as given and
     * the cache is not read.
     */
    public void loadLogConfig(String configJson) {
        if (configJson == null) {
            configJson = cache.readConfigCache(context, appKey);
        }
        // The backoff restarts before any early return, so even a config that disables uploads
        // clears the built-up delay.
        resetCurrentDelayTimes();

        // The cache returns this marker when no config was ever stored, so a fresh install starts
        // with uploads off.
        if (RtsLogConst.CONFIG_DEFAULT_TIMING_UPLOAD_CONFIG.equals(configJson)) {
            isUploadEnabled = false;
            return;
        }

        if (TextUtils.isEmpty(configJson)) {
            isUploadEnabled = false;
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(configJson);
            // Values are read from the nested policy object when there is one, otherwise from the
            // top level.
            jsonObject = adpaterJsonObject(jsonObject);
            // optInt yields 0 for absent keys, so a config without itv sets an interval of 0 and
            // the loop re-runs without waiting.
            logLevel = jsonObject.optInt("level");
            intervalUploadTime = jsonObject.optInt("itv");
            maxDelayTimes = jsonObject.optInt("times");
            // The clamp gives increaseDelayTimes at least the first step; a times value of 0 or
            // below acts like 1 and fixes the delay at itv.
            if (maxDelayTimes < 1) {
                maxDelayTimes = 1;
            }
            // Even with a valid policy, the upload switch comes from the navigation cache, not
            // from the JSON.
            isUploadEnabled = NavigationCacheHelper.isLogUploadEnabled(context);

        } catch (JSONException e) {
            // On malformed JSON the previous level, interval and switch stay as they were; only
            // the backoff was reset above.
            RLog.e(TAG, "parseLogConfig error", e);
        }
    }

    /**
     * If policy exists but is not an object, getJSONObject throws, the error is ignored and the
     * top-level object is used.
     */
    private JSONObject adpaterJsonObject(JSONObject jsonObject) {
        JSONObject jsonObject2 = jsonObject;
        if (jsonObject.has("policy")) {
            try {
                jsonObject2 = jsonObject.getJSONObject("policy");
            } catch (JSONException ignored) {
            }
        }
        return jsonObject2;
    }

    /**
     * This only persists the JSON; the running settings change when loadLogConfig is called, as
     * updateRtsConfig does right after.
     */
    public void updateCacheConfig(String configJson) {
        cache.pushSharedPreferences(context, appKey, configJson);
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setIntervalUploadTime(int intervalUploadTime) {
        this.intervalUploadTime = intervalUploadTime;
    }

    public void setUploadEnabled(boolean uploadEnabled) {
        isUploadEnabled = uploadEnabled;
    }

    public void setEnableHttps(boolean enableHttps) {
        this.enableHttps = enableHttps;
    }

    /**
     * Takes the first entry of the URL center's log URL list; with none it returns the fixed
     * placeholder, which the upload then uses as its base URL.
     */
    public String getUploadUrl() {
        List<String> logUrlList =
                ConnectionService.getInstance().getUrlCenter().getLogUrlList();
        if (logUrlList != null && logUrlList.size() > 0) {
            return logUrlList.get(0);
        } else {
            return "invalidLogUploadUrl";
        }
    }

    public int getLogLevel() {
        return logLevel;
    }

    int getIntervalUploadTime() {
        return intervalUploadTime;
    }

    boolean isUploadEnabled() {
        return isUploadEnabled;
    }

    int getCurrentDelayTimes() {
        return currentDelayTimes;
    }

    /**
     * Called after each successful file upload; growth stops at maxDelayTimes, so the delay has an
     * upper bound.
     */
    void increaseDelayTimes() {
        if (currentDelayTimes < maxDelayTimes) {
            currentDelayTimes += 1;
        }
    }

    public void resetCurrentDelayTimes() {
        currentDelayTimes = 1;
    }

    public Context getContext() {
        return context;
    }

    public String getVersion() {
        return version;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppKey() {
        return appKey;
    }

    private String checkUploadHttpProtocol(String oriUrl) {
        if (TextUtils.isEmpty(oriUrl)) {
            return oriUrl;
        }

        if (!oriUrl.toLowerCase().startsWith("http")) {
            oriUrl = String.format(enableHttps ? "https://%s/" : "http://%s/", oriUrl);
        }

        return oriUrl;
    }
}
