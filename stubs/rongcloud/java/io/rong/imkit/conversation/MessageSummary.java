// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation;

import android.content.Context;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

/** One line that stands for a message: the text, a tag for media, or what its provider gives. */
public class MessageSummary {

    public static CharSequence of(Context context, Message message) {
        if (message == null || message.getContent() == null) {
            return "";
        }
        MessageContent content = message.getContent();
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            return "[图片]";
        } else if (content instanceof FileMessage) {
            return "[文件] " + ((FileMessage) content).getName();
        } else if (content instanceof HQVoiceMessage) {
            return "[语音] " + ((HQVoiceMessage) content).getDuration() + "\"";
        } else if (content instanceof SightMessage) {
            return "[小视频]";
        } else if (content instanceof LocationMessage) {
            return "[位置] " + ((LocationMessage) content).getPoi();
        } else if (content instanceof InformationNotificationMessage) {
            return ((InformationNotificationMessage) content).getMessage();
        }
        BaseMessageItemProvider<?> provider = providerOf(new UiMessage(message));
        return provider != null ? provider.getSummary(context, content) : content.toString();
    }

    /** The registered provider that draws this message, or null for the kit's own rows. */
    public static BaseMessageItemProvider<?> providerOf(UiMessage uiMessage) {
        for (BaseMessageItemProvider<?> provider : RongConfigCenter.conversationConfig().getMessageListProviders()) {
            if (provider.isItemViewType(uiMessage)) {
                return provider;
            }
        }
        return null;
    }
}
