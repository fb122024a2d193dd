/*
 * Configures a single, non-sliced upload that sends the same stc* signature headers as the sliced
 * requests, plus the file's MIME type and a Content-Disposition header.
 */
package io.rong.imlib.filetransfer;

import java.net.HttpURLConnection;

public class StcUploadRequest extends Request {
    private static final String BOUNDARY = "526f6e67436c6f756498";

    public StcUploadRequest(Configuration configuration, RequestCallBack requestCallBack) {
        super(configuration, requestCallBack);
    }

    @Override
    public String getContentType() {
        // The MIME name returned here is what headers compares against the HTML type.
        return mimeType.getName();
    }

    @Override
    public FtConst.MimeType getMimeType() {
        return mimeType;
    }

    @Override
    protected void headers(HttpURLConnection conn) {
        conn.setRequestProperty("Authorization", stcAuthorization);
        conn.setRequestProperty("x-amz-content-sha256", stcContentSha256);
        conn.setRequestProperty("x-amz-date", stcDate);
        // HTML is sent with Content-Disposition inline; every other type is marked as an
        // attachment carrying fileName, for example attachment;filename=a.pdf.
        if (!FtConst.MimeType.FILE_HTML.getName().equals(getContentType())) {
            conn.setRequestProperty("Content-Disposition", "attachment;filename=" + fileName);
        } else {
            conn.setRequestProperty("Content-Disposition", "inline");
        }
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
    public String getFormData() {
        return "";
    }

    @Override
    public String getUploadPlatformTag() {
        return "SS3";
    }

    @Override
    public String getUploadedUrl(String params) {
        return null;
    }
}
