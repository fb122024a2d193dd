/*
 * Uploads one temporary log file to the log server and keeps the server's reply for
 * RtsLogUploadManager to read. execute treats a null path as failure. It tries to delete an
 * existing empty file and reports success without any request. Otherwise it hands the file and a
 * query URL built by getUploadUrl to UplodFileTask, whose callback stores the response text.
 */
package io.rong.rtslog;

import android.content.Context;

import io.rong.common.rlog.RLog;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.navigation.NavigationCacheHelper;

import java.io.File;

public class RtsLogUploadTask {

    private static final String TAG = RtsLogUploadTask.class.getSimpleName();

    private static final String TIMING_UPLOAD_URL_FORMAT =
            "%s?version=%s&appkey=%s&userId=%s&deviceId=%s&deviceInfo=%s&platform=Android";

    private final Context context;
    private final String version;
    private final String deviceId;
    private final String appKey;
    private String logFilePath;
    private final String uploadUrl;
    private String uploadResponse;

    public RtsLogUploadTask(
            Context context,
            String version,
            String deviceId,
            String appKey,
            String uploadUrl,
            String logFilePath) {
        this.context = context;
        this.version = version;
        this.deviceId = deviceId;
        this.appKey = appKey;
        this.uploadUrl = uploadUrl;
        this.logFilePath = logFilePath;
    }

    public boolean execute() {
        if (logFilePath == null) {
            return false;
        }

        final File logFile = new File(logFilePath);

        // A file that does not exist skips this branch and still goes to the upload call below.
        if (logFile.exists() && logFile.length() == 0) {

            // 文件大小为0，直接删除文件
            if (logFile.delete()) {
                RLog.d(TAG, "upload file is empty,so do not upload and delete it.");
            }

            // True is returned even if the delete fails, so the caller counts the file as
            // uploaded, raises the backoff and finds no response to apply.
            return true;
        }

        // The result of UplodFileTask.upload is passed through as the success flag.
        return new UplodFileTask()
                .upload(
                        logFilePath,
                        getUploadUrl(),
                        new UplodFileTask.UploadFileResponse() {
                            @Override
                            public void onUploadResponse(String response) {
                                uploadResponse = response;
                            }
                        });
    }

    /**
     * Each query value is encoded with UplodFileTask.encodeParams, while uploadUrl is inserted
     * before the question mark as is; the user id is looked up fresh on each call.
     */
    protected String getUploadUrl() {
        String userId = getLocalUserId();
        return String.format(
                TIMING_UPLOAD_URL_FORMAT,
                uploadUrl,
                UplodFileTask.encodeParams(version),
                UplodFileTask.encodeParams(appKey),
                UplodFileTask.encodeParams(userId),
                UplodFileTask.encodeParams(deviceId),
                UplodFileTask.encodeParams(DeviceUtils.getDeviceBandModelVersion()));
    }

    private String getLocalUserId() {
        return NavigationCacheHelper.getUserId(context);
    }

    /**
     * Null until the upload callback has run; it also stays null on the empty-file path.
     */
    public String getUploadResponse() {
        return uploadResponse;
    }
}
