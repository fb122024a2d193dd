/*
 * Shows a simulated progress bar while a document is being generated, then downloads and opens the
 * result. A handler moves the bar forward every 500 ms and holds it at 98 until a "MineDetail"
 * broadcast arrives for the same instance id. That broadcast sets the bar to 100 and calls
 * getInfo, which reads the file paths from the server and passes the remote URL to download.
 * download either reuses a file already in the app's Downloads folder or queues it with
 * DownloadManager, and both routes end in Look, which opens the viewer and closes this screen. The
 * exit buttons record the user's choice in ACache.shengcheng.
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
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Random;

public class AiShengchengLoadActivity extends CCBaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.seek_text)
    TextView textView;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * Server-side filePath from the info response, passed on to the viewer as "filePathLocal".
     */
    private String filePath;
    Handler handler;

    BroadCastReceive mBroadCastReceive;

    private String instance;
    /**
     * Remote preFilePath, used both as the download URL and as the share URL handed to the viewer.
     */
    private String file;
    private String id;
    /**
     * Local file name: the server's fileName plus the extension of preFilePath. It is the name
     * checked in, and written to, the Downloads folder.
     */
    private String nick;
    private String localFileName;

    /**
     * Acts only on "MineDetail" intents, and only when the shared ACache.instance equals this
     * screen's instance id. Broadcasts for other generation jobs are ignored.
     */
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("MineDetail")) {
                if (instance.equals(ACache.instance)) {
                    seekBar.setProgress(100);
                    getInfo(instance);
                }
            }
        }
    }
    /**
     * Accumulated fake progress, advanced by the runnable below.
     */
    int sum = 0;
    int min = 12;
    int max = 20;
    Random random = new Random();
    /**
     * Step size is fixed once per activity: nextInt(9) yields 0..8, so the step is 12 to 20
     * inclusive.
     */
    int randomNumber = random.nextInt((max - min) + 1) + min;
    /**
     * With a step of 15 the bar shows 15, 30, 45, 60, 75 and 90; the next sum of 105 is not below
     * 98, so the bar is clamped to 98 and no further tick is posted. Only the broadcast moves it
     * to 100.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sum += randomNumber;
            if (sum < 98) {
                seekBar.setProgress(sum);
                handler.postDelayed(this, 500);
            } else {
                seekBar.setProgress(98);
                handler.removeCallbacks(runnable);
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenshu_loading);
        ButterKnife.bind(this);
        titlebar.getCenterTextView().setText("文书生成");
        tv_back.setText("继续生成");
        // Must be non-null, because the receiver calls equals on it.
        instance = getIntent().getStringExtra("instance");

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if(action == CommonTitleBar.ACTION_LEFT_BUTTON){
                    // The title bar's back button behaves like tv_back: it resets the flag to 0
                    // and closes without setting a result.
                    ACache.shengcheng = 0;
                    finish();
                }
            }
        });

        mBroadCastReceive = new BroadCastReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("MineDetail");
        // Not exported, so only broadcasts from inside the app reach it. It is unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(this, mBroadCastReceive, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        handler = new Handler();
        // First tick fires after 500 ms. Each later tick is posted by the runnable itself.
        handler.postDelayed(runnable, 500);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textView.setText(String.valueOf(progress) + "%");
                float len = textView.getWidth();
                // Centres the label over the thumb. It starts at the bar's left edge minus half
                // the label width, adds the 15 dp side inset, then adds progress/max of the track
                // width minus both insets. Example: density 1, bar left 0, width 330, max 100,
                // progress 50: 0 - len/2 + 15 + 300/100*50 = 165 - len/2.
                float x = seekBar.getLeft() - len / 2 + dip2px(AiShengchengLoadActivity.this, 15) + (seekBar.getWidth() - dip2px(AiShengchengLoadActivity.this, 15) * 2.f) / Math.abs(seekBar.getMax()) * progress;
                textView.setX(x);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Converts dp to pixels, rounding half up. For example, 15 dp at density 3.0 gives 45 + 0.5,
     * truncated to 45.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Asks the server for the document of this instance with messageType "3". Errors are ignored,
     * and the bar stays at 100.
     */
    private void getInfo(String string){
        HashMap<String,String> params = new HashMap<>();
        params.put("instanceId",string);
        params.put("messageType","3");
        OkgoUtils.get(HttpCST.getInfo, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                PushBean testbean = GsonUtil.gsonIntance().gsonToBean(s, PushBean.class);
                // An empty preFilePath means the document is not ready yet. The user is told to
                // wait and nothing is downloaded.
                if (!TextUtils.isEmpty(testbean.preFilePath)) {
                    file = testbean.preFilePath;
                    filePath = testbean.filePath;
                    localFileName = testbean.filePath;
                    // The extension is taken from the last '.' inclusive, so preFilePath must
                    // contain a dot. For example, ".../x.docx" with fileName "report" gives nick
                    // "report.docx".
                    int index = file.lastIndexOf(".");
                    String substring = file.substring(index);
                    nick = testbean.fileName + substring;
                    id = testbean.id;
                    download(file);
                } else {
                    toast("正在生成中，请稍后");
                }
            }

            @Override
            public void onTransformError(ToastBean s) {
            }
        });
    }

    /**
     * 以文件流方式下载文书并保存到本地
     */
    private void getLocationLiu(String mFileId, String fileName) {
        // Fetches the file by name as a raw stream. A body whose toString contains "size" is
        // treated as an error response; any other body is written under the app's Download folder.
        OkGo.<InputStream>get(HttpCST.downloadFromCrm)
                .params("fileName", mFileId)
                .execute(new AbsCallback<InputStream>() {
                    @Override
                    public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().byteStream();
                    }

                    @Override
                    public void onSuccess(Response<InputStream> response) {
                        InputStream inputStream = response.body();
                        boolean contains = inputStream.toString().contains("size");
                        if (contains) {
                            toast("错误的数据格式");
                        } else {
                            File outputFile = new File("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/Download", fileName);
                            getLocal(inputStream, outputFile);
                        }
                    }

                });
    }

    private void getLocal(InputStream inputStream, File outputFile) {
        // Copies on a background thread in 8900-byte chunks. The output is closed by
        // try-with-resources, and the input is closed in finally whether or not the copy fails.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    try (OutputStream out = new FileOutputStream(outputFile)) {
                        byte[] b = new byte[8900];
                        int read = 0;
                        while ((read = inputStream.read(b)) != -1) {
                            out.write(b, 0, read);
                        }
                        boolean fileIsExists = fileIsExists(outputFile.getPath());
                        if (fileIsExists) {
                            hideDialog();
                            Look(outputFile.getPath());
                        } else {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    hideDialog();
                                    Look(outputFile.getPath());
                                }
                            }, 2000);
                        }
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
     * 开始下载
     */
    private void download(String url) {
        // An empty URL does nothing; no dialog is shown.
        if(!TextUtils.isEmpty(url)){
            showDialog();
            // If a file with the same nick already exists, it is opened directly and not
            // downloaded again. The same name and extension therefore reuse an earlier download.
            boolean fileIsExists = fileIsExists(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick);
            if(fileIsExists){
                hideDialog();
                Look(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick);
                return;
            }
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(nick);
            request.setDescription("Downloading");
            // Same folder and name as the cache check above and the path opened on completion, so
            // all three refer to one file.
            request.setDestinationInExternalFilesDir(AiShengchengLoadActivity.this, Environment.DIRECTORY_DOWNLOADS, nick);
            final long downloadId = downloadManager.enqueue(request);
            // Look runs once DownloadManager reports that this download has finished.
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // ACTION_DOWNLOAD_COMPLETE is sent for every download, so only this enqueue's
                    // id is handled. The -1 default never equals an enqueued id.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) {
                        return;
                    }
                    // Unregistered before opening the file, so this receiver acts once per
                    // download.
                    unregisterReceiver(this);
                    hideDialog();
                    Look(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick);
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        }
    }


    /**
     * Opens the file in LookWenshuActivity when the TBS reader supports its extension, and
     * finishes this screen so that Back does not return to the loading view. For an unsupported
     * extension it shows a toast and the screen stays open.
     */
    private void Look(String local) {
        String mFileTypeString = FileUtils.getFileExt(local);
        boolean b = TbsFileInterfaceImpl.canOpenFileExt(mFileTypeString);
        if(b){
            Bundle bundle = new Bundle();
            bundle.putString("filePath", local);
            bundle.putString("fileExt", mFileTypeString);
            bundle.putString("shareUrl", file);
            bundle.putString("fileName",nick);
            bundle.putString("id",id);
            bundle.putString("filePathLocal",filePath);
            // type 0 is passed with every viewer launch from this screen.
            bundle.putInt("type",0);
            LookWenshuActivity.start(this, bundle);
            finish();
        }else{
            Toast.makeText(this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the "MineDetail" receiver registered in onCreate; the download receiver
        // unregisters itself when it fires.
        unregisterReceiver(mBroadCastReceive);
    }


    /**
     * tv_back sets the flag to 0 and closes without a result. tv_finish sets it to 1 and returns
     * RESULT_OK with an empty intent.
     */
    @OnClick({R.id.tv_back, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                ACache.shengcheng = 0;
                finish();
                break;
            case R.id.tv_finish:
                ACache.shengcheng = 1;
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
