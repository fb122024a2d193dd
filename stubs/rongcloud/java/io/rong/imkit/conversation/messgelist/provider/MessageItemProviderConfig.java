// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.messgelist.provider;

/** How the conversation screen frames a provider's rows. */
public class MessageItemProviderConfig {
    /** Show whether the message was read. */
    public boolean showReadState = false;
}
