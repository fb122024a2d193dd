/*
 * Runs the periodic upload of RTS log files as a process-wide singleton. init loads the config,
 * starts the native logger and schedules uploadRunnable on the RTS_LOG_UPLOAD executor. Each pass
 * flushes the native buffer, moves the live CSV into the temporary directory under a timestamped
 * name, deletes stale files there and uploads the rest one at a time. Upload results feed back
 * into the shared RtsConfigEnv, changing the next delay, the log level and whether uploading
 * continues. isLoading keeps passes from overlapping, and the loop reschedules itself only while
 * uploading is enabled.
 */
package io.rong.rtslog;

import android.content.Context;
import android.text.TextUtils;

import io.rong.common.RLog;
import io.rong.common.tools.DelayPostWorkUtil;
import io.rong.common.tools.ThreadExecutorManager;
import io.rong.common.utils.FileUtils;
import io.rong.imlib.common.NetUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/** RTS log upload manager */
public class RtsLogUploadManager {

    private static final String TAG = RtsLogUploadManager.class.getSimpleName();

    /**
     * Set by init once the context check passes and cleared only by reset; RtsLog.write and
     * updateRtsConfig check it.
     */
    private boolean isInit = false;
    /**
     * True from the start of a pass until uploadAllFile ends it; a pass that finds it set skips
     * the work and only reschedules.
     */
    private boolean isLoading = false;

    private RtsConfigEnv configEnv;

    private RtsLogUploadManager() {}

    /**
     * Holder class idiom: the instance is created on the first getInstance call, and class
     * initialization guarantees a single instance across threads.
     */
    private static class SingletonHolder {
        private static final RtsLogUploadManager instance = new RtsLogUploadManager();
    }

    public static RtsLogUploadManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * A repeated init only logs and returns, keeping configEnv and the running loop. A null context
     * returns before isInit is set.
     */
    public void init(Context context, String version, String deviceId, String appKey) {

        if (isInit) {
            RLog.d(TAG, "RtsLogUploadManager init please do not re-initialize");
            return;
        }

        if (context == null) {
            RLog.d(TAG, "context is null");
            return;
        }

        isInit = true;

        configEnv = new RtsConfigEnv(context.getApplicationContext(), version, deviceId, appKey);

        // The config loads synchronously on the caller's thread before the native logger and the
        // loop start, so the first interval already reflects the cached policy.
        configEnv.loadLogConfig();

        ThreadExecutorManager.execute(
                "RTS_LOG_UPLOAD",
                () -> {
                    // Built with the loop interval of the freshly loaded config at backoff step 1,
                    // so the native logger starts with itv seconds.
                    RtsLogConfig rtsLogConfig =
                            new RtsLogConfig(
                                    RtsConfigEnv.getLogFileDirPath(context),
                                    configEnv.getLoopInterval(),
                                    configEnv.getMaxCount(),
                                    configEnv.getValidDays());
                    RtsLog.init(rtsLogConfig);

                    // The loop starts even when uploads are disabled; its first pass then returns
                    // without rescheduling.
                    startUploadLoopTask();
                });
    }

    /**
     * Runs on the same RTS_LOG_UPLOAD executor as the loop; before init it only logs.
     */
    public void updateRtsConfig(final String configJson) {
        if (isInit) {
            ThreadExecutorManager.execute(
                    "RTS_LOG_UPLOAD",
                    new Runnable() {
                        @Override
                        public void run() {
                            // Persisting first lets the next process start read this policy; an
                            // empty string is not persisted but still disables uploads in
                            // loadLogConfig.
                            configEnv.updateCacheConfig(configJson);
                            configEnv.loadLogConfig(configJson);
                        }
                    });
        } else {
            io.rong.common.rlog.RLog.d(
                    TAG, "updateConfig - RtsLogUploadManager is null, may not init.");
        }
    }

    public void startUploadLoopTask() {
        ThreadExecutorManager.execute("RTS_LOG_UPLOAD", uploadRunnable);
    }

    private Runnable uploadRunnable =
            new Runnable() {
                @Override
                public void run() {

                    // Returning here skips the rescheduling at the end, so the loop stays stopped
                    // until startUploadLoopTask runs again.
                    if (!configEnv.isUploadEnabled()) {
                        return;
                    }

                    // Order matters: the native buffer is flushed into the live file before that
                    // file is moved, and stale files are removed before the upload list is read,
                    // so expired logs are not sent.
                    if (!isLoading) {
                        isLoading = true;

                        // 1. check dir exists
                        FileUtils.checkFileDir(
                                RtsConfigEnv.getLogFileDirPath(configEnv.getContext()));
                        FileUtils.checkFileDir(
                                RtsConfigEnv.getLogTmpFilePath(configEnv.getContext()));

                        // 2. flush cache log
                        RtsLog.flush();

                        // 3. move log file to other dir
                        moveFileToOther();

                        // 4. clean invalid file & upload files
                        cleanInvalidFile(
                                FileUtils.getDirFiles(
                                        RtsConfigEnv.getLogTmpFilePath(configEnv.getContext())));

                        // The directory is listed again so that files removed by cleanInvalidFile
                        // are left out; uploadAllFile clears isLoading.
                        uploadAllFile(
                                FileUtils.getDirFiles(
                                        RtsConfigEnv.getLogTmpFilePath(configEnv.getContext())));
                    }

                    // 5. cycle task
                    DelayPostWorkUtil.executeDelayed(
                            ThreadExecutorManager.obtain("RTS_LOG_UPLOAD"),
                            uploadRunnable,
                            configEnv.getLoopInterval());
                }
            };

