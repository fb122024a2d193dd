/*
 * Uploads a media message's file to one platform in a single POST request, and later asks the
 * native layer for the file's download URL. buildRequest fills a QiniuUploadRequest from the
 * upload option and upload id held by the base class, and points it at the server address returned
 * by handleURL. doAuth may first pass the message through a registered interceptor. It then
 * fetches an upload token with getAuth and copies the token, with the message's local path, onto
 * that request. buildDownloadUrl takes the file's name from the option's path, hands the lookup to
 * nativeObj.GetDownloadUrl and relays the outcome to the caller's callback.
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
import io.rong.imlib.filetransfer.QiniuUploadRequest;
import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.upload.FilePlatformInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadAuthorInfo;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

/**
 * 七牛的上传实现
 *
 */
public class QiniuMediaUploader extends BaseMediaUploader {

    private static final String TAG = QiniuMediaUploader.class.getSimpleName();

    public QiniuMediaUploader(FilePlatformInfo platform, NativeObject nativeObj, Message message) {
        super(platform, nativeObj, message);
    }

    @Override
    public Request buildRequest() {
        // The request gets the shared configuration and this uploader. It starts without a token,
        // which doAuth adds later.
        Request request = new QiniuUploadRequest(configuration, this);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        request.method = "POST";

        // The target address is fixed here, before auth. The two S3 uploaders leave it unset until
        // doAuth, because their address includes the bucket name that auth returns.
        String url = handleURL(option.getServerIp());
        request.serverIp = url;
        request.filePath = option.getFilePath();
        // The tag is the message id in text form. StcS3SliceMediaUploader cancels queued calls by
        // this same string, so requests for one message share a tag.
        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        request.uploadId = uploadId;
        return request;
    }

    @Override
    public boolean doAuth(Request request) {
        if (NativeClient.getInstance().hasIPCMessageInterceptor()) {

            // The interceptor may return a different message. The field is overwritten, so the
            // null check and the path lookup below both use the intercepted message.
            this.message = NativeClient.getInstance().getMessageInterceptor().onUploadMediaMessage(
                    message);
            // A null message or content ends auth with false, after logging the interception error
            // code. No token is set on the request.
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
        // Empty method and query arguments are passed, because one plain upload needs no
        // query-specific signature. The slice uploader passes a verb and query for each of its
        // steps.
        MediaUploadAuthorInfo info =
                getAuth(
                        option.getMediaType().getValue(),
                        option.getFileName(),
                        "",
                        "");
        if (info != null) {
            request.token = info.getToken();
            // The path is read again from the possibly intercepted message, so the upload sends
            // the file the message now points at. If the content is not MediaMessageContent, the
            // path from buildRequest stays.
            if (message.getContent() instanceof MediaMessageContent) {
                request.filePath =
                        ((MediaMessageContent) message.getContent()).getLocalPath().toString();
            }
            return true;
        }
        // A null auth result fails auth. The request keeps no token.
        return false;
    }

    @Override
    public void buildDownloadUrl(String url, final IGetUrlResultCallback buildUrlCallback) {
        // If no file info can be resolved from the path, buildUrlCallback gets PARAMETER_ERROR, as
        // MediaUploadEngine reports a uri that resolves to no file info.
        FileInfo fileInfo = FileUtils.getFileInfoByUri(NativeClient.getApplicationContext(), Uri.parse(option.getFilePath()));
        // Logs the start of the URL lookup under this upload id and the type letter "Q". The
        // result log below uses the same id, so the two entries can be paired.
        FwLog.write(
                3,
                1,
                FwLog.LogTag.L_MEDIA_URL_T.getTag(),
                "id|type",
                uploadId,
                "Q");
        if (fileInfo != null) {
            // The file name from fileInfo is passed next to the option's file name. The final
            // argument is 0 here and 3 in the S3 uploaders.
            nativeObj.GetDownloadUrl(
                    option.getMediaType().getValue(),
                    option.getFileName(),
                    fileInfo.getName(),
                    new NativeObject.TokenListener() {
                        @Override
                        public void OnError(int errorCode, final String token) {
                            // The listener is called on both outcomes despite its name. Code 0
                            // means success, and the token string is passed on as the result. Any
                            // other code goes to onError unchanged.
                            if (errorCode == 0) {
                                FwLog.write(
                                        3,
                                        1,
                                        FwLog.LogTag.L_MEDIA_URL_R.getTag(),
                                        "id|type|code",
                                        uploadId,
                                        "Q",
                                        0);
                                buildUrlCallback.onSuccess(token);
                            } else {
                                FwLog.write(
                                        3,
                                        1,
                                        FwLog.LogTag.L_MEDIA_URL_R.getTag(),
                                        "id|type|code",
                                        uploadId,
                                        "Q",
                                        errorCode);
                                RLog.d(TAG, "GetDownloadUrl onError code =" + errorCode);
                                buildUrlCallback.onError(errorCode);
                            }
                        }
                    },
                    0);
        } else {
            buildUrlCallback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.getValue());
        }
    }

    @Override
    protected Configuration getConfiguration() {
        return null;
    }
}
