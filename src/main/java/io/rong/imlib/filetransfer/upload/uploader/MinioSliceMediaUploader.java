/*
 * Uploads a message's media file in slices: run signs and enqueues an init POST,
 * onSliceInitComplete splits the file into parts and enqueues one PUT per part, and
 * onSliceUploadComplete enqueues a completion POST once every part has reported. doAuth is called
 * back per request to fetch authorization via getAuth and build each request's target URL from
 * host, bucket, file name and a query. Part progress is merged into one 0–100 figure. A part that
 * fails once is retried, and a second failure pauses the message's calls. The part counter, result
 * list and progress totals are shared across callbacks and guarded by locking on this instance.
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
import io.rong.imlib.stats.StatsDataManager;
import io.rong.message.FileMessage;
import io.rong.message.MediaMessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SliceRequestCallBack so that the init, part and completion requests it creates report
 * their init result, part results, progress, errors and cancellation back to this same instance.
 */
public class MinioSliceMediaUploader extends BaseMediaUploader implements SliceRequestCallBack {
    public MinioSliceMediaUploader(
            FilePlatformInfo platform, NativeObject nativeObj, Message message) {
        super(platform, nativeObj, message);
    }
    private static final String TAG = MinioSliceMediaUploader.class.getSimpleName();
    /**
     * Built in run from generateKey(mAppKey, mCurUserId) plus the file name's suffix, and passed
     * to the upload option builder after the local path.
     */
    private String mimeKey;
    private FtConst.MimeType mimeType;
    private FtConst.MediaType mediaType;

    /**
     * The option must already be built by run, since every field here is read from it. The tag is
     * the message id, which is the key onError later uses to pause this message's calls.
     */
    private Request buildInitRequest() {
        Request request = new MinioSliceInitRequest(configuration, this);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        request.method = "POST";
        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        request.uploadId = uploadId;
        return request;
    }