    /**
     * Moves log_file.csv into the temporary directory as the current millis followed by
     * log_file.csv, so the moved copy is uploaded apart from the live file.
     */
    private void moveFileToOther() {
        File file = new File(RtsConfigEnv.getLogFilePath(configEnv.getContext()));
        if (!file.exists()) {
            return;
        }
        File tmpFile =
                new File(
                        RtsConfigEnv.getLogTmpFilePath(configEnv.getContext())
                                + File.separator
                                + System.currentTimeMillis()
                                + RtsLogConst.RTS_LOG_FILE_NAME);
        FileUtils.moveFileCompat(file, tmpFile);
    }

    /**
     * Files upload one after another on the loop thread; a failed file stays in the directory and
     * is retried on later passes until it turns stale.
     */
    private void uploadAllFile(File[] files) {
        if (files == null || files.length == 0) {
            isLoading = false;
            return;
        }

        for (File f : files) {
            uploadFile(f);
        }

        isLoading = false;
    }

    /**
     * getInstance().getRtsConfig() returns this same configEnv.
     */
    private void uploadFile(File file) {
        RtsLogUploadTask task =
                new RtsLogUploadTask(
                        configEnv.getContext(),
                        configEnv.getVersion(),
                        configEnv.getDeviceId(),
                        configEnv.getAppKey(),
                        getInstance().getRtsConfig().getUploadUrl(),
                        file.getAbsolutePath());

        if (task.execute()) {
            // Example with itv 6: two successful files with empty responses raise
            // currentDelayTimes from 1 to 3, so the next pass waits 24 s; a response with
            // logSwitch 1 resets the step to 1 right after, in taskResponse.
            configEnv.increaseDelayTimes();
            taskResponse(task);
            // The file is deleted only after success; on failure it is kept for the next pass.
            if (file.exists()) {
                boolean delete = file.delete();
                RLog.d(TAG, "uploadFile: delete = " + delete);
            }
        } else {
            RLog.d(TAG, "RtsLogUploadManager is upload fail path = " + file.getAbsolutePath());
        }
    }

    public RtsConfigEnv getRtsConfig() {
        return configEnv;
    }

    /**
     * optInt parses absent fields as 0, so a missing logSwitch turns uploads off and a missing
     * nextTime sets an interval of 0.
     */
    private void taskResponse(RtsLogUploadTask task) {
        if (!TextUtils.isEmpty(task.getUploadResponse())) {
            try {
                JSONObject jsonObject = new JSONObject(task.getUploadResponse());
                int nextTime = jsonObject.optInt("nextTime");
                int level = jsonObject.optInt("level");
                int logSwitch = jsonObject.optInt("logSwitch");
                // Once uploads are switched off, the remaining files of this pass still upload,
                // but the next pass returns at its first check and the loop stops.
                if (1 == logSwitch) {
                    configEnv.setUploadEnabled(true);
                    configEnv.setIntervalUploadTime(nextTime);
                    configEnv.resetCurrentDelayTimes();
                    configEnv.setLogLevel(level);
                } else {
                    configEnv.setUploadEnabled(false);
                }
                // The HTTPS flag is refreshed only when the response parses as JSON.
                configEnv.setEnableHttps(NetUtils.isHttpsEnable());
            } catch (JSONException e) {
                io.rong.common.rlog.RLog.e(TAG, "onTaskEnd", e);
            }
        }
    }

    /**
     * Deletes temporary files older than LOG_FILE_INVALID_TIME milliseconds; errors are caught per
     * file so one failure does not stop the rest.
     */
    private void cleanInvalidFile(File[] files) {
        if (files == null || files.length <= 0) {
            return;
        }
        for (File f : files) {
            // Defaults to now, so a file whose time cannot be read counts as new and is kept;
            // File.lastModified returns 0 for a missing file, which makes it count as expired.
            long lastModifiedTime = System.currentTimeMillis();
            try {
                lastModifiedTime = f.lastModified();
            } catch (Exception ignored) {
                // 获取文件最后更新时间抛异常防止对后续文件清理造成影响，这里先忽略
            }
            if (System.currentTimeMillis() - lastModifiedTime > RtsLogConst.LOG_FILE_INVALID_TIME) {
                try {
                    boolean delete = f.delete();
                    RLog.d(TAG, "cleanInvalidFile: delete = " + delete);
                } catch (Exception ignored) {
                    // 删除文件时抛异常防止对后续文件清理造成影响，这里先忽略
                }
            }
        }
    }

    public boolean isInit() {
        return isInit;
    }

    /**
     * Only clears the flag: configEnv and any scheduled loop remain, and a following init builds a
     * new env and calls startUploadLoopTask again.
     */
    public void reset() {
        isInit = false;
    }
}
