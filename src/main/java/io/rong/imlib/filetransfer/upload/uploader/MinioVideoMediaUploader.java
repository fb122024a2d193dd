/*
 * Uploads a video message to a MinIO-style object store as a multipart upload while the video is
 * still being compressed. run enqueues an init request, and onSliceInitComplete receives the
 * upload id and starts compressing into a new mp4. As compression advances, VideoSliceHelper hands
 * out parts of the growing output file, and uploadPart enqueues each one on the shared dispatcher.
 * Each finished part is added to mResultList. The complete request is sent by onCompleted or
 * onSliceUploadComplete, whichever finds compression finished and the result count equal to
 * partCount under the object lock. Compression fills progress 0–40 and part uploads add the rest,
 * capped at 100, while doAuth signs every request and builds its URL.
 */
package io.rong.imlib.filetransfer.upload.uploader;

import android.net.Uri;
import android.os.SystemClock;

import io.rong.common.FileInfo;
import io.rong.common.FileUtils;
import io.rong.common.LibStorageUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.common.mp4compose.composer.Mp4Composer;
import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.Call;
import io.rong.imlib.filetransfer.CallDispatcher;
import io.rong.imlib.filetransfer.Configuration;
import io.rong.imlib.filetransfer.FtConst;
import io.rong.imlib.filetransfer.FtUtilities;
import io.rong.imlib.filetransfer.MinioSliceCompleteRequest;
import io.rong.imlib.filetransfer.MinioSliceInitRequest;
import io.rong.imlib.filetransfer.MinioSliceUploadRequest;
import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.RequestOption;
import io.rong.imlib.filetransfer.SliceRequestCallBack;
import io.rong.imlib.filetransfer.upload.FilePlatformInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadAuthorInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadEngine;
import io.rong.imlib.filetransfer.upload.StcSliceUploadResult;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.Size;
import io.rong.imlib.stats.StatsDataManager;
import io.rong.message.MediaMessageContent;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 视频分片上传（压缩过）
 */
public class MinioVideoMediaUploader extends BaseMediaUploader implements SliceRequestCallBack {

    private final static String TAG = MinioVideoMediaUploader.class.getSimpleName();

    /**
     * Taken from elapsedRealtime in run; the success stat reports now minus this as the duration.
     */
    private long startTs; //上传开始时间
    /**
     * Size of the original file given to run, cast to int when stats are recorded.
     */
    private long fileSize; // 文件大小
    private FtConst.MimeType mimeType;
    private FtConst.MediaType mediaType;
    /**
     * Object key: a key generated from app key and user id, plus the original file's suffix; used
     * as fileName in every request and in the signed URL.
     */
    private String mimeKey;
    private CallDispatcher dispatcher;
    /**
     * Parts enqueued so far by uploadPart; compared with mResultList.size() under the object lock
     * to decide when every part has finished.
     */
    private int partCount = 0;
    /**
     * False only while compression runs; onError uses it to decide between reporting a final
     * failure now and deferring it through errorCode.
     */
    private boolean compressFinish = true;
    /**
     * Failure code saved while compression is still running; the compression listener then stops
     * feeding progress and reports it from onCompleted or onCanceled.
     */
    private int errorCode = 0;
    /**
     * Results of finished parts, in arrival order; buildEndRequest sorts them in place by part
     * number.
     */
    private List<StcSliceUploadResult> mResultList = new ArrayList<>();
    int currentProgress = 0;
    /**
     * Progress already counted for a part that failed and was retried; later progress is absorbed
     * until it is used up, so the retry is not counted twice.
     */
    private int errorProgress = 0;
    /**
     * Set on the first onCanceled so the callback hears about cancellation at most once.
     */
    protected boolean notifyCancel;

    public MinioVideoMediaUploader(FilePlatformInfo platform, NativeObject nativeObj, Message message) {
        super(platform, nativeObj, message);
    }

    @Override
    protected Configuration getConfiguration() {
        return null;
    }

    /**
     * POST that opens the multipart upload; doAuth later fills its URL, signature headers and file
     * path.
     */
    private Request buildInitRequest() {
        Request request = new MinioSliceInitRequest(configuration, this);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        request.method = "POST";
        request.filePath = option.getFilePath();
        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        request.uploadId = uploadId;
        return request;
    }

