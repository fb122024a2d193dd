/*
 * Lets the user pick one of six fixed text-to-speech voices, saves the pick under the preference
 * key "voice", and plays a fixed sample sentence in that voice. onCreate binds the views, builds
 * the list, marks the stored voice, copies the engine's model assets and starts the NativeNui TTS
 * engine. Tapping a row stores its voice, stops any playback, flips the row's isSelect flag and,
 * when starting, re-initializes the engine and synthesizes the sample. Engine callbacks feed PCM
 * chunks to an AudioPlayer and append them to a file. The player's callbacks set playProgress,
 * which a 500 ms polling Runnable watches so it can refresh the list once playback ends.
 */
package com.obsano.fayuntong.mine;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.voice.AudioPlayer;
import com.obsano.fayuntong.voice.AudioPlayerCallback;
import com.obsano.fayuntong.voice.Auth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class VoicePlayActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    private List<PendBean.Data> lists = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView rvStyle;
    VoicePlayAdapter styleDetailAdapter;
    private String type;
    private final boolean b_savewav=true;
    private final String mEncodeType="pcm";
    String mExtStorage = "/sdcard/idst";
    /**
     * Directory that gets one PCM file per synthesis task; onCreate creates it, along with its
     * parent, when missing.
     */
    String mDebugPath = mExtStorage + "/debug/"; //合成的pcm文件存放路径
    /**
     * Built in TTS mode when the activity is constructed and released in onDestroy.
     */
    NativeNui nui_tts_instance = new NativeNui(Constants.ModeType.MODE_TTS);
    /**
     * Opened on each TTS_EVENT_START, written to by every data chunk and closed on end, cancel or
     * error; it is null until the first start.
     */
    private OutputStream output_file = null;
    private String asset_path;
    boolean initialized = false;
    /**
     * Row index of the stored voice, or -1 when no stored id matches; the adapter compares it with
     * each row's position to choose the check icon.
     */
    private int mSelectedPos = -1;
    private Handler handlerCeshi = new Handler();

    /**
     * 0 while a sample plays and 1000 once the player reports playOver; runnableCeshi polls it.
     */
    int playProgress = 0;
    /**
     * Reposts itself every 500 ms until playProgress reaches 1000, then refreshes the list so rows
     * whose flags playOver cleared switch from the GIF back to the static icon.
     */
    Runnable runnableCeshi = new Runnable() {
        @Override
        public void run() {
            if (playProgress < 1000) {
                handlerCeshi.postDelayed(this, 500);
            } else {
                styleDetailAdapter.notifyDataSetChanged();
                handlerCeshi.removeCallbacks(runnableCeshi);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_voice);
        ButterKnife.bind(this);
        titlebar.setListener((view, action, extra) -> finish());
        initAdapter();
        getData();
        // The engine is initialized only when the model assets copy succeeds; otherwise
        // initialized stays false.
        asset_path = CommonUtils.getModelPath(this);
        if (CommonUtils.copyAssetsData(this)) {
            File file = new File(mExtStorage);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(mDebugPath);
            if (!file.exists()) {
                file.mkdirs();
            }

            // A return of 0 from tts_initialize is treated as success.
            if (Initialize(asset_path) == 0) {
                initialized = true;
            }
        }
    }


    /**
     * Registers the event and data callbacks with a ticket built from the model path, then sets
     * font_name from the stored voice and uses the same 16000 Hz rate for the engine and the
     * player so the samples play at the right speed. startBofang calls this again before each play
     * so a newly stored voice takes effect; the result is the engine's tts_initialize code.
     */
    private int Initialize(String path) {
        int ret = nui_tts_instance.tts_initialize(new INativeTtsCallback() {
            @Override
            public void onTtsEventCallback(INativeTtsCallback.TtsEvent ttsEvent, String taskId, int retCode) {
                if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_START) {
                    try {
                        // The name is the stored voice id, "_", the task id and ".pcm", for
                        // example "xiaoyun_<taskId>.pcm"; the file opens in append mode.
                        output_file = new FileOutputStream(mDebugPath + "/" +MyPreferenceManager.getString("voice","")+ "_" + taskId + ".pcm",true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Playback starts on the start event, before any audio data arrives.
                    mAudioTrack.play();
                    //tts播放开始
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_END
                        || ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_CANCEL
                        || ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR) {
                    //tts播放结束
                    mAudioTrack.isFinishSend(true);
                    // End, cancel and error all close the file opened on start.
                    try {
                        if (output_file != null) {
                            output_file.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR) {
                        // 获取TTS错误详情
                        nui_tts_instance.getparamTts("error_msg");
                        // ToastText posts to the UI thread, so this works from whatever thread the
                        // callback runs on.
                        ToastText("该语音无法播放");
                    }
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE) {
                    //tts播放被暂停
                    mAudioTrack.pause();
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME) {
                    //tts播放被恢复
                    mAudioTrack.play();
                }
            }

            @Override
            public void onTtsDataCallback(String info, int info_len, byte[] data) {
                info.length();
                // Non-empty chunks go to the player and also to the file when it is open.
                if (data.length > 0) {
                    //tts音频数据回调
                    mAudioTrack.setAudioData(data);
                    try {
                        if (output_file != null)
                            output_file.write(data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTtsVolCallback(int i) {
                //tts音量回调
            }
        }, genTicket(path), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        // An empty string is sent when no voice has been stored.
        nui_tts_instance.setparamTts("font_name", MyPreferenceManager.getString("voice",""));
        nui_tts_instance.setparamTts("sample_rate", "16000");
        mAudioTrack.setSampleRate(16000);
        nui_tts_instance.setparamTts("enable_subtitle", "1");
        return ret;
    }

    /**
     * Shows a short toast through runOnUiThread, so callers on any thread can use it.
     */
    private void ToastText(final String text) {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(VoicePlayActivity.this, text, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Starts from the token JSON that Auth returns, then adds a device id, the gateway WebSocket
     * URL, the model workspace path and mode_type "2"; the serialized JSON is the ticket for
     * tts_initialize. On JSONException the empty starting string is returned.
     */
    private String genTicket(String workspace) {
        String ticket = "";
        try {


            JSONObject jsonObject = Auth.getTicket(Auth.GetTicketMethod.GET_TOKEN_FROM_SERVER_FOR_ONLINE_FEATURES);

            jsonObject.containsKey("token");
            jsonObject.put("device_id", "empty_device_id");
            jsonObject.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            jsonObject.put("workspace", workspace);
            jsonObject.put("mode_type", "2");

            ticket = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ticket;
    }
    /**
     * Fills the six fixed voices (id, title) and maps the stored id to its row, for example stored
     * "ruoxi" gives mSelectedPos 2; an unknown id leaves mSelectedPos unchanged. It needs
     * initAdapter to have run first because it hands the list to styleDetailAdapter.
     */
    private void getData() {
        lists.clear();
        PendBean.Data data = new PendBean.Data("xiaoyun", "标准女声");
        lists.add(data);
        data = new PendBean.Data("xiaogang","标准男声");
        lists.add(data);
        data = new PendBean.Data("ruoxi", "温柔女声");
        lists.add(data);
        data = new PendBean.Data("aishuo","自然男声");
        lists.add(data);
        data = new PendBean.Data("aimei","甜美女声");
        lists.add(data);
        data = new PendBean.Data("stanley","沉稳男声");
        lists.add(data);

        if(!TextUtils.isEmpty(MyPreferenceManager.getString("voice",""))){
            if(MyPreferenceManager.getString("voice","").equals("xiaoyun")){
                mSelectedPos=0;
            }
            else if(MyPreferenceManager.getString("voice","").equals("xiaogang")){
                mSelectedPos=1;
            }
            else if(MyPreferenceManager.getString("voice","").equals("ruoxi")){
                mSelectedPos=2;
            }
            else if(MyPreferenceManager.getString("voice","").equals("aishuo")){
                mSelectedPos=3;
            }
            else if(MyPreferenceManager.getString("voice","").equals("aimei")){
                mSelectedPos=4;
            }
            else if(MyPreferenceManager.getString("voice","").equals("stanley")){
                mSelectedPos=5;
            }
        }
        styleDetailAdapter.setNewData(lists);
    }
    /**
     * Like every field initializer, this runs at construction, before onCreate. playOver resets
     * every row's isSelect to "0" but does not refresh the views; runnableCeshi does that once it
     * sees playProgress at 1000.
     */
    private final AudioPlayer mAudioTrack = new AudioPlayer(new AudioPlayerCallback() {
        @Override
        public void playStart() {
            //播放开始
            playProgress = 0;
        }
        @Override
        public void playOver(){
            //播放结束
            playProgress = 1000;
            for(int i=0;i<styleDetailAdapter.getData().size();i++){
                styleDetailAdapter.getData().get(i).setIsSelect("0");
            }
        }
        @Override
        public void playSoundLevel(int level) {
            //播放音量
        }
    });
    /**
     * Sets up a one-column vertical list whose row taps store the voice and toggle playback of the
     * sample.
     */
    private void initAdapter() {
        styleDetailAdapter = new VoicePlayAdapter(new ArrayList<>());
        rvStyle.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        rvStyle.setAdapter(styleDetailAdapter);

        styleDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final PendBean.Data item = (PendBean.Data) adapter.getData().get(position);
                // The voice id is read from lists at the tapped position, so lists must stay in
                // the same order as the adapter's rows.
                MyPreferenceManager.commitString("voice", lists.get(position)._id);
                // Any running synthesis and playback stop before the flags change, so two samples
                // never overlap.
                nui_tts_instance.cancelTts("");
                mAudioTrack.stop();
                // Tapping an idle row clears every flag, marks only this row and plays the sample;
                // tapping the playing row clears its flag and stops the polling. For example, with
                // row 1 playing, tapping row 3 marks row 3 and leaves row 1 cleared.
                if(item.getIsSelect().equals("0")){
                    for(int i=0;i<styleDetailAdapter.getData().size();i++){
                        styleDetailAdapter.getData().get(i).setIsSelect("0");
                    }
                    styleDetailAdapter.getData().get(position).setIsSelect("1");
                    startBofang("法佑网");
                }else {
                    styleDetailAdapter.getData().get(position).setIsSelect("0");
                    mAudioTrack.stop();
                    handlerCeshi.removeCallbacks(runnableCeshi);
                }
                // Set in both branches, so even a tap that stops playback keeps that row as the
                // checked voice.
                mSelectedPos = position;
                styleDetailAdapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * Restarts the poller on a fresh Handler with playProgress back at 0, and this happens even
     * when content is empty and synthesis is skipped. The engine is re-initialized to pick up the
     * stored font_name. Text longer than 300 UTF-8 characters sets tts_version "1", and anything
     * shorter sets "0".
     */
    private void startBofang(String content){
        handlerCeshi.removeCallbacks(runnableCeshi);
        handlerCeshi = new Handler();
        playProgress = 0;
        handlerCeshi.postDelayed(runnableCeshi,500);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Initialize(asset_path);
        if (nui_tts_instance.getUtf8CharsNum(content) > 300) {
            nui_tts_instance.setparamTts("tts_version", "1");
        } else {
            nui_tts_instance.setparamTts("tts_version", "0");
        }
        nui_tts_instance.startTts("1", "", content);
    }
    /**
     * Stops the poller, then stops and frees the player, then releases the engine.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handlerCeshi!=null){
            handlerCeshi.removeCallbacks(runnableCeshi);
        }
        mAudioTrack.stop();
        mAudioTrack.releaseAudioTrack();
        nui_tts_instance.tts_release();
        initialized = false;
    }


    /**
     * Renders each voice's title, a static or animated speaker icon and a check icon.
     */
    public class VoicePlayAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {

        public VoicePlayAdapter(List<PendBean.Data> data) {
            super(R.layout.item_voice_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PendBean.Data item) {
            TextView tvNickName = helper.getView(R.id.tv_nickname);
            ImageView ivSelect = helper.getView(R.id.iv_select);
            ImageView ivVoice = helper.getView(R.id.iv);
            GifImageView ivVoiceGif = helper.getView(R.id.gif_voice);
            tvNickName.setText(item.title);
            // A flag of "0" shows the static icon; any other value shows the GIF.
            if(item.getIsSelect().equals("0")){
                ivVoiceGif.setVisibility(View.GONE);
                ivVoice.setVisibility(View.VISIBLE);
            }else {
                ivVoiceGif.setVisibility(View.VISIBLE);
                ivVoice.setVisibility(View.GONE);
            }
            // Only the row at mSelectedPos gets the open icon.
            if (helper.getAdapterPosition() == mSelectedPos) {
                ivSelect.setImageResource(R.mipmap.voice_open);
            }
            else {
                ivSelect.setImageResource(R.mipmap.voice_close);
            }
        }
    }
}
