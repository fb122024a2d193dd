/*
 * Binds a list of attachments, each row showing the decoded file name with an open button and an
 * optional download button. Open asks for storage permissions, dismisses the surrounding layer and
 * routes by the path's extension. Office and text files are fetched with DownloadManager into the
 * app's external Downloads folder and previewed through PreviewActivity. Images are previewed from
 * their URL, and anything else lands in the public Downloads folder and is handed to an external
 * app. Long operations share the one progress dialog in mDialog, shown before work starts and
 * hidden once the file is ready or the download ends.
 */
package com.obsano.fayuntong.gongdan.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
import com.obsano.fayuntong.download.DownloadWait;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.webview.PreviewActivity;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.callback.AbsCallback;
import com.lzy.okgonew.model.Response;
import com.lzy.okgonew.request.GetRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import per.goweii.anylayer.Layer;

/**
 * Each row is one StartBusinessInfoDetailListDTO; annexPath is a server path joined to
 * HttpCST.IMGONG to form the URL, and annexName gives both the shown and the saved file name.
 */
public class GongdanResultAdapter extends BaseQuickAdapter<GongdanDetailBean.StartBusinessInfoDetailListDTO, BaseViewHolder> {
    /**
     * Host activity, used for permission requests, the progress dialog and the image preview.
     */
    private Activity activity;
    /**
     * Dismissed when an open request has been granted, before toOpen runs.
     */
    Layer layer;
    /**
     * Controls whether rows show the download button and whether LookLocal passes a share URL to
     * the preview.
     */
    private boolean download;
    /**
     * Created once in the constructor and shared by every click handler and by toOpen.
     */
    protected RxPermissions rxPermissions;


    /**
     * The download argument is a boxed Boolean unboxed into the field, so passing null throws
     * NullPointerException here.
     */
    public GongdanResultAdapter(List<GongdanDetailBean.StartBusinessInfoDetailListDTO> data, Activity a, Boolean download, Layer layer) {
        super(R.layout.item_result_filename, data);
        this.activity = a;
        this.layer = layer;
        this.download = download;

        rxPermissions = new RxPermissions(activity);

    }

