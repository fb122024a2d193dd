/*
 * Uploads one part of a sliced file with a signed PUT and reports progress and the resulting ETag.
 * sendRequest checks authorization, opens the source by URI scheme, skips to the part's start
 * offset, then streams the byte range in 64 KB chunks through a fixed-length connection while
 * turning bytes written into progress units. A 2xx reply becomes an StcSliceUploadResult passed to
 * onSliceUploadComplete; other codes and exceptions go to onError. Responses and exceptions are
 * also recorded in StatsDataManager, and streams and connection are closed in finally on every
 * path, cancel included.
 */
package io.rong.imlib.filetransfer;

import android.net.Uri;
import android.os.SystemClock;

import io.rong.common.FileUtils;
import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.common.NetUtils;
import io.rong.imlib.filetransfer.upload.StcSliceUploadResult;
import io.rong.imlib.filetransfer.upload.uploader.UploadFileInfo;
import io.rong.imlib.navigation.NavigationCacheHelper;
import io.rong.imlib.stats.StatsDataManager;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.net.HttpURLConnection;

public class StcSliceUploadRequest extends Request {
    private static final String TAG = Request.class.getSimpleName();
    private static final String PART = ",part:";
    private static final String BOUNDARY = "526f6e67436c6f756498";
    /**
     * Same object handed to super, kept with its slice type for the progress and completion calls.
     */
    private SliceRequestCallBack mSliceRequestCallBack;
    /**
     * Describes the part: source URI, part number, start offset, upload length, upload id and the
     * number of progress units it contributes.
     */
    private UploadFileInfo uploadFileInfo;
    /**
     * Progress units already reported for this part, starting at 0; readable through
     * getCurProportion.
     */
    public int curProportion = 0;

    public StcSliceUploadRequest(
            Configuration configuration, SliceRequestCallBack requestCallBack, UploadFileInfo uploadFileInfo) {
        super(configuration, requestCallBack);
        this.mSliceRequestCallBack = requestCallBack;
        this.uploadFileInfo = uploadFileInfo;
    }

    @Override
    public FtConst.MimeType getMimeType() {
        return mimeType;
    }

