// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.util.HashMap;

/** A message of a conversation: its content, who sent it, when, and its expansion map. */
public class Message implements Parcelable {

    public enum MessageDirection {
        SEND, RECEIVE
    }

    private int messageId;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String senderUserId;
    private long sentTime;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private HashMap<String, String> expansion;

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    /** The MessageTag value of the content's class, e.g. "RC:TxtMsg". */
    public String getObjectName() {
        // This stub works out the object name on each call from the MessageTag on the content's
        // class, so it is null when content is null or its class has no tag; the SDK's Message
        // instead keeps the object name in a field of its own with a setter.
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public HashMap<String, String> getExpansion() {
        return expansion;
    }

    public void setExpansion(HashMap<String, String> expansion) {
        this.expansion = expansion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageId);
        dest.writeString(targetId);
        dest.writeSerializable(conversationType);
        dest.writeParcelable(content, flags);
        dest.writeString(senderUserId);
        dest.writeLong(sentTime);
        dest.writeSerializable(messageDirection);
        dest.writeSerializable(expansion);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            Message message = new Message();
            message.messageId = in.readInt();
            message.targetId = in.readString();
            message.conversationType = (Conversation.ConversationType) in.readSerializable();
            message.content = in.readParcelable(Message.class.getClassLoader());
            message.senderUserId = in.readString();
            message.sentTime = in.readLong();
            message.messageDirection = (MessageDirection) in.readSerializable();
            message.expansion = (HashMap<String, String>) in.readSerializable();
            return message;
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
