/*
 * Completes an S3-style multipart upload once all parts are uploaded. After the callback
 * authorizes the request, `sendRequest` POSTs an XML list of every part's ETag and number (built
 * by `setXml`), then parses the stored file's URL from the response (via `getUrl`) and passes it
 * to `onComplete`. A non-2xx status goes to `onError` with that status. A failed auth or any
 * exception goes to `onError` with the network-unavailable code. The upload id comes from the
 * first part result and only tags log records.
 */
package io.rong.imlib.filetransfer;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Xml;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.common.NetUtils;
import io.rong.imlib.common.ParserFactory;
import io.rong.imlib.filetransfer.upload.StcSliceUploadResult;
import io.rong.imlib.navigation.NavigationCacheHelper;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;

import javax.xml.parsers.SAXParser;

import org.xmlpull.v1.XmlSerializer;

public class MinioSliceCompleteRequest extends Request {
    private static final String TAG = Request.class.getSimpleName();
    /**
     * Same callback object passed to the superclass; it authorizes the request and receives the
     * final URL or the error.
     */
    private SliceRequestCallBack mSliceRequestCallBack;
    /**
     * Part results in the order they are serialized; nothing here sorts them by part number.
     */
    private List<StcSliceUploadResult> mList;
    private String uploadId;

    public MinioSliceCompleteRequest(
            Configuration configuration,
            SliceRequestCallBack callBack,
            List<StcSliceUploadResult> list) {
        super(configuration, callBack);
        mSliceRequestCallBack = callBack;
        mList = list;
        // A null or empty list leaves `uploadId` null, so the log records carry null.
        if (mList != null && mList.size() > 0) {
            // 用于合并minio信息
            uploadId = mList.get(0).getUploadId();
        }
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
        RLog.d("upload", "completeRequest auth start");
        // `doAuth` is given this request; returning false stops before any connection is made and
        // reports network-unavailable rather than an HTTP status.
        boolean isSuc = mSliceRequestCallBack.doAuth(this);
        if (!isSuc) {
            mSliceRequestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            return;
        }
        RLog.d("upload", "completeRequest auth finish");
        BufferedInputStream is = null;
        DataOutputStream ops = null;
        try {
            // For any method other than POST nothing is sent and no callback fires; only the
            // `finally` cleanup runs.
            if (this.method.equals("POST")) {
                FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_UPLOAD_T.getTag(), "id|type", uploadId, getUploadPlatformTag());
                long startTime = SystemClock.elapsedRealtime();
                conn = NetUtils.createURLConnection(this.serverIp);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod(this.method);
                conn.setConnectTimeout(60 * 1000);
                conn.setReadTimeout(60 * 1000);
                // Headers and content type must be set before `connect`, because
                // `HttpURLConnection` rejects request properties once connected.
                this.headers(conn);
                conn.setRequestProperty("Content-Type", getContentType());
                conn.connect();
                ops = new DataOutputStream(conn.getOutputStream());
                // The XML body must be fully written and flushed before `getResponseCode`, which
                // completes the request and reads the status.
                setXml(mList, ops);
                int status = conn.getResponseCode();
                io.rong.common.rlog.RLog.d("upload", "upload  end finish," + "responseCode:" + status);

                is = new BufferedInputStream(conn.getInputStream());
                FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_UPLOAD_R.getTag(), "id|type|code", uploadId, getUploadPlatformTag(), status);
                // Spans connection setup, body upload and the response headers; parsing the
                // response body is not included.
                long duration = SystemClock.elapsedRealtime() - startTime;
                final String host = Uri.parse(this.serverIp).getHost();
                // For example, 204 counts as success and 304 as an error reported with that
                // status.
                if (status < 200 || status >= 300) {
                    RLog.e("upload", "completeRequest responseCode error:" + status);
                    FwLog.write(-1, 1, FwLog.LogTag.L_MEDIA_STATISTICS_S.getTag(), "id|code|type|host", uploadId, status, getUploadPlatformTag(), host);
                    mSliceRequestCallBack.onError(this, status);
                } else {
                    final int responseCode = status;
                    // The IP lookup and statistics record run on the executor, off this thread;
                    // `host`, `duration` and `responseCode` are captured as effectively final
                    // values.
                    ExecutorFactory.getInstance().PriorityExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            String ip = NavigationCacheHelper.queryRequestIP(host);
                            FwLog.write(-1, 1, FwLog.LogTag.L_MEDIA_STATISTICS_S.getTag(), "id|code|type|size|duration|host|ip", uploadId, responseCode, getUploadPlatformTag(), fileLength, duration, host, ip);
                        }
                    });
                    RLog.d("upload", "completeRequest request finish");
                    // If parsing the response throws, `onComplete` is skipped and the catch block
                    // reports the error instead.
                    mSliceRequestCallBack.onComplete(getUrl(is));
                }
            }
        } catch (Exception e) {
            mSliceRequestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            FwLog.write(2, 1, FwLog.LogTag.L_MEDIA_S.getTag(), "stacks", FwLog.stackToString(e));
        } finally {
            closeInputStream(is);
            closeOutputStream(ops);
            disconnect(conn);
        }
    }

    @Override
    protected void headers(HttpURLConnection conn) {
        // These signature values must already be on the instance when `sendRequest` runs; `doAuth`
        // is the step that precedes them.
        conn.setRequestProperty("Authorization", minioAuthorization);
        conn.setRequestProperty("x-amz-content-sha256", minioContentSha256);
        conn.setRequestProperty("x-amz-date", minioDate);
    }

    /**
     * For two results with part numbers 1 and 2, this writes one `CompleteMultipartUpload` element
     * containing two `Part` elements in list order, each holding an ETag and a PartNumber. An
     * empty list yields the element with no parts.
     */
    private void setXml(List<StcSliceUploadResult> list, OutputStream outstr) throws Exception {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        // The `true` passed to `startDocument` makes the XML declaration include standalone='yes'.
        xmlSerializer.setOutput(outstr, "utf-8");
        xmlSerializer
                .startDocument(
                        "utf-8",
                        true);

        xmlSerializer.startTag(null, "CompleteMultipartUpload");
        xmlSerializer.attribute(null, "xmlns", "http://s3.amazonaws.com/doc/2006-03-01/");
        for (StcSliceUploadResult entry : list) {
            xmlSerializer.startTag(null, "Part");
            xmlSerializer.startTag(null, "ETag");
            xmlSerializer.text(entry.getETag());
            xmlSerializer.endTag(null, "ETag");
            xmlSerializer.startTag(null, "PartNumber");
            xmlSerializer.text(String.valueOf(entry.getPartNumber()));
            xmlSerializer.endTag(null, "PartNumber");
            xmlSerializer.endTag(null, "Part");
        }

        xmlSerializer.endTag(null, "CompleteMultipartUpload");
        xmlSerializer.endDocument();
        // The flush pushes the serialized bytes into the connection's stream before the response
        // is requested.
        outstr.flush();
    }

    /**
     * 从合并上传的响应中解析文件地址
     */
    private String getUrl(InputStream inputStream) throws Exception {
        // A SAX handler collects the URL while the response body streams through; the method
        // returns whatever the handler holds once parsing ends.
        SAXParser parser = ParserFactory.newSAXParser();
        SliceEndUploadResultParser sliceInitUploadParser = new SliceEndUploadResultParser();
        parser.parse(inputStream, sliceInitUploadParser);
        return sliceInitUploadParser.getUrl();
    }

    @Override
    public String getUploadedUrl(String xml) {
        // The URL reaches the caller through `getUrl` and `onComplete`, not through this method.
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
        // Matches the XML body produced by `setXml`.
        return "application/xml";
    }

    @Override
    public String getFormData() {
        return "";
    }

    /**
     * The id taken from the first part result, or null when the list was null or empty.
     */
    public String getUploadId() {
        return uploadId;
    }

}
