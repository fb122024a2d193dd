/*
 * Shows a group's message history as a searchable, paged list, drawing each row by its message
 * type and letting the user open that message's content. Search, pull-to-refresh and the base
 * class's load-more all go through initData, which queries the history endpoint with the group id
 * and then replaces or extends the rows. Voice rows share one MediaPlayer owned by the fragment,
 * and currentVoicePosition marks the row whose animation runs. That marker is cleared when a clip
 * completes, when the playing row is tapped again and in onPause. Documents are fetched by
 * DownloadManager into a Downloads folder, reused when already present, then opened in an in-app
 * preview or a system viewer.
 */
package com.obsano.fayuntong.im.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.download.DownloadWait;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.GroupChatBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.im.activity.ConversationActivity;
import com.obsano.fayuntong.im.activity.UserInfoDetailActivity;
import com.obsano.fayuntong.im.adapter.GroupServiceAdapter;
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.setting.PublishPlayVideoActivity;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.CustomRoundImageView;
import com.obsano.fayuntong.webview.PreviewActivity;
import com.obsano.fayuntong.webview.PublishWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import io.rong.common.RLog;
import io.rong.imkit.ImagePreview;
import io.rong.imkit.utils.FileTypeUtils;
import io.rong.imlib.location.message.LocationMessage;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements the MediaPlayer callbacks itself, so the player built in onCreateView reports
 * preparation and completion straight to this fragment.
 */