    @Override
    public void sendRequest() {
        RLog.d(TAG, "uploadPart auth start");
        // Stops before any file or network work when the callback refuses authorization;
        // doAuthInvalid has already reported the error.
        if (doAuthInvalid()) {
            return;
        }

        RLog.d(
                TAG,
                "uploadPart start,file:"
                        + uploadFileInfo.getFilePath()
                        + PART
                        + uploadFileInfo.getPartNumber()
                        + ",seek:"
                        + uploadFileInfo.getSeekTo()
                        + "length:"
                        + uploadFileInfo.getUploadLength());
        FileInputStream uploadInputStream = null;
        DataOutputStream uploadOutputStream = null;
        try {
            if ("PUT".equals(method)) {
                FwLog.write(
                        3,
                        1,
                        FwLog.LogTag.L_MEDIA_UPLOAD_T.getTag(),
                        "id|type",
                        this.uploadId,
                        getUploadPlatformTag());
                long startTime = SystemClock.elapsedRealtime();
                Uri uri = uploadFileInfo.getFilePath();
                // The source is opened by URI scheme: content URIs through the application's
                // ContentResolver, file URIs by their path, and anything else by using the whole
                // string as a path.
                if (FileUtils.uriStartWithContent(uri)) {
                    uploadInputStream =
                            (FileInputStream)
                                    NativeClient.getApplicationContext().getContentResolver().openInputStream(uri);
                } else if (FileUtils.uriStartWithFile(uri)) {
                    uploadInputStream = new FileInputStream(uri.getPath());
                } else {
                    uploadInputStream = new FileInputStream(uri.toString());
                }

                // skip may return 0 without being at the end, so a single read tells a stall (one
                // byte consumed and counted as skipped) from end of file, which throws
                // EOFException.
                if (uploadFileInfo.getSeekTo() != 0) {
                    long skipped = 0;
                    while (skipped < uploadFileInfo.getSeekTo()) {
                        long n = uploadInputStream.skip(uploadFileInfo.getSeekTo() - skipped);
                        if (n <= 0) {
                            if (uploadInputStream.read() == -1) {
                                throw new EOFException("skip:" + skipped);
                            }
                            n = 1;
                        }
                        skipped += n;
                    }
                    RLog.d("upload", "skip:" + skipped);
                }

                conn = NetUtils.createURLConnection(serverIp);
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setRequestMethod(method);
                conn.setConnectTimeout(60 * 1000);
                headers(conn);
                // The body size is the difference of the two values; for example an upload length
                // of 10,485,760 and a seek of 5,242,880 give 5,242,880 bytes.
                long uploadLength = uploadFileInfo.getUploadLength() - uploadFileInfo.getSeekTo();
                // Fixed-length streaming sends the body without buffering it in memory, and
                // HttpURLConnection then expects exactly uploadLength bytes to be written.
                conn.setFixedLengthStreamingMode(uploadLength);
                conn.setRequestProperty("Content-Length", String.valueOf(uploadLength));
                conn.connect();
                uploadOutputStream = new DataOutputStream(conn.getOutputStream());
                long totalWritten = 0;
                int bufferSize = 64 * 1024; // 64k
                long leftDataLength = uploadLength;
                byte[] bytes = new byte[bufferSize];
                // Total progress units this part may report, spread over its bytes.
                int proportion = uploadFileInfo.getProportion();
                while (leftDataLength > 0) {
                    // A cancel leaves without any callback; the finally block still closes both
                    // streams and the connection.
                    if (isCancel) {
                        return;
                    }

                    // Up to 64 KB is read per pass while more than that remains. The last chunk gets
                    // an exact-size array, so reading stops at the part's end.
                    if (leftDataLength > bufferSize) {
                        int read = uploadInputStream.read(bytes);
                        if (read == -1) {
                            throw new EOFException("left:" + leftDataLength);
                        }
                        uploadOutputStream.write(bytes, 0, read);
                        totalWritten += read;
                        leftDataLength -= read;
                    } else {
                        // A short read leaves leftDataLength positive, so the next pass allocates
                        // a still smaller array.
                        bytes = new byte[(int) leftDataLength];
                        int read = uploadInputStream.read(bytes);
                        if (read == -1) {
                            throw new EOFException("left:" + leftDataLength);
                        }
                        uploadOutputStream.write(bytes, 0, read);
                        totalWritten += read;
                        leftDataLength -= read;
                    }

                    // Scaled in long arithmetic; for example proportion 30, uploadLength 1,000,000
                    // and 65,536 bytes written give 1,966,080 / 1,000,000 = 1. Only the rise over
                    // curProportion is reported, so the deltas sum to the current progress.
                    int progress = (int) (proportion * totalWritten / uploadLength);
                    if (curProportion < progress) {
                        mSliceRequestCallBack.onSliceProgress(this, progress - curProportion);
                        curProportion = progress;
                        RLog.d(TAG, "uploadPart progress:" + curProportion + PART + uploadFileInfo.getPartNumber());
                    }
                }

                // The response is requested only after every byte is flushed; getResponseCode then
                // waits for the server's answer to the complete body.
                uploadOutputStream.flush();
                int responseCode = conn.getResponseCode();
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
                response(responseCode, duration, host);
                // Stats are recorded for 2xx and error codes alike, with the duration narrowed to
                // int milliseconds.
                recordMediaUpload(responseCode, (int) duration, host);
            }
        } catch (Exception e) {
            sentRequestException(e);
        } finally {
            closeInputStream(uploadInputStream);
            closeOutputStream(uploadOutputStream);
            disconnect(conn);
        }
    }

