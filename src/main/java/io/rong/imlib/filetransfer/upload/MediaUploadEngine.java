/*
 * Uploads a message's media file by trying a list of storage-platform uploaders one after another
 * until one succeeds, the list runs out, or a non-retryable error ends the attempt. uploadMedia
 * builds the uploader list, resolves the file's info from its Uri and hands both to doUpload.
 * doUpload takes the head of the list, records it in taskMap under the message id so cancel can
 * reach it, and on a retryable error calls itself again with the shortened list. Progress per
 * message id is held in cacheProgress so reported progress does not move backward, and that entry
 * is dropped on success, final error or cancellation.
 */
package io.rong.imlib.filetransfer.upload;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import io.rong.common.FileInfo;
import io.rong.common.FileUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.CancelCallback;
import io.rong.imlib.filetransfer.FtConst;
import io.rong.imlib.filetransfer.FtUtilities;
import io.rong.imlib.filetransfer.upload.uploader.BaseMediaUploader;
import io.rong.imlib.model.Message;
import io.rong.imlib.navigation.NavigationCacheHelper;
import io.rong.imlib.navigation.NavigationClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class MediaUploadEngine extends AbstractMediaFileService {
    private final static String TYPE = "upload";
    private final static String TAG = MediaUploadEngine.class.getSimpleName();
    /**
     * Pipe-separated field names for FwLog.write; the seven values passed after it in doUpload
     * follow this order: TYPE, media type, the user-stop flag, size in KB, url, duration and the
     * result code.
     */
    private static final String KEYS = "type|media_type|user_stop|size|fileUri|duration|code";

    /**
     * Message id as a string mapped to the uploader currently running for it; a retry overwrites
     * the entry with the next uploader, and onComplete and cancel remove it.
     */
    private Hashtable<String, BaseMediaUploader> taskMap = new Hashtable<>();
    // 避免进度回退
    private final Hashtable<Integer, Integer> cacheProgress =  new Hashtable<>(10);

    private MediaUploadEngine() {
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once even under concurrent calls.
     */
    private static class SingletonHolder {
        private final static MediaUploadEngine INSTANCE = new MediaUploadEngine();
    }

    public static MediaUploadEngine getInstance() {
        return MediaUploadEngine.SingletonHolder.INSTANCE;
    }

    public void uploadMedia(final NativeObject nativeObj, final Message message,
                            final Uri fileUri, final String enterServer,
                            final String appKey, final String curUserId,
                            final NativeClient.IResultProgressCallback<String> callback) {
        // The list order is the retry order; a null or empty list reports RC_FILE_UPLOAD_FAILED
        // before the file is even examined.
        final List<BaseMediaUploader> sortedUploaderList = buildUploaderListSorted(nativeObj, enterServer,
                message, appKey, curUserId);
        if (sortedUploaderList == null || sortedUploaderList.isEmpty()) {
            callback.onError(IRongCoreEnum.CoreErrorCode.RC_FILE_UPLOAD_FAILED.code);
            return;
        }
        FileInfo fileInfo = FileUtils.getFileInfoByUri(
                NativeClient.getApplicationContext(),
                fileUri
        );

        // A Uri that FileUtils cannot resolve is reported as PARAMETER_ERROR instead of an upload
        // failure.
        if (fileInfo == null) {
            RLog.e(TAG, "Uri error path is " + fileUri.toString());
            callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.getValue());
            return;
        }

        doUpload(sortedUploaderList, fileInfo, message, callback);
    }

    private void doUpload(
            final List<BaseMediaUploader> sortedUploaderList,
            final FileInfo fileInfo,
            final Message message,
            final NativeClient.IResultProgressCallback<String> callback) {
        if (sortedUploaderList == null || sortedUploaderList.isEmpty()) {
            return;
        }
        // The same list object is shared by every recursive call, so removing the head is what
        // moves each retry to the next uploader. With [A, B, C]: A is taken leaving [B, C]; A
        // fails retryably so B is taken leaving [C]; B fails so C is taken leaving []; if C fails
        // the list is empty and the final error is reported.
        BaseMediaUploader uploader = sortedUploaderList.remove(0);
        taskMap.put(String.valueOf(message.getMessageId()), uploader);
        // Measured per attempt, so a logged duration covers only the last uploader tried, not the
        // whole retry chain.
        final long startTime = SystemClock.elapsedRealtime();

        uploader.run(dispatcher(), fileInfo, new IMediaUploadResultCallback() {
            @Override
            public void onError(int code, String url) {
                // 视频压缩失败、消息为空、文件不支持 不重试
                if (code == IRongCoreEnum.CoreErrorCode.RC_VIDEO_COMPRESS_FAILED.code
                        || code == IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION.code
                        || code == IRongCoreEnum.CoreErrorCode.RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED.code
                        || sortedUploaderList == null || sortedUploaderList.isEmpty()) {
                    // Reached either for one of the three content-related codes, which no other
                    // platform could fix, or when no uploader remains to try.
                    long duration = SystemClock.elapsedRealtime() - startTime;
                    FwLog.write(1, 1, FwLog.LogTag.L_MEDIA_S.getTag(),
                            KEYS, TYPE, FtUtilities.getMediaType(message), false, fileInfo.getSize() / 1024L, url, duration, code);
                    RLog.d(TAG, "uploadMedia onError code =" + code);
                    // The three content-related codes pass through unchanged; any other code, such
                    // as a network failure on the last uploader, is reported as
                    // RC_FILE_UPLOAD_FAILED.
                    int callbackErrorCode = (code == IRongCoreEnum.CoreErrorCode.RC_VIDEO_COMPRESS_FAILED.code
                            || code == IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION.code
                            || code == IRongCoreEnum.CoreErrorCode.RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED.code)
                            ? code : IRongCoreEnum.CoreErrorCode.RC_FILE_UPLOAD_FAILED.code;
                    callback.onError(callbackErrorCode);
                    // Clearing the cached value lets a later upload of the same message id report
                    // progress from zero again.
                    cacheProgress.remove(message.getMessageId());
                } else {
                    doUpload(sortedUploaderList, fileInfo, message, callback);
                }
            }

            @Override
            public void onComplete(String url) {
                taskMap.remove(String.valueOf(message.getMessageId()));
                cacheProgress.remove(message.getMessageId());
                callback.onSuccess(url);
                long duration = SystemClock.elapsedRealtime() - startTime;
                FwLog.write(4, 1, FwLog.LogTag.L_MEDIA_S.getTag(),
                        KEYS, TYPE, FtUtilities.getMediaType(message), false, fileInfo.getSize() / 1024L, url, duration, 0);
            }

            @Override
            public void onProgress(int progress) {
                // Capped at 99 so 100 is never sent as progress; completion is signalled by
                // onSuccess instead. A reported 100 becomes 99 and is dropped if 99 was already
                // sent.
                if (progress >= 100) {
                    progress = 99;
                }

                Integer oldProgress = cacheProgress.get(message.getMessageId());
                // Forwards a value only when it is strictly greater than the cached one. After a
                // retry, if the cache holds 60 and the new uploader reports 10, nothing is sent
                // until it passes 60.
                if (oldProgress == null || oldProgress < progress) {
                    callback.onProgress(progress);
                    cacheProgress.put(message.getMessageId(), progress);
                }
            }

            @Override
            public void onCanceled(String tag, String url) {
                long duration = SystemClock.elapsedRealtime() - startTime;
                // Logged with the user-stop flag true and code 0 so a cancellation is told apart
                // from a completion in the same log tag.
                FwLog.write(4, 1, FwLog.LogTag.L_MEDIA_S.getTag(),
                        KEYS, TYPE, FtUtilities.getMediaType(message), true, fileInfo.getSize() / 1024L, url, duration, 0);
                callback.onCanceled(message.getMessageId());
                cacheProgress.remove(message.getMessageId());
            }
        });

    }

    /**
     * Uses a single PRIVATE_CLOUD entry for enterServer when the private-cloud setting is on and
     * enterServer is non-empty, otherwise the navigation's media server configs. Entries the
     * factory cannot build are skipped, the config order is kept, and every uploader receives the
     * same startTime. Returns an empty list when there are no configs.
     */
    private List<BaseMediaUploader> buildUploaderListSorted(final NativeObject nativeObj, final String enterServer,
                                                            Message message, String appKey, String curUserId) {
        long startTime = System.currentTimeMillis();
        List<FilePlatformInfo> list;
        if (NavigationCacheHelper.getPrivateCloudConfig(NativeClient.getApplicationContext()) && !TextUtils.isEmpty(enterServer)) {
            list = new ArrayList<>();
            list.add(new FilePlatformInfo(enterServer, "0", FtConst.ServiceType.PRIVATE_CLOUD));
        } else {
            list = NavigationClient.getInstance()
                    .getMediaServerConfigs(NativeClient.getApplicationContext());
        }

        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }

        List<BaseMediaUploader> sortedList = new ArrayList<>();
        for (FilePlatformInfo filePlatformInfo : list) {
            BaseMediaUploader uploader = BaseMediaUploader.Factory.create(startTime, filePlatformInfo, nativeObj,
                    message, appKey, curUserId);
            if (uploader != null) {
                sortedList.add(uploader);
            }
        }

        return sortedList;
    }


    @Override
    public void cancel(String id, CancelCallback callback) {
        // The callback fires only when a running uploader is found for the id; the inherited
        // cancel runs in every case, with a null callback.
        if (taskMap.containsKey(id)) {
            BaseMediaUploader mediaUploader = taskMap.get(id);
            mediaUploader.cancel();
            taskMap.remove(id);
            callback.onCanceled(id);
        }

        super.cancel(id, null);
    }

    /**
     * Result channel from an uploader back to the engine; onError and onCanceled carry the url so
     * the engine can log it.
     */
    public interface IMediaUploadResultCallback {
        void onError(int code, String url);

        void onComplete(String url);

        void onProgress(int progress);

        void onCanceled(String tag, String url);
    }
}
