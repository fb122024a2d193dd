/*
 * Renders a chat message that offers a list of tappable questions and turns a tap on one into
 * outgoing actions. On bind, the message's expansion map is serialized with Gson and read back as
 * a GongDetailBean. Its questionList JSON array fills a ProblemInfoAdapter, its questionFlag and
 * questionContent set an icon and title, and the translation status then picks which translation
 * view shows. A tapped question re-parses the same expansion and sends the entry's text to the
 * group. It then either loads a work-order list into a bottom dialog or posts the question ids to
 * the server. Picking a row in that dialog posts a sync request, while closing it through its two
 * close views posts a default-message request.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.rong.imkit.IMCenter;
import io.rong.imkit.ImagePreview;
import io.rong.imkit.R;
import io.rong.imkit.adapter.GongdanInfoAdapter;
import io.rong.imkit.adapter.OnItemClickListener;
import io.rong.imkit.adapter.ProblemInfoAdapter;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.GongDetailBean;
import io.rong.imkit.model.ProblemBean;
import io.rong.imkit.model.ProblemMessage;
import com.obsano.fayuntong.bean.RowListBean;
import io.rong.imkit.model.UiMessage;
import com.obsano.fayuntong.network.GsonUtil;
import io.rong.imkit.network.MyStringRowsCallback;
import io.rong.imkit.network.MyStringToastback;
import io.rong.imkit.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import io.rong.imkit.picture.tools.ToastUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Handles only ProblemMessage content whose isDestruct() is false, and draws no bubble around it.
 */
public class ProblemMessageProvider extends BaseMessageItemProvider<ProblemMessage> {

    /**
     * Both fields belong to the provider, not to a row: every bind replaces mAdapter and listData
     * with new ones for its row, so a row's adapter keeps its own entries.
     */
    ProblemInfoAdapter mAdapter;

    List<ProblemBean> listData = new ArrayList<>();

    public ProblemMessageProvider() {
        // mConfig is inherited from BaseMessageItemProvider; setting showReadState here asks the
        // base provider to show read state for these rows.
        mConfig.showReadState = true;
    }

