/*
 * Renders a custom message as a work-order card whose data comes from the message's expansion map
 * rather than its content, by serializing the map with Gson and parsing it into a GongDetailBean.
 * Binding picks the title, colors, icons and action label from that bean and from whether the
 * current user's send token matches the customer or guanjia ids. Tapping the action label or the
 * card requests details with OkgoUtils.GONGDANDETAIL for the same instanceId, then starts an
 * activity loaded by class name from the returned fields. Link taps, click forwarding to the
 * parent and the translation text or progress are also wired here, and the list summary comes from
 * the message content.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.text.TextUtilsCompat;

import com.google.gson.Gson;

import io.rong.common.RLog;
import io.rong.imkit.ImagePreview;
import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.CustomMessage;
import io.rong.imkit.model.GongDetailBean;
import io.rong.imkit.model.GongdanDetailBean;
import io.rong.imkit.model.UiMessage;
import com.obsano.fayuntong.network.GsonUtil;
import io.rong.imkit.network.MyStringCallback;
import io.rong.imkit.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import io.rong.imkit.picture.tools.ToastUtils;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 工单消息条目，内容取自消息的扩展信息。
 */
public class GongdanMessageProvider extends BaseMessageItemProvider<CustomMessage> {

    /**
     * Turns on showReadState in the config inherited from the base provider, so these cards take
     * part in its read-state display.
     */
    public GongdanMessageProvider() {
        mConfig.showReadState = true;
    }


    /**
     * Inflates the card layout with attachToRoot false because the list adapter attaches the row
     * itself; the holder keeps the parent's context, which later lookups of resources and the
     * activity starts depend on.
     */
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rc_translate_custom_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(
            final ViewHolder holder,
            ViewHolder parentHolder,
            final CustomMessage contentMessage,
            final UiMessage uiMessage,
            final int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener) {

        final TextView textView = holder.getView(R.id.rc_text);
        final TextView tvNick = holder.getView(R.id.rc_nick);
        final TextView tvTitle = holder.getView(R.id.tv_zhuti);
        final TextView tvClientName = holder.getView(R.id.tv_info_name);
        final TextView tvMsg = holder.getView(R.id.tv_msg);
        final TextView tvStat = holder.getView(R.id.tv_stat);
        final ImageView ivLogo = holder.getView(R.id.iv);
        final LinearLayout ivLogoBg = holder.getView(R.id.ll_text);
        final LinearLayout llStatusBg = holder.getView(R.id.ll_status);
        final TextView tvMsg2 = holder.getView(R.id.tv_status);
        final View view = holder.getView(R.id.vw);
        final View viewPJ = holder.getView(R.id.vw_text);
        TextView mTranslatedText = holder.getView(R.id.rc_translated_text);
        ProgressBar mTranslatingProgress = holder.getView(R.id.rc_pb_translating);

        // When checkViewsValid reports failure the method returns before any text or listener is
        // set, so a recycled holder keeps everything from its previous binding.
        if (!checkViewsValid(textView, mTranslatedText, mTranslatingProgress)) {
            RLog.e("BaseMessageItemProvider", "checkViewsValid error," + uiMessage.getObjectName());
            return;
        }

        // Only RTL locales change the alignment here; in other locales the text view keeps
        // whatever alignment it already had.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        textView.setTag(uiMessage.getMessageId());
        // The direction decides which gradient and translation bubble variants are used:
        // right-hand drawables for messages this device sent, left-hand ones for received
        // messages.
        final boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);

        // The expansion map is turned into JSON and back, so its keys land on GongDetailBean
        // fields by name. If parsing yields null, the whole card block below is skipped and the
        // texts, colors and visibilities stay as the holder's last binding left them.
        Gson gson = new Gson();
        String json = gson.toJson(uiMessage.getMessage().getExpansion());
        GongDetailBean ufo = GsonUtil.gsonIntance().gsonToBean(json, GongDetailBean.class);

