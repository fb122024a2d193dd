package com.obsano.fayuntong.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.ZiXunAdapter;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.bean.AiBean;
import com.obsano.fayuntong.bean.AiContentBean;
import com.obsano.fayuntong.bean.AiResultBean;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.InfoBean;
import com.obsano.fayuntong.fragment.adapter.ProblemAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class ZiXunFragment extends CCBaseFragment  implements View.OnTouchListener {
    private OnFragmentInteractionListener mListener;
    private String historyId;

    @BindView(R.id.ry_list)
    RecyclerView ry_list;

    @BindView(R.id.ry_style)
    RecyclerView ry_style;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;

    @BindView(R.id.iv_rengong)
    ImageView iv_rengong;

    ZiXunAdapter mAdapter;
    ProblemAdapter problemAdapter;
    private List<AiContentBean.DataDTO.ContentDTO> beanList = new ArrayList<>();
    @BindView(R.id.nest_scroll)
    NestedScrollView nest_scroll;

    Handler handler;
    Timer timer;
    private String stop = "";
    private String content;
    private int sum = 0;
    @BindView(R.id.vw)
    View vw;

    @BindView(R.id.root)
    ViewGroup mViewGroup;

    int count = 0;

    private int screenWidth;
    private int screenHeight;

    boolean isMove;// 按下View时，是否移动了View
    private int sx;
    private int sy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ailist, null);
        ButterKnife.bind(this, view);
        getNewHistory();
        getProblem();
        initAdapter();
        datas.add("法佑用户"+"李先生" + "   已连线！");
        datas.add("法佑用户"+"赵先生" + "   已连线！");
        datas.add("法佑用户"+"杨女士" + "   已连线！");
        datas.add("法佑用户"+"范先生" + "   已连线！");
        datas.add("法佑用户"+"孙先生" + "   已连线！");
        datas.add("法佑用户"+"王女士" + "   已连线！");
        datas.add("法佑用户"+"周先生" + "   已连线！");

        return view;
    }

    private void getProblem() {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("categoryId", "2");
        mHashMap.put("tableId", "3");
        OkgoUtils.get(HttpCST.INDUIRIES, mHashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                DataListBean dataListBean = GsonUtil.gsonIntance().gsonToBean(result, DataListBean.class);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Loads the most recent conversation. Its historyId is attached to every record posted
     * afterwards. ll_yincang is shown only when that conversation has no messages.
     */
    private void getNewHistory() {
        showDialog();
        HashMap<String, String> mHashMap = new HashMap<>();
        OkgoUtils.get(HttpCST.queryLastChat, mHashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                beanList.clear();
                AiContentBean dataListBean = GsonUtil.gsonIntance().gsonToBean(result, AiContentBean.class);
                historyId = dataListBean.data.historyId;
                if (dataListBean.data.content != null && dataListBean.data.content.size() > 0) {
                    ll_yincang.setVisibility(View.GONE);
                    beanList.addAll(dataListBean.data.content);
                    mAdapter.setNewData(beanList);
                    ry_list.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                } else {
                    ll_yincang.setVisibility(View.VISIBLE);
                }
                // Posted so the scroll happens after the new rows are laid out. Scrolling at once
                // would stop short of the last row.
                nest_scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        nest_scroll.fullScroll(NestedScrollView.FOCUS_DOWN);//滚动到底部
                    }
                });
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }
        });
    }

    private void getNewChat() {
        Map map = new HashMap();

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.chat, requestBody, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                beanList.clear();
                AiContentBean dataListBean = GsonUtil.gsonIntance().gsonToBean(result, AiContentBean.class);
                // A new chat gets a fresh historyId and an empty list. ll_yincang is shown again.
                historyId = dataListBean.data.historyId;
                mAdapter.setNewData(beanList);
                ll_yincang.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);

            }
        });
    }

    @OnClick({R.id.iv_rengong, R.id.tv_send, R.id.tv_new, R.id.root, R.id.tv_yuyue})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_rengong:
                // The consultation request is made only when none of the stored flags match:
                // qianyue "1", daili "1", name "3". tv_yuyue below applies the same rule.
                if (!MyPreferenceManager.getString("qianyue", "").equals("1")
                        &&!MyPreferenceManager.getString("daili", "").equals("1")
                        &&!MyPreferenceManager.getString("name", "").equals("3")
                ) {
                    getZixunDetail();
                }
                break;

                case R.id.tv_yuyue:
                if (!MyPreferenceManager.getString("qianyue", "").equals("1")
                    &&!MyPreferenceManager.getString("daili", "").equals("1")
                    &&!MyPreferenceManager.getString("name", "").equals("3")
                ) {
                    getZixunDetail();
                }
                break;

            case R.id.tv_send:
                // ACache.add is a static gate shared by every instance. true means idle; false
                // means a reply is still being typed out.
                if (ACache.add) {
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        toast("请输入问题");
                        return;
                    }
                    hideSoftInputView();
                    // Restarts the typewriter at the first character for the coming reply.
                    sum = 0;
                    getchatRecord("2", et_content.getText().toString());
                }
                break;
            case R.id.tv_new:
                if (ACache.add) {
                    getNewChat();
                }
                break;
        }
    }

    /**
     * Routing by the response: a subscribeStatus of "0" hands off to the host. Otherwise,
     * performance "0" opens the info dialog, which carries inquiriesId, and any other performance
     * opens the plain countdown dialog. Nothing happens when subscribeStatus, performance or
     * signTime is empty.
     */
    private void getZixunDetail() {
        HashMap<String, String> mHashMap = new HashMap<>();
        OkgoUtils.get(HttpCST.customerInquiries, mHashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                InfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(result, InfoBean.class);
                if(!TextUtils.isEmpty(infoBean.subscribeStatus)){
                    if(infoBean.subscribeStatus.equals("0")){
                        //联系客服
                        if (mListener != null) {
                            mListener.onFragmentInteraction();
                        }
                    }else{
                        //预约
                        if(!TextUtils.isEmpty(infoBean.performance)){
                            if(infoBean.performance.equals("0")){
                                //联系专家 信息图      signTime  inquiriesId
                                if(!TextUtils.isEmpty(infoBean.signTime)){
                                    // signTime must be a numeric epoch-millisecond value.
                                    // Long.parseLong throws on anything else.
                                    showYuyueInfo(Long.parseLong(infoBean.signTime),infoBean.inquiriesId);
                                }
                            }else if(!TextUtils.isEmpty(infoBean.signTime)){
                                showYuyue(Long.parseLong(infoBean.signTime));
                            }
                        }
                    }
                }
            }
            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }


    /**
     * Saves the user's message first. Only when the save succeeds are the message and the reply
     * placeholder added to the list and the AI stream started. If it fails, the gate is reopened
     * so the user can try again.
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
                // Clears the previous answer so a tick still polling does not replay the old text
                // into the new placeholder.
                ZiXunFragment.this.content = "";
                ll_yincang.setVisibility(View.GONE);
                AiContentBean.DataDTO.ContentDTO contentDTO = new AiContentBean.DataDTO.ContentDTO();
                contentDTO.setSource("2");
                contentDTO.setDateTime(getData(new Date().getTime()));
                contentDTO.setContent(content);
                beanList.add(contentDTO);

                // Empty reply placeholder (source "1"). It must be the last entry, because the
                // typewriter and the stop button write into the last item.
                AiContentBean.DataDTO.ContentDTO contentDTO2 = new AiContentBean.DataDTO.ContentDTO();
                contentDTO2.setSource("1");
                contentDTO2.setDateTime(getData(new Date().getTime()));
                contentDTO2.setContent("");
                beanList.add(contentDTO2);
                mAdapter.setNewData(beanList);
                // Called after both entries are in beanList. The history that SearchAi builds
                // therefore already ends with this question, and the question is also passed again
                // as prompt.
                SearchAi(content);
                ry_list.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                mAdapter.refreshNotifyItemChanged(mAdapter.getItemCount() - 1);
                nest_scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        nest_scroll.fullScroll(NestedScrollView.FOCUS_DOWN);//滚动到底部
                    }
                });
                // handler is only assigned here, on the success path. The stream callbacks and the
                // stop button use it.
                handler = new Handler();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ACache.add = true;
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * The source "1" record is stored with the reply as sourceContent, not content.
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
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformSuccess(ToastBean toastBean) {
            }
        });
    }

    /**
     * Builds the request from at most the last 20 entries of beanList. With 25 entries, indexes 5
     * to 24 are used. Entries with empty content are skipped, including the placeholder just
     * added. Source "1" becomes role "system"; any other source becomes "user".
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
                        messagesDTO.setRole("system");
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
                        messagesDTO.setRole("system");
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
        inputDTO.setPrompt(prompt);
        aiBean.setInput(inputDTO);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(aiBean));

        final Request request = new Request.Builder().url(HttpCST.COMPLETION)
                .post(requestBody)
                .addHeader("Authorization", "Bearer YOUR_API_KEY")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "text/event-stream")
                .build();

        // The 1-minute read timeout applies to the streamed response, so a longer gap between
        // events ends the stream.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder().
                connectTimeout(1, TimeUnit.SECONDS)//设置超时时间
                .readTimeout(1, TimeUnit.MINUTES) //设置读取超时时间
                .build();

        et_content.setText("");
        // Each event replaces content rather than appending to it, so the typewriter reads
        // whatever text the latest event carried. Events of type "error" only reopen the
        // ACache.add gate and schedule nothing.
        RealEventSource eventSource = new RealEventSource(request, new EventSourceListener() {
            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                if(type.equals("error")){
                    ACache.add = true;
                }else{
                    AiResultBean dataListBean = GsonUtil.gsonIntance().gsonToBean(data, AiResultBean.class);
                    // A "stop" finish_reason marks the final event. Its raw JSON is stored as the
                    // assistant record (source "1") under the current historyId.
                    if ("stop".equals(dataListBean.output.finish_reason)) {
                        stop = dataListBean.output.finish_reason;
                        content = dataListBean.output.text;
                        getchatRecordAi("1", data);

                    } else {
                        content = dataListBean.output.text;
                    }
                    // Every non-error event schedules the typewriter after 500 ms. Through handler
                    // it runs on the thread handler was created on, which is where the views are
                    // touched.
                    handler.postDelayed(runnable, 500);
                }
            }
        });
        eventSource.connect(mOkHttpClient);
    }

    /**
     * Typewriter effect: each tick shows one more character of content in the last list item, then
     * reposts itself every 100 ms. For content "abc", ticks with sum 1, 2, 3 show "a", "ab",
     * "abc". The tick with sum 4 exceeds the length, writes the full text, clears the isSecter
     * flag and stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(content) && content.length() > 0) {
                sum++;
                if (content.length() >= sum) {
                    // While characters are still being revealed, ACache.add stays false, so send,
                    // new chat and preset-question taps are ignored.
                    ACache.add = false;
                    vw.setVisibility(View.GONE);
                    String newContent = content.substring(0, sum);
                    // Writes to the last entry by beanList's size. This relies on the adapter
                    // holding beanList itself, which setNewData(beanList) keeps true, and on that
                    // last entry being the empty reply placeholder.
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
                    handler.removeCallbacks(runnable);
                }
            } else {
                // No text has arrived yet, or it was just cleared. The counter restarts and the
                // tick polls again in 100 ms instead of stopping.
                sum = 0;
                handler.postDelayed(this, 100);
                Log.e("报错", "333333333");
            }
        }
    };



    /**
     * Needs an attached activity. The keyboard is hidden only when a view has focus and the window
     * is not already set to a hidden soft-input state.
     */
    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initAdapter() {
        mAdapter = new ZiXunAdapter(new ArrayList<>());
        ry_list.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        ry_list.setItemAnimator(new DefaultItemAnimator());
        ry_list.setAdapter(mAdapter);

        problemAdapter = new ProblemAdapter(new ArrayList<>());
        ry_style.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        ry_style.setAdapter(problemAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AiContentBean.DataDTO.ContentDTO itemData = (AiContentBean.DataDTO.ContentDTO) adapter.getData().get(position);
                switch (view.getId()) {
                    // Stops the typewriter partway through. The item keeps the text revealed so
                    // far, and the gate is reopened so a new question can be sent.
                    case R.id.tv_end:
                        handler.removeCallbacks(runnable);
                        ACache.add = true;
                        vw.setVisibility(View.GONE);
                        mAdapter.getData().get(position).setIsSecter("0");
                        mAdapter.refreshNotifyItemChanged(mAdapter.getItemCount() - 1);
                        break;
                }
            }
        });

        problemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataListBean.DataDTO problemBean = (DataListBean.DataDTO) adapter.getData().get(position);
                // Preset questions follow the same gate and reset as the send button. Entries with
                // an empty codeName are ignored.
                if (ACache.add) {
                    if (!TextUtils.isEmpty(problemBean.codeName)) {
                        hideSoftInputView();
                        sum = 0;
                        getchatRecord("2", problemBean.codeName);
                    }
                }
            }
        });
    }

    private void showYuyue(long signTime ) {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_ai_yuyue)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                })
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        final ViewFlipper viewFlipper = layer.getView(R.id.nearby_flipper);
                        tv_time = layer.getView(R.id.tv_time);
                        long iscurrent =System.currentTimeMillis();
                        // Counts down from now to signTime. A new timer is created each time the
                        // dialog is shown, and every close path cancels it so ticks stop writing
                        // to this layer's tv_time.
                        countDownTimer = new MyCountDownTimer(signTime - iscurrent, 1000);
                        countDownTimer.start();
                        startFlipping(getActivity(), viewFlipper,datas);
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                }, R.id.tv_kaitong)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                }, R.id.iv_del)
                .show();
    }
    private List<String> datas = new ArrayList<>();

    private void showYuyueInfo(long signTime, String inquiriesId) {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_ai_yuyue_info)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                })
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        final ViewFlipper viewFlipper = layer.getView(R.id.nearby_flipper);
                        tv_time = layer.getView(R.id.tv_time);
                        long iscurrent =System.currentTimeMillis();
                        countDownTimer = new MyCountDownTimer(signTime - iscurrent, 1000);
                        countDownTimer.start();
                        startFlipping(getActivity(), viewFlipper,datas);
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        if (mListener != null) {
                            mListener.onFragmentInteractionInfo(inquiriesId);
                        }
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                }, R.id.iv_jiasu)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                }, R.id.iv_del)
                .show();
    }

    MyCountDownTimer countDownTimer;
    TextView tv_time;


    public void startFlipping(Context mContext, ViewFlipper viewFlipper,List<String> datas) {
        //设置动画
        if (viewFlipper != null) {
            // Cleared first so that showing the dialog again does not add the datas entries a
            // second time.
            viewFlipper.removeAllViews();
            viewFlipper.setInAnimation(mContext, R.anim.fliper_in);
            viewFlipper.setOutAnimation(mContext, R.anim.fliper_out);
            int size = datas.size();
            for (int i = 0; i < size; i++) {
                LayoutInflater inflate = getLayoutInflater();
                View view = inflate.inflate(R.layout.item_main_xt_mess, null);
                TextView tv_info = view.findViewById(R.id.tv_title);
                tv_info.setText(datas.get(i));
                tv_info.setTextColor(getActivity().getResources().getColor(R.color.text_90a0));
                viewFlipper.addView(view);
            }
            //启动Flipper
            viewFlipper.startFlipping();
        }
    }

    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Converts the remaining milliseconds to h/m/s. For l = 3725000: time = 3725, second = 5,
         * minute = 2, hour = 1. Hours are not wrapped, so 30 hours shows as 30.
         */
        @Override
        public void onTick(long l) {
            long time = l / 1000;
            long second = time % 60;
            long minute = (time / 60) % 60;
            long hour = time / 60 / 60;
            tv_time.setText("金牌法务还有" + hour + "小时" + minute + "分钟" + second + "秒联系您，请耐心等待！");
        }


        @Override
        public void onFinish() {
        }
    }

    private View getHeaderView() {
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_aihead, null);
        view.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Drags v inside mViewGroup and clamps it to the parent's bounds. The bounds are read on
     * ACTION_DOWN, so a parent resized mid-drag is not seen until the next press.
     */
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        int raw_x;
        int raw_y;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取触摸点相对于屏幕的X，Y坐标值。
                sx = (int) e.getRawX();
                sy = (int) e.getRawY();

                // 获得父控件的宽高
                screenWidth = mViewGroup.getWidth();
                screenHeight = mViewGroup.getHeight();
                break;

            case MotionEvent.ACTION_MOVE:
                // 获取触摸点相对于屏幕的X，Y坐标值。
                raw_x = (int) e.getRawX();
                raw_y = (int) e.getRawY();

                // 移动的偏移量
                int dx = raw_x - sx;
                int dy = raw_y - sy;

                // 判断是否移动：没移动和移动距离比较小
                if (Math.abs(dx) > 5 && Math.abs(dy) > 5) {
                    isMove = true;
                }

                // 移动后view的位置
                int left = v.getLeft() + dx;
                int top = v.getTop() + dy;
                int right = v.getRight() + dx;
                int bottom = v.getBottom() + dy;

                // 进行左右边界的判断
                if (left < 0) {
                    // When clamped, the opposite edge is recomputed from the view's size so the
                    // view keeps its width; the other three checks do the same.
                    left = 0;
                    right = left + v.getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - v.getWidth();
                }

                // 进行上下边界的判断
                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - v.getHeight();
                }

                // 重新对View定位
                v.layout(left, top, right, bottom);

                // 获取当前触摸点的位置作为下一次的起点位置
                sx = (int) e.getRawX();
                sy = (int) e.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                // Returns true after a counted drag to consume the release. Otherwise it returns
                // false, so a plain tap still reaches the click handling.
                if (isMove) {
                    isMove = false;
                    raw_x = (int) e.getRawX();
                    raw_y = (int) e.getRawY();
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * The host activity must implement OnFragmentInteractionListener; attaching to anything else
     * throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    /**
     * Drops any pending tick and reopens the static gate. Otherwise a reply left unfinished would
     * keep the next instance unable to send.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        ACache.add = true;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();
        void onFragmentInteractionInfo(String inquiriesId);
    }
}