    private void recordMediaUpload(int responseCode, int duration, String host) {
        // Success is any 2xx code, the same range response() uses; fileLength is narrowed to int
        // for the stats call.
        boolean success = responseCode >= 200 && responseCode < 300;
        StatsDataManager.getInstance()
                .recordMediaUpload(success, getUploadPlatformTag(), host, (int) fileLength, duration);
    }

    /**
     * Splits on the 2xx range: success builds the part result, anything else reports the status
     * code through onError.
     */
    private void response(final int responseCode, final long duration, final String host) {
        if (responseCode >= 200 && responseCode < 300) {
            responseSuccess(responseCode, duration, host);
        } else {
            responseError(responseCode, host);
        }
    }

    private void responseSuccess(final int responseCode, final long duration, final String host) {
        // Statistics go through the priority executor so the IP lookup does not hold up the
        // completion callback.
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
        StcSliceUploadResult result = new StcSliceUploadResult();
        String eTag = conn.getHeaderField("ETag");
        // An HTTP ETag value arrives wrapped in quotes, and substring drops the first and last
        // character, so "abc123" becomes abc123.
        result.setETag(eTag.substring(1, eTag.length() - 1));
        // Part number and upload id come from uploadFileInfo, pairing this ETag with the part it
        // belongs to.
        result.setPartNumber(uploadFileInfo.getPartNumber());
        result.setUploadId(uploadFileInfo.getUploadId());
        RLog.d(TAG, "uploadPart  finish," + "part:" + uploadFileInfo.getPartNumber());
        mSliceRequestCallBack.onSliceUploadComplete(result);
    }

    private void responseError(int responseCode, String host) {
        RLog.e(
                TAG,
                "uploadPart  responseCode error:"
                        + responseCode
                        + PART
                        + uploadFileInfo.getPartNumber());
        FwLog.write(
                -1,
                1,
                FwLog.LogTag.L_MEDIA_STATISTICS_S.getTag(),
                "id|code|type|host",
                uploadId,
                responseCode,
                getUploadPlatformTag(),
                host);
        // The HTTP status itself is the error code here, unlike the exception path.
        requestCallBack.onError(this, responseCode);
    }

    private void sentRequestException(Exception e) {
        // Every exception, including EOFException from a file shorter than expected, is reported
        // as RC_NET_UNAVAILABLE and recorded as a failed upload with size and duration -1.
        mSliceRequestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
        FwLog.write(2, 1, FwLog.LogTag.L_MEDIA_S.getTag(),
                "stacks",  FwLog.stackToString(e));
        RLog.e(TAG, "uploadPart,part:" + uploadFileInfo.getPartNumber() + ",error:" + e);
        StatsDataManager.getInstance()
                .recordMediaUpload(
                        false, getUploadPlatformTag(), Uri.parse(serverIp).getHost(), -1, -1);
    }

    /**
     * Returns true when authorization failed, after reporting RC_NET_UNAVAILABLE through onError;
     * sendRequest must then stop.
     */
    private boolean doAuthInvalid() {
        if (!requestCallBack.doAuth(this)) {
            requestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            return true;
        }
        return false;
    }

    @Override
    protected void headers(HttpURLConnection conn) {
        // Same three signature headers as the init request; Content-Length is set separately in
        // sendRequest from the part's byte count.
        conn.setRequestProperty("Authorization", stcAuthorization);
        conn.setRequestProperty("x-amz-content-sha256", stcContentSha256);
        conn.setRequestProperty("x-amz-date", stcDate);
    }

    public UploadFileInfo getUploadFileInfo() {
        return uploadFileInfo;
    }

    public int getCurProportion() {
        return curProportion;
    }

    @Override
    protected boolean enableEndBoundary() {
        return false;
    }

    @Override
    public String getBoundary() {
        return BOUNDARY;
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

    @Override
    public String getUploadedUrl(String params) {
        // No URL is built from a part upload; its outcome is the ETag result.
        return null;
    }
}