        if (ufo != null) {

            textView.setText(ufo.processName);
            tvNick.setText(ufo.businessName);

            // A customerType of "企业" shows the enterprise title with companyName; any other
            // non-empty value shows the customer title with customerName; an empty type leaves
            // both views untouched.
            if (!TextUtils.isEmpty(ufo.customerType)){
                if (ufo.customerType.equals("企业")){
                    tvTitle.setText("企业主体：");
                    tvClientName.setText(ufo.companyName);
                } else {
                    tvTitle.setText("客户主体：");
                    tvClientName.setText(ufo.customerName);
                }
            }
            // Four styles exist: "已完成", "已取消" and "盖章中" each have their own drawables and text
            // color, and every other non-empty status falls through to the chuli style. Each
            // branch sets the status pill, the bar, the icon, the left or right gradient and the
            // status text color together, so a recycled row never mixes two styles.
            if (!TextUtils.isEmpty(ufo.status)){
                if (ufo.status.equals("已完成")){
                    llStatusBg.setBackgroundResource(R.drawable.shape_wancheng_15);
                    view.setBackgroundResource(R.drawable.shape_wancheng_2);
                    ivLogo.setImageResource(R.drawable.img_wancheng);
                    if (isSend){//发送方是自己
                        ivLogoBg.setBackgroundResource(R.drawable.shape_gradient_shu_wancheng_right);
                    } else {
                        ivLogoBg.setBackgroundResource(R.drawable.shape_gradient_shu_wancheng);
                    }
                    tvStat.setTextColor(holder.getContext().getResources().getColor(R.color.im_62e7));
                } else if (ufo.status.equals("已取消")){
                    llStatusBg.setBackgroundResource(R.drawable.shape_quxiao_15);
                    view.setBackgroundResource(R.drawable.shape_quxiao_2);
                    ivLogo.setImageResource(R.drawable.img_quxiao);
                    if (isSend){//发送方是自己
                        ivLogoBg.setBackgroundResource(R.drawable.shape_gradient_shu_quxiao_right);
                    } else {
                        ivLogoBg.setBackgroundResource(R.drawable.shape_gradient_shu_quxiao);
                    }
                    tvStat.setTextColor(holder.getContext().getResources().getColor(R.color.im_6666));
                } else if (ufo.status.equals("盖章中")){
                    llStatusBg.setBackgroundResource(R.drawable.shape_gaizhang_15);
                    view.setBackgroundResource(R.drawable.shape_gaizhang_2);
                    ivLogo.setImageResource(R.drawable.img_gaizhang);
                    if (isSend){//发送方是自己
                        ivLogoBg.setBackgroundResource(R.drawable.shape_gradient_shu_gaizhang_right);
                    } else {
                        ivLogoBg.setBackgroundResource(R.drawable.shape_gradient_shu_gaizhang);
                    }
                    tvStat.setTextColor(holder.getContext().getResources().getColor(R.color.im_bf5c));
                } else {
                    llStatusBg.setBackgroundResource(R.drawable.shape_chuli_15);
                    view.setBackgroundResource(R.drawable.shape_chuli_2);
                    ivLogo.setImageResource(R.drawable.img_chuli);
                    if (isSend){//发送方是自己
                        ivLogoBg.setBackgroundResource(R.drawable.shape_gradient_shu_chuli_right);
                    } else {
                        ivLogoBg.setBackgroundResource(R.drawable.shape_gradient_shu_chuli);
                    }

                    tvStat.setTextColor(holder.getContext().getResources().getColor(R.color.im_6d2c));
                }
            }
            // This first visibility for the message line is provisional; the dealName block below
            // runs afterwards and can override it.
            if (!TextUtils.isEmpty(ufo.message)){
                tvMsg.setVisibility(View.VISIBLE);
            } else {
                tvMsg.setVisibility(View.GONE);
            }

            // Order matters: this runs after the message check. With a non-empty dealName and a
            // matching user, the action label replaces the message line; with a non-matching user,
            // the message line is forced visible even when the message is empty.
            if (!TextUtils.isEmpty(ufo.dealName)){
                // 当前用户是客户或管家时才显示处理入口
                if (ImagePreview.getInstance().getSendToken().equals(ufo.customerRongId) || ImagePreview.getInstance().getSendToken().equals(ufo.guanjiaRongId)){
                    tvMsg2.setVisibility(View.VISIBLE);
                    viewPJ.setVisibility(View.VISIBLE);
                    tvMsg.setVisibility(View.GONE);

                }else {
                    tvMsg2.setVisibility(View.GONE);
                    viewPJ.setVisibility(View.GONE);
                    tvMsg.setVisibility(View.VISIBLE);
                }
            } else {
                // With an empty dealName the action label is hidden and the message line keeps the
                // visibility chosen from the message check above.
                tvMsg2.setVisibility(View.GONE);
                viewPJ.setVisibility(View.GONE);
            }

            // Both texts are set regardless of visibility, so a label hidden now still carries
            // this message's text if a later step shows it.
            tvMsg2.setText(ufo.dealName);
            tvMsg.setText(ufo.message);

            // This runs last and overrides the dealName result. Example: status "已完成", dealName
            // empty, send token equal to customerRongId: the label shows "评价" and is visible even
            // though the block above hid it.
            if (ImagePreview.getInstance().getSendToken().equals(ufo.customerRongId) && "已完成".equals(ufo.status)){
                tvMsg2.setText("评价");
                tvMsg2.setVisibility(View.VISIBLE);
                viewPJ.setVisibility(View.VISIBLE);
            }

            tvStat.setText(ufo.status);
        }

