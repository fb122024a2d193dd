/*
 * Binds each attachment record to a list row showing its decoded name and type, and opens the
 * attachment when the row's open view is tapped. How it opens depends on the type string. Office,
 * text and PDF types are downloaded into the app's external Downloads folder and shown in
 * PreviewActivity, and images are previewed straight from their URL. Other types go to the shared
 * Downloads folder and the system viewer. Downloads run through DownloadManager and are polled on
 * a Handler until they finish, while one shared progress dialog in mDialog covers the wait, and
 * storage permissions are requested through RxPermissions before any download.
 */
package com.obsano.fayuntong.gongdan.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.GongdanBean;
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.webview.PreviewActivity;
import com.obsano.fayuntong.webview.WayWebTxtActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class UpdateFuJianDetailAdapter extends BaseQuickAdapter<GongdanBean, BaseViewHolder> {


    /**
     * Host activity; the progress dialog is built on it, and RxPermissions is bound to it in the
     * constructor.
     */
    private Activity activity;
    protected RxPermissions rxPermissions;

    public UpdateFuJianDetailAdapter(List<GongdanBean> list, Activity activity) {
        super(R.layout.item_filename_left, list);
        this.activity = activity;
        rxPermissions = new RxPermissions(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GongdanBean item) {
        // Taps on the delete view go to the adapter's item-child click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.tv_del);
        TextView tv_style = (TextView) helper.getView(R.id.tv_style);
        TextView tv_open = (TextView) helper.getView(R.id.tv_open);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);

        try {
            // fileName may be URL-encoded, so "a%20b+c.pdf" shows as "a b c.pdf". A malformed
            // escape such as "50%.pdf" throws IllegalArgumentException, and the raw name is shown
            // instead.
            String decode = URLDecoder.decode(item.fileName, "utf-8");
            tv_name.setText(decode);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            tv_name.setText(item.fileName);
            e.printStackTrace();
        }


        tv_style.setText(item.style);

        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    // Runs only when isFastClick() returns true; the raw, undecoded fileName is
                    // passed on and becomes the name of the saved file.
                    toOpen(item.baseUrl, item.fileName, item.style, item.time);
                }
            }
        });

    }

    /**
     * Matches style exactly and case-sensitively, so "PDF" or "JPG" fall through to the last
     * branch; a null style throws NullPointerException at the first equals.
     */
    private void toOpen(String baseurl, String fileName, String style, String time) {
        if (style.equals("doc")
                || style.equals("docx")
                || style.equals("txt")
                || style.equals("ppt")
                || style.equals("pptx")
                || style.equals("xls")
                || style.equals("xlsx")
                || style.equals("pdf")
                || style.equals("csv")
        ) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // The result is true only when every requested permission is granted; otherwise
            // nothing happens and no message is shown.
            rxPermissions.request(permissions).subscribe(aBoolean -> {
                if (aBoolean) {
                    downloadLocal(baseurl, fileName, time);
                }
            });

        } else if (style.equals("jpg")
                || style.equals("png")
                || style.equals("jpeg")) {
            // Images are shown from the URL itself, with no download and no permission request.
            ImagePreview.getInstance().
                    setContext(mContext)
                    .setIndex(0)
                    .setImage(baseurl)
                    .start();
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            rxPermissions.request(permissions).subscribe(aBoolean -> {
                if (aBoolean) {
                    downloadVideos(baseurl, fileName);
                }
            });

        }
    }

    /**
     * Files are cached by name in the app-specific external Downloads directory, so opening the
     * same name again reuses the stored file without downloading it.
     */
    private void downloadLocal(String baseUrl, String nick, String time) {
        String path = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick;
        showDialog();
        // On a cache hit the dialog is shown and hidden at once before the preview opens.
        if (fileIsExists(path)) {
            hideDialog();
            LookLocal(path, baseUrl, time);
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(baseUrl));
            request.setTitle(nick);
            request.setDescription("Downloading");
            // The destination matches path above, so LookLocal finds the finished file there.
            request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, nick);
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            long id = manager.enqueue(request);
            // The preview opens once the download manager reports the download as finished.
            waitForDownload(manager, id, new Runnable() {
                @Override
                public void run() {
                    //提示框消失
                    hideDialog();
                    LookLocal(path, baseUrl, time);
                }
            });


        }
    }

    /**
     * Uses PreviewActivity when the reader reports support for the extension; the bundle carries
     * the local path, extension, source URL, time and a fixed type of 0.
     */
    private void LookLocal(String filePath, String baseUrl, String time) {
        String extName = FileUtils.getFileExt(filePath);
        if (TbsFileInterfaceImpl.canOpenFileExt(extName)) {

            int type = 0;
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("fileExt", extName);
            bundle.putString("shareUrl", baseUrl);
            bundle.putString("time", time);
            bundle.putInt("type", type);
            PreviewActivity.start(mContext, bundle);
        } else {
            // For unsupported extensions a toast is shown and the file is handed to Look, the
            // system viewer.
            Toast.makeText(mContext, "不支持的文档格式", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(filePath)) {
                Look(filePath);
            }
        }
    }

    private void downloadTxtLoca(String filePath, String fileName, String baseUrl) {
        // Strips the extension: for fileName "notes.txt" and filePath "/x/Download/notes.txt" this
        // gives "notes" and "/x/Download/html/notes.html". A name with no dot makes lastIndexOf
        // return -1, and substring throws.
        String shortfileName = fileName.substring(0, Integer.parseInt(String.valueOf(fileName.lastIndexOf("."))));
        String file = filePath.substring(0, filePath.lastIndexOf("/"));
        String filepath = file + "/html/" + shortfileName + ".html";
        readTxtToHtml(filePath, filepath, shortfileName, baseUrl);
    }

    /**
     * Works in the shared public Downloads folder rather than the app-specific one.
     */
    private void downloadTxt(String baseUrl, String fileName) {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName;
        if (fileIsExists(path)) {
            String shortfileName = fileName.substring(0, Integer.parseInt(String.valueOf(fileName.lastIndexOf("."))));
            String file = path.substring(0, path.lastIndexOf("/"));
            String filepath = file + "/html/" + shortfileName + ".html";
            readTxtToHtml(path, filepath, shortfileName, baseUrl);
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(baseUrl));
            request.setTitle(fileName);
            request.setDescription("Downloading");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns at once; readTxtToHtml then retries reading the file.
            manager.enqueue(request);
            String shortfileName = fileName.substring(0, Integer.parseInt(String.valueOf(fileName.lastIndexOf("."))));
            String file = path.substring(0, path.lastIndexOf("/"));
            String filepath = file + "/html/" + shortfileName + ".html";
            readTxtToHtml(path, filepath, shortfileName, baseUrl);
        }
    }

    /**
     * Reads the file up to 200 times in a row on the calling thread, with no pause, and stops at
     * the first non-empty read. If every read is empty it shows a conversion-failed toast and
     * hands the file to Look. The extra named "path" carries the file's text, not its location.
     */
    public void readTxtToHtml(String path, String filepath, String shortfileName, String baseUrl) {
        showDialog();
        int time = 1;
        boolean flag = TextUtils.isEmpty(lookText(path));
        while (flag) {
            time++;
            if (time > 200) {
                Toast.makeText(mContext, "转换失败，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
            }
            flag = TextUtils.isEmpty(lookText(path));
        }
        hideDialog();
        if (!TextUtils.isEmpty(lookText(path))) {
            Intent intent = new Intent(mContext, WayWebTxtActivity.class);
            intent.putExtra("path", lookText(path));
            intent.putExtra("shareUrl", baseUrl);
            intent.putExtra("name", shortfileName);
            mContext.startActivity(intent);
        } else {
            Look(path);
        }

    }


    /**
     * Returns the text with each line ended by "\n", decoded with the platform default charset. A
     * missing or unreadable file gives an empty string, and an error partway through returns the
     * lines read so far.
     */
    public String lookText(String strFilePath) {
        File file = new File(strFilePath);
        StringBuilder builder = new StringBuilder();
        FileInputStream inputStream = null;
        BufferedReader reader = null;

        try {
            inputStream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            return builder.toString();

        } catch (IOException ete) {
            ete.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }


    /**
     * Saves other types to the shared Downloads folder under nick and opens them in the system
     * viewer; an existing file of that name is reused.
     */
    private void downloadVideos(String videoUrl, String nick) {
        showDialog();
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        if (fileIsExists(path + "/" + nick)) {
            //提示框消失
            hideDialog();
            Look(path + "/" + nick);
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
            request.setTitle(nick);
            request.setDescription("Downloading");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, nick);
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            long id = manager.enqueue(request);
            // This runs once the download manager reports the download as finished.
            waitForDownload(manager, id, () -> {
                //提示框消失
                hideDialog();
                Look(path + "/" + nick);
            });

        }
    }

    /**
     * Polls the download status every 2000 ms on a Handler tied to the calling thread's Looper,
     * which that thread must have. A download that finishes after 5 s is seen at the third check,
     * about 6 s in, and then onDone runs.
     */
    private void waitForDownload(DownloadManager manager, long id, Runnable onDone) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A missing row or an empty cursor counts as failure, which closes the dialog
                // without running onDone.
                int status = DownloadManager.STATUS_FAILED;
                Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    }
                    cursor.close();
                }
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    onDone.run();
                } else if (status == DownloadManager.STATUS_FAILED) {
                    hideDialog();
                } else {
                    // Pending, running or paused: the same Runnable is posted again, so polling
                    // goes on until success or failure.
                    new Handler().postDelayed(this, 2000);
                }
            }
        }, 2000);
    }

    /**
     * Opens the file with ACTION_VIEW and a MIME type looked up from its extension; an unknown
     * extension gives a null type.
     */
    private void Look(String path) {
        File file = new File(path);
        //打开
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getMimeTypeFromExtension(extension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 判读版本是否在7.0以上
            //provider authorities
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予 读取 Uri 的权限
            // The setFlags above replaced the earlier flags, so on these versions the intent
            // carries only the read grant. The authority must match a FileProvider declared by the
            // app, and getUriForFile throws IllegalArgumentException for a file outside its
            // configured paths.
            Uri fileUri = FileProvider.getUriForFile(mContext, "com.obsano.fayuntong.fileprovider", file);
            intent.setDataAndType(fileUri, type);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles this type.
            Toast.makeText(mContext, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * 判断文件是否存在
     */
    public boolean fileIsExists(String strFile) {
        // Any exception while checking counts as absent; a null path, for example, throws in the
        // File constructor and returns false.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * A single dialog shared by all rows; it is null whenever no dialog is showing.
     */
    private android.app.ProgressDialog mDialog;

    public void showDialog() {
        if (mDialog == null) {
            // Built on the activity rather than mContext, because a dialog needs the activity's
            // window.
            mDialog = new android.app.ProgressDialog(activity, R.style.dialog);
        }
        mDialog.show();
        // The custom layout replaces the default progress content and is set after show.
        mDialog.setContentView(R.layout.dialog);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Cleared so the next showDialog builds a new dialog; calling hideDialog with no
            // dialog showing does nothing.
            mDialog = null;
        }
    }
}