    /**
     * Gets the file name from the local path URI, then asks the native layer for the download URL
     * of the stored key; error 0 means success and the token is the URL.
     */
    @Override
    public void buildDownloadUrl(final String host, final IGetUrlResultCallback buildUrlCallback) {
        FileInfo fileInfo = FileUtils.getFileInfoByUri(NativeClient.getApplicationContext(), Uri.parse(option.getFilePath()));
        FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_URL_T.getTag(), "id|type", uploadId, "MINIO");
        if (fileInfo != null) {
            nativeObj.GetDownloadUrl(option.getMediaType().getValue(), option.getFileName(), fileInfo.getName(), new NativeObject.TokenListener() {
                @Override
                public void OnError(int error, String token) {
                    if (error == 0) {
                        FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_URL_R.getTag(), "id|type|code", uploadId, "MINIO", 0);
                        buildUrlCallback.onSuccess(token);
                    } else {
                        FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_URL_R.getTag(), "id|type|code", uploadId, "MINIO", error);
                        RLog.d(TAG, "GetDownloadUrl onError code =" + error);
                        buildUrlCallback.onError(error);
                    }
                }
            }, 4);
        } else {
            // Without file info the native layer is never asked.
            buildUrlCallback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.getValue());
        }
    }

    @Override
    public Request buildRequest() {
        return null;
    }

    /**
     * One PUT per part; the request carries the UploadFileInfo that doAuth reads the part number
     * and upload id from.
     */
    private Request buildSliceUploadRequest(UploadFileInfo uploadFileInfo) {
        Request request = new MinioSliceUploadRequest(configuration, this, uploadFileInfo);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        request.method = "PUT";
        request.filePath = option.getFilePath();
        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        request.uploadId = uploadId;
        return request;
    }

    private Request buildEndRequest(String uploadId) {
        // Parts must be listed in ascending part number; part numbers are small positive ints, so
        // the subtracting comparator cannot overflow.
        Collections.sort(mResultList, new Comparator<StcSliceUploadResult>() {
            @Override
            public int compare(StcSliceUploadResult lhs, StcSliceUploadResult rhs) {
                return (lhs.getPartNumber() - rhs.getPartNumber());
            }
        });
        Request request = new MinioSliceCompleteRequest(configuration, this, mResultList);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        request.method = "POST";
        request.filePath = option.getFilePath();
        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        return request;
    }

    @Override
    public void run(final CallDispatcher dispatcher, FileInfo fileInfo, MediaUploadEngine.IMediaUploadResultCallback imageUploadCallback) {
        if (isCancel) {
            return;
        }
        callback = imageUploadCallback;
        startTs = SystemClock.elapsedRealtime();
        fileSize = fileInfo.getSize();
        mimeType = FtUtilities.getMimeType(message);
        mediaType = FtUtilities.getMediaType(message);
        mimeKey = FtUtilities.generateKey(mAppKey, mCurUserId) + FtUtilities.getSuffixName(fileInfo.getName());
        this.dispatcher = dispatcher;
        option = RequestOption.Upload.newBuilder(((MediaMessageContent) message.getContent()).getLocalPath(),
                mimeKey, mimeType, mediaType, message, message.getMessageId(), platform.getHost()).build();

        request = buildInitRequest();
        Call.create(dispatcher, request).enqueue();

    }

    @Override
    public void onSliceInitComplete(final String uploadId) {
        if (isCancel) {
            return;
        }
        // An interceptor may replace the message; a null result ends the upload here, before
        // compression, so compressFinish stays true.
        if (NativeClient.getInstance().hasIPCMessageInterceptor()) {
            message = NativeClient.getInstance().getMessageInterceptor().onUploadMediaMessage(message);
            if (message == null || message.getContent() == null) {
                FwLog.write(2, 1, FwLog.LogTag.L_INTERCEPT_MSG_S.getTag(), "method|code", "onUploadMediaMessage", IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION.code);
                if (callback != null) {
                    callback.onError(IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION.code, null);
                }
                return;
            }
        }
        //压缩
        compressFinish = false;
        // Input is the message's original local path; outputs land in the video download dir.
        final String inputFile = ((MediaMessageContent) message.getContent()).getLocalPath().toString();
        try {
            final Size maxVideoSize = calculateVideo(NativeClient.getApplicationContext(), inputFile);
            final String outputFile = LibStorageUtils.getMediaDownloadDir(NativeClient.getApplicationContext(), "video")
                    + File.separator + "RONGCLOUD_" + uploadId + ".mp4";
            // Reads the output file while it is being written and decides when enough data exists
            // for the next part.
            final VideoSliceHelper videoUploadSlice = new VideoSliceHelper(Uri.parse(outputFile), uploadId);
            RLog.d("upload", "compress start");
            compress(NativeClient.getApplicationContext(), inputFile, outputFile, maxVideoSize, new Mp4Composer.Listener() {
                int compressProgress = 0;

                @Override
                public void onProgress(double progress) {
                    if (isCancel) {
                        return;
                    }
                    if (errorCode != 0) {
                        return;
                    }
                    //压缩进度0--40
                    int progress_c = (int) (progress * 100);
                    // Maps compression to 0–40; e.g. progress 0.55 gives progress_c 55 and
                    // thisProgress 22, and only the rise over the last reported value is passed
                    // on.
                    int thisProgress = progress_c * 4 / 10;
                    if (compressProgress < thisProgress) {
                        onSliceProgress(thisProgress - compressProgress);
                        compressProgress = thisProgress;
                    }
                    UploadFileInfo info = videoUploadSlice.checkProgressUpload(progress_c);
                    if (info != null) {
                        uploadPart(info);
                    }
                }

                @Override
                public void onCompleted() {
                    if (isCancel) {
                        return;
                    }
                    RLog.d("upload", "compress completed");
                    // Despite the name, this is the URI of the compressed video; the message's
                    // local path is switched to it, so later options and doAuth point at the
                    // compressed file.
                    String thumbUri = String.format("file://%s", outputFile);
                    if (message.getContent() instanceof SightMessage) {
                        Uri newUri = Uri.parse(thumbUri);
                        FileInfo fileInfo = FileUtils.getFileInfoByUri(NativeClient.getApplicationContext(), newUri);
                        ((SightMessage) message.getContent()).setLocalPath(newUri);
                        ((SightMessage) message.getContent()).setSize(fileInfo.getSize());
                    }
                    // An error recorded during compression is reported only now, after the path
                    // swap, and no tail parts are sent.
                    if (errorCode != 0) {
                        callback.onError(errorCode, platform.getHost());
                        return;
                    }
                    // Tops the compression share up to exactly 40 if the last progress callback
                    // stopped short.
                    if (compressProgress < 40) {
                        onSliceProgress(40 - compressProgress);
                        compressProgress = 40;
                    }
                    // Parts left over once writing ends, i.e. the tail of the file.
                    List<UploadFileInfo> completedInfo = videoUploadSlice.checkCompletedUpload();
                    for (UploadFileInfo info : completedInfo) {
                        if (info != null) {
                            uploadPart(info);
                        }
                    }
                    boolean allDone;
                    // Same lock as onSliceUploadComplete, so setting compressFinish and checking
                    // the count cannot interleave with a part result being added.
                    synchronized (MinioVideoMediaUploader.this) {
                        compressFinish = true;
                        allDone = partCount == mResultList.size();
                    }
                    if (allDone) {
                        option = RequestOption.Upload.newBuilder(((MediaMessageContent) message.getContent()).getLocalPath(),
                                mimeKey, mimeType, mediaType, message, MinioVideoMediaUploader.this.message.getMessageId(), platform.getHost()).build();
                        request = buildEndRequest(uploadId);
                        Call.create(dispatcher, request).enqueue();
                    }
                }

                @Override
                public void onCanceled() {
                    // A deferred error is reported here; with errorCode 0 cancellation reports
                    // nothing.
                    compressFinish = true;
                    if (errorCode != 0) {
                        callback.onError(errorCode, platform.getHost());
                    }
                }

                @Override
                public void onFailed(Exception exception) {
                    compressFinish = true;
                    io.rong.common.RLog.e(TAG, "compress video error", exception);
                    // The input path goes to the callback in place of a host.
                    callback.onError(IRongCoreEnum.CoreErrorCode.RC_VIDEO_COMPRESS_FAILED.code, inputFile);
                }

                @Override
                public void onCurrentWrittenVideoTime(long timeUs) {
                }
            });
        } catch (Exception e) {
            // Exceptions thrown by calculateVideo or compress before any callback are handled the
            // same as onFailed.
            compressFinish = true;
            io.rong.common.RLog.e(TAG, "compress video error", e);
            callback.onError(IRongCoreEnum.CoreErrorCode.RC_VIDEO_COMPRESS_FAILED.code, inputFile);
        }
    }

    /**
     * Counts the part before enqueuing it, so its result can never arrive while partCount still
     * excludes it and trigger completion too early.
     */
    private void uploadPart(final UploadFileInfo uploadFileInfo) {
        synchronized (MinioVideoMediaUploader.this) {
            partCount++;
        }
        // Rebuilt each time from the current local path, which after onCompleted is the compressed
        // file.
        option = RequestOption.Upload.newBuilder(((MediaMessageContent) message.getContent()).getLocalPath(),
                mimeKey, mimeType, mediaType, message, MinioVideoMediaUploader.this.message.getMessageId(), platform.getHost()).build();
        Request request = buildSliceUploadRequest(uploadFileInfo);
        Call.create(dispatcher, request).enqueue();
    }

    @Override
    public void onSliceUploadComplete(final StcSliceUploadResult result) {
        if (isCancel) {
            return;
        }
        boolean allDone;
        synchronized (MinioVideoMediaUploader.this) {
            mResultList.add(result);
            allDone = compressFinish && partCount == mResultList.size();
        }
        if (allDone) {
            RLog.d("upload", "auth upload  end start");
            option = RequestOption.Upload.newBuilder(((MediaMessageContent) message.getContent()).getLocalPath(),
                    mimeKey, mimeType, mediaType, message, MinioVideoMediaUploader.this.message.getMessageId(), platform.getHost()).build();
            request = buildEndRequest(result.getUploadId());
            Call.create(dispatcher, request).enqueue();
            // Success stat is recorded when the complete request is enqueued, with duration
            // measured from run.
            long endTs = SystemClock.elapsedRealtime();
            StatsDataManager.getInstance().recordMediaUpload(true, "MINIO", request.serverIp,
                    (int) fileSize, (int) (endTs - startTs));
        }
    }

    /**
     * Progress accounting shared by compression and part uploads. Example: errorProgress 10,
     * progress 4 leaves errorProgress 6 and no change; a following progress 8 adds only 2 and
     * clears errorProgress.
     */
    public void onSliceProgress(int progress) {
        synchronized (this) {
            if (errorProgress == 0) {
                currentProgress += progress;
                currentProgress = currentProgress > 100 ? 100 : currentProgress;
            } else if (errorProgress >= progress) {
                errorProgress -= progress;
            } else {
                progress -= errorProgress;
                errorProgress = 0;
                currentProgress += progress;
                currentProgress = currentProgress > 100 ? 100 : currentProgress;
            }
        }
        // Called outside the lock, so the value may already include another thread's update.
        callback.onProgress(currentProgress);
    }

    @Override
    public void onSliceProgress(Request request, int progress) {
        synchronized (this) {
            if (errorProgress == 0) {
                currentProgress += progress;
                currentProgress = currentProgress > 100 ? 100 : currentProgress;
            } else if (errorProgress >= progress) {
                errorProgress -= progress;
            } else {
                progress -= errorProgress;
                errorProgress = 0;
                currentProgress += progress;
                currentProgress = currentProgress > 100 ? 100 : currentProgress;
            }
        }
        onProgress(request, currentProgress);
    }

    @Override
    public void onError(Request request, int errCode) {
        if (request.retry > 0) {
            if (dispatcher != null) {
                dispatcher.pause(String.valueOf(message.getMessageId()), null);
            }
            if (compressFinish) {
                if (callback != null) {
                    callback.onError(errCode, platform.getHost());
                }
                // Cleared after reporting so the compression listener does not report the same
                // failure again.
                errorCode = 0;
            } else {
                // Compression is still running; the listener will report this code when it ends.
                errorCode = errCode;
            }
        } else {
            if (request instanceof MinioSliceUploadRequest) {
                synchronized (MinioVideoMediaUploader.this) {
                    // The failed part's share was already added to progress, so it moves into
                    // errorProgress for the retry to absorb.
                    errorProgress += ((MinioSliceUploadRequest) request).getCurProportion();
                }
            }
            request.retry++;
            Call.create(dispatcher, request).enqueue();
        }
        // Every failure, including one that is retried, is recorded as a failed upload with size
        // and time -1.
        StatsDataManager.getInstance().recordMediaUpload(false, "MINIO", request.serverIp,
                -1, -1);
    }

    @Override
    public boolean doAuth(Request request) {
        if (request instanceof MinioSliceInitRequest) {
            MediaUploadAuthorInfo minioSlice = getAuth(option.getMediaType().getValue(), option.getFileName(), "POST", "uploads");
            if (minioSlice != null) {
                request.minioAuthorization = minioSlice.getMinioAuthorization();
                request.minioContentSha256 = minioSlice.getMinioContentSha256();
                request.minioDate = minioSlice.getMinioDate();
                String url = option.getServerIp() + "/" + minioSlice.getMinioBucketName() + "/" + option.getFileName() + "?" + "uploads";
                if (url.toLowerCase().startsWith("http")) {
                    request.serverIp = url;
                } else {
                    request.serverIp = "https://" + url;
                }
                if (message.getContent() instanceof MediaMessageContent) {
                    // Refreshed from the message's current local path, so requests signed after
                    // compression read the compressed file.
                    request.filePath = ((MediaMessageContent) message.getContent()).getLocalPath().toString();
                }
                return true;
            } else {
                return false;
            }
        } else if (request instanceof MinioSliceUploadRequest) {
            UploadFileInfo fileInfo = ((MinioSliceUploadRequest) request).getUploadFileInfo();
            MediaUploadAuthorInfo minioSlice = getAuth(option.getMediaType().getValue(), option.getFileName(), "PUT",
                    "partNumber=" + fileInfo.getPartNumber() + "&" + "uploadId=" + fileInfo.getUploadId());
            if (minioSlice != null) {
                request.minioAuthorization = minioSlice.getMinioAuthorization();
                request.minioContentSha256 = minioSlice.getMinioContentSha256();
                request.minioDate = minioSlice.getMinioDate();
                String url = option.getServerIp() + "/" + minioSlice.getMinioBucketName() + "/" + option.getFileName() + "?" + "partNumber=" + fileInfo.getPartNumber() + "&" + "uploadId=" + fileInfo.getUploadId();
                if (url.toLowerCase().startsWith("http")) {
                    request.serverIp = url;
                } else {
                    request.serverIp = "https://" + url;
                }
                if (message.getContent() instanceof MediaMessageContent) {
                    request.filePath = ((MediaMessageContent) message.getContent()).getLocalPath().toString();
                }
                return true;
            } else {
                return false;
            }
        } else if (request instanceof MinioSliceCompleteRequest) {
            String uploadId = ((MinioSliceCompleteRequest) request).getUploadId();
            // The upload id comes from the complete request itself.
            MediaUploadAuthorInfo minioSlice = getAuth(option.getMediaType().getValue(), option.getFileName(), "POST", "uploadId=" + uploadId);
            if (minioSlice != null) {
                request.minioAuthorization = minioSlice.getMinioAuthorization();
                request.minioContentSha256 = minioSlice.getMinioContentSha256();
                request.minioDate = minioSlice.getMinioDate();
                String url = option.getServerIp() + "/" + minioSlice.getMinioBucketName() + "/" + option.getFileName() + "?" + "uploadId=" + uploadId;
                if (url.toLowerCase().startsWith("http")) {
                    request.serverIp = url;
                } else {
                    request.serverIp = "https://" + url;
                }
                if (message.getContent() instanceof MediaMessageContent) {
                    request.filePath = ((MediaMessageContent) message.getContent()).getLocalPath().toString();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCanceled(String tag) {
        if (callback != null && !notifyCancel) {
            notifyCancel = true;
            callback.onCanceled(tag, platform.getHost());
        }
    }
}