    @Override
    protected void convert(BaseViewHolder helper, GongdanDetailBean.StartBusinessInfoDetailListDTO item) {
        helper.addOnClickListener(R.id.tv_open);
        TextView tv_delete = helper.getView(R.id.tv_del);
        TextView tv_open = helper.getView(R.id.tv_open);
        TextView tv_name = helper.getView(R.id.tv_name);
        try {
            // Only the displayed name is URL-decoded; saved file names come from the raw
            // annexName. A name that does not decode is shown raw.
            tv_name.setText(URLDecoder.decode(item.annexName, "utf-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            tv_name.setText(item.annexName);
            e.printStackTrace();
        }
        String subSuffix = String.valueOf(item.annexName.lastIndexOf(".") + 1);
        int subIndex = Integer.parseInt(subSuffix);
        item.annexName.substring(subIndex);
        // The view with id tv_del is relabelled and serves as the download button.
        tv_delete.setText("下载");
        if (download) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);

        }
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permissions are requested only when isFastClick() returns true for this tap.
                if (isFastClick()) {
                    String[] permiss = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };
                    // A denied request does nothing; a granted one closes the layer and opens the
                    // attachment with its creation time.
                    rxPermissions.request(permiss).subscribe(aBoolean -> {
                        if (aBoolean) {
                            layer.dismiss();
                            toOpen(item.annexPath, item.annexName, item.createTime);
                        }
                    });
                }
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard and permission request as the open button.
                if (isFastClick()) {
                    String[] permiss = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };
                    rxPermissions.request(permiss).subscribe(aBoolean -> {
                        if (aBoolean) {
                            // Saves into the public Downloads folder without opening the file.
                            download(HttpCST.IMGONG + item.annexPath, item.annexName);
                        }
                    });
                }
            }
        });

    }

    /**
     * 下载FTP的资源
     *
     * @param ftpPath  服务器文件的location
     * @param fileName 下载后保存的名称
     */
    private void getLocationLiu(String ftpPath, String fileName) {
        // Saved name is the text after the last slash, e.g. "a/b/c.pdf" gives "c.pdf"; with no
        // slash lastIndexOf returns -1, so the whole name is kept.
        String name = fileName.substring(fileName.lastIndexOf("/") + 1);
        // The server path travels as the fileName query parameter of a GET to
        // HttpCST.downloadFromCrm.
        OkGo.<InputStream>get(HttpCST.downloadFromCrm)
                .params("fileName", ftpPath)
                .execute(new AbsCallback<InputStream>() {


                    @Override
                    public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                        // Hands the raw body stream to onSuccess, which copies it to disk.
                        return response.body().byteStream();

                    }

                    @Override
                    public void onSuccess(Response<InputStream> response) {
                        InputStream in = response.body();
                        if (in.toString().contains("size")) {
                            Toast.makeText(mContext, "错误的数据格式", Toast.LENGTH_SHORT).show();
                        } else {
                            // The copy goes to the public Downloads folder.
                            File picFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            File damFile = new File(picFile, name);
                            getLocal(in, damFile);
                        }

                    }
                });
    }

    /**
     * 数据流转为本地保存
     *
     * @param inputStream inputStream
     * @param file        file
     */
    private void getLocal(InputStream inputStream, File file) {
        // Copies on a new thread so the file write stays off the caller's thread. The output
        // stream is closed by try-with-resources and the input stream in finally, whether or not
        // the copy fails; errors are only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (OutputStream os = new FileOutputStream(file)) {
                    byte[] bytes = new byte[8900];
                    int r;
                    // read returns -1 at end of stream and otherwise the byte count, so only r
                    // bytes of each 8900-byte chunk are written.
                    while ((r = inputStream.read(bytes)) != -1) {
                        os.write(bytes, 0, r);
                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();
        Toast.makeText(mContext, "已下载到：" + file.getPath(), Toast.LENGTH_SHORT).show();

    }

    /**
     * 根据后缀判断文件类型
     *
     * @param url      url
     * @param fileName fileName
     * @param time     time
     */
    private void toOpen(String url, String fileName, String time) {
        // The type is the text after the last dot of the server path, matched case-sensitively.
        // For "files/report.PDF" extension is "PDF", which matches nothing below and takes the last
        // branch; a path with no dot yields the whole path.
        String extension = url.substring(url.lastIndexOf(".") + 1);
        // Matching is case-sensitive, so "PDF" or "JPG" fall through to the last branch.
        if (extension.equals("doc") ||
                extension.equals("docx") ||
                extension.equals("txt") ||
                extension.equals("ppt") ||
                extension.equals("pptx") ||
                extension.equals("xls") ||
                extension.equals("xlsx") ||
                extension.equals("pdf") ||
                extension.equals("csv")) {
            // Permissions are requested again even though the click handler already obtained them.
            String[] permiss = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            rxPermissions.request(permiss).subscribe(aBoolean -> {
                if (aBoolean) {
                    downloadLocal(HttpCST.IMGONG + url, fileName, "");
                }
            });
        } else if (extension.equals("jpg") || extension.equals("png") || extension.equals("jpeg")) {
            // Images are shown straight from the URL; nothing is saved locally.
            ImagePreview.getInstance().setContext(activity).setIndex(0).setImage(HttpCST.IMGONG + url).start();
        } else {
            // Every other extension, including none, is saved to public Downloads and opened by an
            // external app.
            String[] permiss = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            rxPermissions.request(permiss).subscribe(aBoolean -> {
                if (aBoolean) {
                    downloadVideos(HttpCST.IMGONG + url, fileName);
                }
            });
        }
    }


    /**
     * 下载FTP的资源
     *
     * @param ftpPath  服务器文件的location
     * @param fileName 下载后保存的名称
     */
    private void getLocationLiuLook(String ftpPath, String fileName) {
        // Same name derivation as in getLocationLiu.
        String name = fileName.substring(fileName.lastIndexOf("/") + 1);
        OkGo.<InputStream>get(HttpCST.downloadFromCrm)
                .params("fileName", ftpPath)
                .execute(new AbsCallback<InputStream>() {


                    @Override
                    public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().byteStream();

                    }

                    @Override
                    public void onSuccess(Response<InputStream> response) {
                        InputStream in = response.body();
                        if (in.toString().contains("size")) {
                            Toast.makeText(mContext, "错误的数据格式", Toast.LENGTH_SHORT).show();
                        } else {
                            // Unlike getLocationLiu, the copy lands in a fixed path under the
                            // app's external files Download folder and is then opened for preview.
                            File picFile = new File("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/Download", name);
                            getLocalLook(in, picFile, HttpCST.IMGONG + ftpPath);
                        }

                    }
                });
    }

    /**
     * 数据流转为本地保存
     *
     * @param inputStream inputStream
     * @param file        file
     */
    private void getLocalLook(InputStream inputStream, File file, String url) {
        // Same copy loop as getLocal; after the copy it hides the dialog and previews the file,
        // trying again after 2000 ms if the file is not yet found.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (OutputStream os = new FileOutputStream(file)) {
                    byte[] bytes = new byte[8900];
                    int r;
                    while ((r = inputStream.read(bytes)) != -1) {
                        os.write(bytes, 0, r);
                    }
                    if (fileIsExists(file.getPath())) {
                        hideDialog();
                        LookLocal(file.getPath(), url, "");
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                hideDialog();
                                LookLocal(file.getPath(), url, "");
                            }
                        }, 2000);
                    }


                } catch (
                        Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();

    }

    /**
     * 文档下载的资源
     *
     * @param url      服务器 location
     * @param fileName 下载后的本地资源
     * @param time     时间
     */
    private void downloadLocal(String url, String fileName, String time) {
        // The dialog is hidden on every path below: at once on a cached hit, otherwise once the
        // download ends.
        showDialog();
        String name = localName(fileName);
        // Same folder and name that setDestinationInExternalFilesDir uses below, so a file
        // downloaded earlier is found here and reused without a network request.
        String localPath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + name;
        if (fileIsExists(localPath)) {
            hideDialog();
            LookLocal(localPath, url, time);

        } else {
            DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
            // The title shown for the download is the raw fileName, not the sanitized name.
            req.setTitle(fileName);
            req.setDescription("Downloading");
            req.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, name);
            DownloadManager dMng = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            long id = dMng.enqueue(req);
            // enqueue() returns before the transfer ends; the viewer opens once the download has
            // finished successfully.
            whenDownloaded(dMng, id, new Runnable() {
                public void run() {
                    hideDialog();
                    LookLocal(localPath, url, time);
                }
            });

        }
    }

    /**
     * 固定写法
     *
     * @param file     file
     * @param url      url
     * @param datetime datetime
     */
    private void LookLocal(String file, String url, String datetime) {
        String filePath = file;
        // The preview decision rests on the extension of the local file, as returned by
        // FileUtils.getFileExt.
        String fileEx = FileUtils.getFileExt(filePath);
        //看文档
        if (TbsFileInterfaceImpl.canOpenFileExt(fileEx)) {
            // PreviewActivity receives the local path, extension, time, share URL and type 0
            // through this bundle.
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("fileExt", fileEx);
            bundle.putString("time", datetime);
            // Only adapters created with download set pass the remote URL as shareUrl; otherwise
            // it is an empty string.
            if (download) {
                bundle.putString("shareUrl", url);
            } else {
                bundle.putString("shareUrl", "");
            }
            bundle.putInt("type", 0);
            PreviewActivity.start(mContext, bundle);
        } else {
            // Formats the previewer rejects are handed to an external app through Look after the
            // toast.
            Toast.makeText(mContext, "不支持的文档格式", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(filePath)) {
                Look(file);
            }
        }
    }

    /**
     * Saves to public Downloads without opening. If the file already exists only the toast is
     * shown; otherwise the toast appears right after enqueueing and reports the destination, not
     * completion.
     */
    private void download(String url, String fileName) {
        String name = localName(fileName);
        String directoryPath = "";
        directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        if (fileIsExists(directoryPath + "/" + name)) {
            Toast.makeText(mContext, "已下载到：" + directoryPath + "/" + name, Toast.LENGTH_SHORT).show();
        } else {
            DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
            req.setTitle(fileName);
            req.setDescription("Downloading");
            // Destination matches the existence check above, so a second tap after a finished
            // download does not enqueue again.
            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            DownloadManager dMng = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            dMng.enqueue(req);
            Toast.makeText(mContext, "已下载到：" + directoryPath + "/" + name, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the last path segment and turns a bare "." or ".." into "_" or "__", so the name never
     * means the current or parent folder. For example "docs/a.pdf" gives "a.pdf" and "docs/.."
     * gives "__"; a trailing slash gives an empty name.
     */
    private static String localName(String fileName) {
        String name = fileName.substring(fileName.lastIndexOf("/") + 1);
        if (name.equals(".") || name.equals("..")) {
            name = name.replace('.', '_');
        }
        return name;
    }

    /**
     * Like download(), but opens the file in an external app, waiting for a fresh download to
     * finish first. The dialog stays shown until then.
     */
    private void downloadVideos(String url, String fileName) {
        showDialog();
        String name = localName(fileName);
        String directoryPath = "";
        directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        // An existing copy is opened at once and the dialog hidden without downloading.
        if (fileIsExists(directoryPath + "/" + name)) {
            hideDialog();
            Look(directoryPath + "/" + name);
        } else {
            DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
            req.setTitle(fileName);
            req.setDescription("Downloading");
            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            DownloadManager dMng = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            long id = dMng.enqueue(req);
            // Captured for the callback, which runs after this method has returned.
            String filePath = directoryPath + "/" + name;
            whenDownloaded(dMng, id, () -> {
                hideDialog();
                Look(filePath);
            });
        }
    }

    /**
     * Runs onDone once the queued download has succeeded; hides the dialog if it fails or is gone.
     */
    private void whenDownloaded(DownloadManager dMng, long id, Runnable onDone) {
        // hideDialog is passed as the failure callback, so the dialog does not stay up when the
        // download fails.
        DownloadWait.whenDownloaded(dMng, id, onDone, this::hideDialog);
    }

    /**
     * Opens a local file in whichever app handles its MIME type. The type comes from the
     * extension, e.g. "a.mp4" gives "mp4" and then "video/mp4"; an unknown extension yields a null
     * type.
     */
    private void Look(String file) {
        File file_p = new File(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file_p).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(mContext, "com.obsano.fayuntong.fileprovider",
                    file_p), type);
        } else {
            intent.setDataAndType(Uri.fromFile(file_p), type);
        }
        try {
            // With no app able to handle the type, startActivity throws ActivityNotFoundException
            // and the user gets the unsupported-format toast.
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the path exists, for a directory as well as a file, and false when it is
     * missing or File throws, e.g. on a null path.
     */
    public boolean fileIsExists(String strFile) {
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
     * The one dialog shared by every download path; null while hidden, created on demand.
     */
    private android.app.ProgressDialog mDialog;

    public void showDialog() {
        if (mDialog == null) {
            // A new dialog is built only when none is held, so repeated calls reuse the same
            // instance until hideDialog clears it.
            mDialog = new android.app.ProgressDialog(activity, R.style.dialog);
        }
        mDialog.show();
        // The custom layout is set after show(), because the dialog's own creation during show()
        // would otherwise install its default layout over it.
        mDialog.setContentView(R.layout.dialog);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses and clears the dialog so the next showDialog builds a new one; a second call does
     * nothing.
     */
    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
