/*
 * Uploads a file or content URI to serverIp in slices, each slice sent as its own
 * multipart/form-data request carrying a token part, a key part and the raw slice bytes. Resume
 * state lives in a PrivateSliceUploadInfo record stored as JSON in the cache directory under a
 * name built from tag, so a later sendRequest for the same tag skips the bytes already sent.
 * sendRequest loads or creates that record, then for each slice opens a connection, sets the
 * range, size and transaction headers, writes getFormData, the slice and the end boundary, reads
 * the response, and saves the advanced record. Once the record reports the upload finished, the
 * last response body goes through getUploadedUrl, the record file is deleted and onComplete is
 * called.
 */
package io.rong.imlib.filetransfer;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.rong.common.FileUtils;
import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.common.NetUtils;
import io.rong.imlib.model.PrivateSliceUploadInfo;
import io.rong.imlib.navigation.NavigationCacheHelper;
import io.rong.imlib.stats.StatsDataManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.UUID;

import org.json.JSONObject;

public class PrivateSliceUploadRequest extends Request {

    /**
     * Separates the multipart parts; getContentType sends the same value in the Content-Type
     * header, so the body and the header always agree.
     */
    private static final String Boundary = "--526f6e67436c6f7564";

    private static final String TAG = "rc_url";

    /**
     * Null until sendRequest loads it, and headers dereferences it, so headers can only run after
     * that load.
     */
    PrivateSliceUploadInfo privateSliceUploadInfo;

    private static final String TYPE = "type";

    private static final String PATH = "path";

    public PrivateSliceUploadRequest(Configuration config, RequestCallBack requestCallBack) {
        super(config, requestCallBack);
    }

    @Override
    public FtConst.MimeType getMimeType() {
        return this.mimeType;
    }

    @Override
    protected void headers(HttpURLConnection conn) {
        // These values come from the persisted record, so a resumed upload reuses the transaction
        // id created when the record was first made.
        conn.setRequestProperty("Range", privateSliceUploadInfo.getRange());
        conn.setRequestProperty("X-File-Total-Size", String.valueOf(privateSliceUploadInfo.getTotalLength()));
        conn.setRequestProperty("X-File-TransactionId", privateSliceUploadInfo.getUploadId());
    }

    @Override
    protected boolean enableEndBoundary() {
        return true;
    }

    @Override
    public String getBoundary() {
        return Boundary;
    }

    @Override
    public String getFormData() {
        // The slice bytes follow this text directly, and sendRequest appends the closing boundary
        // after them.
        String head = "--" + getBoundary();

        head += "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n";
        head += token;

        head += "\r\n--" + getBoundary();
        head += "\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n";
        head += fileName;

        head += "\r\n--" + getBoundary();
        head += "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"";
        // Only the last segment after "/" is used, URL-encoded, so ".../my photo.jpg" becomes
        // "my+photo.jpg".
        head += fileNameEncoding(filePath.substring(filePath.lastIndexOf("/") + 1));
        head += "\"\r\nContent-Type: application/octet-stream";
        head += "\r\n\r\n";

        return head;
    }

    @Override
    public String getUploadedUrl(String data) {
        if(!TextUtils.isEmpty(data)) {
            try {
                // Expected response: {"rc_url":{"type":1,"path":"..."}}
                JSONObject jsonObject = new JSONObject(data);
                // Type 1 means the path is already complete; any other type gets serverIp
                // prefixed, so type 2 with "/f/a" gives serverIp + "/f/a". Invalid JSON or a
                // missing key is logged, and the method returns null.
                JSONObject rc_url = jsonObject.getJSONObject("rc_url");
                int type = rc_url.getInt(TYPE);
                String path = rc_url.getString(PATH);
                return type == 1 ? path : (serverIp + path);
            } catch (Exception e) {
                RLog.e(TAG, "getUploadedUrl error:" + data);
                RLog.e(TAG, "getUploadedUrl ", e);
            }
        }
        return null;
    }

