/*
 * Uploads a media message to a private server through a PrivateSliceUploadRequest: buildRequest
 * fills it from the option, and doAuth, called with it, runs the message interceptor, attaches a
 * token from getAuth and points the request at the message's current local file.
 */
package io.rong.imlib.filetransfer.upload.uploader;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.ErrorCodes;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.Configuration;
import io.rong.imlib.filetransfer.PrivateSliceUploadRequest;
import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.upload.FilePlatformInfo;
import io.rong.imlib.filetransfer.upload.MediaUploadAuthorInfo;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

public class PrivateSliceMediaUploader extends BaseMediaUploader {

    private final static String TAG = PrivateSliceMediaUploader.class.getSimpleName();


    public PrivateSliceMediaUploader(FilePlatformInfo platform, NativeObject nativeObj, Message message) {
        super(platform, nativeObj, message);
    }


    @Override
    protected Configuration getConfiguration() {
        return null;
    }

    @Override
    public void buildDownloadUrl(String inputUrl, final IGetUrlResultCallback buildUrlCallback) {
        buildUrlCallback.onSuccess(inputUrl);
    }


    @Override
    public Request buildRequest() {
        Request request = new PrivateSliceUploadRequest(configuration, this);
        request.setContext(NativeClient.getApplicationContext());
        request.mimeType = option.getMimeType();
        request.method = "POST";
        request.serverIp = handleURL(option.getServerIp());
        request.filePath = option.getFilePath();
        request.tag = String.valueOf(option.getMessageId());
        request.fileName = option.getFileName();
        request.isMessage = true;
        request.uploadId = uploadId;
        return request;
    }

    @Override
    public boolean doAuth(Request request) {
        if(NativeClient.getInstance().hasIPCMessageInterceptor()){
            message = NativeClient.getInstance().getMessageInterceptor().onUploadMediaMessage(message);
            if (message == null || message.getContent() == null) {
                FwLog.write(2, 1, FwLog.LogTag.L_INTERCEPT_MSG_S.getTag(), "method|code", "onUploadMediaMessage", ErrorCodes.MESSAGE_INTERCEPTION_PRODUCED_NULL_MESSAGE.getCode());
                return false;
            }
        }

        // Empty method and query are passed; only the returned token is attached.
        MediaUploadAuthorInfo authorInfo = getAuth(option.getMediaType().getValue(), option.getFileName(), "", "");
        if (authorInfo != null) {
            request.token = authorInfo.getToken();
            if (message.getContent() instanceof MediaMessageContent) {
                // Uses the possibly intercepted message's path, which may differ from the option's
                // file path.
                request.filePath = ((MediaMessageContent) message.getContent()).getLocalPath().toString();
            }
            return true;
        } else {
            return false;
        }
    }

}
