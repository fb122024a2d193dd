/*
 * Prepares a POST upload of a message's media file through AliUploadRequest and, once the upload
 * is done, asks the native layer for the download URL. doAuth lets an IPC message interceptor
 * replace the message, fetches authorization through getAuth and fills the request with the bucket
 * host, access key id, signature and policy. buildRequest sets the fields that come straight from
 * option. Logs for URL building are tagged with type "A".
 */
package io.rong.imlib.filetransfer.upload.uploader;

import android.net.Uri;

import io.rong.common.FileInfo;
import io.rong.common.FileUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.imlib.ErrorCodes;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.AliUploadRequest;
import io.rong.imlib.filetransfer.Configuration;
import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.upload.FilePlatformInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadAuthorInfo;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

public class AliMediaUploader extends BaseMediaUploader {
    private static final String TAG = AliMediaUploader.class.getSimpleName();

    public AliMediaUploader(FilePlatformInfo filePlatformInfo, NativeObject nativeObj, Message message) {
        super(filePlatformInfo, nativeObj, message);
    }

    @Override
    public void buildDownloadUrl(String oldUrl, final IGetUrlResultCallback buildUrlCallback) {
        FileInfo fileInfo = FileUtils.getFileInfoByUri(
                NativeClient.getApplicationContext(),
                Uri.parse(option.getFilePath()));

        FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_URL_T.getTag(), "id|type", uploadId, "A");
        nativeObj.GetDownloadUrl(option.getMediaType().getValue(),
                option.getFileName(),
                fileInfo.getName(),
                new NativeObject.TokenListener() {
                    @Override
                    public void OnError(int code, String token) {
                        // The listener reports every outcome through OnError: code 0 means
                        // success, and token then holds the download URL passed to onSuccess.
                        if (code == 0) {
                            FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_URL_R.getTag(), "id|type|code", uploadId, "A", 0);
                            buildUrlCallback.onSuccess(token);
                        } else {
                            FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_URL_R.getTag(), "id|type|code", uploadId, "A", code);
                            RLog.d(TAG, "GetDownloadUrl onError code =" + code);
                            buildUrlCallback.onError(code);
                        }
                    }
                }, 1
        );
    }

    @Override
    public Request buildRequest() {
        Request request = new AliUploadRequest(configuration, this);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        request.method = "POST";
        request.filePath = option.getFilePath();
        // The tag is the message id as a string, the same key the engine uses in its taskMap.
        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        request.uploadId = uploadId;
        return request;
    }

    @Override
    public boolean doAuth(Request request) {
        if (NativeClient.getInstance().hasIPCMessageInterceptor()) {
            // The interceptor may replace the message; a null message or null content aborts
            // authorization with false after logging the interception error.
            message = NativeClient.getInstance().getMessageInterceptor().onUploadMediaMessage(message);
            if (message == null || message.getContent() == null) {
                FwLog.write(2, 1, FwLog.LogTag.L_INTERCEPT_MSG_S.getTag(),
                        "method|code", "onUploadMediaMessage", ErrorCodes.MESSAGE_INTERCEPTION_PRODUCED_NULL_MESSAGE.getCode());
                return false;
            }
        }

        // A null authorization from getAuth makes doAuth fail with false and leaves the request
        // unchanged.
        MediaUploadAuthorInfo authorInfo = getAuth(option.getMediaType().getValue(),
                option.getFileName(), "", "");
        if (authorInfo == null) {
            return false;
        }

        // The host is the bucket name joined to the server address with a dot before handleURL, so
        // bucket "b" and server "h" give "b.h".
        request.serverIp = handleURL(authorInfo.getBucketName() + "." + option.getServerIp());
        request.ossAccessKeyId = authorInfo.getOssAccessKeyId();
        request.signature = authorInfo.getOssSignature();
        request.policy = authorInfo.getOssPolicy();

        // Content that is not MediaMessageContent keeps the filePath set by buildRequest; media
        // content overrides it with its local path, so the file taken from a replaced message is
        // the one uploaded.
        if (!(message.getContent() instanceof MediaMessageContent)) {
            return true;
        }

        MediaMessageContent mediaContent = (MediaMessageContent) message
                .getContent();

        request.filePath = mediaContent.getLocalPath().toString();
        return true;
    }

    @Override
    protected Configuration getConfiguration() {
        return null;
    }
}
