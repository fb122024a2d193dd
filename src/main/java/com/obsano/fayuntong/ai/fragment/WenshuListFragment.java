/*
 * Shows a paged list of document records of one type from HttpCST.writinglist and opens a record's
 * preview file when it is tapped. A tap checks the membership flags in ACache and then either
 * shows a membership dialog or stores the row's preview URL, name and id in fields. download()
 * later reads those fields, as do Look() and the "downfile" receiver, so they always refer to the
 * last tapped row. download() opens a file already saved under the row's local name, or fetches it
 * with DownloadManager and opens it once its completion broadcast arrives. Look() passes the file
 * to LookWenshuActivity only if the TBS reader supports its extension. setType must be called
 * before the view is created, because the adapter copies type once.
 */
package com.obsano.fayuntong.ai.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.ai.LookWenshuActivity;
import com.obsano.fayuntong.ai.adapter.WenshuRecordAdapter;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.base.SelectQuanXianPopup;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.mine.InviteActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.setting.TaoCanActivity;
import com.obsano.fayuntong.util.ACache;
import com.lxj.xpopup.XPopup;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.callback.AbsCallback;
import com.lzy.okgonew.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class WenshuListFragment extends CCBaseListFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private WenshuRecordAdapter mAdapter;
    private int type = 0;
    private SelectQuanXianPopup selectPhotoPopup;
    /**
     * setQuanXianLiuLan checks only the third entry, WRITE_EXTERNAL_STORAGE, and only below
     * Android 10, before downloading.
     */
    private String[] permissions = new String[]
            {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE

            };
    /**
     * Preview URL of the last tapped row: download() fetches it, and Look() passes it as shareUrl.
     */
    private String file;
    /**
     * Display and local file name: the row's fileName plus the extension of its preview URL.
     */
    private String nick;

    /**
     * Row id of the last tap; download() uses it as the folder name for the local copy.
     */
    private String id;

    private String localFileName;
    /**
     * The row's filePath, passed to the viewer as filePathLocal.
     */
    private String filePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.publish_news_fragment, null);
        // Binding comes before initAdapter(), which needs rvList to be set.
        ButterKnife.bind(this, view);
        initAdapter();
        // The list, adapter and refresh layout go into the base-class fields before
        // super.initWidget() runs.
        this.recyclerView = rvList;
        this.adapter = mAdapter;
        this.rlRefreshLayout = srlLayout;
        super.initWidget();
        selectPhotoPopup = new SelectQuanXianPopup(getActivity(), getActivity());
        // The receiver is created and registered on each view creation and unregistered in
        // onDestroyView. RECEIVER_NOT_EXPORTED keeps other apps' "downfile" broadcasts out.
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("downfile");
        ContextCompat.registerReceiver(getActivity(), mBroadCastReceive, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(mBroadCastReceive);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private void initAdapter() {
        // The adapter copies type here; later setType calls change only the request parameter, not
        // the adapter.
        mAdapter = new WenshuRecordAdapter(new ArrayList(), type);
        // A one-column vertical grid lays the rows out as a plain list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RowListBean.RowsDTO row = (RowListBean.RowsDTO) adapter.getData().get(position);
                filePath = row.filePath;
                // There are three cases. vipId "-1" or userTypes "3" opens the file. vipId "1"
                // shows the membership dialog. Any other vipId also opens the file. Both open
                // paths run only while isFastClick() returns true.
                if (ACache.vipId.equals("-1") || ACache.userTypes.equals("3")) {
                    if (isFastClick()) {
                        if (!TextUtils.isEmpty(row.preFilePath)) {
                            file = row.preFilePath;
                            // The extension runs from the last dot onward, so "x/y/report.pdf"
                            // with fileName "Lease" gives nick "Lease.pdf".
                            int dotIndex = file.lastIndexOf(".");
                            String ext = file.substring(dotIndex);
                            nick = row.fileName + ext;
                            id = row.id;
                            localFileName = row.filePath;
                            setQuanXianLiuLan();
                        } else {
                            // A row without a preview path gets a "being generated, please wait"
                            // toast and no download.
                            toast("正在生成中，请稍后");
                        }
                    }
                } else if (!TextUtils.isEmpty(ACache.vipId) && ACache.vipId.equals("1")) {
                    showDownLoadTishi();
                } else if (isFastClick()) {
                    if (!TextUtils.isEmpty(row.preFilePath)) {
                        file = row.preFilePath;
                        int dotIndex = file.lastIndexOf(".");
                        String ext = file.substring(dotIndex);
                        nick = row.fileName + ext;
                        id = row.id;
                        localFileName = row.filePath;
                        setQuanXianLiuLan();
                    } else {
                        toast("正在生成中，请稍后");
                    }
                }
            }
        });
    }

    /**
     * The membership dialog has three targets. iv_sure opens InviteActivity, ll_quanyi opens
     * TaoCanActivity with an empty "qianyi" extra, and iv_del only dismisses. Each target
     * dismisses the dialog first.
     */
    private void showDownLoadTishi() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_hetong_tishi)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // The text is set in onShowing, so it is in place before the dialog
                        // appears. The font tags color the two suggested actions.
                        TextView content = layer.getView(R.id.tv_content);
                        content.setText(Html.fromHtml("您当前非SVIP会员，此功能不可用，您可<font color='#2F62E7'>邀请好友</font>或<font color='#2F62E7'>购买会员</font>使用功能。"));

                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        overlay(InviteActivity.class);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("qianyi", "");
                        overlay(TaoCanActivity.class, bundle);
                    }
                }, R.id.ll_quanyi)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();

                    }
                }, R.id.iv_del)
                .show();
    }

    private void setQuanXianLiuLan() {
        // Below API 23 this method does nothing: there is no download and no popup. Saving the
        // document needs only the storage write entry, and only below Android 10; not the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions.length > 0) {
                String permit = permissions[2];
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(getActivity(), permit) != PackageManager.PERMISSION_GRANTED) {
                    // In this case nothing is downloaded now; a download follows only from
                    // onRequestPermissionsResult or the "downfile" receiver.
                    new XPopup.Builder(getActivity()).asCustom(selectPhotoPopup).show();
                } else {
                    download(file);
                }
            }
        }
    }

    /**
     * Requests the file called file from HttpCST.downloadFromCrm and hands the response stream to
     * getLocal, which writes it as name under the app's external Download folder.
     */
    private void getLocationLiu(String file, String name) {


        OkGo.<InputStream>get(HttpCST.downloadFromCrm)//请求方式和请求url
                .params("fileName", file)//文件名称
                .execute(new AbsCallback<InputStream>() {

                    @Override
                    public void onSuccess(Response<InputStream> response) {
                        //获取文件流
                        InputStream is = response.body();
                        if (!is.toString().contains("size")) {
                            //准备生成文件
                            File file1 = new File("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/Download", name);
                            getLocal(is, file1);
                        } else {
                            toast("错误的数据格式");
                        }
                    }


                    @Override
                    public InputStream convertResponse(okhttp3.Response response) throws Throwable {

                        // Returns the raw body stream unbuffered, so onSuccess receives it still
                        // open and getLocal reads and closes it.
                        return response.body().byteStream();
                    }
                });
    }

    private void getLocal(InputStream inputStream, File destFile) {
        // The copy runs on a new thread in 8900-byte chunks. The finally block closes the input
        // stream whether the copy succeeds or throws.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (
                        FileOutputStream fos = new FileOutputStream(destFile);
                ) {
                    byte[] buffer = new byte[8900];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    if (fileIsExists(destFile.getPath())) {
                        hideDialog();
                        Look(destFile.getPath());
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();
                                Look(destFile.getPath());
                            }
                        }, 2000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    //关闭流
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

    @Override
    public void loadListData(boolean isRefresh, Object params, int pageNum, int pageSize) {
        // The params argument is not used; each request is built from pageNum, pageSize and type.
        initData(pageNum, pageSize, srlLayout, isRefresh);
    }

    private void initData(int pageNum, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("typeId", type + "");
        OkgoUtils.get(HttpCST.writinglist, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String s) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(s, RowListBean.class);
                // Load-more is enabled only when a refresh returns a full page. With pageSize 10,
                // 10 rows enable it and 7 rows do not.
                if (isRefresh && bean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    // A refresh replaces the list, and a later page is appended to it.
                    mAdapter.setNewData(bean.rows);
                } else {
                    mAdapter.addData(bean.rows);
                }
                // A short page, e.g. 7 of 10, ends paging; a full page lets the next one load.
                if (bean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set whenever a response has no rows, including an empty later
                // page.
                if (bean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }


                // Only a refresh closes the pull indicator on success, while the error path always
                // closes it.
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    WenshuListFragment.this.page = pageNum - 1;
                    mAdapter.loadMoreFail();
                }
                // This runs on both refresh and load-more errors.
                srlLayout.finishRefresh(true);
            }
        });
    }

    private View getEmptyView() {
        // A new empty view is inflated for each empty response.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 333 is handled; results for other codes are ignored.
        switch (requestCode) {
            //赋予权限就下载并打开。
            case 333:
                // Only the storage write result, the popup's third, decides.
                if (grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                    // Even with permission granted, the download starts only while isFastClick()
                    // returns true.
                    if (isFastClick()) {
                        download(file);
                    }
                } else {
                    toast("没有权限，无法打开");
                }
                break;
        }


    }

    private void download(String url) {
        // An empty URL does nothing: no progress dialog appears and nothing is opened.
        if (!TextUtils.isEmpty(url)) {
            showDialog();
            // A file already saved under this row's local name is opened without downloading. The
            // local name is nick in a folder named after the row id, so each row has its own local
            // file.
            String localName = id + "/" + nick;
            // With id "12" and nick "Lease.pdf", the path is the app's external Download directory
            // plus "/12/Lease.pdf".
            String localPath = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + localName;
            if (fileIsExists(localPath)) {
                hideDialog();
                Look(localPath);
            } else {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setTitle(nick);
                request.setDescription("Downloading");
                // Saves into the app's external files Download directory under the local name, which
                // localPath above names.
                request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, localName);

                DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                // enqueue returns the id that the completion receiver below compares against.
                long downloadId = manager.enqueue(request);
                // The file is opened when DownloadManager reports this download as finished.
                Context context = getActivity();
                // The receiver is registered on the activity context for each enqueued download
                // and lives until its own completion arrives.
                context.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        // Completion broadcasts for other downloads are skipped, so a receiver
                        // reacts only to its own id.
                        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                            return;
                        }
                        // The receiver unregisters before opening, so each download is handled
                        // once.
                        context.unregisterReceiver(this);
                        hideDialog();
                        // A missing file after completion counts as a failed download, and a
                        // "download failed" toast is shown.
                        if (fileIsExists(localPath)) {
                            Look(localPath);
                        } else {
                            toast("下载失败");
                        }
                    }
                }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
    }

    private void Look(String path) {
        //查看文件
        String fileExt = FileUtils.getFileExt(path);
        if (TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            Bundle b = new Bundle();
            b.putString("filePath", path);
            b.putString("fileExt", fileExt);
            b.putString("shareUrl", file);
            b.putString("fileName", nick);
            b.putString("filePathLocal", filePath);
            b.putString("id", id);
            b.putInt("type", 0);
            LookWenshuActivity.start(getActivity(), b);
        } else {
            // Files whose extension the TBS reader cannot open get an "unsupported document
            // format" toast and no viewer.
            Toast.makeText(getActivity(), "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registered in onCreateView and unregistered in onDestroyView.
     */
    BroadCastReceive mBroadCastReceive;

    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("downfile")) {
                // ACache.flagnum gates the download. It runs only when flagnum is 0, and setting
                // it to 1 makes later "downfile" broadcasts do nothing until flagnum is 0 again.
                if (ACache.flagnum == 0) {
                    ACache.flagnum = 1;
                    download(file);
                }
            }
        }

    }
}
