/*
 * Uploads a media message's file as one signed PUT request, and later asks the native layer for
 * its download URL. buildRequest fills a StcUploadRequest from the base class's option and upload
 * id but leaves the target address unset. doAuth supplies that address together with three
 * signature values from getAuth, so a request only has a destination once auth succeeds. Before
 * that, doAuth may swap the message through a registered interceptor, and it takes the file path
 * from the possibly replaced message. buildDownloadUrl mirrors the other uploaders but passes 3 as
 * its last native argument.
 */
package io.rong.imlib.filetransfer.upload.uploader;

import android.net.Uri;

import io.rong.common.FileInfo;
import io.rong.common.FileUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.imlib.ErrorCodes;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.Configuration;
import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.StcUploadRequest;
import io.rong.imlib.filetransfer.upload.FilePlatformInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadAuthorInfo;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

public class StcS3MediaUploader extends BaseMediaUploader {

    private static final String TAG = StcS3MediaUploader.class.getSimpleName();

    public StcS3MediaUploader(FilePlatformInfo platform, NativeObject nativeObj, Message message) {
        super(platform, nativeObj, message);
    }

    @Override
    public void buildDownloadUrl(String url, final IGetUrlResultCallback buildUrlCallback) {
        // fileInfo is needed only for its name. A path that resolves to nothing skips the native
        // call and reports PARAMETER_ERROR.
        FileInfo fileInfo =
                FileUtils.getFileInfoByUri(
                        NativeClient.getApplicationContext(), Uri.parse(option.getFilePath()));
        // Logs the start of the lookup under this upload id and "SS3". The result is logged with
        // the same pair plus its code.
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

    @Override
    public Request buildRequest() {
        Request request = new StcUploadRequest(configuration, this);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        // PUT sends the whole file in one body. serverIp is not set here because doAuth builds it
        // from the bucket name.
        request.method = "PUT";
        request.filePath = option.getFilePath();
        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        request.uploadId = uploadId;
        return request;
    }

    @Override
    public boolean doAuth(Request request) {
        if (NativeClient.getInstance().hasIPCMessageInterceptor()) {

            // A registered interceptor may replace the message. The field takes its result, and
            // null message or content stops auth with false.
            this.message = NativeClient.getInstance().getMessageInterceptor().onUploadMediaMessage(
                    message);
            if (message == null || message.getContent() == null) {
                FwLog.write(
                        2,
                        1,
                        FwLog.LogTag.L_INTERCEPT_MSG_S.getTag(),
                        "method|code",
                        "onUploadMediaMessage",
                        ErrorCodes.MESSAGE_INTERCEPTION_PRODUCED_NULL_MESSAGE.getCode());
                return false;
            }
        }
        // Empty verb and query arguments are passed, as for a single-request upload with no query
        // part in its URL.
        MediaUploadAuthorInfo info =
                getAuth(
                        option.getMediaType().getValue(),
                        option.getFileName(),
                        "",
                        "");
        if (info != null) {
            // All three signature values come from the same auth result, so they stay consistent
            // with one another.
            request.stcAuthorization = info.getStcAuthorization();
            request.stcContentSha256 = info.getStcContentSha256();
            request.stcDate = info.getStcDate();
            // The address is built as server, bucket and file name joined by slashes. For example,
            // server "host", bucket "bk" and file "f.jpg" give "host/bk/f.jpg".
            String url =
                    option.getServerIp()
                            + "/"
                            + info.getStcBucketName()
                            + "/"
                            + option.getFileName();
            request.serverIp =
                    !url.toLowerCase().startsWith("http") ? "https://" + url : url;
            // The path comes from the possibly intercepted message. Content that is not
            // MediaMessageContent keeps the option's path.
            if (message.getContent() instanceof MediaMessageContent) {
                request.filePath =
                        ((MediaMessageContent) message.getContent()).getLocalPath().toString();
            }
            return true;
        }
        // Without auth info, the request keeps no address or signature and the upload does not
        // proceed.
        return false;
    }


    @Override
    protected Configuration getConfiguration() {
        return null;
    }
}
