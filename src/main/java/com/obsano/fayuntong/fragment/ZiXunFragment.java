/*
 * Shows a chat screen: on creation it loads the latest saved conversation into a list and a grid
 * of preset questions, and it builds an AiChat helper that shares the list adapter, the scroll
 * view, the input box and the placeholder panel. Typed text and tapped questions both go through
 * chat.send, and only while the static ACache.add flag is true. The two contact buttons fetch an
 * inquiry status and either notify the host activity or open a bottom dialog with a countdown and
 * a rotating banner. Both dialogs write to the shared countDownTimer and tv_time fields, and the
 * host must implement OnFragmentInteractionListener or attaching fails.
 */
package com.obsano.fayuntong.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.ZiXunAdapter;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.bean.AiContentBean;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.InfoBean;
import com.obsano.fayuntong.money.adapter.ProblemAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Also acts as a touch listener whose onTouch drags the touched view inside the root view's
 * bounds.
 */
public class ZiXunFragment extends CCBaseFragment  implements View.OnTouchListener {
    /**
     * Host callback set in onAttach and cleared in onDetach, so every use checks it for null
     * first.
     */
    private OnFragmentInteractionListener mListener;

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

    /**
     * Adapter for the message list; initAdapter creates it, and both history loads and the chat
     * helper replace its data.
     */
    ZiXunAdapter mAdapter;
    /**
     * Adapter for the two-column grid of preset questions filled by getProblem.
     */
    ProblemAdapter problemAdapter;
    /**
     * Shared chat state: its beanList backs the message list and its historyId is replaced
     * whenever a history is loaded or a new chat is started.
     */
    AiChat chat;
    @BindView(R.id.nest_scroll)
    NestedScrollView nest_scroll;

    Timer timer;
    @BindView(R.id.vw)
    View vw;

    @BindView(R.id.root)
    ViewGroup mViewGroup;

    int count = 0;

    /**
     * Width and height of mViewGroup, captured on each ACTION_DOWN and used as the drag bounds in
     * onTouch.
     */
    private int screenWidth;
    private int screenHeight;

    boolean isMove;// 按下View时，是否移动了View
    /**
     * Raw screen coordinates of the last touch point; ACTION_MOVE measures its offset from here
     * and then moves this point forward.
     */
    private int sx;
    private int sy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, then bound with ButterKnife so the @BindView fields exist
        // before the requests and initAdapter below use them.
        View view = inflater.inflate(R.layout.activity_ailist, null);
        ButterKnife.bind(this, view);
        // Both requests are asynchronous; their callbacks use mAdapter, problemAdapter and chat,
        // which initAdapter creates right after in this same call.
        getNewHistory();
        getProblem();
        initAdapter();
        // Fills the fixed banner lines that startFlipping later shows in either dialog; seven
        // entries are added each time the view is created.
        datas.add("法佑用户"+"李先生" + "   已连线！");
        datas.add("法佑用户"+"赵先生" + "   已连线！");
        datas.add("法佑用户"+"杨女士" + "   已连线！");
        datas.add("法佑用户"+"范先生" + "   已连线！");
        datas.add("法佑用户"+"孙先生" + "   已连线！");
        datas.add("法佑用户"+"王女士" + "   已连线！");
        datas.add("法佑用户"+"周先生" + "   已连线！");