    /**
     * Resolves file info from the option's file path and, if found, asks the native layer for a
     * download URL. TokenListener.OnError carries both outcomes: code 0 means the token is the
     * URL. An unresolvable path fails at once with PARAMETER_ERROR. Both the request and its
     * result are logged with the upload id and type.
     */
    @Override
    public void buildDownloadUrl(
            final String url, final IGetUrlResultCallback buildUrlCallback) {
        FileInfo fileInfo =
                FileUtils.getFileInfoByUri(
                        NativeClient.getApplicationContext(),
                        Uri.parse(option.getFilePath()));
        FwLog.write(
                3,
                1,
                FwLog.LogTag.L_MEDIA_URL_T.getTag(),
                "id|type",
                uploadId,
                "MINIO");
        if (fileInfo != null) {
            nativeObj.GetDownloadUrl(
                    option.getMediaType().getValue(),
                    option.getFileName(),
                    fileInfo.getName(),
                    new NativeObject.TokenListener() {
                        @Override
                        public void OnError(int code, String token) {
                            // A zero code is success, so the token string is handed on as the URL.
                            if (code == 0) {
                                FwLog.write(
                                        3,
                                        1,
                                        FwLog.LogTag.L_MEDIA_URL_R.getTag(),
                                        "id|type|code",
                                        uploadId,
                                        "MINIO",
                                        0);
                                buildUrlCallback.onSuccess(token);
                            } else {
                                FwLog.write(
                                        3,
                                        1,
                                        FwLog.LogTag.L_MEDIA_URL_R.getTag(),
                                        "id|type|code",
                                        uploadId,
                                        "MINIO",
                                        code);
                                RLog.d(TAG, "GetDownloadUrl onError code =" + code);
                                buildUrlCallback.onError(code);
                            }
                        }
                    },
                    4);
        } else {
            buildUrlCallback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.getValue());
        }
    }

    @Override
    public Request buildRequest() {
        return null;
    }

    @Override
    protected Configuration getConfiguration() {
        return null;
    }

    /**
     * One PUT per slice. The UploadFileInfo carries the part number, the upload id and the byte
     * range. The URL and signature are filled in later by doAuth.
     */
    private Request buildMultiUploadRequest(UploadFileInfo uploadFileInfo) {
        Request request = new MinioSliceUploadRequest(configuration, this, uploadFileInfo);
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
        // Parts finish in whatever order the dispatcher runs them, so results are put in ascending
        // part-number order before the completion request is built from them.
        Collections.sort(mResultList, new Comparator<StcSliceUploadResult>() {
            @Override
            public int compare(StcSliceUploadResult o1, StcSliceUploadResult o2) {
                return o1.getPartNumber() - o2.getPartNumber();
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

    private CallDispatcher dispatcher;
    private long startTs;
    private long fileSize;

    /**
     * A cancelled uploader does nothing. The start time and file size are kept for the stats call
     * made when the last part completes. The dispatcher is kept so later callbacks can enqueue the
     * part, completion and retry requests.
     */
    @Override
    public void run(final CallDispatcher dispatcher, final FileInfo fileInfo, final MediaUploadEngine.IMediaUploadResultCallback callback) {
        if (isCancel) {
            return;
        }
        startTs = SystemClock.elapsedRealtime();
        this.fileSize = fileInfo.getSize();
        this.callback = callback;
        this.mimeType = FtUtilities.getMimeType(message);
        this.mediaType = FtUtilities.getMediaType(message);
        this.mimeKey = FtUtilities.generateKey(mAppKey, mCurUserId) + FtUtilities.getSuffixName(fileInfo.getName());
        this.dispatcher = dispatcher;
        // The platform host goes in as the last builder argument, and the message id becomes the
        // option's message id, which every builder uses as its tag.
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
        request = buildInitRequest();
        Call.create(dispatcher, request).enqueue();

    }

    @Override
    public void onSliceInitComplete(String uploadId) {
        if (isCancel) {
            return;
        }
        // A registered interceptor may replace the message before the parts are cut. A null
        // message or null content ends the upload with an error, and no part is sent.
        if (NativeClient.getInstance().hasIPCMessageInterceptor()) {
            message =
                    NativeClient.getInstance().getMessageInterceptor().onUploadMediaMessage(message);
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
                            ErrorCodes.MESSAGE_INTERCEPTION_PRODUCED_NULL_MESSAGE.getCode(), null);
                }
                return;
            }
        }
        // The path and size come from the possibly intercepted message's content, not from the
        // FileInfo given to run.
        List<UploadFileInfo> uploadFileInfoList = splitFile(((FileMessage) message.getContent()).getLocalPath(), ((FileMessage) message.getContent()).getSize(), uploadId);
        // Every part is enqueued while this lock is held. onSliceUploadComplete needs the same
        // lock, so a part that finishes early cannot compare against a partCount that is still
        // growing and start the completion too soon.
        synchronized (this) {
            for (UploadFileInfo uploadFileInfo : uploadFileInfoList) {
                if (uploadFileInfo != null) {
                    uploadPart(uploadFileInfo);
                }
            }
        }

    }

    // Splits the file into 10 MB parts; each part carries its share of the 100% progress.
    protected List<UploadFileInfo> splitFile(Uri locationPath, long contentLength, String uploadId) {
        List<UploadFileInfo> fileInfoList = new ArrayList<>();
        int partNumber = 1;
        long offset;
        UploadFileInfo uploadFileInfo;
        offset = 0;
        // Part count is the length divided by 10485760, rounded up. For example, 26214400 bytes
        // gives ceil(2.5) = 3 parts.
        int count = (int) Math.ceil((double) contentLength * 1.0 / 10485760L);
        // The remainder is handed out one point at a time to the first parts, so the proportions
        // add up to exactly 100. With 3 parts, average is 33 and addAverage is 1, giving 34, 33,
        // 33.
        int average = 100 / count;
        int addAverage = 100 % count;
        while (contentLength > 0) {
            int curProportion;
            if (addAverage > 0) {
                addAverage--;
                curProportion = average + 1;
            } else {
                curProportion = average;
            }
            // Each part's end offset equals the next part's start. For 26214400 bytes the ranges
            // are 0 to 10485760, 10485760 to 20971520, and 20971520 to 26214400. Part numbers
            // start at 1.
            if (contentLength > 10485760L) {
                uploadFileInfo = new UploadFileInfo(locationPath, uploadId, partNumber, offset, offset + 10485760L, curProportion);
                offset += 10485760L;
                contentLength -= 10485760L;
            } else {
                uploadFileInfo = new UploadFileInfo(locationPath, uploadId, partNumber, offset, offset + contentLength, curProportion);
                offset += contentLength;
                contentLength -= contentLength;
            }
            partNumber++;
            fileInfoList.add(uploadFileInfo);
        }
        return fileInfoList;
    }

    /**
     * The number of parts enqueued. Once the result list reaches this size, the completion request
     * is sent.
     */
    private int partCount = 0;
    /**
     * Results appended in arrival order, then sorted before completion.
     */
    private List<StcSliceUploadResult> mResultList = new ArrayList<>();
    /**
     * Aggregate progress passed to onProgress, capped at 100.
     */
    private int currentProgress = 0;

    private void uploadPart(final UploadFileInfo uploadFileInfo) {
        synchronized (this) {
            // Counted before the enqueue, so the part is already included when its own completion
            // callback checks the total.
            partCount++;
        }
        Request request = buildMultiUploadRequest(uploadFileInfo);
        Call.create(dispatcher, request).enqueue();
    }


    /**
     * The result is added and the count compared under one lock, so exactly one callback sees the
     * final size and sends the completion. The request is then built and enqueued outside the
     * lock.
     */
    @Override
    public void onSliceUploadComplete(final StcSliceUploadResult stcSliceUploadResult) {
        if (isCancel) {
            return;
        }
        boolean allPartsDone;
        synchronized (this) {
            mResultList.add(stcSliceUploadResult);
            allPartsDone = partCount == mResultList.size();
        }

        if (allPartsDone) {
            RLog.d("upload", "auth upload  end start");
            // Every part was given the same upload id in splitFile, so the last result's id stands
            // for the whole upload.
            request = buildEndRequest(stcSliceUploadResult.getUploadId());
            Call.create(dispatcher, request).enqueue();
            long now = SystemClock.elapsedRealtime();
            long duration = now - startTs;
            // The recorded duration runs from run's start to enqueueing the completion, not to its
            // response. The file size is cast to int.
            StatsDataManager.getInstance().recordMediaUpload(true, "MINIO", request.serverIp, (int) fileSize, (int) duration);
        }
    }

    /**
     * Each request kind is signed by calling getAuth with its HTTP method and the query it will
     * carry. The returned authorization, content hash and date are copied onto the request, and
     * its URL is set. A null auth or an unknown request type returns false.
     */
    @Override
    public boolean doAuth(Request request) {
        if (request instanceof MinioSliceInitRequest) {
            MediaUploadAuthorInfo mediaUploadAuthorInfo = getAuth(option.getMediaType().getValue(),
                    option.getFileName(),
                    "POST",
                    "uploads");
            if (mediaUploadAuthorInfo != null) {
                request.minioAuthorization = mediaUploadAuthorInfo.getMinioAuthorization();
                request.minioContentSha256 = mediaUploadAuthorInfo.getMinioContentSha256();
                request.minioDate = mediaUploadAuthorInfo.getMinioDate();
                String serverIpStr = option.getServerIp() + "/" + mediaUploadAuthorInfo.getMinioBucketName() + "/" + option.getFileName()
                        + "?uploads";
                // The check ignores case, so a host that already starts with http or https keeps
                // its own scheme.
                if (!serverIpStr.toLowerCase().startsWith("http")) {
                    serverIpStr = "https://" + serverIpStr;
                }
                request.serverIp = serverIpStr;
            } else {
                return false;
            }
            return true;
        } else if (request instanceof MinioSliceUploadRequest) {
            UploadFileInfo uploadFileInfo = ((MinioSliceUploadRequest) request).getUploadFileInfo();
            MediaUploadAuthorInfo mediaUploadAuthorInfo = getAuth(option.getMediaType().getValue(),
                    option.getFileName(),
                    "PUT",
                    "partNumber=" + uploadFileInfo.getPartNumber() + "&uploadId=" + uploadFileInfo.getUploadId());
            if (mediaUploadAuthorInfo != null) {
                request.minioAuthorization = mediaUploadAuthorInfo.getMinioAuthorization();
                request.minioContentSha256 = mediaUploadAuthorInfo.getMinioContentSha256();
                request.minioDate = mediaUploadAuthorInfo.getMinioDate();
                String serverIpStr = option.getServerIp() + "/" + mediaUploadAuthorInfo.getMinioBucketName() + "/" + option.getFileName()
                        + "?partNumber=" + uploadFileInfo.getPartNumber() + "&uploadId=" + uploadFileInfo.getUploadId();
                if (!serverIpStr.toLowerCase().startsWith("http")) {
                    serverIpStr = "https://" + serverIpStr;
                }
                request.serverIp = serverIpStr;
                // The request's file path is replaced by the message content's local URI string,
                // read at signing time.
                if (message.getContent() instanceof MediaMessageContent) {
                    MediaMessageContent msgContent = (MediaMessageContent) message.getContent();
                    Uri fileUri = msgContent.getLocalPath();
                    request.filePath = fileUri.toString();
                }
            } else {
                return false;
            }
            return true;
        } else if (request instanceof MinioSliceCompleteRequest) {
            // The query signed and appended here carries only the upload id the completion request
            // reports.
            String uploadId = ((MinioSliceCompleteRequest) request).getUploadId();
            MediaUploadAuthorInfo mediaUploadAuthorInfo = getAuth(option.getMediaType().getValue(),
                    option.getFileName(),
                    "POST",
                    "uploadId=" + uploadId);
            if (mediaUploadAuthorInfo != null) {
                request.minioAuthorization = mediaUploadAuthorInfo.getMinioAuthorization();
                request.minioContentSha256 = mediaUploadAuthorInfo.getMinioContentSha256();
                request.minioDate = mediaUploadAuthorInfo.getMinioDate();
                String serverIpStr = option.getServerIp() + "/" + mediaUploadAuthorInfo.getMinioBucketName() + "/" + option.getFileName()
                        + "?uploadId=" + uploadId;
                if (!serverIpStr.toLowerCase().startsWith("http")) {
                    serverIpStr = "https://" + serverIpStr;
                }
                request.serverIp = serverIpStr;
                if (message.getContent() instanceof MediaMessageContent) {
                    MediaMessageContent msgContent = (MediaMessageContent) message.getContent();
                    Uri fileUri = msgContent.getLocalPath();
                    request.filePath = fileUri.toString();
                }
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Progress already reported by parts that failed and are being retried, still to be paid back
     * by later reports.
     */
    private int errorProgress = 0;
    /**
     * The running progress sum for each request object. A retry re-enqueues the same object, so
     * its entry is removed on failure and rebuilt by the retry's reports.
     */
    private final Map<Request, Integer> reportedProgress = new HashMap<>();

    /**
     * Each call's progress is added as an increment, both to the request's own sum and, minus any
     * owed amount, to the aggregate.
     */
    @Override
    public void onSliceProgress(Request request, int progress) {
        synchronized (this) {
            Integer reported = reportedProgress.get(request);
            reportedProgress.put(request, (reported == null ? 0 : reported) + progress);
            // errorProgress holds the progress already reported by parts that failed and were
            // retried. Progress reported by a retry first pays that back, so it is not counted twice. For
            // example, with errorProgress 34, a report of 20 leaves 14 owed and adds nothing. A
            // later report of 20 clears the debt and adds 6.
            if (errorProgress == 0) {
                currentProgress += progress;
                if (currentProgress > 100) {
                    currentProgress = 100;
                }
            } else {
                if (errorProgress >= progress) {
                    errorProgress -= progress;
                } else {
                    int temp = progress - errorProgress;
                    errorProgress = 0;
                    currentProgress += temp;
                    if (currentProgress > 100) {
                        currentProgress = 100;
                    }
                }
            }

        }
        // The figure passed on is never above 100 because of the caps above.
        onProgress(request, currentProgress);
    }

    /**
     * A request's first failure (retry 0) re-enqueues the same request with retry set to 1. A
     * failure with retry already above zero pauses every call tagged with this message id and
     * reports the error with the platform host. A failure stat is recorded in both cases.
     */
    @Override
    public void onError(Request request, int errorCode) {
        if (request.retry > 0) {
            if (dispatcher != null) {
                // The pause key matches the message-id tag set by every request builder.
                dispatcher.pause(String.valueOf(message.getMessageId()), null);
            }
            if (callback != null) {
                callback.onError(errorCode, platform.getHost());
            }
        } else {
            // The progress the failed part already reported is booked as owed before the retry,
            // because the retry reports that part's progress again from the start.
            if (request instanceof MinioSliceUploadRequest) {
                synchronized (this) {
                    Integer reported = reportedProgress.remove(request);
                    if (reported != null) {
                        errorProgress += reported;
                    }
                }
            }
            // Only one retry is allowed per request, because the next failure sees a retry count
            // above zero.
            request.retry += 1;
            Call.create(this.dispatcher, request).enqueue();
        }
        StatsDataManager.getInstance().recordMediaUpload(false, "MINIO", request.serverIp, -1, -1);
    }

    /**
     * Makes sure the cancel callback fires only once, however many of the message's calls report
     * cancellation.
     */
    protected boolean notifyCancel = false;

    @Override
    public void onCanceled(String tag) {
        if (callback != null && !notifyCancel) {
            notifyCancel = true;
            callback.onCanceled(tag, platform.getHost());
        }
    }
}