    @Override
    public boolean showBubble() {
        // No bubble is requested, so the inflated layout supplies the row's whole look.
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the view itself, while passing parent
        // still lets the XML layout params apply.
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rc_translate_problem_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(
            ViewHolder baseViewHolder,
            ViewHolder bubbleViewHolder,
            ProblemMessage problemMessage,
            UiMessage uiMessage,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.ry_problem_list);
        TextView translatedText = baseViewHolder.getView(R.id.rc_translated_text);
        TextView tvname = baseViewHolder.getView(R.id.tv_name);
        ImageView ivimg = baseViewHolder.getView(R.id.iv_01);
        ProgressBar translating = baseViewHolder.getView(R.id.rc_pb_translating);
        // A fresh list per bind means the adapter built just below never shares entries with a row
        // bound earlier.
        listData = new ArrayList<>();
        if (recyclerView != null) {
            mAdapter =
                    new ProblemInfoAdapter(
                            baseViewHolder.getContext(), listData);
            // A one-column vertical grid, so the questions stack as a plain list.
            recyclerView.setLayoutManager(
                    new GridLayoutManager(baseViewHolder.getContext(), 1, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(mAdapter);
        }
        // Used only to pick the right-hand or left-hand translation background further down.
        Boolean sendDir = (uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND));
        // Round-tripping the expansion map through Gson converts it into a GongDetailBean. Its
        // questionFlag, questionList, questionContent and questionId fields are read here and in
        // the tap handler, and each check below first guards against a null bean.
        String json = new Gson().toJson(uiMessage.getMessage().getExpansion());
        GongDetailBean mGDetailBean = GsonUtil.gsonIntance().gsonToBean(json, GongDetailBean.class);
        // The icon shows only when questionFlag is exactly "1". An empty flag or any other value
        // hides it, so a recycled row never keeps an icon from another message.
        if (mGDetailBean != null && !TextUtils.isEmpty(mGDetailBean.questionFlag) && mGDetailBean.questionFlag.equals("1")) {
            ivimg.setVisibility(View.VISIBLE);
        } else {
            ivimg.setVisibility(View.GONE);
        }
        // questionList is JSON array text such as [{"detailId":"7","detailContent":"..."}], and
        // each element becomes one ProblemBean. A missing detailId or detailContent key throws
        // JSONException, which is only printed, and the title is then not updated.
        if (mGDetailBean != null && !TextUtils.isEmpty(mGDetailBean.questionList)) {
            try {
                JSONArray jsonArray = new JSONArray(mGDetailBean.questionList);
                int length = jsonArray.length();
                listData.clear();   //先清空
                for (int i = 0; i < length; i++) {
                    JSONObject item = (JSONObject) jsonArray.get(i);
                    ProblemBean objData = new ProblemBean();
                    objData.setDetailId(item.getString("detailId"));
                    objData.setDetailContent(item.getString("detailContent"));
                    listData.add(objData);
                }
                // The title is set only after every entry has parsed.
                tvname.setText(mGDetailBean.questionContent);
                mAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Clearing the title matters because the view may come from a recycled row that had
            // one.
            tvname.setText(null);
        }


        // Status 5 with non-empty text shows the translation, and status 2 shows the progress bar.
        // Every other case hides both and drops the background, so a recycled view carries nothing
        // over from another message.
        if (uiMessage.getTranslateStatus() == 5
                && !TextUtils.isEmpty(uiMessage.getTranslatedContent())) {
            translatedText.setVisibility(View.VISIBLE);
            translating.setVisibility(View.GONE);
            translatedText.setText(uiMessage.getTranslatedContent());
            baseViewHolder.setBackgroundRes(R.id.rc_translated_text, sendDir ? R.drawable.rc_ic_translation_bubble_right : R.drawable.rc_ic_translation_bubble_left);
        } else if (uiMessage.getTranslateStatus() == 2) {
            translatedText.setVisibility(View.GONE);
            translating.setVisibility(View.VISIBLE);
            translatedText.setVisibility(View.GONE);
            baseViewHolder.setBackgroundRes(R.id.rc_pb_translating, sendDir ? R.drawable.rc_ic_translation_bubble_right : R.drawable.rc_ic_translation_bubble_left);
        } else {
            translatedText.setText(null);
            translatedText.setVisibility(View.GONE);
            translating.setVisibility(View.GONE);
            translatedText.setBackground(null);
        }


        // 点击和长按事件交给父视图处理
        baseViewHolder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the item view has no View parent, the click is simply dropped.
                        ViewParent parenet = v.getParent();
                        if (parenet instanceof View) {
                            View parentView = (View) parenet;
                            parentView.performClick();
                        }
                    }
                });
        baseViewHolder.itemView.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ViewParent parenet = v.getParent();
                        if (parenet instanceof View) {
                            View parentView = (View) parenet;
                            // Passes the parent's result back, so the long-press counts as
                            // consumed only when the parent handled it.
                            return parentView.performLongClick();
                        }
                        return false;
                    }
                });

        // The listener goes on the adapter created in this bind, and position is the tapped
        // question's index in that adapter.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list is rebuilt from this row's own message at tap time, so the index lookup
                // is tied to this message rather than to the provider-level listData.
                String json = new Gson().toJson(uiMessage.getMessage().getExpansion());
                GongDetailBean mGDetailBean = GsonUtil.gsonIntance().gsonToBean(json, GongDetailBean.class);
                if (mGDetailBean!=null&&!TextUtils.isEmpty(mGDetailBean.questionList)) {
                    try {
                        JSONArray jsonArray=new JSONArray(mGDetailBean.questionList);
                        int length = jsonArray.length();
                        List<ProblemBean> clickData = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = (JSONObject) jsonArray.get(i);
                            ProblemBean objData = new ProblemBean();
                            objData.setDetailId(item.getString("detailId"));
                            objData.setDetailContent(item.getString("detailContent"));
                            clickData.add(objData);
                        }
                        // Only user types "1" and "2" may act on a question; any other type gets a
                        // toast and nothing is sent.
                        if (ImagePreview.getInstance().getUserType().equals("1") || ImagePreview.getInstance().getUserType().equals("2")) {
                            // The chosen text is posted into the group first, then one of two
                            // requests follows. The fixed progress-query entry opens the
                            // work-order list, and every other entry posts questionId with the
                            // entry's detailId.
                            getSend(uiMessage.getMessage().getTargetId(),clickData.get(position).detailContent);
                            if (clickData.get(position).detailContent.equals("查询我的工单处理进度")) {
                                initData(baseViewHolder.getContext(),uiMessage.getMessage().getTargetId());
                            } else {
                                verify(mGDetailBean.questionId, clickData.get(position).detailId,uiMessage.getMessage().getTargetId());
                            }
                        } else {
                            ToastUtils.s(baseViewHolder.getContext(), "该功能仅对客户开放");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches page 1 with up to 100 work orders for the group id held by ImagePreview, with
     * fayouStatus sent as an empty value. Errors are ignored.
     */
    private void initData(Context context,String targetId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        map.put("fayouStatus", "");
        map.put("groupChatId", ImagePreview.getInstance().getId());
        OkgoUtils.get(OkgoUtils.myListV3, map, new MyStringRowsCallback() {
            @Override
            public void onTransformError(ToastBean result) {


            }

            @Override
            public void onTransformSuccess(String result) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(result, RowListBean.class);
                // Only a non-empty rows list opens the dialog; an empty one shows nothing.
                if (bean.rows.size() > 0) {
                    showPop(context, bean.rows,targetId);
                }

            }
        });
    }

    /**
     * Wraps the text in a TextMessage for a GROUP conversation with the given target id. The two
     * null arguments are passed straight to sendMessage, and a send failure reaches an empty
     * onError, so the user is not told.
     */
    private void getSend(String targetId, String str) {
        Message message = Message.obtain(targetId, io.rong.imlib.model.Conversation.ConversationType.GROUP, TextMessage.obtain(str));
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                Log.e("", "onSuccess: ");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }
    /**
     * Posts pId, pCid and imGroupId as one JSON object to the sendMsg endpoint. Both the success
     * and error responses are ignored.
     */
    private void verify(String pId, String pCid,String imGroupId) {
        Map<String, Object> mapTopic = new HashMap<>();
        mapTopic.put("pId", pId);
        mapTopic.put("pCid", pCid);
        mapTopic.put("imGroupId", imGroupId);
        JSONObject jsonObject = new JSONObject(mapTopic);
        // OkHttp's create(MediaType, String) encodes the JSON text as UTF-8 because the media type
        // names no charset.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(OkgoUtils.sendMsg, jsonBody, new MyStringRowsCallback() {


            @Override
            public void onTransformError(ToastBean result) {

            }

            @Override
            public void onTransformSuccess(String result) {


            }
        });
    }

    /**
     * Pins the view to the parent's end edge when isRight, otherwise to its start edge. In
     * ConstraintLayout, 0 is the parent id and -1 clears the opposite constraint. The view must
     * already carry ConstraintLayout params, or the cast throws.
     */
    private void setDirection(View view, boolean isRight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isRight) {
            layoutParams.startToStart = -1;
            layoutParams.endToEnd = 0;
        } else {
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = -1;
        }

        view.setLayoutParams(layoutParams);
    }

    /**
     * Shows a bottom dialog of work orders whose list is bound in onShowing, once the content view
     * exists. Tapping iv_del or vw_01 dismisses it and posts the default message for targetId. The
     * back key and outside touches also dismiss it, but they post nothing.
     */
    private void showPop(Context context, List<RowListBean.RowsDTO> list,String targetId) {
        AnyLayer.dialog(context)
                .contentView(R.layout.pop_gongdan_list)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        RecyclerView ry = layer.getView(R.id.ry_active_list);
                        if (ry != null) {
                            // This local adapter shadows the field of the same name, so the
                            // question list's adapter is left untouched.
                            GongdanInfoAdapter mAdapter = new GongdanInfoAdapter(context, list);
                            ry.setLayoutManager(
                                    new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
                            ry.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // position indexes the same list given to GongdanInfoAdapter,
                                    // so the chosen row's instanceId is synced and then the dialog
                                    // closes.
                                    getTongbu(context,list.get(position).instanceId);
                                    layer.dismiss();
                                }
                            });
                        }
                    }
                    @Override
                    public void onShown(Layer layer) {

                    }
                }).onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        getDiss(targetId);
                    }
                }, R.id.iv_del).onClick(new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View view) {
                                    layer.dismiss();
                                    getDiss(targetId);
                                }
                            }
                , R.id.vw_01).show();
    }

    /**
     * Sends instanceId=targetId in the body and also appends targetId as a path segment, e.g.
     * target g1 posts to sendDefaultMsg + "/g1". The response is ignored.
     */
    private void getDiss(String targetId) {
        Map<String, Object> mapTopic = new HashMap<>();
        mapTopic.put("instanceId",targetId);
        JSONObject jsonObject = new JSONObject(mapTopic);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(OkgoUtils.sendDefaultMsg+"/"+targetId, jsonBody, new MyStringToastback() {
            @Override
            public void onTransformError(ToastBean result) {

            }

            @Override
            public void onTransformSuccess(ToastBean result) {


            }
        });
    }

    /**
     * Posts the chosen work order's instanceId to SYNCGROUPCHAT and toasts the server's
     * result_info on both success and error, so the user sees the outcome either way.
     */
    private void getTongbu(Context context,String instanceId) {
        Map<String, Object> mapTopic = new HashMap<>();
        mapTopic.put("instanceId", instanceId);
        JSONObject jsonObject = new JSONObject(mapTopic);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(OkgoUtils.SYNCGROUPCHAT, jsonBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean result) {
                ToastUtils.s(context, result.result_info);
            }

            @Override
            public void onTransformError(ToastBean result) {
                ToastUtils.s(context, result.result_info);
            }
        });
    }
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof ProblemMessage) {
            // Destruct messages are not bound by this provider even though they are ProblemMessage
            // instances.
            return !messageContent.isDestruct();
        } else {
            return false;
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, ProblemMessage message) {
        // Builds the list preview: newlines become spaces, the text is cut to 100 characters, and
        // the result goes through AndroidEmoji.ensure. For example, a 150-character content keeps
        // only its first 100 characters. A null message or empty content gives an empty span.
        if (message != null && !TextUtils.isEmpty(message.getContent())) {
            String summary = message.getContent().replace("\n", " ");
            if (summary.length() > 100) {
                summary = summary.substring(0, 100);
            }

            return new SpannableString(AndroidEmoji.ensure(summary));
        } else {
            return new SpannableString("");
        }
    }



    @Override
    protected boolean onItemClick(
            ViewHolder holder,
            ProblemMessage content,
            UiMessage message,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener) {
        // Reports the tap as handled without doing anything; question taps go through the adapter
        // listener set during bind.
        return true;
    }

    @Override
    protected boolean onItemLongClick(
            ViewHolder holder,
            ProblemMessage content,
            UiMessage message,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener) {
        // Reports the long-press as not handled here.
        return false;
    }
}
