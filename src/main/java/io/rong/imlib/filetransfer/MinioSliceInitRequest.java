/*
 * Starts an S3-style multipart upload. After the callback authorizes the request, `sendRequest`
 * sends a bodiless POST carrying the signed headers, parses the new upload id from the XML
 * response (via `getUploadId`) and hands it to `onSliceInitComplete`. Non-2xx statuses go to
 * `onError` with the status. A failed auth or any exception goes to `onError` with the
 * network-unavailable code. The `uploadId` in the log records is the inherited field, not the
 * parsed value.
 */
package io.rong.imlib.filetransfer;

import android.net.Uri;
import android.os.SystemClock;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.common.NetUtils;
import io.rong.imlib.common.ParserFactory;
import io.rong.imlib.navigation.NavigationCacheHelper;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.xml.parsers.SAXParser;

public class MinioSliceInitRequest extends Request {
    private static final String TAG = Request.class.getSimpleName();
    /**
     * Same callback object passed to the superclass; it authorizes the request and receives the
     * parsed upload id or the error.
     */
    private SliceRequestCallBack mSliceRequestCallBack;

    public MinioSliceInitRequest(Configuration configuration, SliceRequestCallBack callBack) {
        super(configuration, callBack);
        mSliceRequestCallBack = callBack;
    }

    @Override
    public String getUploadPlatformTag() {
        return "minio";
    }

    private static final String Boundary = "526f6e67436c6f756498";

    @Override
    public FtConst.MimeType getMimeType() {
        return mimeType;
    }

    @Override
    public void sendRequest() {
        RLog.d("upload", "initRequest auth start");
        // If auth fails, no connection is opened and the error is reported as network-unavailable.
        boolean isSuc = mSliceRequestCallBack.doAuth(this);
        if (!isSuc) {
            mSliceRequestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            return;
        }
        RLog.d("upload", "initRequest auth finish");
        BufferedInputStream is = null;
        try {
            // For any method other than POST nothing is sent and no callback fires; only the
            // `finally` cleanup runs.
            if (this.method.equals("POST")) {
                FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_UPLOAD_T.getTag(), "id|type", uploadId, getUploadPlatformTag());
                long startTime = SystemClock.elapsedRealtime();
                conn = NetUtils.createURLConnection(this.serverIp);
                conn.setUseCaches(false);
                // Output is enabled but no body is written; `getResponseCode` sends the request as
                // it stands.
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setRequestMethod(this.method);
                conn.setConnectTimeout(60 * 1000);
                conn.setReadTimeout(60 * 1000);
                // Headers must be set before `connect`, because `HttpURLConnection` rejects
                // request properties afterwards.
                this.headers(conn);
                conn.connect();
                int status = conn.getResponseCode();
                io.rong.common.rlog.RLog.d("upload", "upload init finish," + "responseCode:" + status);
                is = new BufferedInputStream(conn.getInputStream());
                FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_UPLOAD_R.getTag(), "id|type|code", uploadId, getUploadPlatformTag(), status);
                // Covers connection setup through the response headers, not the parsing of the
                // response body.
                long duration = SystemClock.elapsedRealtime() - startTime;
                final String host = Uri.parse(this.serverIp).getHost();
                if (status < 200 || status >= 300) {
                    RLog.e("upload", "initRequest responseCode error:" + status);
                    FwLog.write(-1, 1, FwLog.LogTag.L_MEDIA_STATISTICS_S.getTag(), "id|code|type|host", uploadId, status, getUploadPlatformTag(), host);
                    mSliceRequestCallBack.onError(this, status);
                } else {
                    final int responseCode = status;
                    // The IP lookup and statistics record run on the executor so they do not delay
                    // the callback below.
                    ExecutorFactory.getInstance().PriorityExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            String ip = NavigationCacheHelper.queryRequestIP(host);
                            FwLog.write(-1, 1, FwLog.LogTag.L_MEDIA_STATISTICS_S.getTag(), "id|code|type|size|duration|host|ip", uploadId, responseCode, getUploadPlatformTag(), fileLength, duration, host, ip);
                        }
                    });
                    RLog.d("upload", "initRequest request finish");
                    // The parsed id goes only to the callback; this object's `uploadId` field is
                    // left unchanged.
                    String uplodaId = getUploadId(is);
                    mSliceRequestCallBack.onSliceInitComplete(uplodaId);
                }
            }
        } catch (Exception e) {
            mSliceRequestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            FwLog.write(2, 1, FwLog.LogTag.L_MEDIA_S.getTag(), "stacks", FwLog.stackToString(e));
            RLog.e("upload", "initRequest error", e);
        } finally {
            // No output stream is opened by this request, so only the input stream and the
            // connection need closing.
            closeInputStream(is);
            disconnect(conn);
        }
    }

    @Override
    protected void headers(HttpURLConnection conn) {
        conn.setRequestProperty("Authorization", minioAuthorization);
        conn.setRequestProperty("x-amz-content-sha256", minioContentSha256);
        conn.setRequestProperty("x-amz-date", minioDate);
    }

    /**
     * 从初始化分片上传的响应中解析uploadId
     */
    private String getUploadId(InputStream inputStream) throws Exception {
        // A SAX handler picks the upload id out of the response as it streams; a parse failure
        // propagates to the catch block in `sendRequest`.
        SAXParser parser = ParserFactory.newSAXParser();
        SliceInitUploadResultParser sliceInitUploadParser = new SliceInitUploadResultParser();
        parser.parse(inputStream, sliceInitUploadParser);
        return sliceInitUploadParser.getUploadId();
    }

    @Override
    public String getUploadedUrl(String xml) {
        return null;
    }

    @Override
    protected boolean enableEndBoundary() {
        return false;
    }

    @Override
    public String getBoundary() {
        return Boundary;
    }

    @Override
    public String getContentType() {
        // `sendRequest` never sets a Content-Type header, so this null value is not applied to the
        // connection.
        return null;
    }

    @Override
    public String getFormData() {
        return "";
    }


}
