/*
 * Shows a work order's attachments as rows and decides, from each item's openResult and the
 * adapter's style and download flags, whether the open and download buttons appear. Tapping either
 * button first asks for both storage permissions through rxPermissions. Open then goes to toOpen,
 * which picks a route by extension. Office, text and PDF files are saved to the app's external
 * Downloads folder and previewed through LookLocal. Images are previewed straight from their URL,
 * and any other file is saved to public Downloads and handed to the system viewer. Queued
 * downloads are polled by openWhenDownloaded, and every flow shares one progress dialog held in
 * mDialog.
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
import android.os.Looper;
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
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.webview.PreviewActivity;
import com.obsano.fayuntong.webview.WayWebTxtActivity;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.callback.AbsCallback;
import com.lzy.okgonew.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class FuJianDetailAdapter extends BaseQuickAdapter<GongdanDetailBean.StartBusinessInfoDetailListDTO, BaseViewHolder> {
    /**
     * Used as the owner of the progress dialog and of the RxPermissions instance.
     */
    private Activity activity;
    /**
     * With 1, a row whose openResult is non-empty and not "1" hides both buttons. LookLocal passes
     * shareUrl when this is 0, or when it is 1 and download is "1".
     */
    private int style=0;
    /**
     * Compared with "1" in convert and LookLocal, so it must be non-null whenever those branches
     * are reached.
     */
    private String download;

    /**
     * RxPermissions is bound to the given Activity, so every permission request in this adapter
     * goes through that Activity.
     */
    public FuJianDetailAdapter(List<GongdanDetailBean.StartBusinessInfoDetailListDTO> data, Activity activity,int style, String download) {
        super(R.layout.item_filename, data);
        this.activity=activity;
        this.style=style;
        this.download=download;
        rxPermissions = new RxPermissions(activity);

    }

    /**
     * Assigned in the constructor and reused for every permission request made by rows and by
     * toOpen.
     */
    protected RxPermissions rxPermissions ;

    @Override
    protected void convert(BaseViewHolder helper, GongdanDetailBean.StartBusinessInfoDetailListDTO item) {
        helper.addOnClickListener(R.id.tv_open);
        TextView tv_style=helper.getView(R.id.tv_style);
        TextView tv_del=helper.getView(R.id.tv_del);
        TextView tv_open=helper.getView(R.id.tv_open);
        TextView tv_name=helper.getView(R.id.tv_name);
        // Names may arrive URL-encoded. A malformed escape such as "%zz" throws
        // IllegalArgumentException, and then the raw name is shown.
        try {
            tv_name.setText( URLDecoder.decode(item.annexName,"utf-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            tv_name.setText(item.annexName);
            e.printStackTrace();
        }
        // Takes the text after the last dot as the label. For "a.pdf", lastIndexOf gives 1, so
        // substring starts at 2 and yields "pdf". With no dot, -1 + 1 = 0 and the whole name is
        // shown.
        String firstIndex   = String.valueOf(item.annexName.lastIndexOf(".") + 1);
        String extension       = item.annexName.substring(Integer.parseInt(firstIndex));
        tv_style.setText(extension);
        tv_del.setText("下载");
        // An empty openResult shows both buttons, as the row layout does.
        if (!TextUtils.isEmpty(item.getOpenResult())) {
            // openResult "1" always shows open, and shows download only when the adapter's
            // download flag is "1".
            if(item.getOpenResult().equals("1")){
                tv_open.setVisibility(View.VISIBLE);
                if(download.equals("1")){
                    tv_del.setVisibility(View.VISIBLE);
                }else {
                    tv_del.setVisibility(View.GONE);
                }
            }else {
                if(style==1){
                    tv_open.setVisibility(View.GONE);
                    tv_del.setVisibility(View.GONE);
                }else {
                    tv_open.setVisibility(View.VISIBLE);
                    tv_del.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tv_open.setVisibility(View.VISIBLE);
            tv_del.setVisibility(View.VISIBLE);
        }
        // Reacts only when isFastClick returns true, and continues only if RxPermissions reports
        // that both permissions were granted.
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    rxPermissions
                            .request(permissions)
                            .subscribe(b -> {
                                if (b) {
                                    toOpen(item.annexPath,item.annexName,item.createTime);
                                }
                            });
                }
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    rxPermissions
                            .request(permissions)
                            .subscribe(b -> {
                                if (b) {
                                    // The URL is IMGONG plus the stored path. The saved name is
                                    // only the last path segment of annexName.
                                    download(HttpCST.IMGONG+item.annexPath,localFileName(item.annexName));
                                }
                            });
                }
            }
        });
    }
    /**
     * Fetches annexPath from downloadFromCrm as a raw stream and saves it to public Downloads
     * under the last '/'-segment of annexName. A response whose stream toString contains "size"
     * only shows a toast.
     */
    private void getLocationLiu(String annexPath, String annexName) {
        final String path = annexName.substring(annexName.lastIndexOf("/") + 1);
        OkGo.<InputStream>get(HttpCST.downloadFromCrm)
                .params("fileName", annexPath)
                .execute(new AbsCallback<InputStream>() {
                    @Override
                    public void onSuccess(Response<InputStream> response) {
                        InputStream is = response.body();
                        if (is.toString().contains("size")) {
                            Toast.makeText(mContext, "错误的数据格式", Toast.LENGTH_SHORT).show();
                        } else {
                            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            File file = new File(directory, path);
                            getLocal(is, file);

                        }

                    }

                    @Override
                    public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                        // Hands over the open byte stream. getLocal reads it to the end and closes
                        // it.
                        return response.body().byteStream();
                    }
                });
    }
    /**
     * Copies the stream to file on a new thread in 8900-byte chunks, and closes the input in
     * finally even when the copy fails. The toast is shown as soon as the thread starts, before
     * the copy finishes.
     */
    private void getLocal( InputStream is,File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (OutputStream os = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8900];
                    int bytesRead;
                    while ((bytesRead = is.read(buffer)) != -1) {
                        os.write(buffer, 0, bytesRead);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();
        Toast.makeText(mContext, "已下载到："+file.getPath(), Toast.LENGTH_SHORT).show();

    }
    /**
     * Same fetch as getLocationLiu, but the copy goes to a fixed app-files Download path and is
     * then previewed, with IMGONG plus annexPath as the share URL.
     */
    private void getLocationLiuLook(String annexPath, String annexName) {
        final String path = annexName.substring(annexName.lastIndexOf("/") + 1);
        OkGo.<InputStream>get(HttpCST.downloadFromCrm)
                .params("fileName", annexPath)
                .execute(new AbsCallback<InputStream>() {
                    @Override
                    public void onSuccess(Response<InputStream> response) {
                        InputStream is = response.body();
                        if (is.toString().contains("size")) {
                            Toast.makeText(mContext, "错误的数据格式", Toast.LENGTH_SHORT).show();
                        } else {
                            File file = new File( "/storage/emulated/0/Android/data/com.obsano.fayuntong/files/Download", path);
                            getLocalLook(is, file,HttpCST.IMGONG+ annexPath);

                        }

                    }

                    @Override
                    public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().byteStream();
                    }
                });
    }
    private void getLocalLook( InputStream is, File file, String shareUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (OutputStream os = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8900];
                    int bytesRead;
                    while ((bytesRead = is.read(buffer)) != -1) {
                        os.write(buffer, 0, bytesRead);
                    }
                    // Previews at once if the file exists after the copy. Otherwise it tries again
                    // 2000 ms later.
                    if(fileIsExists(file.getPath())){
                        hideDialog();
                        LookLocal(file.getPath(),shareUrl,"");
                    }else {
                        Handler handler=new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();
                                LookLocal(file.getPath(),shareUrl,"");
                            }
                        },2000);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();
    }
    /**
     * The extension is taken from annexPath, not the display name, and compared case-sensitively,
     * so "PDF" falls through to the last branch.
     */
    private void toOpen(String annexPath,String path,String time) {

        String firstIndex   = String.valueOf(annexPath.lastIndexOf(".") + 1);
        String extension       = annexPath.substring(Integer.parseInt(firstIndex));
        if (extension.equals("doc")||extension.equals("docx")||extension.equals("txt")||extension.equals("ppt")|| extension.equals("pptx")||extension.equals("xls")
                ||extension.equals("xlsx")||extension.equals("pdf")||extension.equals("csv")){
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            rxPermissions
                    .request(permissions)
                    .subscribe(b -> {
                        if (b) {
                            // time is passed along, but LookLocal puts ACache.onlineTime into the
                            // bundle instead of it.
                            downloadLocal(HttpCST.IMGONG+annexPath,localFileName(path),time);
                        }
                    });

        }else if (extension.equals("jpg")||extension.equals("png")||extension.equals("jpeg")){
            // Images need no download or permission; the preview loads the remote URL directly.
            ImagePreview.getInstance()
                    .setContext(mContext)
                    .setIndex(0)
                    .setImage(HttpCST.IMGONG+annexPath)
                    .start();
        }else {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            rxPermissions
                    .request(permissions)
                    .subscribe(b -> {
                        if (b) {
                            // Other types are saved to public Downloads and opened with whatever
                            // app handles their MIME type.
                            downloadVideos(HttpCST.IMGONG+annexPath,localFileName(path));
                        }
                    });
        }
    }
    private void downloadLocal(final String shareUrl,String localName ,String time){
        showDialog();
        // This path must equal where setDestinationInExternalFilesDir(DIRECTORY_DOWNLOADS)
        // writes for this package. Otherwise the existence check and the open below look in the
        // wrong place.
        String filePath=mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/"+localName;
        // An existing file with the same name is opened as-is and is not downloaded again.
        if (fileIsExists(filePath)){
            hideDialog();
            LookLocal(filePath,shareUrl,time);
        }else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(shareUrl));
            request.setTitle(localName);
            request.setDescription("Downloading");
            request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS,localName); // 存储在外部存储
            // The id returned by enqueue is the key openWhenDownloaded polls.
            long id = ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            // Opens once the download has finished successfully.
            openWhenDownloaded(id, new Runnable() {
                @Override
                public void run() {
                    LookLocal(filePath,shareUrl,time);
                }
            });
        }
    }
    /**
     * Uses the TBS reader preview when it accepts the extension. Otherwise it shows a toast and
     * falls back to the system viewer through Look.
     */
    private void LookLocal(String filePath,String shareUrl,String time) {
        String  fileExt= FileUtils.getFileExt(filePath);
        if(TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath",filePath);
            bundle.putString("fileExt",fileExt);
            bundle.putString("time", ACache.onlineTime);
            // style 0 always shares, and style 1 shares only when download is "1". Any other
            // combination sends an empty shareUrl.
            if(style==0){
                bundle.putString("shareUrl", shareUrl);
            }else if (style==1&&download.equals("1")) {
                bundle.putString("shareUrl", shareUrl);
            }else {
                bundle.putString("shareUrl", "");
            }
            bundle.putInt("type", 0);
            PreviewActivity.start(mContext, bundle);

        }else {
            Toast.makeText(mContext, "不支持的文档格式", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(filePath)) {
                Look(filePath);
            }
        }
    }
    /**
     * Keeps only the text after the last '/'. For example, "x/y/report.pdf" becomes "report.pdf".
     * "." and ".." become "_" and "__", so the result never refers to the current or parent
     * directory.
     */
    private String localFileName(String name) {
        String fileName = name.substring(name.lastIndexOf('/') + 1);
        if (fileName.equals("..") || fileName.equals(".")) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }
    /**
     * localName must contain a dot. Otherwise lastIndexOf returns -1 and substring(0, -1) throws.
     * For "notes.txt" the title is "notes" and the html path ends in "/html/notes.html".
     */
    private void downloadTxt(String shareUrl , String localName){
        localName = localFileName(localName);
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" +localName;
        if (fileIsExists(filePath)){
            String firstIndex     = String.valueOf(localName.lastIndexOf("."));
            String title         = localName.substring(0, Integer.parseInt(firstIndex));
            String htmlPath=filePath.substring(0,filePath.lastIndexOf("/"))+"/html/"+title+".html";
            readTxtToHtml(filePath,htmlPath,title,shareUrl);
        }else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(shareUrl));
            request.setTitle(localName);
            request.setDescription("Downloading");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, localName); // 存储在外部存储
            ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            String firstIndex     = String.valueOf(localName.lastIndexOf("."));
            String title         = localName.substring(0, Integer.parseInt(firstIndex));
            String htmlPath=filePath.substring(0,filePath.lastIndexOf("/"))+"/html/"+title+".html";
            // Called right after enqueue, so it relies on readTxtToHtml retrying until the file
            // has content.
            readTxtToHtml(filePath,htmlPath,title,shareUrl);
        }

    }




    /**
     * Re-reads the file with no pause until lookText returns text or attempts passes 200, which is
     * 200 reads at most since attempts starts at 1. Non-empty text is passed as the "path" extra,
     * which holds the file's contents, not a path. If the text is still empty, the file goes to
     * the system viewer.
     */
    public void readTxtToHtml(String filePath,String savePath,String title, String shareUrl) {
        showDialog();
        int attempts=1;
        while (TextUtils.isEmpty(lookText(filePath))){
            attempts++;
            if (attempts>200){
                Toast.makeText(mContext, "转换失败，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
            }

        }
        hideDialog();
        if(!TextUtils.isEmpty(lookText(filePath))){

            Intent intent=new Intent(mContext, WayWebTxtActivity.class);
            intent.putExtra("path",lookText(filePath));
            intent.putExtra("shareUrl",shareUrl);
            intent.putExtra("name",title);
            mContext.startActivity(intent);
        }else {
            Look(filePath);
        }

    }
    /**
     * Returns the whole file with each line ending in "\n", decoded with the platform default
     * charset. A missing or unreadable file gives an empty string because the IOException is
     * caught.
     */
    public String lookText(String path) {
        StringBuilder content = new StringBuilder(); // 用来存放读取的内容
        File file = new File(path);
        FileInputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line).append("\n"); // 逐行读取内容并添加换行符
            }
        } catch (IOException e) {
            e.printStackTrace();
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
        return content.toString();
    }

    /**
     * Saves to public Downloads under localName. If that file already exists, nothing is downloaded and
     * only its path is shown.
     */
    private void download(String shareUrl , String localName) {

        // Both the existence check and the toast use this public Downloads path, which is also
        // where setDestinationInExternalPublicDir writes.
        String fileName=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        String filePath = fileName+ "/" +localName;
        if (fileIsExists(filePath)){
            Toast.makeText(mContext, "已下载到："+filePath, Toast.LENGTH_SHORT).show();
        }else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(shareUrl));
            request.setTitle(localName);
            request.setDescription("Downloading");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, localName); // 存储在外部存储
            ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            // Shown right after enqueue, before the download has finished or even started.
            Toast.makeText(mContext, "已下载到："+fileName+"/"+localName, Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Opens an existing copy directly. Otherwise it queues the download and hands the path to the
     * system viewer once the download has finished.
     */
    private void downloadVideos(final String shareUrl,String localName) {
        showDialog();
        // Kept so the completion callback can rebuild the same path that the request writes to.
        String fileR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        String filePath = fileR + "/" +localName;
        if (fileIsExists(filePath)){
            hideDialog();
            Look(filePath);
        }else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(shareUrl));
            request.setTitle(localName);
            request.setDescription("Downloading");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, localName); // 存储在外部存储
            long id = ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            openWhenDownloaded(id, new Runnable() {
                @Override
                public void run() {
                    Look(fileR+ "/" +localName);
                }
            });
        }
    }

    /**
     * Checks the download's status every 2000 ms on the main looper, starting 2000 ms after the
     * call. A missing cursor or row counts as failed, so polling stops. Success hides the dialog
     * and runs open. Failure hides the dialog, removes the entry and shows a toast. Pending,
     * running or paused states schedule the same runnable again, with no limit on the number of
     * checks.
     */
    private void openWhenDownloaded(final long id, final Runnable open) {
        final DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int status = DownloadManager.STATUS_FAILED;
                Cursor c = dm.query(new DownloadManager.Query().setFilterById(id));
                if (c != null) {
                    if (c.moveToFirst()) {
                        status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    }
                    c.close();
                }
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    hideDialog();
                    open.run();
                } else if (status == DownloadManager.STATUS_FAILED) {
                    hideDialog();
                    dm.remove(id);
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                } else {
                    handler.postDelayed(this, 2000);
                }
            }
        }, 2000);
    }


    private void Look(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 设置 Flags 和创建 Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.obsano.fayuntong.fileprovider", file);
            intent.setDataAndType(contentUri, mimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(file), mimeType);
        }

        try {
            // When no installed app handles the type, a toast is shown instead of crashing.
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Any exception while checking counts as "not present".
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (f.exists()) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

    }


    /**
     * Shared by every flow. hideDialog nulls it, so the next showDialog builds a new dialog.
     */
    private android.app.ProgressDialog mDialog;

    public void showDialog() {
        if (mDialog == null) {
            mDialog = new android.app.ProgressDialog(activity, R.style.dialog);
        }
        mDialog.show();
        // Runs after show each time to replace the default progress content with R.layout.dialog.
        mDialog.setContentView(R.layout.dialog);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Safe to call when no dialog is showing, because the null check makes extra calls do nothing.
     */
    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
