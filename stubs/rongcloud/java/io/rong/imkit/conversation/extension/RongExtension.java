// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * The input bar of a conversation: a text field, a send button and a "+" that shows the plug-ins
 * of the extension config.
 */
public class RongExtension extends LinearLayout {
    private final EditText editText;
    private final LinearLayout pluginBar;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private IPluginModule resultPlugin;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        editText = new EditText(context);
        editText.setId(R.id.rc_input_editor);
        editText.setHint("请输入消息");
        inputRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setId(R.id.rc_send_button);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputRow.addView(send);
        // Only the text field, send and the plug-in toggle are added: this bar has no voice or
        // emoticon button, unlike the SDK's input bar.
        Button more = new Button(context);
        more.setText("+");
        inputRow.addView(more);
        addView(inputRow);
        pluginBar = new LinearLayout(context);
        pluginBar.setId(R.id.rc_plugin_bar);
        pluginBar.setVisibility(GONE);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(pluginBar);
        addView(scroll);
        more.setOnClickListener(v -> pluginBar.setVisibility(pluginBar.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    /** Shows the input for this conversation, with the plug-ins the extension config gives for it. */
    public void bind(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        pluginBar.removeAllViews();
        List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        for (int i = 0; i < plugins.size(); i++) {
            final IPluginModule plugin = plugins.get(i);
            final int index = i;
            Button button = new Button(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            pluginBar.addView(button);
        }
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(fragment, this);
        }
        RongMentionManager.getInstance().attach(editText);
    }

    public void unbind() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onDetachedFromExtension();
        }
        RongMentionManager.getInstance().attach(null);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Starts an activity for a plug-in; its result goes to the plug-in's onActivityResult. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        // Only one plug-in can wait for a result at a time, and the request code goes to the
        // fragment unchanged, whereas the SDK rejects codes above 255 and folds the plug-in's
        // position into the code it sends.
        resultPlugin = plugin;
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The result goes to the last plug-in that started an activity, whatever the request code, and
     * is then dropped; the SDK finds the plug-in from the position bits of the code instead.
     */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (resultPlugin != null) {
            resultPlugin.onActivityResult(requestCode, resultCode, data);
            resultPlugin = null;
        }
    }

    private void sendText() {
        final String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || targetId == null) {
            return;
        }
        TextMessage content = TextMessage.obtain(text);
        content.setMentionedInfo(RongMentionManager.getInstance().takeMentionedInfo());
        Message message = Message.obtain(targetId, conversationType, content);
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                editText.setText("");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                RLog.e("RongExtension", errorCode.msg);
            }
        });
    }
}
