/*
 * Shows the file messages of one group chat as a searchable, paged list that comes from the
 * history endpoint. Pull-to-refresh, the search box and the search icon all reload from page 1.
 * The base class's load-more asks for the next page, and the shared page and isRefresh fields tell
 * each response whether to replace or append rows. Tapping a row opens the group conversation at
 * that message's time. Tapping the file block previews an image, downloads a document into app
 * storage for the in-app reader, or asks for storage permission and downloads other files to the
 * public Downloads folder for a system viewer.
 */
package com.obsano.fayuntong.im.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.webview.PreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import io.rong.imkit.ImagePreview;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordListFileFragment extends CCBaseListFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private RecordAdapter mAdapter;
    private String num = "";
    private String id = "";
    private ArrayList list = new ArrayList<>();
/**
 * id is the group id. It is sent as groupId in the history query and as targetId when opening the
 * conversation. It is restored from saved state when the system recreates the fragment.
 */
public RecordListFileFragment() {
}

public RecordListFileFragment(String id){
    this.id = id ;
}
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The default keeps the current value when the key is absent. The no-argument
            // constructor leaves id empty, so a fragment recreated by the system gets its group
            // back only from this key.
            id = savedInstanceState.getString("id", id);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_record_new, null);
        ButterKnife.bind(this, view);
        initAdapter();
        // These three assignments give the bound list, adapter and refresh layout to the
        // base-class fields before super.initWidget() runs. initAdapter must already have run, or
        // adapter would be handed over as null.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload, as a fresh first page.
                // Returning false lets the editor still do its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
                }
                return false;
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
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds at least one character.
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
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text hides the icon through the watcher above but does not reload
                // the list. The old results stay until the next search or refresh.
                et_content.setText("");
            }
        });
        return view;
    }

    private void initAdapter() {
        mAdapter = new RecordAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The row opens only when isFastClick() returns true.
                if (isFastClick()) {
                    RowListBean.RowsDTO infoBean = ((RowListBean.RowsDTO) adapter.getData().get(position));

                    // The message id is set on the IM kit's ImagePreview singleton before the
                    // conversation screen is started.
                    ImagePreview.getInstance().setContext(getContext()).setId(infoBean.id);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("ConversationType", "group");
                    bundle.putString("targetId", id);
                    bundle.putBoolean("disableSystemEmoji", false);
                    // The conversation is positioned at the message's timestamp plus 2. For
                    // example, "1700000000000" becomes 1700000000002. parseLong throws if
                    // dateTimeStamp is null or not a plain integer.
                    bundle.putLong("indexTime", Long.parseLong(infoBean.dateTimeStamp) + 2);
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), ConversationActivity.class);
                    startActivity(intent);

                }
            }
        });
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 and replaces the current rows.
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
    }

    @Override
    public void loadListData(boolean isRefresh, Object tag, int page, int pagesize) {
        initData(page, pagesize, srlLayout, isRefresh, et_content.getText().toString());
    }
    /**
     * The content filter is read from the search box at the moment of the call, so every caller
     * searches with whatever text is typed now. The dialog shown here is hidden in both callbacks,
     * on success and on error.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh, String str) {
        showDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("groupId", id);
        params.put("classname", "RC:FileMsg");
        params.put("content", et_content.getText().toString());
        params.put("pageSize", pageSize + "");
        params.put("pageNum", page + "");
        OkgoUtils.get(HttpCST.HISTORY, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {

                // rows is read without a null check, so the response must carry a rows array, even
                // an empty one.
                RowListBean taskBean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                if (isRefresh) {
                    // Load-more is switched on only after a refresh that filled a whole page. With
                    // pageSize 10, a first page of 10 rows enables it and a page of 6 does not.
                    if (taskBean.rows.size() >= pageSize) {
                        initLoadMore();
                    }
                }
                if (isRefresh) {
                    mAdapter.setNewData(taskBean.rows);
                } else {
                    mAdapter.addData(taskBean.rows);
                }
                // A short page marks the end of the list. With pageSize 10, 7 rows call
                // loadMoreEnd(false); 10 rows call loadMoreComplete, so the next scroll to the
                // bottom asks for another page.
                if (taskBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set only when this particular page came back with no rows.
                if (taskBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
                hideDialog();

            }

            @Override
            public void onTransformError(ToastBean msg) {
                toast(msg.result_info);
                srlLayout.finishRefresh(true);
                hideDialog();
                // Here page is the parameter, the page that failed, so a failed page 3 sets the
                // shared field back to 2.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    RecordListFileFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
    /**
     * Binds each file message to item_record_file. It uses the fragment's search box and helpers,
     * which is why it is an inner class.
     */
    public class RecordAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        public RecordAdapter(List<RowListBean.RowsDTO> data) {
            super(R.layout.item_record_file, data);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder helper, RowListBean.RowsDTO item) {
            helper.setText(R.id.tv_name, item.fromUserName);
            CircleImageView img = ((CircleImageView) helper.getView(R.id.cv_img));
            ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG+item.avatar, img);
            TextView tv_style = ((TextView) helper.getView(R.id.icon_text));
            TextView tv_file_name = ((TextView) helper.getView(R.id.tv_file_name));
            TextView tv_style_suffix = ((TextView) helper.getView(R.id.tv_style));
            LinearLayout rl_file = ((LinearLayout) helper.getView(R.id.ll_file));
            TextView tv_time = ((TextView) helper.getView(R.id.tv_time));
            ImageView icon_image = ((ImageView) helper.getView(R.id.icon_image));
            // The message's content field is itself JSON. It decodes to the file's name, type and
            // fileUrl, which drive the icon, the label and what a tap does.
            GroupChatBean groupChatBean = GsonUtil.gsonIntance().gsonToBean(item.content, GroupChatBean.class);
            // Takes the text after the last dot. "report.final.pdf" gives "pdf", and a name with
            // no dot, such as "README", gives the whole name because lastIndexOf returns -1.
            String substring = groupChatBean.name.substring(groupChatBean.name.lastIndexOf(".") + 1);
            tv_style.setText(substring);
            tv_style_suffix.setText(substring);
            // The icon comes from the type field, not from the suffix above. The comparisons are
            // case-sensitive, and "RAR" is the only upper-case variant listed; any other type gets
            // the generic icon.
            if (groupChatBean.type.equals("doc") || groupChatBean.type.equals("docx")) {
                icon_image.setImageResource(R.mipmap.group_doc);
            } else if (groupChatBean.type.equals("xls") || groupChatBean.type.equals("xlsx")) {
                icon_image.setImageResource(R.mipmap.group_xsl);
            } else if (groupChatBean.type.equals("zip") || groupChatBean.type.equals("rar") || groupChatBean.type.equals("RAR")) {
                icon_image.setImageResource(R.mipmap.group_zip);
            } else if (groupChatBean.type.equals("ppt") || groupChatBean.type.equals("pptx")) {
                icon_image.setImageResource(R.mipmap.group_pdf);
            } else {
                icon_image.setImageResource(R.mipmap.group_pub);
            }
            if (!TextUtils.isEmpty(groupChatBean.name)) {
                if (!TextUtils.isEmpty(et_content.getText().toString())) {
                    // Every case-sensitive occurrence of the search text is wrapped in a coloured
                    // font tag. Searching "plan" turns "plan.docx" into "<font
                    // color='#2F62E7'>plan</font>.docx" before Html.fromHtml renders it.
                    tv_file_name.setText(Html.fromHtml(groupChatBean.name.replace(et_content.getText().toString(), "<font color='#2F62E7'>" + et_content.getText().toString() + "</font>")));
                } else {
                    tv_file_name.setText(groupChatBean.name);
                }
            }
            String falsePublishTime = item.dateTime;
            if (!TextUtils.isEmpty(falsePublishTime)) {
                LocalDateTime dtNow = LocalDateTime.now();
                // dateTime is expected as "yyyy-MM-dd HH:mm:ss". The space is swapped for 'T' so
                // that ISO_LOCAL_DATE_TIME accepts it, and any other layout makes parse throw a
                // DateTimeParseException.
                LocalDateTime publishTime = LocalDateTime.parse(falsePublishTime.replace(" ", "T"), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                Duration.between(publishTime, dtNow);
                // Three tiers pick the label: messages from today, from earlier this year, and
                // from older years each use a different base-class formatter on the raw string.
                if (isToday(publishTime)) {
                    tv_time.setText(getTimeMinuteDay(falsePublishTime));
                } else if (publishTime.getYear() == dtNow.getYear()) {
                    tv_time.setText(getTimeDataMonth(falsePublishTime));
                } else {
                    tv_time.setText(getTimeData(falsePublishTime));
                }
            }
            rl_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // jpg and png files are shown straight from their remote URL in the image
                    // previewer, with no download. Office, txt, pdf and csv files go to download()
                    // in app storage, and every other type first asks for storage permissions.
                    if (groupChatBean.type.equals("jpg") || groupChatBean.type.equals("png")) {
                        cc.shinichi.library.ImagePreview.getInstance().setContext(getActivity()).setIndex(0).setImage(groupChatBean.fileUrl).start();
                    } else {
                        if (groupChatBean.type.equals("doc") || groupChatBean.type.equals("docx")||groupChatBean.type.equals("txt")||groupChatBean.type.equals("ppt") ||groupChatBean.type.equals("pptx")||
                                groupChatBean.type.equals("xls") || groupChatBean.type.equals("xlsx")||groupChatBean.type.equals("pdf") ||groupChatBean.type.equals("csv")) {
                            download(groupChatBean.fileUrl, groupChatBean.name, item.dateTime);
                        } else {
                            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                            // rxPermissions comes from the base class. The callback receives one
                            // boolean for the whole pair of permissions, and the public-folder
                            // download runs only when it is true.
                            rxPermissions.request(permissions).subscribe(granted -> {
                                if (granted) {
                                    downloadVideos(groupChatBean.fileUrl, groupChatBean.name);
                                } else {
                                    Toast.makeText(getActivity() , "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            });
        /* 查看个人信息页*/
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For these two sender ids the profile opens only when
                    // ImagePreview.getOmline() returns a non-empty string; for every other sender
                    // it opens unconditionally.
                    if (item.fromUserId.equals("FYuser19088888888") || item.fromUserId.equals("FYuser19077777777")) {
                        if (!TextUtils.isEmpty(ImagePreview.getInstance().getOmline())) {
                            Intent intent = new Intent(getActivity(), UserInfoDetailActivity.class);
                            intent.putExtra("target_id", item.fromUserId);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), UserInfoDetailActivity.class);
                        intent.putExtra("target_id", item.fromUserId);
                        startActivity(intent);
                    }
                }
            });
        }
    }
    /**
     * Saves into the app-specific external Downloads folder, so no storage permission is
     * requested. If a file with the same cleaned name is already there, it is opened at once and
     * no download is queued; "docs/a.pdf" and "a.pdf" therefore share one file.
     */
    private void download(String downloadUrl, String fileName, String time) {
        fileName = localFileName(fileName);
        showDialog();
        String defaultDownloadPath = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/";
        String downloadPath = defaultDownloadPath + fileName;
        if (fileIsExists(downloadPath)) {
            hideDialog();
            LookLocal(downloadPath, downloadUrl, time);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setTitle(fileName);
        request.setDescription("Downloading");
        request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // The id returned by enqueue is the handle used to watch this one download until it
        // finishes.
        long downloadId = downloadManager.enqueue(request);
        // The preview opens once DownloadManager reports the download finished; the dialog stays
        // up until then.
        whenDownloaded(downloadManager, downloadId, new Runnable() {
            @Override
            public void run() {
                hideDialog();
                LookLocal(downloadPath, downloadUrl, time);
            }
        });
    }
    /**
     * Runs onDone once the queued download has succeeded; hides the dialog if it fails or is gone.
     */
    private void whenDownloaded(DownloadManager manager, long id, Runnable onDone) {
        // Once the screen is closed the wait ends with nothing opened.
        DownloadWait.whenDownloaded(manager, id, () -> {
            if (getActivity() != null) onDone.run();
        }, this::hideDialog);
    }
    private void LookLocal(String filePath, String downloadUrl, String time) {
        // The extension is taken from the local path. The in-app reader is used when it can open
        // that extension, and PreviewActivity then receives the path, the extension and the remote
        // URL as shareUrl. Any other extension shows a toast and falls back to Look with a system
        // app.
        String extName = FileUtils.getFileExt(filePath);
        if (TbsFileInterfaceImpl.canOpenFileExt(extName)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("fileExt", extName);
            bundle.putString("shareUrl", downloadUrl);
            bundle.putString("time", "");
            bundle.putInt("type", 0);
            PreviewActivity.start(getActivity(), bundle);
        } else {
            Toast.makeText(getActivity(), "不支持的文档格式", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(filePath)) {
                Look(filePath);
            }
        }
    }
    private void downloadVideos(String fileUrl, String fileName) {
        fileName = localFileName(fileName);
        // Uses the shared public Downloads folder, which is why the storage permissions are
        // requested first. An existing file with the same name there is opened instead of being
        // downloaded again.
        String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        if (fileIsExists(downloadPath + "/" + fileName)) {
            Look(downloadPath  + "/" + fileName);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        request.setTitle(fileName);
        request.setDescription("Downloading");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        // The viewer is started once the download has finished.
        String filePath = downloadPath + "/" + fileName;
        whenDownloaded(downloadManager, downloadId, () -> Look(filePath));
    }
    /**
     * Opens the file in another app. The MIME type is looked up from the extension, and an
     * extension it does not know leaves the type null.
     */
    private void Look(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = "";
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        type = mimeTypeMap.getMimeTypeFromExtension(fileExtension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.obsano.fayuntong.fileprovider", file);
            intent.setDataAndType(contentUri, type);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        try {
            RecordListFileFragment.this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Keeps only the part after the last '/' or '\\', so the file is written directly in the
     * Downloads folder. "dir/sub\\x.pdf" becomes "x.pdf". Null and "" become "_", "." becomes
     * "__", and ".." becomes "___".
     */
    private static String localFileName(String fileName) {
        String name = fileName == null ? "" : fileName;
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = name.replace('.', '_') + "_";
        }
        return name;
    }
    /**
     * A new empty view is inflated on each call, using the list's context.
     */
    private View getEmptyView() {
        View view = LayoutInflater.from(rvList.getContext()).inflate(R.layout.view_record_empty, null);
        return view;
    }
}