public class RecordListFragment extends CCBaseListFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * Used as the log tag when the map preview screen cannot be opened.
     */
    private static final String TAG = "RecordListFragment";
    private RecordAdapter mAdapter;
    private String num = "";
    private String id = "";
    private ArrayList list = new ArrayList<>();
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * id is the group this fragment lists. It is sent as groupId in the history query and as
     * targetId when a record opens the conversation. It is restored from saved state when the
     * system recreates the fragment.
     */
    public RecordListFragment() {
    }

    public RecordListFragment(String id) {
        this.id = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only on recreation; getString falls back to the current value when the key is
        // missing.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id", id);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because recreation goes through the no-argument constructor, which would otherwise
        // leave the group id empty.
        outState.putString("id", id);
    }

    /**
     * Built from the host activity in onCreateView and used only when a file row needs storage
     * permission before a public download.
     */
    protected RxPermissions rxPermissions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_record_new, null);
        // Binding has to happen before anything below touches the @BindView fields.
        ButterKnife.bind(this, view);
        rxPermissions = new RxPermissions(getActivity());
        // initAdapter needs the bound rvList, and the list, adapter and refresh layout are handed
        // to the base-class fields before initWidget() is called.
        this.initAdapter();
        this.recyclerView = rvList;
        this.adapter = mAdapter;
        this.rlRefreshLayout = srlLayout;
        super.initWidget();

        // The IME search key and the search icon do the same thing: reset to page 1, mark the load
        // as a refresh and query with the current text.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 判断是否是“SEARCH”键
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
                }
                // Returning false leaves the key event unconsumed, so its default handling still
                // runs.
                return false;
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                if (s.length() > 0) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
            }
        });
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text does not reload the list; the last results stay until the next
                // search or refresh.
                et_content.setText("");

            }
        });
        // One player per created view; its prepared and completion events arrive in onPrepared and
        // onCompletion below.
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        return view;
    }

    private void initAdapter() {
        // Starts empty; rows arrive from initData through setNewData or addData.
        mAdapter = new RecordAdapter(new ArrayList<RowListBean.RowsDTO>());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is ignored when isFastClick() returns false.
                if (isFastClick()) {
                    RowListBean.RowsDTO bean = (RowListBean.RowsDTO) adapter.getData().get(position);
                    Intent i = new Intent();

                    Bundle bundle = new Bundle();
                    // 打开群聊会话并定位到该条记录
                    ImagePreview.getInstance().setContext(getContext()).setId(bean.id);
                    bundle.putString("ConversationType", "group");

                    bundle.putString("targetId", id);
                    bundle.putBoolean("disableSystemEmoji", false);
                    // The record's timestamp string is parsed as a long and 2 is added, so 1000
                    // becomes 1002; a non-numeric value throws NumberFormatException here.
                    bundle.putLong("indexTime", Long.parseLong(bean.dateTimeStamp) + 2);
                    i.putExtras(bundle);
                    i.setClass(getActivity(), ConversationActivity.class);
                    startActivity(i);

                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always starts again from page 1 and replaces the rows.
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
    }

    @Override
    public void loadListData(boolean isRefresh, Object load, int page, int pageSize) {
        // The base class supplies the page to load; the search field is read again, so paging
        // keeps the current filter.
        initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
    }

    /**
     * The query text that is sent is read from et_content when the params are built. isRefresh
     * decides whether the response replaces the rows or is appended to them.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh, String content) {
        // The dialog is hidden on both the success and the error path.
        showDialog();
        HashMap params = new HashMap();
        params.put("groupId", id);
        params.put("content", et_content.getText().toString());
        params.put("pageSize", "" + pageSize);
        params.put("pageNum", "" + page);
        OkgoUtils.get(HttpCST.HISTORY, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(data, RowListBean.class);

                // A full first page means more may follow, so load-more is turned on; with
                // pageSize 10, a refresh returning 10 rows enables it and one returning 7 does
                // not.
                if (isRefresh && bean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {//刷新 getNewData:替换全部的数据 getData:数据增量
                    mAdapter.setNewData(bean.rows);
                } else {
                    mAdapter.addData(bean.rows);
                }
                // A short page ends paging: 7 of 10 rows calls loadMoreEnd, while 10 of 10 leaves
                // the footer ready for the next page. Passing false keeps the end footer visible
                // instead of hiding it.
                if (bean.rows.size() < pageSize) {
                    //第一页如果不够一页就不显示加载更多
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // An empty page, including a search with no matches, installs the record-empty
                // layout.
                if (bean.rows.size() <= 0) {
                    //显示空布局
                    mAdapter.setEmptyView(getEmptyView());
                }
                // Only a refresh has a pull-to-refresh indicator to close; load-more is settled by
                // the calls above.
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
                hideDialog();

            }

            @Override
            public void onTransformError(ToastBean data) {
                toast(data.result_info);
                // The refresh indicator is closed whichever kind of load failed.
                srlLayout.finishRefresh(true);
                hideDialog();
                // For example, a failed load of page 3 sets the field back to 2.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    RecordListFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private MediaPlayer mMediaPlayer;
    /**
     * Holds the animation of the most recently bound voice row; each bind overwrites it.
     */
    AnimationDrawable animationDrawableLeft;
    /**
     * -1 means no clip is playing; otherwise it is the adapter position of the row whose voice
     * animation runs, and convert reads it for every voice row.
     */
    private int currentVoicePosition = -1;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clearing the marker and rebinding all rows returns the finished row's animation to its
        // first frame.
        currentVoicePosition = -1;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A clip stopped or left while it was being fetched no longer has a playing row.
        if (currentVoicePosition != -1) {
            mMediaPlayer.start();
        }
    }

    /**
     * Keeps only the last path segment, so the file lands directly in the Downloads folder. For
     * example, a/b/report.pdf gives report.pdf, a name of . or .. becomes _, and null stays null.
     */
    private static String localFileName(String name) {
        if (name == null) {
            return null;
        }
        String fileName = new File(name).getName();
        if (fileName.equals(".") || fileName.equals("..")) {
            return "_";
        }
        return fileName;
    }

    private void download(String fileUrl, String name, String filetime) {
        // The dialog stays up through the download. It is hidden on the cached path, before
        // opening on success, and by whenDownloaded on failure.
        showDialog();
        // The path is the app Downloads directory that
        // setDestinationInExternalFilesDir(DIRECTORY_DOWNLOADS) writes to below. The cache check,
        // the download target and the later open must all name the same file.
        String fileName = localFileName(name);
        // A file of the same name already at this path is opened without downloading again,
        // whatever its age or contents.
        String localPath = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName;
        //判断本地文档是否存在
        if (fileIsExists(localPath)) {
            hideDialog();
            LookLocal(localPath, fileUrl, filetime);
            return;
        }
        // The request title keeps the original name in the system download UI, while the file on
        // disk uses the trimmed fileName.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        // 设置下载文件名
        request.setTitle(name);
        request.setDescription("Downloading");
        // 设置文件保存路径
        request.setDestinationInExternalFilesDir(getActivity(),
                Environment.DIRECTORY_DOWNLOADS, fileName);
        // 获取DownloadManager服务
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // 开始下载
        long downloadId = downloadManager.enqueue(request);
        // Once the download has finished, the preview opens the path it was written to. The
        // progress dialog stays up until then.
        whenDownloaded(downloadManager, downloadId, new Runnable() {
            @Override
            public void run() {
                hideDialog();
                LookLocal(localPath, fileUrl, filetime);
            }
        });

    }

    /**
     * Runs onDone once the queued download has succeeded; hides the dialog if it fails or is gone.
     */
    private void whenDownloaded(DownloadManager manager, long id, Runnable onDone) {
        // Once the screen is closed the wait ends with nothing opened.
        DownloadWait.whenDownloaded(manager, id, () -> {
            // The activity check is made when the download finishes, not when it is queued.
            if (getActivity() != null) onDone.run();
        }, this::hideDialog);
    }

    private void LookLocal(String filePath, String url, String filetime) {
        // The extension comes from the saved local name, not from the remote url.
        String ext = FileUtils.getFileExt(filePath);
        // Extensions the TBS reader accepts open in PreviewActivity, which receives the local
        // path, the extension, the remote url for sharing and the record time, with type 0.
        if (TbsFileInterfaceImpl.canOpenFileExt(ext)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("fileExt", ext);
            bundle.putString("shareUrl", url);
            bundle.putString("time", filetime);

            bundle.putInt("type", 0);
            PreviewActivity.start(getActivity(), bundle);
        } else {
            // Other extensions show a toast and are then offered to the system viewer through
            // Look(); an empty path skips that.
            Toast.makeText(getActivity(), "不支持的文档格式", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(filePath)) {
                Look(filePath);
            }
        }
    }

    /**
     * Saves to the shared public Downloads folder, not the app-private one used by download(), and
     * hands the same path to Look() once the download has finished.
     */
    private void downloadVideos(String fileUrl, String name) {
        // The existence check, the download target and the later open all use path plus fileName,
        // so they name the same file.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        String fileName = localFileName(name);
        //判断本地文档是否存在
        if (fileIsExists(path + "/" + fileName)) {
            // Unlike download(), no progress dialog is shown, and a same-named file already in
            // public Downloads is opened directly.
            Look(path + "/" + fileName);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        // 设置下载文件名
        request.setTitle(name);
        request.setDescription("Downloading");
        // 设置文件保存路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // 获取DownloadManager服务
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // 开始下载
        long downloadId = downloadManager.enqueue(request);
        whenDownloaded(downloadManager, downloadId, () -> Look(path + "/" + fileName));

    }

    private void downloadVideosHtml(String fileUrl, String name, String title) {
        String fileName = localFileName(name);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName;
        //判断本地文档是否存在
        if (fileIsExists(path)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "file://" + path);
            bundle.putString("name", title);
            overlay(PublishWebViewActivity.class, bundle);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        // 设置下载文件名
        request.setTitle(name);
        request.setDescription("Downloading");
        // 设置文件保存路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // 获取DownloadManager服务
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // 开始下载
        long downloadId = downloadManager.enqueue(request);
        // The bundle is built before the wait, so the completion lambda only has to start the
        // screen.
        Bundle bundle = new Bundle();
        bundle.putString("url", "file://" + path);
        bundle.putString("name", title);
        whenDownloaded(downloadManager, downloadId, () -> overlay(PublishWebViewActivity.class, bundle));
    }

    private void Look(String path) {
        //查看本地下载文档
        String mimeType = null;
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String url = Uri.fromFile(file).toString();
        //通过后缀名得到相对应的MimeType
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);
        // getFileExtensionFromUrl reads the extension from the file URI string, so report.pdf
        // gives pdf, and the MIME type is looked up from it; an unknown extension leaves the type
        // null.
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        //Android7.0之后获取uri要用contentProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The read grant lets the receiving viewer open the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(getActivity(),
                    "com.obsano.fayuntong.fileprovider", file);
            intent.setDataAndType(uriForFile, mimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(file), mimeType);
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the type, so the same toast as for an unsupported format is
            // shown.
            Toast.makeText(getActivity(), "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Values whose first six characters contain http are treated as URLs and give null, which
     * clears the ImageView. Anything else is Base64-decoded into a bitmap, and decodeByteArray
     * gives null for bytes that are not an image. A string shorter than six characters throws
     * StringIndexOutOfBoundsException, and invalid Base64 throws IllegalArgumentException.
     */
    public static Bitmap base64ToBitmap(String base64String) {
        if (base64String.substring(0, 6).contains("http")) {
            return null;
        } else {
            byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    /**
     * 时间戳转换成时分秒
     */
    public static Date stampToDate(int s) {
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // s is in seconds, and appending 000 turns it into milliseconds, so 75 becomes 75000.
        // Formatting and parsing both use the device zone, so the round trip returns the same
        // instant, which the caller's GMT mm:ss formatter shows as 01:15. Whole days beyond 24
        // hours are lost by the HH pattern.
        String res = simpleDateFormat.format(Long.valueOf(s + "000"));
        try {
            date = simpleDateFormat.parse(res);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails.
        return null;
    }

    /**
     * An inner class, so rows can reach the fragment's player, search field and download helpers.
     * One item layout holds every message kind, and convert chooses the area to show.
     */
    public class RecordAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        public RecordAdapter(List<RowListBean.RowsDTO> payList) {
            super(R.layout.item_record, payList);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            // The avatar url is HttpCST.IMG followed by the record's avatar path.
            helper.setText(R.id.tv_name, item.fromUserName);
            CircleImageView iv = helper.getView(R.id.crv_img);
            ImageLoaderHelper
                    .getInstance()
                    .load(mContext, HttpCST.IMG + item.avatar, iv);

            TextView tv_content = helper.getView(R.id.tv_content);
            //音频
            LinearLayout ll_yuyin = helper.getView(R.id.ll_yuyin);
            //文件
            LinearLayout ll_file = helper.getView(R.id.ll_file);
            //聊天记录
            LinearLayout ll_record = helper.getView(R.id.ll_record);
            //条目
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            // 时间
            TextView tv_time = helper.getView(R.id.tv_time);
            //视频
            RelativeLayout rl = helper.getView(R.id.rl);
            //图片
            CustomRoundImageView cri_other = helper.getView(R.id.cri_other);
            //位置
            CustomRoundImageView crv_map = helper.getView(R.id.crv_map);

            CustomRoundImageView img_video = helper.getView(R.id.img_video);
            LinearLayout ll_map = helper.getView(R.id.ll_map);
            ImageView img_other_style = helper.getView(R.id.img_other_style);

            //文件名称
            TextView tv_other_name = helper.getView(R.id.tv_other_name);
            TextView tv_duration = helper.getView(R.id.tv_duration);
            ImageView rc_voice = helper.getView(R.id.rc_voice);
            TextView tv_other_yuyin = helper.getView(R.id.tv_other_yuyin);
            TextView tv_location = helper.getView(R.id.tv_location);


            // Every row's content is a JSON string parsed into GroupChatBean, and which of its
            // fields are read depends on classname.
            GroupChatBean groupChatBean = GsonUtil.gsonIntance().gsonToBean(item.content, GroupChatBean.class);
            // Apart from this first case, each branch sets the visibility of all seven content
            // areas, because a recycled row keeps whatever the previous binding left. Rows of this
            // class are hidden entirely.
            if (item.classname.equals("xapp:GongdanMsg")) {
                ll_item.setVisibility(View.GONE);

            } else if (item.classname.equals("RC:LBSMsg")) {
                ll_item.setVisibility(View.VISIBLE);

                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.VISIBLE);
                // content is decoded by base64ToBitmap into the map thumbnail, and poi is the
                // place text shown under it.
                crv_map.setImageBitmap(base64ToBitmap(groupChatBean.content));
                tv_location.setText(groupChatBean.poi);

            } else if (item.classname.equals("RC:FileMsg")) {//文档
                ll_item.setVisibility(View.VISIBLE);

                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.VISIBLE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);

                // The icon is chosen from the file name by FileTypeUtils.
                img_other_style.setImageResource(FileTypeUtils.fileTypeImageId(mContext, groupChatBean.name));
                tv_other_name.setText(groupChatBean.name);

            } else if (item.classname.equals("RC:SightMsg")) {  //小视频
                ll_item.setVisibility(View.VISIBLE);

                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);

                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                // duration is in seconds, so 75 shows as 01:15 (see stampToDate); a non-numeric
                // duration throws NumberFormatException.
                String time = sdf.format(stampToDate(Integer.parseInt(groupChatBean.duration)));

                // Here content is decoded as the video cover image.
                img_video.setImageBitmap(base64ToBitmap(groupChatBean.content));
                tv_duration.setText(time);
            } else if (item.classname.equals("RC:CombineMsg")) {  //转发的聊天记录
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.VISIBLE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);

                // A nested list shows the forwarded summary lines; a new layout manager and
                // adapter are set on every bind.
                RecyclerView ry_good_list = helper.getView(R.id.ry_good_list);
                ry_good_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                GroupServiceAdapter adapter = new GroupServiceAdapter(groupChatBean.summaryList);
                adapter.openLoadAnimation();
                ry_good_list.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (isFastClick()) {
                            // Any summary line opens the whole forwarded record. The name is the
                            // text after the last slash, so a/b/record.html gives record.html;
                            // with no slash, lastIndexOf gives -1 and the whole url is used.
                            int start = groupChatBean.remoteUrl.lastIndexOf("/");
                            String name = groupChatBean.remoteUrl.substring(start + 1, groupChatBean.remoteUrl.length());
                            // The record's time travels through download() to the preview screen.
                            download(groupChatBean.remoteUrl, name, item.dateTime);
                        }
                    }
                });

            } else if (item.classname.equals("RC:TxtMsg")) {  //文字信息
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);
            } else if (item.classname.equals("RC:ImgMsg")) { //图片
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.VISIBLE);
                ll_map.setVisibility(View.GONE);

                ImageLoaderHelper
                        .getInstance()
                        .load(mContext, groupChatBean.imageUri, (ImageView) helper.getView(R.id.cri_other));
            } else if (item.classname.equals("RC:ReferenceMsg")) {  //引用信息
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);
            } else if (item.classname.equals("RC:HQVCMsg")) { //语音信息
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.VISIBLE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);

                // Longer clips get more padding, which widens the bubble: 3 gives 3'' with two
                // spaces, 7 gives six spaces and 12 gives ten.
                if (Integer.parseInt(groupChatBean.duration) < 5) {
                    tv_other_yuyin.setText(groupChatBean.duration + "''  ");
                } else if (Integer.parseInt(groupChatBean.duration) < 10) {
                    tv_other_yuyin.setText(groupChatBean.duration + "''      ");
                } else {
                    tv_other_yuyin.setText(groupChatBean.duration + "''          ");
                }
                // The voice icon's background is an AnimationDrawable. Only the row at
                // currentVoicePosition animates, and every other row is reset to its first frame.
                animationDrawableLeft = (AnimationDrawable) rc_voice.getBackground();
                if (currentVoicePosition == helper.getAdapterPosition()) {
                    animationDrawableLeft.start();
                } else {
                    animationDrawableLeft.selectDrawable(0);
                    animationDrawableLeft.stop();
                }
            } else {
                ll_item.setVisibility(View.VISIBLE);

                ll_map.setVisibility(View.GONE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                cri_other.setVisibility(View.GONE);
            }
            // Text is set only when content is non-empty. With a search term, every occurrence is
            // wrapped in a coloured font tag and the whole string is rendered as HTML, so the
            // query world in hello world gives hello <font color='#2F62E7'>world</font>. Matching
            // is case-sensitive.
            if (!TextUtils.isEmpty(groupChatBean.content)) {
                if (!TextUtils.isEmpty(et_content.getText().toString())) {
                    tv_content.setText(Html.fromHtml(groupChatBean.content.replace(et_content.getText().toString(), "<font color='#2F62E7'>" + et_content.getText().toString() + "</font>")));
                } else {
                    tv_content.setText(groupChatBean.content);
                }
            }
            String dateTime = item.dateTime;
            if (!TextUtils.isEmpty(dateTime)) {
                LocalDateTime nowTime;
                LocalDateTime localDateTime;
                nowTime = LocalDateTime.now();
                // A value shaped like yyyy-MM-dd HH:mm:ss needs the T separator for
                // ISO_LOCAL_DATE_TIME; any other shape throws DateTimeParseException.
                dateTime = dateTime.replace(" ", "T");
                localDateTime = LocalDateTime.parse(dateTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                Duration difference = Duration.between(localDateTime, nowTime);
                // Three base-class formatters are used: one for today, one for earlier in the
                // current year and one for other years.
                if (isToday(localDateTime)) {
                    tv_time.setText(getTimeMinuteDay(item.dateTime));
                } else {
                    if (localDateTime.getYear() == nowTime.getYear()) {
                        tv_time.setText(getTimeDataMonth(item.dateTime));
                    } else {
                        tv_time.setText(getTimeData(item.dateTime));
                    }
                }
            }
            //文档下载
            ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Types are compared exactly, so JPG or PDF falls through to the last branch.
                    // jpg and png preview the remote fileUrl without downloading, and the listed
                    // document types go to download() and the app-private folder. All other types
                    // need storage permission and are saved to public Downloads by downloadVideos.
                    if (groupChatBean.type.equals("jpg") || groupChatBean.type.equals("png")) {
                        cc.shinichi.library.ImagePreview.getInstance()
                                // 上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好;
                                .setContext(getActivity())
                                .setIndex(0)
                                // 当前预览的图片路径
                                .setImage(groupChatBean.fileUrl)
                                .start();
                    } else if (groupChatBean.type.equals("doc")
                            || groupChatBean.type.equals("docx")
                            || groupChatBean.type.equals("txt")
                            || groupChatBean.type.equals("ppt")
                            || groupChatBean.type.equals("pptx")
                            || groupChatBean.type.equals("xls")
                            || groupChatBean.type.equals("xlsx")
                            || groupChatBean.type.equals("pdf")
                            || groupChatBean.type.equals("csv")) {//文档下载
                        download(groupChatBean.fileUrl, groupChatBean.name, item.dateTime);
                    } else {
                        String[] params = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        };
                        // Both permissions are requested together, and the callback receives true
                        // only when all are granted.
                        rxPermissions
                                .request(params)
                                .subscribe(granted -> {
                                    if (granted) {
                                        // 已获得权限
                                        downloadVideos(groupChatBean.fileUrl, groupChatBean.name);
                                    } else {
                                        Toast.makeText(getActivity(), "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                }
            });
            //音频
            ll_yuyin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the playing row pauses it and clears the marker. Tapping any other
                    // row, or any row while nothing plays, loads that row's clip from the start.
                    if (currentVoicePosition != -1) {
                        if (currentVoicePosition == helper.getAdapterPosition()) {
                            mMediaPlayer.pause();
                            currentVoicePosition = -1;
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // The marker is set and rows are rebound before preparing, so the tapped row's
                    // animation starts while the source loads off the main thread. If
                    // setDataSource fails, the exception is only logged.
                    currentVoicePosition = helper.getAdapterPosition();
                    adapter.notifyDataSetChanged();
                    // reset() returns the player to idle, so a new source can be set whatever
                    // state the last clip left it in.
                    mMediaPlayer.reset();
                    try {
                        mMediaPlayer.setDataSource(groupChatBean.remoteUrl);
                        mMediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            //图片
            cri_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Previews the remote imageUri; nothing is downloaded first.
                    cc.shinichi.library.ImagePreview.getInstance()
                            // 上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好;
                            .setContext(getActivity())
                            .setIndex(0)
                            // 当前预览的图片路径
                            .setImage(groupChatBean.imageUri)
                            .start();
                }
            });
            //视频
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isFastClick()) {
                        Bundle bundle = new Bundle();
                        // The video's sightUrl is passed to the player screen.
                        bundle.putString("url", groupChatBean.sightUrl);
                        overlay(PublishPlayVideoActivity.class, bundle);
                    }
                }
            });
            //位置
            ll_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // latitude and longitude arrive as strings and are parsed here, outside the
                    // try, so a malformed number throws before the map screen is looked up.
                    final LocationMessage mapMessage = LocationMessage.obtain(Double.parseDouble(groupChatBean.latitude), Double.parseDouble(groupChatBean.longitude), groupChatBean.poi, null);

                    try {
                        // The map preview is loaded by class name, so if that class is absent the
                        // catch only logs the failure.
                        final Class<?> mapPreviewActivity = Class.forName("io.rong.location.AMapPreviewActivity");
                        final Intent intent = new Intent(getActivity(), mapPreviewActivity);
                        intent.putExtra("location", mapMessage);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        RLog.e(TAG, "openMap" + e.getMessage());
                    }
                }
            });
            // 设置点击事件
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Two fixed user ids open the profile only while ImagePreview.getOmline() is
                    // non-empty, and otherwise nothing happens; every other sender opens its
                    // profile.
                    if ((item.fromUserId.equals("FYuser19088888888") ||
                            item.fromUserId.equals("FYuser19077777777")) &&
                            !(TextUtils.isEmpty(ImagePreview.getInstance().getOmline()))) {
                        Intent mIntent = new Intent(getActivity(), UserInfoDetailActivity.class);
                        mIntent.putExtra("target_id", item.fromUserId);
                        startActivity(mIntent);
                    } else if (item.fromUserId.equals("FYuser19088888888") ||
                            item.fromUserId.equals("FYuser19077777777")) {
                    } else {
                        Intent mIntent = new Intent(getActivity(), UserInfoDetailActivity.class);
                        mIntent.putExtra("target_id", item.fromUserId);
                        startActivity(mIntent);
                    }
                }
            });
        }
    }

    private View getEmptyView() {
        // A fresh view is inflated each time an empty page arrives.
        View emptyView = LayoutInflater.from(rvList.getContext()).inflate(R.layout.view_record_empty, null);
        return emptyView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and clears every row's animation; a later tap on the
        // row loads the clip again from the start.
        mMediaPlayer.pause();
        currentVoicePosition = -1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView makes a new player for each view, so each is released with its view.
        mMediaPlayer.release();
    }

}
