// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/** A message as the conversation screen shows it. */
public class UiMessage {
    public static final int TRANSLATE_NONE = 0;
    private final Message message;
    private int translateStatus = TRANSLATE_NONE;
    private String translatedContent;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    public String getObjectName() {
        return message.getObjectName();
    }

    /** 0 not translated, 2 translating, 5 translated; this kit does not translate. */
    public int getTranslateStatus() {
        return translateStatus;
    }

    public String getTranslatedContent() {
        return translatedContent;
    }
}
