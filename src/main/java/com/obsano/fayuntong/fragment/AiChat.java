/*
 * Runs one AI chat turn by turn against a shared list. send posts the question to chatRecord. Only
 * once that save succeeds are the question and an empty answer entry appended, the streaming
 * request opened and a Handler created on the callback's thread. Each stream event overwrites the
 * content field with that event's output text. The runnable then copies one more character of
 * content into the list's last entry every 100 ms until sum passes its length. ACache.add is
 * cleared while typing and set to true again when typing ends, is cut short, or the save or stream
 * fails.
 */
package com.obsano.fayuntong.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.ZiXunAdapter;
import com.obsano.fayuntong.bean.AiBean;
import com.obsano.fayuntong.bean.AiContentBean;
import com.obsano.fayuntong.bean.AiResultBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.ToolAlert;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import org.json.JSONObject;

/**
 * One AI conversation shown in a chat list, moved out of ZiXunFragment so that
 * AiZhuLiDetailActivity continues a conversation of the history as the fragment continues its
 * own: each question is saved under historyId first, then its answer streams from COMPLETION, is
 * typed out into the list's last entry and saved as well. ll_yincang is hidden once a question is
 * sent.
 */
public class AiChat {
    /**
     * Read each time a chatRecord body is built, so the question and its answer are both stored
     * under whatever value it holds at that moment.
     */
    public String historyId;
    /**
     * Entries in display order, a question (source "2") followed by its answer (source "1"). The
     * runnable indexes the adapter's data with beanList.size() - 1, which relies on both having
     * the same length.
     */
    public final List<AiContentBean.DataDTO.ContentDTO> beanList = new ArrayList<>();

    private final ZiXunAdapter mAdapter;
    private final RecyclerView ry_list;
    private final NestedScrollView nest_scroll;
    private final EditText et_content;
    private final View vw;
    private final View ll_yincang;

    /**
     * Assigned in the save's success callback, so ticks run on that callback's thread; a new one
     * replaces it on every question.
     */
    Handler handler;
    private String stop = "";
    /**
     * Output text of the latest stream event, read by the runnable on every tick.
     */
    private String content;
    /**
     * How many characters of content the typewriter has shown so far.
     */
    private int sum = 0;
    /**
     * The stream last opened, kept so tv_end and stop can cancel it.
     */
    private EventSource mEventSource;
    /**
     * True while a tick is scheduled, so later stream events do not post a second chain; volatile
     * because stream events set it on OkHttp's threads.
     */
    private volatile boolean ticking = false;