        return view;
    }

    /**
     * Fetches the preset questions with fixed query values and shows the parsed data list in the
     * grid; errors are ignored, so the grid stays empty.
     */
    private void getProblem() {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("categoryId", "2");
        mHashMap.put("tableId", "3");
        OkgoUtils.get(HttpCST.INDUIRIES, mHashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                DataListBean dataListBean = GsonUtil.gsonIntance().gsonToBean(result, DataListBean.class);
                problemAdapter.setNewData(dataListBean.data);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Loads the most recent conversation behind a progress dialog, which both the success and the
     * error path close.
     */
    private void getNewHistory() {
        showDialog();
        HashMap<String, String> mHashMap = new HashMap<>();
        OkgoUtils.get(HttpCST.queryLastChat, mHashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // Cleared before adding so that a reload replaces the messages instead of
                // appending duplicates.
                chat.beanList.clear();
                AiContentBean dataListBean = GsonUtil.gsonIntance().gsonToBean(result, AiContentBean.class);
                // The returned historyId is stored even when the conversation has no content.
                chat.historyId = dataListBean.data.historyId;
                // A non-empty history hides the placeholder panel and shows the messages; an empty
                // or missing content list shows the panel instead.
                if (dataListBean.data.content != null && dataListBean.data.content.size() > 0) {
                    ll_yincang.setVisibility(View.GONE);
                    chat.beanList.addAll(dataListBean.data.content);
                    mAdapter.setNewData(chat.beanList);
                    // Safe from a negative index here because this branch only runs when at least
                    // one message was added.
                    ry_list.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                } else {
                    ll_yincang.setVisibility(View.VISIBLE);
                }
                // Posted so the scroll to the bottom runs after the list has laid out its new
                // rows; called directly it could stop short of the last item.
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

    /**
     * Starts a new conversation by posting an empty JSON object ("{}") as the body; on success it
     * empties the list and keeps only the new historyId.
     */
    private void getNewChat() {
        Map map = new HashMap();

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.chat, requestBody, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                chat.beanList.clear();
                AiContentBean dataListBean = GsonUtil.gsonIntance().gsonToBean(result, AiContentBean.class);
                chat.historyId = dataListBean.data.historyId;
                // Passing the just-cleared list empties the visible chat, and the placeholder
                // panel is shown again as for an empty history.
                mAdapter.setNewData(chat.beanList);
                ll_yincang.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);

            }
        });
    }

    /**
     * Dispatches clicks for the contact button, the booking button, send, new chat and the root
     * view; the root id has no case, so its clicks do nothing here.
     */
    @OnClick({R.id.iv_rengong, R.id.tv_send, R.id.tv_new, R.id.root, R.id.tv_yuyue})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_rengong:
                // The inquiry request is only made when none of the three stored flags match:
                // "qianyue" is not "1", "daili" is not "1" and "name" is not "3"; a missing key
                // reads as "" and counts as no match.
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
                // Sending is gated by the static ACache.add flag; while it is false, taps on send
                // are ignored silently.
                if (ACache.add) {
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        toast("请输入问题");
                        return;
                    }
                    hideSoftInputView();
                    // The text is passed as typed; this method does not clear the input box
                    // afterwards.
                    chat.send(et_content.getText().toString());
                }
                break;
            case R.id.tv_new:
                // New chat uses the same ACache.add gate as sending.
                if (ACache.add) {
                    getNewChat();
                }
                break;
        }
    }

    /**
     * Routes on the inquiry status: subscribeStatus "0" asks the host to contact support; any
     * other non-empty status opens the info dialog when performance is "0", or the plain booking
     * dialog for any other non-empty performance. Either dialog needs a non-empty signTime, and an
     * empty field at any step means nothing happens.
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
                                    // signTime is parsed as epoch milliseconds; a non-numeric
                                    // value makes Long.parseLong throw NumberFormatException
                                    // inside this callback.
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
     * Hides the keyboard only when the window is not set to keep it hidden and some view currently
     * has focus, because hideSoftInputFromWindow needs that focused view's token.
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
        // A one-column vertical grid, which lays the messages out as a plain list.
        ry_list.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        ry_list.setItemAnimator(new DefaultItemAnimator());
        ry_list.setAdapter(mAdapter);

        problemAdapter = new ProblemAdapter(new ArrayList<>());
        ry_style.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        ry_style.setAdapter(problemAdapter);

        // Built after both adapters exist, so it gets the same adapter and views that the history
        // callbacks update.
        chat = new AiChat(mAdapter, ry_list, nest_scroll, et_content, vw, ll_yincang);

        problemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Grid items are DataListBean.DataDTO entries, and the question's codeName is sent
                // as if the user had typed it.
                DataListBean.DataDTO problemBean = (DataListBean.DataDTO) adapter.getData().get(position);
                // Uses the same ACache.add gate as the send button, and an empty codeName is
                // skipped.
                if (ACache.add) {
                    if (!TextUtils.isEmpty(problemBean.codeName)) {
                        hideSoftInputView();
                        chat.send(problemBean.codeName);
                    }
                }
            }
        });
    }

    /**
     * Bottom dialog that counts down to signTime and rotates the banner lines; every way of
     * closing it (outside tap, back key, tv_kaitong, iv_del) cancels the countdown.
     */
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
                        // tv_time is a field because MyCountDownTimer writes into it; each dialog
                        // shown rebinds it to its own text view.
                        tv_time = layer.getView(R.id.tv_time);
                        long iscurrent =System.currentTimeMillis();
                        // The duration is the time left until signTime; for example, signTime
                        // 90,000 ms ahead of now gives a 90 s countdown that ticks every second.
                        countDownTimer = new MyCountDownTimer(signTime - iscurrent, 1000);
                        countDownTimer.start();
                        // The banner is rebuilt from datas every time the dialog shows.
                        startFlipping(getActivity(), viewFlipper,datas);
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                        // Also cancelled here so that dismissals from outside taps or the back key
                        // stop the ticks.
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onDismissed(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    // tv_kaitong only closes the dialog and stops the countdown.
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
    /**
     * Banner lines shared by both dialogs; they are filled in onCreateView before any dialog can
     * open.
     */
    private List<String> datas = new ArrayList<>();

    /**
     * Same dialog flow as showYuyue with another layout, plus iv_jiasu, which hands inquiriesId to
     * the host before closing.
     */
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
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onDismissed(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        if (mListener != null) {
                            // Lets the host act on this inquiry; this is skipped after onDetach
                            // has cleared the listener.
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

    /**
     * Holds the countdown of whichever dialog opened last; both dialogs and onDestroy cancel it.
     */
    MyCountDownTimer countDownTimer;
    TextView tv_time;


    /**
     * Fills the flipper with one inflated row per string and starts the automatic rotation; a null
     * flipper is ignored.
     */
    public void startFlipping(Context mContext, ViewFlipper viewFlipper,List<String> datas) {
        //设置动画
        if (viewFlipper != null) {
            // Removes earlier rows first so that reopening a dialog does not stack duplicate
            // entries.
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

    /**
     * Countdown that writes the remaining hours, minutes and seconds into tv_time on each tick;
     * finishing does nothing more.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Converts the remaining milliseconds to whole seconds and splits them; for example,
            // 3,725,500 ms gives time 3725, second 3725 % 60 = 5, minute 62 % 60 = 2 and hour 1.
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

    /**
     * Inflates the header layout with the full width and its natural height.
     */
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
     * Drags the touched view by the finger's offset and keeps it inside the root view's bounds.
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
                if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                    isMove = true;
                }

                // 移动后view的位置
                int left = v.getLeft() + dx;
                int top = v.getTop() + dy;
                int right = v.getRight() + dx;
                int bottom = v.getBottom() + dy;

                // 进行左右边界的判断
                if (left < 0) {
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
                // Returns true after a drag so the release is consumed and not taken as a click; a
                // plain tap falls through to false.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other context throws, so the fragment
        // cannot be attached there.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that late network or dialog callbacks skip the host instead of calling a
        // detached activity.
        mListener = null;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the chat helper and any running countdown, and resets the shared ACache.add flag
        // to true so a later screen does not start with sending blocked.
        if (chat != null) {
            chat.stop();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ACache.add = true;
    }

    /**
     * Implemented by the host: one call asks it to contact support, the other passes the inquiry
     * id from the info dialog.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();
        void onFragmentInteractionInfo(String inquiriesId);
    }
}
