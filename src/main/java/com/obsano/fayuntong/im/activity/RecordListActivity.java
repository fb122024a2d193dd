/*
 * Shows a group's message history as a searchable, paged list and lets the user open each entry by
 * its message type. Each page is fetched with the group id from the launching intent and the
 * search box text; a refresh replaces the rows and a later page is appended. RecordAdapter turns
 * each row's JSON content into a GroupChatBean and picks the one section that fits the message
 * class: text, image, file, video, location, voice or combined record. All voice rows share one
 * MediaPlayer, and currentVoicePosition records which row is playing so that only that row's
 * animation runs. Files are fetched through the system DownloadManager into the public Downloads
 * folder and opened once they arrive.
 */
package com.obsano.fayuntong.im.activity;

import android.Manifest;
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
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.download.DownloadWait;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.GroupChatBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.im.adapter.GroupServiceAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.setting.PlayVideoActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomRoundImageView;
import com.obsano.fayuntong.webview.PublishWebViewActivity;
import com.obsano.fayuntong.webview.WayWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.common.RLog;
import io.rong.imkit.utils.FileTypeUtils;
import io.rong.imlib.location.message.LocationMessage;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class RecordListActivity extends CCBaseListActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener{
    private static final String TAG = "RecordListActivity";
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    /**
     * Holds the rows; the same instance is also given to the base class as its adapter in
     * onCreate.
     */
    private RecordAdapter mAdapter;
    private String num ="";
    /**
     * Group id from the launching intent, sent as "groupId" with every page request.
     */
    private String id ="";
    private ArrayList list = new ArrayList<>();
    /**
     * One player for every voice row: starting a clip resets it and drops whatever clip was loaded
     * or playing before.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Adapter position of the voice row now playing, or -1 when none is. convert starts the
     * animation only for this row, so each change is followed by notifyDataSetChanged to redraw
     * the others.
     */
    private int currentVoicePosition = -1;
    /**
     * Used by the file section to ask for storage permissions before a download.
     */
    protected RxPermissions rxPermissions;
    /**
     * Holds the animation of the voice row bound most recently; each bind of a voice row
     * overwrites it.
     */
    AnimationDrawable animationDrawableLeft;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        // RxPermissions is created here so the file click handlers can use it later.
        rxPermissions = new RxPermissions(this);
        id = getIntent().getStringExtra("id");
        // The adapter must exist before it is handed to the base class below.
        initAdapter();
        // The inherited list fields are filled before super.initWidget() runs, so the base class
        // works on this screen's views.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Pressing the keyboard's search key starts a new search from page 1 with the current
        // text, as the search icon does.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh,et_content.getText().toString());
                }
                // Returning false lets the system go on with its default handling of the action.
                return false;
            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh,et_content.getText().toString());
            }
        });
        // The player is set up once per screen; onPrepared starts playback and onCompletion clears
        // the playing row.
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
    }

    /**
     * 界面初始化
     */
    private void initAdapter() {
        mAdapter = new RecordAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh,et_content.getText().toString());
    }

    @Override
    public void loadListData(boolean isRefresh, Object param, int page, int pageSize) {
        initData(page, pageSize, srlLayout, isRefresh,et_content.getText().toString());
    }
    /**
     * Sends one page request and applies the result: a refresh replaces the rows and any other
     * call appends them. Load-more state follows the page size; with pageSize 20, a reply of 20
     * rows keeps loading open, while 7 rows ends it.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh,String  content) {
        // The dialog is hidden in both callbacks, on success and on error.
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("groupId", id);
        map.put("content", et_content.getText().toString());
        map.put("pageSize", pageSize + "");
        map.put("pageNum", page + "");
        OkgoUtils.get(HttpCST.HISTORY, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String rows) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(rows, RowListBean.class);
                // Load-more is enabled only after a full first page, since a shorter one means
                // there is nothing further to fetch.
                if (isRefresh && bean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(bean.rows);
                } else {
                    mAdapter.addData(bean.rows);
                }
                if (bean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // An empty reply shows the placeholder view from getEmptyView.
                if(bean.rows.size()<=0){
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                srlLayout.finishRefresh(true);
                hideDialog();
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    RecordListActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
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

    public class RecordAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {


        public RecordAdapter(List<RowListBean.RowsDTO> data) {
            super(R.layout.item_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            helper
                    .setText(R.id.tv_time, item.dateTime)
                    .setText(R.id.tv_name, item.fromUserName);
            ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG + item.avatar, (ImageView) helper.getView(R.id.crv_img));
            TextView tv_content = (TextView) helper.getView(R.id.tv_content);
            LinearLayout ll_yuyin = (LinearLayout) helper.getView(R.id.ll_yuyin);
            LinearLayout ll_file = (LinearLayout) helper.getView(R.id.ll_file);
            LinearLayout ll_record = (LinearLayout) helper.getView(R.id.ll_record);
            LinearLayout ll_item = (LinearLayout) helper.getView(R.id.ll_item);
            RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rl);
            CustomRoundImageView cri_other = (CustomRoundImageView) helper.getView(R.id.cri_other);
            CustomRoundImageView crv_map = (CustomRoundImageView) helper.getView(R.id.crv_map);
            CustomRoundImageView img_video = (CustomRoundImageView) helper.getView(R.id.img_video);
            LinearLayout ll_map = (LinearLayout) helper.getView(R.id.ll_map);
            ImageView img_other_style = (ImageView) helper.getView(R.id.img_other_style);
            TextView tv_other_name = (TextView) helper.getView(R.id.tv_other_name);
            TextView tv_duration = (TextView) helper.getView(R.id.tv_duration);
            ImageView rc_voice = (ImageView) helper.getView(R.id.rc_voice);
            TextView tv_other_yuyin = (TextView) helper.getView(R.id.tv_other_yuyin);
            TextView tv_location = (TextView) helper.getView(R.id.tv_location);
            // Every message type is parsed into the same GroupChatBean; each branch reads only the
            // fields its type uses.
            GroupChatBean groupChatBean = GsonUtil.gsonIntance().gsonToBean(item.content, GroupChatBean.class);
            if (item.classname.equals("RC:LBSMsg")){
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.VISIBLE);
                // Location rows carry the map snapshot as a Base64 image in content, decoded with
                // base64ToBitmap.
                crv_map.setImageBitmap(base64ToBitmap(groupChatBean.content));
                tv_location.setText(groupChatBean.poi);
            }else if(item.classname.equals("RC:FileMsg")){
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.VISIBLE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);
                // The file icon is chosen by the file name's extension.
                img_other_style.setImageResource(FileTypeUtils.fileTypeImageId(mContext, groupChatBean.name));
                tv_other_name.setText(groupChatBean.name);
            }else if(item.classname.equals("RC:SightMsg")){
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);
                // duration is in seconds; stampToDate turns it into a time of day and this
                // formatter shows minutes and seconds, so 75 is shown as 01:15.
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                String time = sdf.format(stampToDate(Integer. parseInt(groupChatBean.duration)));
                img_video.setImageBitmap(base64ToBitmap(groupChatBean.content));
                tv_duration.setText(time);
            }else if(item.classname.equals("RC:CombineMsg")){
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.VISIBLE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);
                // A combined record gets its own nested list of summary lines, built on every
                // bind.
                RecyclerView ry_good_list = (RecyclerView) helper.getView(R.id.ry_good_list);
                ry_good_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                GroupServiceAdapter mAdapter = new GroupServiceAdapter(groupChatBean.summaryList);
                mAdapter.openLoadAnimation();
                ry_good_list.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (isFastClick()) {
                            // The file name is the part after the last slash, so
                            // ".../x/record.html" gives "record.html"; the first entry of nameList
                            // becomes the page title.
                            int lastIndexOf = groupChatBean.remoteUrl.lastIndexOf("/");
                            String substring = groupChatBean.remoteUrl.substring(lastIndexOf + 1, groupChatBean.remoteUrl.length());
                            downloadVideosHtml(groupChatBean.remoteUrl, substring, groupChatBean.nameList.get(0));
                        }
                    }
                });
            }else if(item.classname.equals("RC:TxtMsg")){
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);
                tv_content.setText(groupChatBean.content);
            }else if(item.classname.equals("RC:ImgMsg")){
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.VISIBLE);
                ll_map.setVisibility(View.GONE);
                ImageLoaderHelper.getInstance().load(mContext, groupChatBean.imageUri, (ImageView) helper.getView(R.id.cri_other));
            }else if(item.classname.equals("RC:ReferenceMsg")){
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);
                tv_content.setText(groupChatBean.content);
            }else if(item.classname.equals("RC:HQVCMsg")){
                ll_item.setVisibility(View.VISIBLE);
                ll_yuyin.setVisibility(View.VISIBLE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                cri_other.setVisibility(View.GONE);
                ll_map.setVisibility(View.GONE);
                // The trailing spaces grow with the clip length so longer clips get a wider
                // bubble: 3 seconds gets two spaces, 7 gets six and 12 gets ten.
                if (Integer.parseInt(groupChatBean.duration) < 5) {
                    tv_other_yuyin.setText(groupChatBean.duration + "''  ");
                } else if (Integer.parseInt(groupChatBean.duration) < 10) {
                    tv_other_yuyin.setText(groupChatBean.duration + "''      ");
                } else {
                    tv_other_yuyin.setText(groupChatBean.duration + "''          ");
                }
                // The rc_voice background must be an AnimationDrawable for this cast to work.
                animationDrawableLeft = (AnimationDrawable) rc_voice.getBackground();
                // Only the row that is playing animates; every other voice row is reset to its
                // first frame and stopped.
                if (currentVoicePosition == helper.getAdapterPosition()) {
                    animationDrawableLeft.start();
                } else {
                    animationDrawableLeft.selectDrawable(0);
                    animationDrawableLeft.stop();
                }
            }else{
                // Any class not listed above is shown as plain text from content.
                ll_item.setVisibility(View.VISIBLE);
                ll_map.setVisibility(View.GONE);
                ll_yuyin.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                cri_other.setVisibility(View.GONE);
                tv_content.setText(groupChatBean.content);
            }
            // Listeners are set on every section for every row, but a section that is GONE gets no
            // taps, so each one only acts on the message type that shows it.
            ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // jpg and png open in the image viewer, doc and docx open in a web page built
                    // from HttpCST.IMGS plus the file path, and any other type is downloaded after
                    // storage permission is granted.
                    if (groupChatBean.type.equals("jpg") || groupChatBean.type.equals("png")) {
                        ImagePreview.getInstance()
                                .setContext(RecordListActivity.this)
                                // 设置从第几张开始看（索引从0开始）
                                .setIndex(0)
                                // 图片的路径
                                .setImage(groupChatBean.fileUrl)
                                // 开始预览
                                .start();
                    } else if (groupChatBean.type.equals("doc") || groupChatBean.type.equals("docx")) {
                        String downloadPath = groupChatBean.fileUrl;
                        String downloadUrl = HttpCST.IMGS + downloadPath;
                        // The extension is stripped for the title, so "report.docx" gives
                        // "report". A name without a dot is used whole.
                        String mName = groupChatBean.name.lastIndexOf(".") >= 0 ? groupChatBean.name.substring(0, groupChatBean.name.lastIndexOf(".")) : groupChatBean.name;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", downloadUrl);
                        bundle.putString("name", mName);
                        bundle.putString("shareUrl", "");
                        overlay(WayWebActivity.class, bundle);
                    } else {
                        // Both storage permissions are asked for together, and granted is true
                        // only when all of them are allowed.
                        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        rxPermissions.request(perms)
                                .subscribe(granted -> {
                                    if (granted) { // 权限允许
                                        downloadVideos(groupChatBean.fileUrl, groupChatBean.name);
                                    } else { // 权限拒绝
                                        Toast.makeText(getApplicationContext(), "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                }
            });
            ll_yuyin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is playing pauses it and clears the highlight; tapping
                    // any other row moves the highlight there and loads the new clip.
                    if (currentVoicePosition != -1 && currentVoicePosition == helper.getAdapterPosition()) {
                        mMediaPlayer.pause();
                        currentVoicePosition = -1;
                        adapter.notifyDataSetChanged();
                    } else {
                        // The position is stored before prepareAsync, because onPrepared starts
                        // playback only while it is not -1.
                        currentVoicePosition = helper.getAdapterPosition();
                        adapter.notifyDataSetChanged();
                        mMediaPlayer.reset();
                        try {
                            mMediaPlayer.setDataSource(groupChatBean.remoteUrl);
                            // remoteUrl is fetched off the main thread. start() is only called
                            // from onPrepared.
                            mMediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            cri_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePreview.getInstance()
                            .setContext(RecordListActivity.this)
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(0)
                            // 图片的路径
                            .setImage(groupChatBean.imageUri)
                            // 开始预览
                            .start();
                }
            });
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastClick gates the tap so that repeated quick taps do not open the player
                    // again.
                    if (isFastClick()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", groupChatBean.sightUrl);
                        overlay(PlayVideoActivity.class, bundle);
                    }
                }
            });
            ll_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored coordinates are text and are parsed before the location message
                    // is built for the map preview.
                    double latitude = Double.parseDouble(groupChatBean.latitude);
                    double longitude = Double.parseDouble(groupChatBean.longitude);
                    LocationMessage message = LocationMessage.obtain(latitude, longitude, groupChatBean.poi, null);
                    try {
                        // The map preview activity is looked up by class name at run time; any
                        // failure to find or start it is only logged.
                        Intent intent = new Intent(RecordListActivity.this, Class.forName("io.rong.location.AMapPreviewActivity"));
                        intent.putExtra("location", message);
                        // NEW_TASK is set on the intent before it is started from this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        RLog.e(TAG, "openMap" + e.getMessage());
                    }
                }
            });
        }
    }
    /**
     * Opens a file from the Downloads folder if one with the same name is already there; if not,
     * it queues a download and opens the file once that succeeds. The check is by name only, so a
     * different file with the same name is opened as it is.
     */
    private void downloadVideos(String downloadPath, String name) {
        // Only the last path segment of the given name is kept, so the file lands directly in
        // Downloads.
        name = downloadFileName(name);
        String downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        String newPath = downloadFolder + "/" + name;
        if(fileIsExists(newPath)){
            // 如果文件存在, 直接打开文件
            Look(newPath);
        } else {
            // 如果文件不存在, 下载文件
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadPath));
            request.setTitle(name);
            request.setDescription("Downloading");
            // The destination given here is the same path that fileIsExists checked and that Look
            // opens.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            // 启动下载任务
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue() returns at once. The transfer runs in the system DownloadManager and
            // appears with the given title; the file opens once it has finished.
            long downloadId = downloadManager.enqueue(request);
            whenDownloaded(downloadManager, downloadId, () -> Look(newPath));
        }

    }
    private void downloadVideosHtml(String downloadPath, String name,String mName) {
        name = downloadFileName(name);
        String downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        String newPath = downloadFolder + "/" + name;
        if (fileIsExists(newPath)) {
            // 如果文件存在, 直接打开文件
            Bundle bundle = new Bundle();
            bundle.putString("url", "file://" + newPath);
            bundle.putString("name", mName);
            overlay(PublishWebViewActivity.class, bundle);
        } else {
            // 如果文件不存在, 下载文件
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadPath));
            request.setTitle(name);
            request.setDescription("Downloading");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            // 启动下载任务
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            long downloadId = downloadManager.enqueue(request);
            // The bundle is built before the wait begins, so the callback opens the same path that
            // was requested.
            Bundle bundle = new Bundle();
            bundle.putString("url", "file://" + newPath);
            bundle.putString("name", mName);
            whenDownloaded(downloadManager, downloadId, () -> overlay(PublishWebViewActivity.class, bundle));
        }


    }

    /**
     * Runs onDone once the queued download has succeeded; a failed or removed download ends the wait.
     */
    private void whenDownloaded(DownloadManager manager, long id, Runnable onDone) {
        DownloadWait.whenDownloaded(manager, id, onDone, null);
    }
    /**
     * Keeps only what follows the last '/' or '\', so "a/b\c.pdf" gives "c.pdf". A result of "."
     * or ".." would point at a directory, so each dot becomes '_', giving "_" or "__".
     */
    private static String downloadFileName(String name) {
        String fileName = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (fileName.equals(".") || fileName.equals("..")) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }
    /**
     * Opens a local file in whatever app handles its MIME type, which is found from the file's
     * extension. If no app accepts it, a toast is shown in place of the crash that
     * ActivityNotFoundException would cause.
     */
    private void Look(String path){
        File file = new File(path);
        // Intent to open the downloaded file
        Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
        openFileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String mime;
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // getMimeTypeFromExtension returns null for an unknown extension, and the intent is then
        // sent with no type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        mime = mimeTypeMap.getMimeTypeFromExtension(extension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//SDK>=24 使用FileProvider
            openFileIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must match a FileProvider declared for this app, or
            // getUriForFile throws.
            openFileIntent.setDataAndType(FileProvider.getUriForFile(RecordListActivity.this, "com.obsano.fayuntong.fileprovider", file)
                    , mime);
        } else {
            openFileIntent.setDataAndType(Uri.fromFile(file), mime);
        }
        try {
            startActivity(openFileIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(RecordListActivity.this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
     * returns null when the bytes are not an image it can decode.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
    /**
     * Takes a count of seconds: adding "000" to its text makes milliseconds, so 75 becomes 75000.
     * Formatting and parsing again as HH:mm:ss keeps only the time of day, so counts of 24 hours
     * or more wrap around, and a parse failure returns null.
     */
    public static Date stampToDate(int s){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String res = simpleDateFormat.format(Long.valueOf(s + "000"));
        Date date = null;
        try {
            date = simpleDateFormat.parse(res);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    private View getEmptyView() {
        // Inflated without a parent because the adapter attaches the view itself.
        return LayoutInflater.from(this).inflate(R.layout.view_record_empty, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaPlayer.pause();
        currentVoicePosition = -1;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player holds native media resources until it is released.
        mMediaPlayer.release();
    }
}
