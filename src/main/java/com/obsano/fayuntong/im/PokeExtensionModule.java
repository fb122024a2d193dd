/*
 * Supplies a poke entry for the plus panel of the conversation input bar in private and group
 * chats. Every other callback of the extension module interface is left empty, and no emoticon
 * tabs are offered.
 */
package com.obsano.fayuntong.im;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obsano.fayuntong.im.common.PokePlugin;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class PokeExtensionModule implements IExtensionModule {

    @Override
    public void onInit(Context context, String s) {

    }


    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // 会话页面 输入扩展栏 加号中显示戳一戳项
        if (conversationType == Conversation.ConversationType.PRIVATE ||
                conversationType == Conversation.ConversationType.GROUP) {
            // A new list and a new PokePlugin are built on each call, so no plugin instance is
            // shared between conversations.
            List<IPluginModule> pluginModules = new ArrayList<>();
            pluginModules.add(new PokePlugin());
            return pluginModules;
        }

        // Other conversation types get null rather than an empty list, so they show no poke entry.
        return null;
    }


    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Null here means this module adds no emoticon tabs.
        return null;
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onAttachedToExtension(Fragment fragment, RongExtension rongExtension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

}
