// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.config;

import android.content.Context;

import io.rong.imlib.model.Message;

/** Set by the app to handle taps in a conversation first; true means handled. */
public interface ConversationClickListener {
    boolean onMessageLinkClick(Context context, String link, Message message);
}
