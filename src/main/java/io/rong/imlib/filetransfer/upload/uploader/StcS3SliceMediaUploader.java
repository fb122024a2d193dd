/*
 * Uploads a file message in parts. run builds the upload option and enqueues an init request. When
 * the init finishes, onSliceInitComplete receives the upload id, splits the file into parts of at
 * most 10 MiB and enqueues one request per part. onSliceUploadComplete collects each part's
 * result, and once the result count equals partCount it enqueues a complete request that lists the
 * parts in number order. doAuth signs each kind of request with its own verb and query and builds
 * a matching address. Every part carries a share of 100 progress points. onSliceProgress adds
 * these shares up, and errorProgress absorbs progress re-reported by a retried part. The counters
 * and the result list are guarded by synchronized (this).
 */
package io.rong.imlib.filetransfer.upload.uploader;

import android.net.Uri;
import android.os.SystemClock;

import io.rong.common.FileInfo;
import io.rong.common.FileUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.imlib.ErrorCodes;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.Call;
import io.rong.imlib.filetransfer.CallDispatcher;
import io.rong.imlib.filetransfer.Configuration;
import io.rong.imlib.filetransfer.FtConst;
import io.rong.imlib.filetransfer.FtUtilities;
import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.RequestOption;
import io.rong.imlib.filetransfer.SliceRequestCallBack;
import io.rong.imlib.filetransfer.StcSliceCompleteRequest;
import io.rong.imlib.filetransfer.StcSliceInitRequest;
import io.rong.imlib.filetransfer.StcSliceUploadRequest;
import io.rong.imlib.filetransfer.upload.FilePlatformInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadAuthorInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadEngine;
import io.rong.imlib.filetransfer.upload.StcSliceUploadResult;
import io.rong.imlib.model.Message;
import io.rong.imlib.stats.StatsDataManager;
import io.rong.message.FileMessage;
import io.rong.message.MediaMessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StcS3SliceMediaUploader extends BaseMediaUploader
        implements SliceRequestCallBack {
    private static final String TAG = StcS3SliceMediaUploader.class.getSimpleName();

    /**
     * Set in run. Every later enqueue and the cancel on a second failure go through this
     * dispatcher.
     */
    private CallDispatcher dispatcher;
    /**
     * Counts the part requests enqueued so far. It is compared against mResultList's size to
     * detect that every part has reported.
     */
    private int partCount = 0;
    /**
     * Results arrive in completion order. buildEndRequest sorts them by part number before use.
     */
    private List<StcSliceUploadResult> mResultList = new ArrayList<>();
    /**
     * Total progress points reported so far, capped at 100.
     */
    private int currentProgress = 0;
    /**
     * Points from a failed part's share that its retry must report again before anything is added
     * to currentProgress.
     */
    private int errorProgress = 0;
    private FtConst.MimeType mimeType;
    private FtConst.MediaType mediaType;
    private String mimeKey;
    /**
     * Set on the first cancel notification, so the callback hears of the cancel once even if
     * several part calls are canceled.
     */
    protected boolean notifyCancel;
    private long startTs;
    private long fileSize;

    public StcS3SliceMediaUploader(
            FilePlatformInfo platform,
            NativeObject nativeObj,
            Message message) {
        super(platform, nativeObj, message);
    }

    /**
     * Neither the address nor the file path is set here. doAuth adds both, with the "uploads"
     * query, once it has the bucket name.
     */
    private Request buildInitRequest() {
        Request request = new StcSliceInitRequest(configuration, this);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        request.method = "POST";

        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        request.uploadId = uploadId;
        return request;
    }

    @Override
    public void buildDownloadUrl(String url, final IGetUrlResultCallback buildUrlCallback) {
        // Same lookup as StcS3MediaUploader: fileInfo supplies the name, and a path with no file
        // info gets PARAMETER_ERROR.
        FileInfo fileInfo =
                FileUtils.getFileInfoByUri(
                        NativeClient.getApplicationContext(), Uri.parse(option.getFilePath()));
        FwLog.write(
                3,
                1,
                FwLog.LogTag.L_MEDIA_URL_T.getTag(),
                "id|type",
                uploadId,
                "SS3");
        if (fileInfo != null) {
            nativeObj.GetDownloadUrl(
                    option.getMediaType().getValue(),
                    option.getFileName(),
                    fileInfo.getName(),
                    new NativeObject.TokenListener() {
                        @Override
                        public void OnError(int errorCode, final String token) {
                            if (errorCode == 0) {
                                FwLog.write(
                                        3,
                                        1,
                                        FwLog.LogTag.L_MEDIA_URL_R.getTag(),
                                        "id|type|code",
                                        uploadId,
                                        "SS3",
                                        0);
                                buildUrlCallback.onSuccess(token);
                            } else {
                                FwLog.write(
                                        3,
                                        1,
                                        FwLog.LogTag.L_MEDIA_URL_R.getTag(),
                                        "id|type|code",
                                        uploadId,
                                        "SS3",
                                        errorCode);
                                RLog.d(TAG, "GetDownloadUrl onError code =" + errorCode);
                                buildUrlCallback.onError(errorCode);
                            }
                        }
                    },
                    3);
        } else {
            buildUrlCallback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.getValue());
        }
    }

    /**
     * The part's own upload id and byte range travel in uploadFileInfo. doAuth reads the part
     * number and upload id from it to sign the request and build its address.
     */
    private Request buildMultiUploadRequest(UploadFileInfo uploadFileInfo) {
        Request request = new StcSliceUploadRequest(configuration, this, uploadFileInfo);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        request.method = "PUT";
        request.filePath = option.getFilePath();
        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        return request;
    }

    private Request buildEndRequest(String uploadId) {
        // Parts can finish in any order. For example, results for parts 3, 1 and 2 are reordered
        // to 1, 2 and 3 before the complete request is built.
        Collections.sort(
                mResultList,
                new Comparator<StcSliceUploadResult>() {
                    @Override
                    public int compare(StcSliceUploadResult o1, StcSliceUploadResult o2) {
                        return o1.getPartNumber() - o2.getPartNumber();
                    }
                });
        Request request = new StcSliceCompleteRequest(configuration, this, mResultList);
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
    public void run(
            CallDispatcher dispatcher,
            FileInfo fileInfo,
            MediaUploadEngine.IMediaUploadResultCallback callback) {
        // A cancel before start returns silently. No request is enqueued and the callback is not
        // called.
        if (isCancel) {
            return;
        }
        // startTs and fileSize are used for the upload stats recorded when all parts complete.
        startTs = SystemClock.elapsedRealtime();
        fileSize = fileInfo.getSize();
        this.callback = callback;
        // The MIME type and media type are derived from the message, not taken from the option,
        // because the option is only built below.
        mimeType = FtUtilities.getMimeType(message);
        mediaType = FtUtilities.getMediaType(message);
        // The key is built from the app key and the current user id, with the suffix of the file's
        // name appended.
        mimeKey =
                FtUtilities.generateKey(mAppKey, mCurUserId)
                        + FtUtilities.getSuffixName(fileInfo.getName());
        this.dispatcher = dispatcher;
        // The option is rebuilt here from the message's local path, the key and the platform host.
        // Every request built later reads its fields.
        option =
                RequestOption.Upload.newBuilder(
                                ((MediaMessageContent) message.getContent()).getLocalPath(),
                                mimeKey,
                                mimeType,
                                mediaType,
                                message,
                                message.getMessageId(),
                                platform.getHost())
                        .build();
        // The request field holds the init request until onSliceUploadComplete replaces it with
        // the complete request.
        request = buildInitRequest();
        Call call = Call.create(dispatcher, request);
        call.enqueue();
    }

    @Override
    public void onSliceInitComplete(final String uploadId) {
        if (isCancel) {
            return;
        }
        if (NativeClient.getInstance().hasIPCMessageInterceptor()) {

            this.message = NativeClient.getInstance().getMessageInterceptor().onUploadMediaMessage(
                    message);
            // If the interceptor returns a null message or content, the callback gets the
            // interception error code and a null host. No part is uploaded.
            if (message == null || message.getContent() == null) {
                FwLog.write(
                        2,
                        1,
                        FwLog.LogTag.L_INTERCEPT_MSG_S.getTag(),
                        "method|code",
                        "onUploadMediaMessage",
                        ErrorCodes.MESSAGE_INTERCEPTION_PRODUCED_NULL_MESSAGE.getCode());
                if (callback != null) {
                    callback.onError(
                            ErrorCodes.MESSAGE_INTERCEPTION_PRODUCED_NULL_MESSAGE.getCode(),
                            null);
                }
                return;
            }
        }
        // The content must be a FileMessage here. Its recorded size, not the size measured in run,
        // decides how many parts are made.
        List<UploadFileInfo> list =
                splitFile(
                        ((FileMessage) message.getContent()).getLocalPath(),
                        ((FileMessage) message.getContent()).getSize(),
                        uploadId);
        // The lock is held while all parts are counted and enqueued. A part that finishes early on
        // another thread blocks in onSliceUploadComplete until partCount holds the full total, so
        // the complete request cannot be sent after only some parts. The lock is reentrant, so
        // uploadPart's own lock does not block.
        synchronized (this) {
            for (UploadFileInfo info : list) {
                if (info != null) {
                    uploadPart(info);
                }
            }
        }
    }

    /**
     * Example: 25 MiB gives 3 parts, [0, 10M), [10M, 20M) and [20M, 25M). Their shares are 34, 33
     * and 33 points. Each part's end offset equals the next part's start.
     */
    protected List<UploadFileInfo> splitFile(Uri uri, long length, String uploadId) {
        List<UploadFileInfo> rangeList = new ArrayList<>();
        int partNumber = 1;
        long startIndex = 0;
        // The part size is 10 * 1024 * 1024 bytes (10 MiB). A file of exactly 10 MiB gives one
        // part, because the comparison below is strictly greater.
        int numbers = (int) Math.ceil(1.0 * length / (10 * 1024 * 1024));
        // avg is the whole share per part and yu the leftover points. The first yu parts get one
        // extra point, so the shares sum to 100.
        int avg = 100 / numbers;
        int yu = 100 % numbers;

        while (length > 0) {
            int curProportion = avg;
            if (yu > 0) {
                curProportion += 1;
                yu--;
            }
            UploadFileInfo info;
            if (length > 10 * 1024 * 1024) {
                info =
                        new UploadFileInfo(
                                uri,
                                uploadId,
                                partNumber,
                                startIndex,
                                startIndex + 10 * 1024 * 1024,
                                curProportion);
                length -= 10 * 1024 * 1024;
                startIndex += 10 * 1024 * 1024;
            } else {
                info =
                        new UploadFileInfo(
                                uri,
                                uploadId,
                                partNumber,
                                startIndex,
                                startIndex + length,
                                curProportion);
                startIndex += length;
                length = 0;
            }
            // Part numbers start at 1 and rise by one per part, in file order.
            partNumber++;
            rangeList.add(info);
        }
        return rangeList;
    }

    private void uploadPart(final UploadFileInfo uploadFileInfo) {
        // The count is raised before the part is enqueued, so it is already included when that
        // part's result arrives.
        synchronized (this) {
            partCount++;
        }
        Request request = buildMultiUploadRequest(uploadFileInfo);
        Call call = Call.create(dispatcher, request);
        call.enqueue();
    }

    @Override
    public void onSliceUploadComplete(final StcSliceUploadResult result) {
        if (isCancel) {
            return;
        }
        boolean allDone;
        synchronized (this) {
            mResultList.add(result);
            allDone = partCount == mResultList.size();
        }
        if (allDone) {
            RLog.d(TAG, "auth upload  end start");
            // The request field now holds the complete request. Its upload id is taken from the
            // last result to arrive.
            request = buildEndRequest(result.getUploadId());
            Call call = Call.create(dispatcher, request);
            call.enqueue();
            // The time runs from run until the complete request is enqueued, and is recorded as a
            // successful upload with the file size from run.
            long cost = SystemClock.elapsedRealtime() - startTs;
            StatsDataManager.getInstance().recordMediaUpload(true, "SS3", request.serverIp, (int) fileSize, (int) cost);
        }
    }

    @Override
    public boolean doAuth(Request request) {
        // 获取鉴权信息
        if (request instanceof StcSliceInitRequest) {
            MediaUploadAuthorInfo info =
                    getAuth(
                            option.getMediaType().getValue(),
                            option.getFileName(),
                            "POST",
                            "uploads");
            if (info != null) {
                request.stcAuthorization = info.getStcAuthorization();
                request.stcContentSha256 = info.getStcContentSha256();
                request.stcDate = info.getStcDate();
                String url =
                        option.getServerIp()
                                + "/"
                                + info.getStcBucketName()
                                + "/"
                                + option.getFileName()
                                + "?"
                                + "uploads";
                request.serverIp =
                        !url.toLowerCase().startsWith("http") ? "https://" + url : url;
                if (message.getContent() instanceof MediaMessageContent) {
                    request.filePath =
                            ((MediaMessageContent) message.getContent())
                                    .getLocalPath()
                                    .toString();
                }
                return true;
            }
        } else if (request instanceof StcSliceUploadRequest) {
            // The part number and upload id for both the signature and the address come from the
            // part's own info.
            UploadFileInfo requestInfo = ((StcSliceUploadRequest) request).getUploadFileInfo();

            MediaUploadAuthorInfo info =
                    getAuth(
                            option.getMediaType().getValue(),
                            option.getFileName(),
                            "PUT",
                            "partNumber="
                                    + requestInfo.getPartNumber()
                                    + "&uploadId="
                                    + requestInfo.getUploadId());

            if (info != null) {
                request.stcAuthorization = info.getStcAuthorization();
                request.stcContentSha256 = info.getStcContentSha256();
                request.stcDate = info.getStcDate();
                String url =
                        option.getServerIp()
                                + "/"
                                + info.getStcBucketName()
                                + "/"
                                + option.getFileName()
                                + "?"
                                + "partNumber="
                                + requestInfo.getPartNumber()
                                + "&uploadId="
                                + requestInfo.getUploadId();
                request.serverIp =
                        !url.toLowerCase().startsWith("http") ? "https://" + url : url;
                if (message.getContent() instanceof MediaMessageContent) {
                    request.filePath =
                            ((MediaMessageContent) message.getContent())
                                    .getLocalPath()
                                    .toString();
                }
                return true;
            }
        } else if (request instanceof StcSliceCompleteRequest) {
            // The complete request supplies its own upload id, which is used in both the signature
            // and the query.
            String uploadId = ((StcSliceCompleteRequest) request).getUploadId();
            MediaUploadAuthorInfo info =
                    getAuth(
                            option.getMediaType().getValue(),
                            option.getFileName(),
                            "POST",
                            "uploadId=" + uploadId);

            if (info != null) {
                request.stcAuthorization = info.getStcAuthorization();
                request.stcContentSha256 = info.getStcContentSha256();
                request.stcDate = info.getStcDate();
                String url =
                        option.getServerIp()
                                + "/"
                                + info.getStcBucketName()
                                + "/"
                                + option.getFileName()
                                + "?"
                                + "uploadId="
                                + uploadId;
                request.serverIp =
                        !url.toLowerCase().startsWith("http") ? "https://" + url : url;
                if (message.getContent() instanceof MediaMessageContent) {
                    request.filePath =
                            ((MediaMessageContent) message.getContent())
                                    .getLocalPath()
                                    .toString();
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void onSliceProgress(final Request request, int progress) {
        synchronized (this) {
            if (errorProgress == 0) {
                currentProgress += progress;
                if (currentProgress > 100) {
                    currentProgress = 100;
                }
            } else {
                if (errorProgress >= progress) {
                    errorProgress -= progress;
                } else {
                    progress = progress - errorProgress;
                    errorProgress = 0;
                    currentProgress += progress;
                    if (currentProgress > 100) {
                        currentProgress = 100;
                    }
                }
            }
        }
        // The listener is called on every report, even when the total did not change.
        onProgress(request, currentProgress);
    }

    @Override
    public void onError(final Request request, int errorCode) {
        // Each request gets one retry. A second failure cancels every call tagged with this
        // message's id and reports the error with the platform host.
        if (request.retry > 0) {
            dispatcher.cancel(String.valueOf(message.getMessageId()), null);
            if (callback != null) {
                callback.onError(errorCode, platform.getHost());
            }
        } else {
            if (request instanceof StcSliceUploadRequest) {
                synchronized (this) {
                    // A failed part's full share is owed back, so its retried progress is absorbed
                    // by onSliceProgress first.
                    errorProgress += ((StcSliceUploadRequest) request).getCurProportion();
                }
            }
            // The same request object is re-enqueued, with its retry count raised to 1.
            request.retry++;
            Call call = Call.create(dispatcher, request);
            call.enqueue();
        }
        // A failure is recorded on both the first and the second failure of a request, with -1 for
        // size and time.
        StatsDataManager.getInstance().recordMediaUpload(false, "SS3", request.serverIp, -1, -1);
    }

    @Override
    public void onCanceled(final String tag) {
        // Several canceled calls may each report. Only the first one reaches the callback.
        if (callback != null && !notifyCancel) {
            notifyCancel = true;
            callback.onCanceled(tag, platform.getHost());
        }
    }

    @Override
    public Request buildRequest() {
        // This uploader builds its requests in run and the slice callbacks instead, so this
        // returns null.
        return null;
    }

    @Override
    protected Configuration getConfiguration() {
        return null;
    }
}
