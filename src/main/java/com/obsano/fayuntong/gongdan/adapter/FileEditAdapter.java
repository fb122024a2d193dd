/*
 * Lists a work order's attached files (GongdanBean) and lets the user open or delete each one.
 * Opening picks a route by the item's style: office, pdf, txt and csv files are fetched by
 * DownloadManager into the app's external Downloads folder and shown by PreviewActivity through
 * the TBS reader. jpg, jpeg and png go to ImagePreview from baseUrl. Any other style hands the
 * item's local path to an external viewer. Deleting removes the item and posts a SumEvent for the
 * screen picked by the constructor's pos. One ProgressDialog, held in mDialog, covers the download
 * and the conversion steps.
 */
package com.obsano.fayuntong.gongdan.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.BaseRecyclerViewHolder;
import com.obsano.fayuntong.adapter.OnItemClickListener;
import com.obsano.fayuntong.bean.GongdanBean;
import com.obsano.fayuntong.gongdan.AddGongdanDingZhiActivity;
import com.obsano.fayuntong.gongdan.AddGongdanShenHeActivity;
import com.obsano.fayuntong.gongdan.AddGongdanSuSongActivity;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FileEditAdapter extends RecyclerView.Adapter<FileEditAdapter.MyViewHolder> {

    Intent intent;
    Activity activity;
    /**
     * The constructor replaces this default with the caller's own list object, so deleting a row
     * also shrinks the list the caller holds.
     */
    private List<GongdanBean> beanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    protected RxPermissions rxPermissions;
    /**
     * Chooses which screen's SumEvent a delete posts: 1 is AddGongdanDingZhiActivity, 2 is
     * AddGongdanShenHeActivity, and any other value is AddGongdanSuSongActivity.
     */
    private int pos = 1;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FileEditAdapter(Activity activity, List<GongdanBean> beanList,int pos) {
        this.activity = activity;
        this.beanList = beanList;
        this.pos = pos;
        // RxPermissions is bound to the activity here so that open can later request the storage
        // permissions through it.
        rxPermissions = new RxPermissions(activity);
    }

    @Override
    public FileEditAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_filename, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row click is wired only if a listener was set before this bind, so a listener set
        // later reaches only rows that are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than from the bound
                    // position, so it stays current if rows have shifted since binding.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        holder.tv_style.setText(beanList.get(position).style);
        holder.tv_name.setText(beanList.get(position).fileName);
        // The style checks use case-sensitive equals, so for example "PDF" matches none of the
        // lists and falls through to Look(path).
        holder.tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beanList.get(position).style.equals("doc") || beanList.get(position).style.equals("docx") || beanList.get(position).style.equals("txt")
                        || beanList.get(position).style.equals("ppt") || beanList.get(position).style.equals("pptx")
                        || beanList.get(position).style.equals("xls") || beanList.get(position).style.equals("xlsx")
                        || beanList.get(position).style.equals("pdf")|| beanList.get(position).style.equals("csv")) {
                    //文件下载到本地，再打开
                    String nick = beanList.get(position).fileName;
                    // The file name is also the local file name, so two items with the same
                    // fileName share one downloaded file.
                    download(beanList.get(position).baseUrl, nick);
                } else if (beanList.get(position).style.equals("jpg") || beanList.get(position).style.equals("png")
                        || beanList.get(position).style.equals("jpeg")) {
                    ImagePreview.getInstance().setContext(activity).setIndex(0)
                            .setImage(beanList.get(position).baseUrl).start();
                } else {
                    // Unlike the other two branches, this one uses the item's local path and not
                    // baseUrl.
                    Look(beanList.get(position).path);
                }

            }
        });
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row, so each open and delete listener picks
                // up the new positions after the removal.
                beanList.remove(beanList.get(position));
                notifyDataSetChanged();
                // This pos is the adapter field, not the layout position read in the row-click
                // listener.
                if(pos == 1){
                    EventBus.getDefault().post(new AddGongdanDingZhiActivity.SumEvent(pos));
                }else if(pos == 2){
                    EventBus.getDefault().post(new AddGongdanShenHeActivity.SumEvent(pos));
                }else {
                    EventBus.getDefault().post(new AddGongdanSuSongActivity.SumEvent(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    public class MyViewHolder extends BaseRecyclerViewHolder {

        private TextView tv_style, tv_name, tv_open, tv_del;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_style = itemView.findViewById(R.id.tv_style);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_open = itemView.findViewById(R.id.tv_open);
            tv_del = itemView.findViewById(R.id.tv_del);
        }
    }

    private void download(String shareUrl, String nick) {
        // The dialog is shown before the cache check, and each branch below hides it again.
        showDialog();

        // This path is where setDestinationInExternalFilesDir(DIRECTORY_DOWNLOADS, nick) puts
        // files for this package. A file already there under the same name is reused without
        // downloading again.
        if (fileIsExists(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick)) {
            hideDialog();
            LookLocal(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick, shareUrl);
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(shareUrl));
            request.setTitle(nick);
            request.setDescription("Downloading");
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, nick);

            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            final long downloadId = manager.enqueue(request);
            // The no-argument Handler uses the calling thread's Looper, which is the main thread
            // here because download runs from a click listener, so the polling and the UI calls
            // after it run there too.
            Handler handler = new Handler();
            // No completion callback is used. The download state is checked every 2000 ms, and the
            // expected local path is opened once the download has succeeded.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // If the query returns no row, status keeps this FAILED default, so a download
                    // that has vanished ends with the failure toast.
                    int status = DownloadManager.STATUS_FAILED;
                    Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        }
                        cursor.close();
                    }
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        hideDialog();
                        LookLocal(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick, shareUrl);
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        hideDialog();
                        Toast.makeText(activity, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    } else {
                        // Pending, running and paused downloads are polled again in 2000 ms, with
                        // no cap on the number of polls.
                        handler.postDelayed(this, 2000);
                    }
                }
            }, 2000);
        }
    }

    private void LookLocal(String fileUri, String shareUrl) {
        // The type is always 0 here, and it is passed to PreviewActivity in the bundle.
        int mIntValue = 0;

        String fileExt = FileUtils.getFileExt(fileUri);
        // Only extensions that the TBS reader says it can open go to PreviewActivity. Any other
        // extension gets a toast and is then handed to the system viewer.
        if (TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", fileUri);
            bundle.putString("fileExt", fileExt);
            bundle.putString("shareUrl",  shareUrl);
            bundle.putInt("type", mIntValue);
            PreviewActivity.start(activity, bundle);
        } else {
            Toast.makeText(activity, "不支持的文档格式", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(fileUri)) {
                Look(fileUri);
            }
        }
    }

    /**
     * 查看一个文件是否存在
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (f.exists()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    private void open(String pathSource, String pathHtml, String fileName) {
        // The dialog is shown before the permission prompt. When both permissions are granted,
        // WordToHtmlRunnable does the conversion on a new thread and hides the dialog when it
        // finishes.
        showDialog();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        rxPermissions.request(permissions)
                .subscribe(granted -> {
                    // All permissions are granted !
                    if (granted) {
                        new Thread(new WordToHtmlRunnable(this, pathSource,pathHtml,fileName)).start();
                    } else {
                        // At least one permission is denied !
                        Toast.makeText(activity, "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void readTxtToHtml(String path, String pathHtml, String fileName) {
        showDialog();

        // i starts at 1 and the toast fires when it reaches 201, so the file is read up to 200
        // times before giving up.
        int i = 1;
        while (TextUtils.isEmpty(lookText(path))) {
            i = i + 1;
            if (i > 200) {
                Toast.makeText(activity, "转换失败，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
            }
        }

        hideDialog();
        if (!TextUtils.isEmpty(lookText(path))) {
            Intent intent = new Intent(activity, WayWebTxtActivity.class);
            // The extra named "path" carries the file's full text, read once more here, not a file
            // path.
            intent.putExtra("path", lookText(path));
            intent.putExtra("shareUrl", "");
            intent.putExtra("name", fileName);
            activity.startActivity(intent);
        } else {
            Look(path);
        }
    }

    /**
     * Reads the file line by line with the platform default charset and ends every line with "\n",
     * so a two-line file "a","b" returns "a\nb\n". If an IOException occurs, including a missing
     * file, it returns what was read so far, often "".
     */
    public String lookText(String path) {
        File file = new File(path);
        FileInputStream fis = null;
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        try {
            fis = new FileInputStream(file);
            br = new BufferedReader(new InputStreamReader(fis));
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    final void Look(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String url = Uri.fromFile(file).toString();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // getMimeTypeFromExtension returns null for an extension it does not know, so the intent
        // then has no type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        // 判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces the flags set above, so on Android 7.0 and above only the read
            // grant remains.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared for the app. getUriForFile throws
            // IllegalArgumentException if the file lies outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(activity, "com.obsano.fayuntong.fileprovider", file);
            intent.setDataAndType(uri, type);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by download, readTxtToHtml, open and WordToHtmlRunnable. It is null whenever no
     * dialog is showing.
     */
    private ProgressDialog mDialog;

    public void showDialog() {
        if (mDialog == null) {
            mDialog = new ProgressDialog(activity, R.style.dialog);
        }
        // The dialog's content is replaced with R.layout.dialog after show, and it cannot be
        // dismissed by touching outside it.
        mDialog.show();
        mDialog.setContentView(R.layout.dialog);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 隐藏对话框
     */
    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Clearing the field makes the next showDialog build a new dialog, and a second
            // hideDialog call does nothing.
            mDialog = null;
        }
    }

}