    public AiChat(ZiXunAdapter mAdapter, RecyclerView ry_list, NestedScrollView nest_scroll, EditText et_content, View vw, View ll_yincang) {
        this.mAdapter = mAdapter;
        this.ry_list = ry_list;
        this.nest_scroll = nest_scroll;
        this.et_content = et_content;
        this.vw = vw;
        this.ll_yincang = ll_yincang;
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AiContentBean.DataDTO.ContentDTO itemData = (AiContentBean.DataDTO.ContentDTO) adapter.getData().get(position);
                switch (view.getId()) {
                    // Cuts the answer short where it stands: tick and stream are cancelled, vw
                    // hidden and the tapped entry marked "0". The refresh goes to the last item,
                    // which is the same entry when the tapped one is the latest answer.
                    case R.id.tv_end:
                        handler.removeCallbacks(runnable);
                        ticking = false;
                        if (mEventSource != null) {
                            mEventSource.cancel();
                        }
                        // Puts the shared ACache.add flag back to true, as every path that ends an
                        // answer does.
                        ACache.add = true;
                        vw.setVisibility(View.GONE);
                        mAdapter.getData().get(position).setIsSecter("0");
                        mAdapter.refreshNotifyItemChanged(mAdapter.getItemCount() - 1);
                        break;
                }
            }
        });
    }

    /** Asks the question. The typewriter restarts at the first character for its answer. */
    public void send(String question) {
        sum = 0;
        // Source "2" marks the user's side; the finished answer is saved later with source "1".
        getchatRecord("2", question);
    }

    /** Drops any pending typewriter tick, as the screen goes. */
    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        ticking = false;
        if (mEventSource != null) {
            mEventSource.cancel();
        }
    }

    /**
     * Uses a 24-hour clock in the device's default time zone and locale.
     */
    private static String getData(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMillis));
    }

    /**
     * Saves the question. The list is only changed after the server accepts it, so a failed save
     * changes nothing on screen but the toast.
     */
    private void getchatRecord(String source, String content) {
        Map map = new HashMap();
        map.put("source", source);
        map.put("content", content);
        map.put("historyId", historyId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.chatRecord, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                // Empties the previous answer's text, so a tick that is still scheduled polls
                // instead of retyping the old answer.
                AiChat.this.content = "";
                ll_yincang.setVisibility(View.GONE);
                AiContentBean.DataDTO.ContentDTO contentDTO = new AiContentBean.DataDTO.ContentDTO();
                contentDTO.setSource("2");
                contentDTO.setDateTime(getData(new Date().getTime()));
                // content here is the parameter, the question text, not the field cleared above.
                contentDTO.setContent(content);
                beanList.add(contentDTO);

                AiContentBean.DataDTO.ContentDTO contentDTO2 = new AiContentBean.DataDTO.ContentDTO();
                contentDTO2.setSource("1");
                contentDTO2.setDateTime(getData(new Date().getTime()));
                // Empty answer placeholder. SearchAi skips it for having no content, and the
                // runnable fills it.
                contentDTO2.setContent("");
                beanList.add(contentDTO2);
                mAdapter.setNewData(beanList);
                SearchAi(content);
                ry_list.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                mAdapter.refreshNotifyItemChanged(mAdapter.getItemCount() - 1);
                // Posted so the scroll to the bottom runs after the new rows are laid out.
                nest_scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        nest_scroll.fullScroll(NestedScrollView.FOCUS_DOWN);//滚动到底部
                    }
                });
                // Used by the stream listener to schedule the runnable and by the runnable to
                // reschedule itself.
                handler = new Handler();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // Sets the flag back since no answer will follow this failed save.
                ACache.add = true;
                ToolAlert.toastShort(toastBean.result_info);
            }
        });
    }

    /**
     * Saves the finished answer. product is the raw JSON of the final stream event, sent as
     * sourceContent; a successful response is ignored.
     */
    private void getchatRecordAi(String source, String product) {
        Map map = new HashMap();
        map.put("source", source);
        map.put("sourceContent", product);
        map.put("historyId", historyId);

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.chatRecord, requestBody, new MyStringToastback() {
            @Override
            public void onTransformError(ToastBean toastBean) {
                ToolAlert.toastShort(toastBean.result_info);
            }

            @Override
            public void onTransformSuccess(ToastBean toastBean) {
            }
        });
    }

    /**
     * Builds the request from at most the last 20 entries of beanList. With 25 entries, indexes 5
     * to 24 are used. Entries with empty content are skipped, including the placeholder just
     * added. Source "1" becomes role "assistant"; any other source becomes "user".
     */
    private void SearchAi(String prompt) {
        AiBean aiBean = new AiBean();
        AiBean.InputDTO inputDTO = new AiBean.InputDTO();

        List<AiBean.InputDTO.MessagesDTO> list = new ArrayList<>();
        int sizeNum = beanList.size();
        if (sizeNum > 20) {
            // only the last 20 messages are sent as history
            for (int i = sizeNum - 20; i < beanList.size(); i++) {
                if (!TextUtils.isEmpty(beanList.get(i).content)) {
                    AiBean.InputDTO.MessagesDTO messagesDTO = new AiBean.InputDTO.MessagesDTO();
                    if (beanList.get(i).source.equals("1")) {
                        messagesDTO.setRole("assistant");
                        messagesDTO.setContent(beanList.get(i).content);
                    } else {
                        messagesDTO.setRole("user");
                        messagesDTO.setContent(beanList.get(i).content);
                    }
                    list.add(messagesDTO);
                }
            }
        } else {
            for (int i = 0; i < beanList.size(); i++) {
                if (!TextUtils.isEmpty(beanList.get(i).content)) {
                    AiBean.InputDTO.MessagesDTO messagesDTO = new AiBean.InputDTO.MessagesDTO();
                    if (beanList.get(i).source.equals("1")) {
                        messagesDTO.setRole("assistant");
                        messagesDTO.setContent(beanList.get(i).content);
                    } else {
                        messagesDTO.setRole("user");
                        messagesDTO.setContent(beanList.get(i).content);
                    }
                    list.add(messagesDTO);
                }
            }
        }

        inputDTO.setMessages(list);
        // The question is also in messages, since its saved entry has content, so it is sent both
        // ways.
        inputDTO.setPrompt(prompt);
        aiBean.setInput(inputDTO);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(aiBean));

        // Accept text/event-stream asks for the answer as server-sent events, which
        // RealEventSource parses into onEvent calls.
        final Request request = new Request.Builder().url(HttpCST.COMPLETION)
                .post(requestBody)
                .addHeader("Authorization", "Bearer YOUR_API_KEY")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "text/event-stream")
                .build();

        // A fresh client per question: one second to connect, and up to a minute between reads of
        // the open stream.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder().
                connectTimeout(1, TimeUnit.SECONDS)//设置超时时间
                .readTimeout(1, TimeUnit.MINUTES) //设置读取超时时间
                .build();

        // Clears the input only after the request is built from the already saved question.
        et_content.setText("");
        RealEventSource eventSource = new RealEventSource(request, new EventSourceListener() {
            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                if(type.equals("error")){
                    ACache.add = true;
                }else{
                    AiResultBean dataListBean = GsonUtil.gsonIntance().gsonToBean(data, AiResultBean.class);
                    // Only the event whose finish_reason is "stop" saves the answer, and its text
                    // also becomes the final content.
                    if ("stop".equals(dataListBean.output.finish_reason)) {
                        stop = dataListBean.output.finish_reason;
                        content = dataListBean.output.text;
                        getchatRecordAi("1", data);

                    } else {
                        content = dataListBean.output.text;
                    }
                    // A non-error event schedules the typewriter after 500 ms unless it is already
                    // ticking. Through handler it runs on the thread handler was created on, which
                    // is where the views are touched.
                    if (!ticking) {
                        ticking = true;
                        handler.postDelayed(runnable, 500);
                    }
                }
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                ACache.add = true;
            }
        });
        // connect starts the call in the background and returns at once; the listener's callbacks
        // arrive on OkHttp's threads.
        eventSource.connect(mOkHttpClient);
        mEventSource = eventSource;
    }

    /**
     * Each tick shows one more character. With content "Hi", ticks show "H", then "Hi". The third
     * finds sum 3 greater than 2, writes the whole text, marks the entry "0" and stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(content) && content.length() > 0) {
                sum++;
                // content is reread every tick, so text that grows through later events keeps
                // being typed on from the current sum.
                if (content.length() >= sum) {
                    ACache.add = false;
                    vw.setVisibility(View.GONE);
                    String newContent = content.substring(0, sum);
                    mAdapter.getData().get(beanList.size() - 1).setContent(newContent);
                    mAdapter.getData().get(beanList.size() - 1).setIsSecter("1");
                    mAdapter.refreshNotifyItemChanged(mAdapter.getItemCount() - 1);
                    handler.postDelayed(this, 100);
                    nest_scroll.smoothScrollBy(0, 20);
                } else {
                    ACache.add = true;
                    vw.setVisibility(View.GONE);
                    mAdapter.getData().get(beanList.size() - 1).setIsSecter("0");
                    mAdapter.getData().get(beanList.size() - 1).setContent(content);
                    mAdapter.refreshNotifyItemChanged(mAdapter.getItemCount() - 1);
                    // Clears any other pending post of the runnable. With ticking false again, the
                    // next stream event may start a new chain.
                    handler.removeCallbacks(runnable);
                    ticking = false;
                }
            } else {
                // While content is empty, sum stays at 0 and the tick keeps polling every 100 ms
                // until text arrives.
                sum = 0;
                handler.postDelayed(this, 100);
                Log.e("报错", "333333333");
            }
        }
    };
}