        // A new listener replaces the previous one on every bind and captures this binding's ufo.
        // Nothing happens when ufo is null or isFastClick() returns false; otherwise the detail
        // request is sent, and on success the target screen is chosen.
        tvMsg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick() && ufo != null) {

                    HashMap<String, String> hashMap = new HashMap<String, String>();

                    hashMap.put("instanceId", ufo.instanceId);
                    OkgoUtils.get(OkgoUtils.GONGDANDETAIL, hashMap, new MyStringCallback() {
                        @Override
                        public void onTransformSuccess(String data) {

                            GongdanDetailBean bean = GsonUtil.gsonIntance().gsonToBean(data, GongdanDetailBean.class);
                            if (bean != null) {


                                // This condition mirrors the "评价" override at bind time. A
                                // customer viewing a completed order is routed to the evaluation
                                // screens; everyone else is routed by fayouUserType, exactly as in
                                // onItemClick.
                                if (!ImagePreview.getInstance().getSendToken().equals(ufo.customerRongId) || !"已完成".equals(ufo.status)) {
                                    // Both an empty fayouUserType and any value other than "2",
                                    // "1" or "0" end without opening anything.
                                    if (TextUtils.isEmpty(bean.fayouUserType)) {
                                        return;
                                    }
                                    // User type "2" passes only instanceId and fayouUserType,
                                    // while "1" and "0" also pass fayouStatus, fayouDealType and
                                    // customerId, each to a different activity.
                                    if (bean.fayouUserType.equals("2")) {
                                        try {
                                            // The activity class is loaded by its name, so this
                                            // code has no compile-time reference to it; if the
                                            // class is absent, the exception is only printed and
                                            // nothing opens.
                                            Intent intent = new Intent(holder.getContext(), Class.forName("com.obsano.fayuntong.gongdan.detail.GongdanDetailActivity"));
                                            intent.putExtra("instanceId", ufo.instanceId);
                                            intent.putExtra("fayouUserType", bean.fayouUserType);
                                            holder.getContext().startActivity(intent);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (bean.fayouUserType.equals("1")) {
                                        try {
                                            Intent intent = new Intent(holder.getContext(), Class.forName("com.obsano.fayuntong.gongdan.detail.GongdanDetailGuanJiaActivity"));
                                            intent.putExtra("instanceId", ufo.instanceId);
                                            intent.putExtra("fayouStatus", bean.fayouStatus);
                                            intent.putExtra("fayouDealType", bean.fayouDealType);
                                            intent.putExtra("fayouUserType", bean.fayouUserType);
                                            intent.putExtra("customerId", bean.customerId);
                                            holder.getContext().startActivity(intent);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (bean.fayouUserType.equals("0")) {
                                        try {
                                            Intent intent = new Intent(holder.getContext(), Class.forName("com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity"));
                                            intent.putExtra("instanceId", ufo.instanceId);
                                            intent.putExtra("fayouStatus", bean.fayouStatus);
                                            intent.putExtra("customerId", bean.customerId);
                                            intent.putExtra("fayouUserType", bean.fayouUserType);
                                            intent.putExtra("fayouDealType", bean.fayouDealType);
                                            holder.getContext().startActivity(intent);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                } else {
                                    // isCanEvaluate "1" opens the evaluation entry screen and "2"
                                    // opens the evaluation detail screen; an empty value or any
                                    // other value opens nothing.
                                    if (TextUtils.isEmpty(bean.isCanEvaluate)) {
                                        return;
                                    }
                                    if (bean.isCanEvaluate.equals("1")) {//评价
                                        try {
                                            Intent intent = new Intent(holder.getContext(), Class.forName("com.obsano.fayuntong.im.activity.PingJiaActivity"));
                                            intent.putExtra("instanceId", ufo.instanceId);
                                            holder.getContext().startActivity(intent);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (bean.isCanEvaluate.equals("2")) {//查看评价
                                        try {
                                            Intent intent = new Intent(holder.getContext(), Class.forName("com.obsano.fayuntong.im.activity.PingJiaDetailActivity"));
                                            intent.putExtra("instanceId", ufo.instanceId);
                                            holder.getContext().startActivity(intent);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }
                        }

                        @Override
                        public void onTransformError(ToastBean t) {
                            // A failed request shows the result_info carried by the returned
                            // ToastBean as a toast, using the holder's context.
                            ToastUtils.s(holder.getContext(), t.result_info);
                        }
                    });
                }
            }
        });

        // Link taps go first to the configured conversation click listener, if one exists; a true
        // result ends handling. Otherwise a link whose lowercase form starts with "http", which
        // also covers "https", opens the web activity. The method returns false for any other
        // scheme.
        textView.setMovementMethod(new LinkTextViewMovementMethod(new ILinkClickListener() {
            @Override
            public boolean onLinkClick(String link) {

                boolean result = false;
                if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                    result =
                            RongConfigCenter.conversationConfig()
                                    .getConversationClickListener()
                                    .onMessageLinkClick(
                                            holder.getContext(), link, uiMessage.getMessage());
                }
                if (result) {
                    return true;
                }
                // The lowercase copy is used only for the prefix test; the link is passed on with
                // its original case.
                String str = link.toLowerCase();
                if (str.startsWith("http") || str.startsWith("https")) {
                    RouteUtils.routeToWebActivity(textView.getContext(), link);
                    result = true;
                }
                return result;
            }
        }));

        /* 点击和长按交给父布局处理 */
        textView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            ((View) parent).performClick();
                        }
                    }
                });

        // The long click returns the parent's result, so whether the press counts as consumed is
        // decided by the parent; without a View parent it returns false.
        textView.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ViewParent parent = v.getParent();
                        if (parent instanceof View) {
                            return ((View) parent).performLongClick();
                        }
                        return false;
                    }
                });

        // Three cases keep a recycled row consistent. Status 5 with non-empty translated content
        // shows the text in a side-specific bubble. Status 2 shows only the progress bar. Any
        // other status clears the text, hides both views and removes the bubble background, so no
        // translation from an earlier message stays visible.
        if (uiMessage.getTranslateStatus() == 5
                && !TextUtils.isEmpty(uiMessage.getTranslatedContent())) {
            mTranslatedText.setVisibility(View.VISIBLE);
            mTranslatingProgress.setVisibility(View.GONE);
            mTranslatedText.setText(uiMessage.getTranslatedContent());

            holder.setBackgroundRes(
                    R.id.rc_translated_text,
                    isSend
                            ? R.drawable.rc_ic_translation_bubble_right
                            : R.drawable.rc_ic_translation_bubble_left);
        } else if (uiMessage.getTranslateStatus() == 2) {
            mTranslatedText.setVisibility(View.GONE);
            mTranslatingProgress.setVisibility(View.VISIBLE);
            mTranslatedText.setVisibility(View.GONE);
            holder.setBackgroundRes(
                    R.id.rc_pb_translating,
                    isSend
                            ? R.drawable.rc_ic_translation_bubble_right
                            : R.drawable.rc_ic_translation_bubble_left);
        } else {
            mTranslatedText.setText(null);
            mTranslatedText.setVisibility(View.GONE);
            mTranslatingProgress.setVisibility(View.GONE);
            mTranslatedText.setBackground(null);
        }
        // The whole row forwards clicks and long clicks to its parent in the same way the text
        // view does, so both paths reach the same handlers.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewParent parent = v.getParent();
                        if (parent instanceof View) {
                            ((View) parent).performClick();
                        }
                    }
                });
        holder.itemView.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ViewParent parent = v.getParent();
                        if (parent instanceof View) {
                            return ((View) parent).performLongClick();
                        }
                        return false;
                    }
                });
    }

    /**
     * Pins the view to the parent's end edge for sent messages and to its start edge for received
     * ones, clearing the opposite constraint so the two never conflict. The view's layout params
     * must be ConstraintLayout params, or the cast throws.
     */
    private void setDirection(View view, boolean isSend) {

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isSend) {
            lp.startToStart = ConstraintSet.UNSET;
            lp.endToEnd = ConstraintSet.PARENT_ID;
        } else {
            lp.startToStart = ConstraintSet.PARENT_ID;
            lp.endToEnd = ConstraintSet.UNSET;
        }
        view.setLayoutParams(lp);
    }


    /**
     * Returning false tells the base provider that this item wants no standard bubble; the card
     * draws its own backgrounds and gradients.
     */
    @Override
    public boolean showBubble() {
        return false;
    }

    /**
     * Repeats the expansion parse from binding; a null bean still returns true, so the tap counts
     * as consumed with no action. Unlike the action label, isFastClick() is checked only after the
     * response arrives, and routing here uses only fayouUserType, never the evaluation screens.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, CustomMessage textContent, final UiMessage uiMessage, int i, List<UiMessage> uiMessageList, IViewProviderListener<UiMessage> iViewProviderListener) {
        Gson gson = new Gson();
        String json = gson.toJson(uiMessage.getMessage().getExpansion());
        GongDetailBean ufo = GsonUtil.gsonIntance().gsonToBean(json, GongDetailBean.class);
        if (ufo == null) {
            return true;
        }


        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("instanceId", ufo.instanceId);
        // The request runs asynchronously and the method returns true at once, before any
        // response; the screen opens later, from the callback.
        OkgoUtils.get(OkgoUtils.GONGDANDETAIL, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                GongdanDetailBean bean = GsonUtil.gsonIntance().gsonToBean(data, GongdanDetailBean.class);
                if (bean != null){

                    if (isFastClick()) {
                        if (!TextUtils.isEmpty(bean.fayouUserType)){
                            if (bean.fayouUserType.equals("2")){
                                try {
                                    Intent intent = new Intent(holder.getContext(), Class.forName("com.obsano.fayuntong.gongdan.detail.GongdanDetailActivity"));
                                    intent.putExtra("instanceId", ufo.instanceId);
                                    intent.putExtra("fayouUserType", bean.fayouUserType);
                                    holder.getContext().startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else if (bean.fayouUserType.equals("1")){
                                try {
                                    Intent intent = new Intent(holder.getContext(), Class.forName("com.obsano.fayuntong.gongdan.detail.GongdanDetailGuanJiaActivity"));
                                    intent.putExtra("instanceId", ufo.instanceId);
                                    intent.putExtra("fayouStatus", bean.fayouStatus);
                                    intent.putExtra("fayouDealType", bean.fayouDealType);
                                    intent.putExtra("fayouUserType", bean.fayouUserType);
                                    intent.putExtra("customerId", bean.customerId);
                                    holder.getContext().startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else if (bean.fayouUserType.equals("0")){
                                try {
                                    Intent intent = new Intent(holder.getContext(), Class.forName("com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity"));
                                    intent.putExtra("instanceId", ufo.instanceId);
                                    intent.putExtra("fayouStatus", bean.fayouStatus);
                                    intent.putExtra("customerId", bean.customerId);
                                    intent.putExtra("fayouUserType", bean.fayouUserType);
                                    intent.putExtra("fayouDealType", bean.fayouDealType);
                                    holder.getContext().startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean t) {
                // Request errors surface only as a toast with result_info; no screen opens.
                ToastUtils.s(holder.getContext(), t.result_info);
            }
        });





        return true;
    }


    /**
     * Returning false leaves long presses unhandled by this provider.
     */
    @Override
    protected boolean onItemLongClick(
            ViewHolder holder,
            CustomMessage content,
            final UiMessage message,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener) {

        return false;
    }


    /**
     * Accepts a CustomMessage only when isDestruct() is false; messages for which it is true, and
     * all other content types, are left to other providers.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof CustomMessage
                && !((CustomMessage) messageContent).isDestruct()) {
            return true;
        }
        return false;
    }

    /**
     * A null message or empty content gives an empty summary. Otherwise newlines become spaces and
     * the text is cut to its first 100 chars before emoji handling; for example, 150 chars of
     * content yield the first 100.
     */
    @Override
    public Spannable getSummarySpannable(Context context, CustomMessage message) {
        String content = "";
        if (message == null || TextUtils.isEmpty(message.getContent())) {
            return new SpannableString(content);
        }
        content = message.getContent().replace("\n", " ");
        int maxLength = 100;
        if (content.length() > maxLength) {
            content = content.substring(0, maxLength);
        }

        return new SpannableString(AndroidEmoji.ensure(content));
    }


}
