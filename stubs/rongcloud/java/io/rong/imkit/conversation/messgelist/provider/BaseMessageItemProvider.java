// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Draws one message type in the conversation screen. Register a subclass with
 * RongConfigCenter.conversationConfig().addMessageProvider(..); the screen asks each provider
 * whether a message is its type, has it make the row's content view, binds it and passes taps.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    private static final long CLICK_INTERVAL = 1000;
    private static long lastClickTime;
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t,
                                                         UiMessage uiMessage, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected boolean onItemLongClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                      List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    /** One line that stands for the message in the conversation list. */
    public abstract Spannable getSummarySpannable(Context context, T t);

    /** Whether the screen draws a bubble around the content. */
    public boolean showBubble() {
        return true;
    }

    /** False, and nothing bound, when a view the row needs is missing from its layout. */
    protected boolean checkViewsValid(View... views) {
        for (View view : views) {
            if (view == null) {
                return false;
            }
        }
        return true;
    }

    /** True when a second has passed since the last tap it let through, so a double tap acts once. */
    protected boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    // What the conversation screen calls.

    public boolean isItemViewType(UiMessage uiMessage) {
        return isMessageViewType(uiMessage.getMessage().getContent());
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateMessageContentViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, ViewHolder parentHolder, UiMessage uiMessage, int position,
                               List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        bindMessageContentViewHolder(holder, parentHolder, (T) uiMessage.getMessage().getContent(), uiMessage,
                position, list, listener);
    }

    @SuppressWarnings("unchecked")
    public boolean onItemClick(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        return onItemClick(holder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list, listener);
    }

    @SuppressWarnings("unchecked")
    public boolean onItemLongClick(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                                   IViewProviderListener<UiMessage> listener) {
        return onItemLongClick(holder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list, listener);
    }

    @SuppressWarnings("unchecked")
    public Spannable getSummary(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }
}
