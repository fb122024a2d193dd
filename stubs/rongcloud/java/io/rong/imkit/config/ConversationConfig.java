// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;

import java.util.ArrayList;
import java.util.List;

/** How conversations behave, and the providers that draw message types in the conversation screen. */
public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
    private ConversationClickListener clickListener;
    private boolean needDeleteRemoteMessage;

    public void setNeedDeleteRemoteMessage(boolean needDeleteRemoteMessage) {
        this.needDeleteRemoteMessage = needDeleteRemoteMessage;
    }

    public ConversationClickListener getConversationClickListener() {
        return clickListener;
    }

    /** Registers a provider; providers added later are asked first. */
    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(0, provider);
    }

    public List<BaseMessageItemProvider<?>> getMessageListProviders() {
        return providers;
    }
}