    private String fileNameEncoding(String fileName) {
        String encodeFileName;
        try {
            encodeFileName = URLEncoder.encode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "fileNameEncoding ", e);
            // If UTF-8 is reported unsupported, the name is sent unencoded.
            encodeFileName = fileName;
        }
        return encodeFileName;
    }

    @Override
    public void sendRequest() {
        // A failed doAuth is reported as network unavailable before any stream is opened.
        if (!requestCallBack.doAuth(this)) {
            requestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            return;
        }

        InputStream inputStream = null;
        DataOutputStream dos = null;
        BufferedInputStream bis = null;
        OutputStream out = null;
        ByteArrayOutputStream baos = null;

        try {
            // file URIs are read through File; every other URI goes through the ContentResolver.
            if (FileUtils.uriStartWithFile(Uri.parse(filePath))) {
                File file = new File(Uri.parse(filePath).getPath());
                inputStream = new FileInputStream(file);
            } else {
                ContentResolver cr = mContext.getContentResolver();
                inputStream = cr.openInputStream(Uri.parse(filePath));
            }

            // available() is only an estimate; for content URIs it is replaced by the descriptor's
            // length when that length is known. Both values are stored as int.
            fileLength = inputStream.available();
            if (!FileUtils.uriStartWithFile(Uri.parse(filePath))) {
                AssetFileDescriptor afd = mContext.getContentResolver().openAssetFileDescriptor(Uri.parse(filePath), "r");
                if (afd != null) {
                    if (afd.getLength() != AssetFileDescriptor.UNKNOWN_LENGTH) {
                        fileLength = (int) afd.getLength();
                    }
                    afd.close();
                }
            }
            if (fileLength < 0) {
                requestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_MEDIA_EXCEPTION.getValue());
            }

            // This must run after fileLength is set, because a new record takes its total length
            // from it. A saved record keeps its stored values instead.
            privateSliceUploadInfo = getPrivateSliceUploadInfo();
            if (privateSliceUploadInfo.getSlice() > 0){
                // resume after the slices already uploaded
                long remaining = privateSliceUploadInfo.getSlice();
                // skip may move fewer bytes than asked, or none. With none, one byte is read so
                // the loop still moves forward, and end of stream throws EOFException. For
                // example, a saved slice of 100000 might skip 65536 and then 34464.
                while (remaining > 0) {
                    long skip = inputStream.skip(remaining);
                    RLog.d("upload","skip:" + skip);
                    if (skip <= 0) {
                        if (inputStream.read() == -1) {
                            throw new EOFException();
                        }
                        skip = 1;
                    }
                    remaining -= skip;
                }
            }
            int progress = 0, last_progress = 0;
            String endBoundary;
            progress = 0;
            // This is the starting progress for the part already uploaded, so onProgress fires
            // only when new bytes raise the percentage above it.
            last_progress = privateSliceUploadInfo.currentProgress(0);
            do {
                // baos is non-null only after a slice has been sent in this call, so the URL is
                // parsed from the latest response body.
                if (privateSliceUploadInfo.isUploadFinish() && baos != null){
                    String result = baos.toString();
                    String uploadedUrl = getUploadedUrl(result);
                    requestCallBack.onProgress(this, 100);
                    requestCallBack.onComplete(uploadedUrl);
                    deletePrivateSliceUploadInfo();
                    break;
                }
                int maxFileLength = privateSliceUploadInfo.getCurrentSlice();
                FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_UPLOAD_T.getTag(), "id|type", uploadId, getUploadPlatformTag());
                long time = SystemClock.elapsedRealtime();
                //make a connection
                conn = NetUtils.createURLConnection(serverIp);

                conn.setUseCaches(false);
                /* Output to the connection. Default is false,
                          set to true because post method must write something to the connection */
                conn.setDoOutput(true);
                /* Read from the connection. Default is true.*/
                conn.setDoInput(true);
                /* set the POST method */
                conn.setRequestMethod(method);
                conn.setConnectTimeout(60 * 1000);
                conn.setRequestProperty("Connection", "close");

                // build end boundary;
                endBoundary = "\r\n--" + getBoundary() + "--";
                if (!enableEndBoundary()) {
                    endBoundary = "";
                }
                // set head param
                headers(conn);
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Content-Type", getContentType());
                String formData = getFormData();

                // writeBytes writes one byte per char of formData, so its length counts bytes.
                // Fixed-length streaming then requires exactly this many bytes: for example, 300
                // chars of form data, a 1048576-byte slice and a 26-char end boundary give
                // 1048902.
                int contentLength = formData.length() + maxFileLength + endBoundary.length();
                conn.setRequestProperty("Content-Length", "" + contentLength);
                conn.setFixedLengthStreamingMode(contentLength);
                conn.connect();

                out = conn.getOutputStream();
                /* Write to the connection. */
                dos = new DataOutputStream(out);
                /* output form data */
                dos.writeBytes(formData);

                // While more than 64 KiB of the slice remain, reads fill this buffer. The last
                // part is read into an array sized to what is left, so no byte past the slice is
                // taken from the stream. Short reads just repeat the loop.
                final byte[] buffer = new byte[64 * 1024];
                int offset = 0;
                int byteAvailable = maxFileLength;
                while (offset < maxFileLength) {
                    // Cancelling returns in the middle of a slice without a callback; the finally
                    // block still closes the streams and the connection.
                    if (isCancel) {
                        return;
                    }
                    if (byteAvailable > buffer.length) {
                        int length = inputStream.read(buffer);
                        if (length < 0) {
                            throw new EOFException();
                        }
                        dos.write(buffer, 0, length);
                        offset += length;
                        byteAvailable -= length;
                    } else {
                        byte[] bytes = new byte[byteAvailable];
                        int length = inputStream.read(bytes);
                        if (length < 0) {
                            throw new EOFException();
                        }
                        dos.write(bytes, 0, length);
                        offset += length;
                        byteAvailable -= length;
                    }
                    // The record turns the offset within the current slice into an overall
                    // percentage.
                    progress = privateSliceUploadInfo.currentProgress(offset);
                    if(last_progress < progress){
                        requestCallBack.onProgress(this, progress);
                        last_progress = progress;
                    }
                }

                dos.writeBytes(endBoundary);
                dos.flush();

                int responseCode = conn.getResponseCode();
                String host = Uri.parse(serverIp).getHost();
                // When isSuccessful rejects the code, the method returns before the slice is
                // recorded, so a later call resends the same slice.
                if (!isSuccessful(responseCode,host)) {
                    return;
                }
                bis = new BufferedInputStream(conn.getInputStream());
                baos = new ByteArrayOutputStream(1024);
                int ch = 0;
                // The whole response body is kept, because the upload URL is parsed from it once
                // the record reports the upload finished.
                while ((ch = bis.read()) != -1) {
                    baos.write(ch);
                }
                FwLog.write(3, 1, FwLog.LogTag.L_MEDIA_UPLOAD_R.getTag(),
                        "id|type|code", uploadId, getUploadPlatformTag(), responseCode);
                final long diff = SystemClock.elapsedRealtime() - time;
                // The host's IP is looked up and the statistics line written on a background
                // executor, outside the upload loop.
                ExecutorFactory.getInstance().PriorityExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        String ip = NavigationCacheHelper.queryRequestIP(host);
                        FwLog.write(-1, 1, FwLog.LogTag.L_MEDIA_STATISTICS_S.getTag(),
                                "id|code|type|size|duration|host|ip", uploadId, responseCode,
                                getUploadPlatformTag(), fileLength, diff, host, ip);
                    }
                });

                boolean isSucc = responseCode >= 200 && responseCode < 300;
                StatsDataManager.getInstance().recordMediaUpload(isSucc, getUploadPlatformTag(), host, (int) fileLength, (int) diff);
                // remember the uploaded slice so the upload can be resumed
                privateSliceUploadInfo.setSlice(privateSliceUploadInfo.getSlice() + maxFileLength);
                privateSliceUploadInfo.setTime(System.currentTimeMillis());
                savePrivateSliceUploadInfo(privateSliceUploadInfo);

            } while (true);
        } catch (Exception e) {
            // Any exception, including EOFException from skipping or reading, is reported as
            // network unavailable and recorded as a failed upload with size and duration -1. The
            // saved record is kept for a retry.
            requestCallBack.onError(this, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            FwLog.write(2, 1,
                    FwLog.LogTag.L_MEDIA_S.getTag(), "stacks",
                    FwLog.stackToString(e));
            StatsDataManager.getInstance().recordMediaUpload(false, getUploadPlatformTag(), Uri.parse(serverIp).getHost(), -1, -1);
        } finally {
            // The finally block runs on completion, cancel, early return and error, and closes the
            // streams held in these variables along with the last connection.
            closeOutputStream(baos);
            closeInputStream(bis);
            closeOutputStream(dos);
            closeOutputStream(out);
            closeInputStream(inputStream);
            disconnect(conn);
        }
    }

    private PrivateSliceUploadInfo getPrivateSliceUploadInfo() {
        // The file name holds tag, so each tag has its own resume record, and the save and delete
        // methods build the same path.
        String json = FileUtils.getStringFromFile(NativeClient.getInstance().getSaveCacheDir()
                + File.separator
                + "private_upload_" + tag + ".json");
        PrivateSliceUploadInfo info;
        // A missing or empty file starts a new record with a random UUID as its transaction id;
        // otherwise Gson restores the saved one.
        if (TextUtils.isEmpty(json)) {
            info = new PrivateSliceUploadInfo();
            info.setMessageId(tag);
            info.setUploadUrl(serverIp);
            info.setUploadId(UUID.randomUUID().toString());
            info.setTotalLength(fileLength);
        } else {
            Gson gson = new Gson();
            info = gson.fromJson(json, PrivateSliceUploadInfo.class);
        }
        return info;
    }

    private void savePrivateSliceUploadInfo(PrivateSliceUploadInfo privateSliceUploadInfo) {
        String path = NativeClient.getInstance().getSaveCacheDir() + File.separator + "private_upload_" + tag + ".json";
        Gson gson = new Gson();
        FileUtils.saveFile(gson.toJson(privateSliceUploadInfo), path);
    }


    private void deletePrivateSliceUploadInfo() {
        String path = NativeClient.getInstance().getSaveCacheDir() + File.separator + "private_upload_" + tag + ".json";
        File file = new File(path);
        // If the delete fails, the failure is only logged.
        if (file.exists()) {
            if (!file.delete()) {
                io.rong.common.rlog.RLog.e(TAG, "delete failed!");
            }
        }
    }

    @Override
    public String getContentType() {
        // The boundary here must match the one getFormData and the end boundary use.
        return "multipart/form-data; boundary=" + getBoundary();
    }

    @Override
    public String getUploadPlatformTag() {
        // This tag marks private-slice uploads in the upload logs and statistics.
        return "P";
    }
}
