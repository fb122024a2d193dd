/*
 * Shows a progress screen for the instance id passed in the intent, then fetches that instance's
 * result and opens it in LookWordActivity. In onCreate, a Handler runnable advances the seek bar
 * by a random fixed step every 500 ms until it reaches 98, and a receiver is registered for the
 * "MineDetail" broadcast. That broadcast sets the bar to 100 and, when the intent's id equals
 * ACache.instance, calls getInfo. getInfo either opens a text result directly or passes the result
 * file to download. download reuses a copy already in the app's external Downloads directory, or
 * enqueues one with DownloadManager and hands the file to Look when it completes.
 */
package com.obsano.fayuntong.ai;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.PushBean;
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.callback.AbsCallback;
import com.lzy.okgonew.model.Response;
import com.lzy.okgonew.request.GetRequest;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class AiShenchaLoadActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.seek_text)
    TextView textView;

    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * Read from the "instance" extra in onCreate and sent by getInfo as instanceId.
     */
    private String instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shencha_loading);
        ButterKnife.bind(this);
        titlebar.setListener((v, action, extra) -> finish());
        instance = getIntent().getStringExtra("instance");
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MineDetail");
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from within the app.
        ContextCompat.registerReceiver(this, mBroadCastReceive, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        handler = new Handler();
        // The first simulated progress step runs 500 ms after creation.
        handler.postDelayed(runnable, 500);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 当进度变化时更新TextView位置
                textView.setText(String.valueOf(progress) + "%");
                float textViewWidth = textView.getWidth();
                float seekBarLeft = seekBar.getLeft();
                //结合seekbar的paddingLeft属性进行点的位置偏移
                float i = dip2px(AiShenchaLoadActivity.this, 15);
                // Centres the label over the thumb: start from the bar's left edge, move back half
                // the label width, skip the 15 dp padding, then add progress times the width of
                // one step, where the track is the bar width minus 15 dp on each side. Example:
                // left 0, label 40 px, padding 30 px (density 2), bar 600 px, max 100, progress 50
                // gives 0 − 20 + 30 + 540/100·50 = 280.
                float v = seekBarLeft - textViewWidth / 2 + i + (seekBar.getWidth() - i * 2) / Math.abs(seekBar.getMax()) * progress;
                textView.setX(v);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 当开始拖动时调用
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 当停止拖动时调用

            }
        });

    }

    /**
     * Converts dp to pixels by screen density, rounding to nearest by adding 0.5 before the int
     * cast; 15 dp at density 2.0 gives 30.5, which becomes 30.
     */
    public int dip2px(Context context, float dipValue) {
        float fontScale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * fontScale + 0.5f);
    }

    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "MineDetail":
                    // The bar is completed whichever instance the message concerns, so it reaches
                    // 100 even when no result is loaded.
                    seekBar.setProgress(100);
                    // Only a message for the instance shown on this screen triggers loading of its
                    // result.
                    if (instance.equals(ACache.instance)) {
                        getInfo(instance);
                    }
                    break;
            }
        }
    }

    BroadCastReceive mBroadCastReceive;


    Handler handler;
    /**
     * sum is the running progress; min and max bound the random step.
     */
    int sum = 0;
    int min = 12;
    int max = 20;
    Random random = new Random();
    /**
     * The step is drawn once per activity, uniformly from 12 to 20 inclusive, so every tick adds
     * the same amount.
     */
    int randomNumber = random.nextInt((max - min) + 1) + min;

    /**
     * Each tick adds the step. With a step of 15 the bar shows 15, 30, … 90; the seventh tick
     * gives 105, so the bar stops at 98 and the last 2 percent is left for the broadcast.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 更新进度条的进度
            sum += randomNumber;
            if (sum < 98) {
                seekBar.setProgress(sum);
                handler.postDelayed(this, 500);
            } else {
                seekBar.setProgress(98);
                // Not reposting ends the loop, and removeCallbacks also drops any copy still
                // queued.
                handler.removeCallbacks(runnable);
            }
        }
    };

    /**
     * Back closes the screen without a result; finish returns RESULT_OK with an empty intent to
     * the caller.
     */
    @OnClick({R.id.tv_back, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                AiShenchaLoadActivity.this.finish();
                break;
            case R.id.tv_finish:
                setResult(RESULT_OK, new Intent());
                AiShenchaLoadActivity.this.finish();

                break;
            default:
                break;
        }
    }

    /**
     * Filled from getInfo's response and read by Look when it builds the viewer bundle; file is
     * the remote preview path, which Look passes on as shareUrl.
     */
    private String file, content, id, fileName,localFileName;
    private void getInfo(String instanceId) {
        HashMap<String, String> hashMapParams = new HashMap<>();
        hashMapParams.put("instanceId", instanceId);
        // Message type 2 matches the type that AiShenchaRecordActivity sends with an instance id.
        hashMapParams.put("messageType", "2");
        OkgoUtils.get(HttpCST.getInfo, hashMapParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                PushBean pushBean = GsonUtil.gsonIntance().gsonToBean(s, PushBean.class);
                content = pushBean.result;
                // An empty fileId marks a text-only result: the content, the id and any photo
                // paths go straight to LookWordActivity. A null filePathList is stored as a null
                // list.
                if (TextUtils.isEmpty(pushBean.fileId)) {
                    Bundle bundle = new Bundle();
                    if (pushBean.filePathList != null) {
                        bundle.putStringArrayList("photo", new ArrayList<>(pushBean.filePathList));
                    } else {
                        bundle.putStringArrayList("photo", null);
                    }
                    bundle.putString("content", content);
                    bundle.putString("id", pushBean.id);
                    overlay(LookWordActivity.class, bundle);
                    finish();
                } else {
                    // A file result with no preview path does nothing, and the progress screen
                    // stays open.
                    if (TextUtils.isEmpty(pushBean.preFilePath)) {
                        return;
                    }
                    file = pushBean.preFilePath;
                    id = pushBean.id;
                    localFileName = pushBean.filePath;
                    String fileName = pushBean.fileName;
                    // The preview path serves as the download URL, and the server's fileName
                    // becomes the local file name.
                    download(file, fileName);
                }
            }

            @Override
            public void onTransformError(ToastBean msg) {

            }
        });
    }
    private void getLocationLiu(String fileName, String zhiyuan) {
        GetRequest<InputStream> getRequest = OkGo.<InputStream>get(HttpCST.downloadFromCrm)
                .params("fileName", fileName);
        getRequest.execute(new AbsCallback<InputStream>() {
            @Override
            public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().byteStream();
            }

            @Override
            public void onSuccess(Response<InputStream> response) {
                InputStream string = response.body();
                if (string.toString().contains("size")) {
                    toast("错误的数据格式");
                } else {
                    File file = new File("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/Download", zhiyuan);
                    getLocal(string, file);
                }
            }
        });
    }
    private void getLocal(InputStream inputStream, File outputFile) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (OutputStream out = new FileOutputStream(outputFile)) {
                    byte[] bytes = new byte[8900];
                    int length;
                    while ((length = inputStream.read(bytes)) != -1) {
                        out.write(bytes, 0, length);
                    }
                    if (fileIsExists(outputFile.getPath())) {
                        hideDialog();
                        Look(outputFile.getPath());
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();
                                Look(outputFile.getPath());
                            }
                        }, 2000);
                    }

                } catch (Exception e) {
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
     * Returns early, with no dialog shown, when either the url or the filename is empty.
     */
    private void download(String url, String filename) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filename)) return;
        showDialog();
        String[] names = filename.split("/");
        String name = names[names.length - 1];
        // If a file with this name is already in the app's external Downloads directory, it is
        // opened at once with no new download.
        if (fileIsExists(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + filename)) {
            hideDialog();
            Look(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + filename);
            return;
        }
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(filename);
        request.setDescription("Downloading");
        // The destination is the same path that is checked above and opened on completion, so a
        // finished download is found again on later calls.
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, filename);
        final long downloadId = manager.enqueue(request);
        // The viewer opens once DownloadManager reports that this download has finished.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ACTION_DOWNLOAD_COMPLETE is broadcast for every DownloadManager download, so ids
                // other than the one enqueued here are ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) {
                    return;
                }
                // The receiver unregisters itself after the matching download, so it acts only
                // once.
                unregisterReceiver(this);
                hideDialog();
                Look(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + filename);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }
    /**
     * Opens a local file in LookWordActivity when the TBS reader library supports its extension;
     * otherwise it shows a toast and stays on this screen.
     */
    private void Look(String filePath) {
        String ext = FileUtils.getFileExt(filePath);
        if (!TbsFileInterfaceImpl.canOpenFileExt(ext)) {
            Toast.makeText(this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("fileExt", ext);
        bundle.putString("shareUrl", file);
        bundle.putString("id", id);
        bundle.putString("content", content);
        // Unlike the text-only bundle in getInfo, this one carries the local path, the extension,
        // the share path and type 0.
        bundle.putInt("type", 0);
        // This screen finishes after launching the viewer, so going back from the viewer skips the
        // progress screen.
        LookWordActivity.start(this, bundle);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from onCreate; the null check and the reset keep it from being
        // unregistered twice.
        if (mBroadCastReceive != null) {
            unregisterReceiver(mBroadCastReceive);
            mBroadCastReceive = null;
        }
        // Stops the progress runnable so it no longer posts updates to the seek bar after the
        // activity is destroyed.
        if (handler != null) {
            // 清除任何待执行的任务
            handler.removeCallbacks(runnable);
        }
    }
}
