/*
 * Starts a sliced upload with one signed POST and turns the XML reply into an upload id.
 * sendRequest first asks the callback to authorize this request, then opens the connection and
 * sets the stc* signature headers. On a 2xx reply it hands the parsed id to onSliceInitComplete;
 * other status codes and any thrown exception go to onError instead. Timing and response codes are
 * written to FwLog along the way, and the stream and connection are released in finally on every
 * path.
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

public class StcSliceInitRequest extends Request {
    private static final String TAG = Request.class.getSimpleName();
    private static final String Boundary = "526f6e67436c6f756498";
    /**
     * Holds the same callback passed to super, typed as SliceRequestCallBack so the slice-specific
     * completion method can be reached.
     */
    private SliceRequestCallBack mSliceRequestCallBack;

    public StcSliceInitRequest(Configuration configuration, SliceRequestCallBack requestCallBack) {
        super(configuration, requestCallBack);
        this.mSliceRequestCallBack = requestCallBack;
    }

    @Override
    public FtConst.MimeType getMimeType() {
        return mimeType;
    }

    @Override
    public void sendRequest() {
        RLog.d(TAG, "initRequest auth start");
        // doAuth must succeed before any network work; a refusal is reported as RC_NET_UNAVAILABLE
        // and no connection is opened.
        if (!requestCallBack.doAuth(this)) {
            requestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            return;
        }

        RLog.d(TAG, "initRequest auth finish");
        InputStream uploadInputStream = null;
        try {
            // Only POST does anything; for any other method the try body is skipped and just the
            // finally cleanup runs.
            if (method.equals("POST")) {
                FwLog.write(
                        3,
                        1,
                        FwLog.LogTag.L_MEDIA_UPLOAD_T.getTag(),
                        "id|type",
                        this.uploadId,
                        getUploadPlatformTag());
                // Start of the timing reported as duration, so the figure covers connection setup,
                // the wait for the reply and opening the response stream.
                long startTime = SystemClock.elapsedRealtime();
                conn = NetUtils.createURLConnection(serverIp);
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setRequestMethod(method);
                conn.setConnectTimeout(60 * 1000);
                headers(conn);
                conn.connect();
                final int responseCode = conn.getResponseCode();
                io.rong.common.rlog.RLog.d(TAG, "upload init finish,responseCode:" + responseCode);
                uploadInputStream = new BufferedInputStream(conn.getInputStream());

                FwLog.write(
                        3,
                        1,
                        FwLog.LogTag.L_MEDIA_UPLOAD_R.getTag(),
                        "id|type|code",
                        this.uploadId,
                        getUploadPlatformTag(),
                        responseCode);

                final long duration = SystemClock.elapsedRealtime() - startTime;
                final String host = Uri.parse(serverIp).getHost();
                if (responseCode >= 200 && responseCode < 300) {
                    // The statistics line is written on the priority executor, so the IP lookup
                    // for host does not delay the completion callback below.
                    ExecutorFactory.getInstance().PriorityExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            String ip = NavigationCacheHelper.queryRequestIP(host);
                            FwLog.write(
                                    -1,
                                    1,
                                    FwLog.LogTag.L_MEDIA_STATISTICS_S.getTag(),
                                    "id|code|type|size|duration|host|ip",
                                    uploadId,
                                    responseCode,
                                    getUploadPlatformTag(),
                                    fileLength,
                                    duration,
                                    host,
                                    ip);
                        }
                    });
                    RLog.d(TAG, "initRequest request finish");
                    // The body must be parsed here, before finally closes the stream and
                    // disconnects; a parse failure throws and ends in the catch.
                    mSliceRequestCallBack.onSliceInitComplete(getUploadId(uploadInputStream));
                } else {
                    RLog.e(TAG, "initRequest responseCode error:" + responseCode);
                    FwLog.write(
                            -1,
                            1,
                            FwLog.LogTag.L_MEDIA_STATISTICS_S.getTag(),
                            "id|code|type|host",
                            uploadId,
                            responseCode,
                            getUploadPlatformTag(),
                            host);
                    requestCallBack.onError(this, responseCode);
                }
            }
        } catch (Exception e) {
            // Any exception, whether from connecting, reading or XML parsing, is reported with
            // RC_NET_UNAVAILABLE rather than an HTTP status.
            mSliceRequestCallBack.onError(
                    this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            FwLog.write(2, 1, FwLog.LogTag.L_MEDIA_S.getTag(),
                    "stacks",  FwLog.stackToString(e));
            RLog.e(TAG, "initRequest error", e);
        } finally {
            // Runs after success, error status and exception alike, so callers never release the
            // connection themselves.
            closeInputStream(uploadInputStream);
            disconnect(conn);
        }
    }

    @Override
    protected void headers(HttpURLConnection conn) {
        // sendRequest writes no body, so only the three signature headers are set, with no length
        // or content type.
        conn.setRequestProperty("Authorization", stcAuthorization);
        conn.setRequestProperty("x-amz-content-sha256", stcContentSha256);
        conn.setRequestProperty("x-amz-date", stcDate);
    }

    /**
     * SliceInitUploadResultParser collects the id while SAX events arrive, and the id is read only
     * after parse returns; parser errors propagate to sendRequest's catch.
     */
    private String getUploadId(InputStream inputStream) throws Exception {
        SAXParser parser = ParserFactory.newSAXParser();
        SliceInitUploadResultParser uploadResultParser = new SliceInitUploadResultParser();
        parser.parse(inputStream, uploadResultParser);
        return uploadResultParser.getUploadId();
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
        return null;
    }

    @Override
    public String getFormData() {
        return "";
    }

    @Override
    public String getUploadPlatformTag() {
        return "SS3";
    }

    /**
     * No URL comes out of the init call; its only result is the upload id.
     */
    @Override
    public String getUploadedUrl(String params) {
        return null;
    }
}
