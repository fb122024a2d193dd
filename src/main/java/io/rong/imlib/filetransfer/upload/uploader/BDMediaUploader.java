/*
 * Prepares a POST upload of a message's media file through BaiDuUploadRequest. doAuth lets an IPC
 * message interceptor replace the message, then fills the request's token, date and target URL
 * from the getAuth result. buildRequest sets the fields that come straight from option. The
 * download URL needs no native call: the URL passed in is returned as is.
 */
package io.rong.imlib.filetransfer.upload.uploader;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.ErrorCodes;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.BaiDuUploadRequest;
import io.rong.imlib.filetransfer.Configuration;
import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.upload.FilePlatformInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadAuthorInfo;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

public class BDMediaUploader extends BaseMediaUploader {

    public BDMediaUploader(FilePlatformInfo filePlatformInfo, NativeObject nativeObj, Message message) {
        super(filePlatformInfo, nativeObj, message);
    }

    @Override
    public void buildDownloadUrl(String oldUrl, IGetUrlResultCallback buildUrlResultCallback) {
        FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_URL_T.getTag(), "id|type", uploadId, "B");
        FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_URL_R.getTag(), "id|type|code", uploadId, "B", 0);
        buildUrlResultCallback.onSuccess(oldUrl);
    }

    @Override
    public Request buildRequest() {
        Request request = new BaiDuUploadRequest(configuration, this);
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
        MediaUploadAuthorInfo authorInfo = getAuth(option.getMediaType().getValue(),
                option.getFileName(), "", "");
        if (authorInfo == null) {
            return false;
        }

        // The token comes from the authorization's alternative value rather than a dedicated token
        // field.
        request.token = authorInfo.getAlternative();
        request.date = authorInfo.getDate();
        // The server address and the authorization path are joined with no separator, so server
        // "h" and path "/p" give "h/p" before handleURL.
        request.serverIp = handleURL(option.getServerIp() + authorInfo.getPath());

        // Content that is not MediaMessageContent keeps the filePath set by buildRequest; media
        // content overrides it with its local path.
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
