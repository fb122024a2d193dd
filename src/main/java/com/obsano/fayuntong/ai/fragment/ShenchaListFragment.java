/*
 * Pages review records from HttpCST.checklist into a ShenchaRecordAdapter and opens the tapped
 * one. Records with a fileId go through a storage permission check. They are then fetched into the
 * app's external Downloads directory by DownloadManager and shown in LookWordActivity. Records
 * without a fileId open LookWordActivity directly with their photo list. The click handler stores
 * the chosen record in fields that Look and setQuanXianLiuLan read later, and mirrors it into
 * ACache so a "downfiles" broadcast can start the same download. Both receivers live from
 * onCreateView until onDestroyView.
 */
package com.obsano.fayuntong.ai.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.ai.LookWordActivity;
import com.obsano.fayuntong.ai.adapter.ShenchaRecordAdapter;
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class ShenchaListFragment extends CCBaseListFragment {
    private ShenchaRecordAdapter mAdapter;
    /**
     * Sent as checkStatus when loading; the value 2 sends "0" instead and makes taps show a "still
     * under review" toast.
     */
    private  int   type=0;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private int  flag = 0;
    /**
     * Set by the click handler from item.result and passed on to LookWordActivity by Look.
     */
    private String  content;
    /**
     * Remote preFilePath of the chosen record: the download source, and also the shareUrl given to
     * LookWordActivity.
     */
    private  String  file;
    private String fileName;
    /**
     * Record id of the last document tapped, forwarded by Look.
     */
    private String id;
    private String   localFileName;
    /**
     * Listens for the "downfiles" action; registered in onCreateView and removed in onDestroyView.
     */
    BroadCastReceive mBroadCastReceive;
    /**
     * Receiver for the pending DownloadManager completion, or null when none is waiting;
     * onDestroyView unregisters it if still set.
     */
    private BroadcastReceiver mDownloadReceiver;
    /**
     * Shown by setQuanXianLiuLan when storage write permission is missing below Android 10.
     */
    private SelectQuanXianPopup  selectPhotoPopup;
    /**
     * Only the third entry, WRITE_EXTERNAL_STORAGE, is checked before opening a document, and only
     * below Android 10.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.publish_news_fragment, null);
        ButterKnife.bind(this, view);
        // initAdapter uses rvList, so it must run after ButterKnife.bind has filled the view
        // fields.
        initAdapter();
        // The inherited fields are assigned before super.initWidget() so they already hold these
        // views when it runs.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;

        super.initWidget();
        selectPhotoPopup = new SelectQuanXianPopup(getActivity(),getActivity());
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("downfiles");
        // RECEIVER_NOT_EXPORTED limits "downfiles" delivery to broadcasts sent from within this
        // app.
        ContextCompat.registerReceiver(getActivity(), mBroadCastReceive, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is why mDownloadReceiver is checked for null and then cleared.
        getActivity().unregisterReceiver(mBroadCastReceive);
        if (mDownloadReceiver != null) {
            getActivity().unregisterReceiver(mDownloadReceiver);
            mDownloadReceiver = null;
        }
        super.onDestroyView();
    }



    public int getType() {
        return type;
    }

    /**
     * initData reads type on each load, so a new value affects the next refresh or page.
     */
    public void setType(int type) {
        this.type = type;
    }

    private void initAdapter() {
        mAdapter = new ShenchaRecordAdapter(new ArrayList<>());
        // A one-column vertical grid behaves as a plain list; the adapter starts empty and
        // initData fills it.
        rvList.setLayoutManager(new GridLayoutManager(getActivity(),1,GridLayoutManager.VERTICAL,false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RowListBean.RowsDTO item = (RowListBean.RowsDTO) adapter.getData().get(position);
                // Records in the in-progress list cannot be opened.
                if (type==2){
                    toast("审查中，请稍后再试");
                }else{
                    // Users with vipId "-1" or userTypes "3" go straight in; the else branch
                    // blocks vipId "1" with a dialog and lets every other value in along the same
                    // path.
                    if (ACache.vipId.equals("-1")||ACache.userTypes.equals("3")){
                        // Each path continues only when isFastClick() returns true.
                        if (isFastClick()){
                            // A record with a fileId is a document; it opens only if preFilePath
                            // is non-empty, otherwise the tap just updates content.
                            if (!TextUtils.isEmpty(item.fileId)){
                                content= item.result;
                                if (!TextUtils.isEmpty(item.preFilePath)){
                                    file = item.preFilePath;
                                    fileName = item.fileName;
                                    localFileName = item.filePath;
                                    // Copying into ACache lets BroadCastReceive download this same
                                    // file later without access to the item.
                                    ACache.file =  item.preFilePath;
                                    ACache.filename = item.fileName;
                                    ACache.localFileName = item.filePath;
                                    id = item.id;
                                    // Downloads now unless the permission popup has to show first.
                                    setQuanXianLiuLan();
                                }

                            }else{
                                content= item.result;
                                Bundle bundle = new Bundle();
                                // The photo list is copied into an ArrayList because
                                // putStringArrayList takes that type; a null list is passed as
                                // null.
                                if (item.filePathList!=null){
                                    bundle.putStringArrayList("photo",new ArrayList<>(item.filePathList));
                                }else{
                                    bundle.putStringArrayList("photo",null);
                                }
                                bundle.putString("content",content);
                                bundle.putString("id",item.id);
                                overlay(LookWordActivity.class, bundle);

                            }
                        }


                    }else{
                        // vipId "1" shows the membership dialog and opens nothing.
                        if (!TextUtils.isEmpty(ACache.vipId)&&ACache.vipId.equals("1")){
                            showDownLoadTishi();
                        }else{
                            if (isFastClick()){
                                if (!TextUtils.isEmpty(item.fileId)){
                                    content= item.result;
                                    if (!TextUtils.isEmpty(item.preFilePath)){
                                        file = item.preFilePath;
                                        fileName = item.fileName;
                                        localFileName = item.filePath;
                                        ACache.file =  item.preFilePath;
                                        ACache.filename = item.fileName;
                                        ACache.localFileName = item.filePath;
                                        id = item.id;
                                        setQuanXianLiuLan();
                                    }

                                }else{
                                    content= item.result;
                                    Bundle bundle = new Bundle();
                                    if (item.filePathList!=null){
                                        bundle.putStringArrayList("photo",new ArrayList<>(item.filePathList));
                                    }else{
                                        bundle.putStringArrayList("photo",null);
                                    }
                                    bundle.putString("content",content);
                                    bundle.putString("id",item.id);
                                    overlay(LookWordActivity.class, bundle);

                                }
                            }
                        }
                    }



                }

            }
        });

    }


    /**
     * Fetches a file from HttpCST.downloadFromCrm with the URL as the fileName parameter. The raw
     * stream goes to getLocal, which writes it under the given name in a fixed Download path.
     */
    private void getLocationLiu(String fileurl, String filename) {
        OkGo.<InputStream>get(HttpCST.downloadFromCrm) // 注意这里返回泛型， 原则就是 new 谁 就是谁
                .params("fileName", fileurl )
                .execute(new AbsCallback<InputStream>() {
                    @Override
                    public void onSuccess(Response<InputStream> response) {
                        InputStream inputStream = response.body();
                        String str="";
                        // A stream whose toString() contains "size" is not saved and only a
                        // format-error toast shows.
                        if (inputStream.toString().contains("size")||inputStream.toString().contains("size")  ){
                            toast("错误的数据格式");
                        }else{
                            str = "/storage/emulated/0/Android/data/com.obsano.fayuntong/files/Download";
                            File file = new File(str, filename);
                            getLocal(inputStream,file);
                        }
                    }
                    @Override
                    public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                        // 这里不要去关闭流
                        InputStream inputStream = response.body().byteStream();
                        return inputStream;
                    }
                });

    }

    /**
     * Copies the stream into file on a new thread in 8900-byte chunks. It then opens the file,
     * after a 2000 ms delay if it is not yet found.
     */
    private void getLocal(InputStream inputStre, File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the output file; the input stream is closed in the
                // finally block, whether or not copying failed.
                try(OutputStream outputStream =new FileOutputStream(file)){
                    int len;
                    byte[] bytes  = new byte[8900];
                    while ((len = inputStre.read(bytes)) != -1) {
                        outputStream.write(bytes, 0, len);
                    }
                    // When the file exists the dialog is hidden and it opens at once.
                    boolean  fi = fileIsExists(file.getPath());
                    if (fi){
                        hideDialog();
                        Look(file.getPath());
                    }else{
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();
                                Look(file.getPath());
                            }
                        }, 2000);   //延迟2S
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        if (inputStre != null) {
                            inputStre.close();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Dialog for users whose vipId is "1". iv_sure opens InviteActivity, ll_quanyi opens
     * TaoCanActivity with a "qianyi" extra, and iv_del only closes it; each button dismisses the
     * dialog first.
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
                        TextView tvContent = layer.getView(R.id.tv_content);
                        String  bff1="您当前非SVIP会员，此功能不可用，您可<font color='#2F62E7'>邀请好友</font>或<font color='#2F62E7'>购买会员</font>使用功能。";
                        // Html.fromHtml applies the font tags, so the two link phrases render in
                        // the colour #2F62E7.
                        tvContent.setText(Html.fromHtml(bff1));
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View target) {
                        layer.dismiss();
                         overlay(InviteActivity.class);

                    }
                },R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View target) {
                        layer.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("qianyi","");
                      overlay(TaoCanActivity.class,bundle);

                    }
                },R.id.ll_quanyi)

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View target) {
                        layer.dismiss();
                    }
                },R.id.iv_del)

                .show();

    }



    /**
     * Below API 23 nothing starts. When storage write is not granted below Android 10, the
     * explanation popup shows and no download starts here; the camera has nothing to do with it.
     * Otherwise the file stored by the click handler is downloaded.
     */
    private void setQuanXianLiuLan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions.length > 0) {
                String per = permissions[2];
                int hasPermission = ContextCompat.checkSelfPermission(getActivity(), per);
                // From Android 10 the grant is not required, since DownloadManager writes into the
                // app's own external files directory.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && hasPermission != PermissionChecker.PERMISSION_GRANTED) {
                    //权限未被授予，弹出权限说明
                    new XPopup.Builder(getActivity())
                            .asCustom(selectPhotoPopup)
                            .show();

                }else{
                    download(file,fileName);
                }
            }
        }
    }

    /**
     * Delegates each refresh or load-more request to initData with the given page number and size.
     */
    @Override
    public void loadListData(boolean isRefresh, Object cacheTag, int pageNum, int pageSize) {
        initData(pageNum, pageSize, srlLayout, isRefresh);
    }

    /**
     * Requests one page with pageNum, pageSize and checkStatus; for example type 1 sends "1" and
     * type 2 sends "0".
     */
    private void initData(int pageNum, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum",   ""+pageNum);
        params.put("pageSize",  ""+pageSize);
        if (type==2){
            params.put("checkStatus",  ""+0);
        }else{
            params.put("checkStatus",  ""+type);
        }
        OkgoUtils.get(HttpCST.checklist,params,new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String msg) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(msg, RowListBean.class);
                if (isRefresh) {
                    // 判断是否要加载更多
                    if (rowListBean.rows.size() >= pageSize) {
                        initLoadMore();
                    }
                }
                if (isRefresh) {
                    // A refresh replaces the list; a later page is appended.
                    mAdapter.setNewData(rowListBean.rows);
                } else {
                    mAdapter.addData(rowListBean.rows);
                }
                // 完成加载更多
                if (rowListBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set whenever the returned page has no rows.
                if ( rowListBean.rows.size() <= 0) {
                    mAdapter.setEmptyView( getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean response) {
                toast(response.result_info);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    ShenchaListFragment.this.page = pageNum - 1;
                    mAdapter.loadMoreFail();
                }
                srlLayout.finishRefresh(true);

            }
        });

    }

    private View getEmptyView() {
        // Inflates a fresh empty view on each call, with no parent.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }


    /**
     * Opens a local copy if one already exists; otherwise it queues a DownloadManager request and
     * opens the file on completion. Empty URL or name returns before the progress dialog shows.
     */
    private void download(String fileurl, String filename) {
        if (TextUtils.isEmpty(fileurl)||TextUtils.isEmpty(filename)){
            return;
        }
        showDialog();
        String[] arr = filename.split("/");
        String s = arr[arr.length - 1];
        // For filename "report.docx" the path is the app's external Downloads directory plus
        // "/report.docx", the same place DownloadManager writes below.
        String fp = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + filename;
         boolean b = fileIsExists(fp);
        // A file already saved under that name opens with no network request.
        if (b){
            hideDialog();
            Look(fp);
        }else{
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileurl));
            request.setTitle(filename);
            request.setDescription("Downloading");
            request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, filename);

            DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned id is used by the receiver to ignore completions of other downloads.
            final long downloadId = downloadManager.enqueue(request);
            String  fpl = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + filename;
            // Look runs once DownloadManager reports that the enqueued download has finished.
            mDownloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) {
                        return;
                    }
                    // The receiver removes itself so it handles only one completion; the field is
                    // cleared only if it still points to this receiver.
                    getActivity().unregisterReceiver(this);
                    if (mDownloadReceiver == this) {
                        mDownloadReceiver = null;
                    }
                    hideDialog();
                    Look(fpl);
                }
            };
            getActivity().registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        }

    }

    /**
     * Starts a download of the file stored in ACache when "downfiles" arrives. It only does so
     * while ACache.flagnum is 0.
     */
    public class BroadCastReceive extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("downfiles")){
                if (ACache.flagnum==0){
                    // flagnum is set to 1 before downloading, so later "downfiles" broadcasts do
                    // nothing; nothing in this class sets it back.
                    ACache.flagnum=1;
                    download(ACache.file,ACache.filename);
                }
            }
        }
    }

    /**
     * Opens a local file in LookWordActivity when TbsFileInterfaceImpl accepts its extension,
     * otherwise toasts that the format is unsupported.
     */
    private void Look(String files) {
        String fileExt = FileUtils.getFileExt(files);
        if (TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            Bundle bundle = new Bundle();
            bundle.putString( "filePath", files);
            bundle.putString("fileExt", fileExt);
            // shareUrl carries the remote preFilePath stored by the click handler, not the local
            // path.
            bundle.putString("shareUrl", file);
            bundle.putString("id", id);
            bundle.putString("content", content);
            bundle.putInt("type", 0);
            LookWordActivity.start(getActivity(), bundle);
        } else {
            Toast.makeText(getActivity(), "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }
}
