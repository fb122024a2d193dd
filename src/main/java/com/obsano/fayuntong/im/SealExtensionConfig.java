/*
 * Adjusts the base configuration's plugin list for one conversation. It finds the file, audio,
 * video, destruct and location plugins by type, moves location and file toward the front, and
 * removes plugins that do not apply. Chats whose target is the signed-in user lose audio, video
 * and destruct, and ultra groups lose audio and video.
 */
package com.obsano.fayuntong.im;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.destruct.DestructPlugin;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.location.plugin.DefaultLocationPlugin;

import java.util.List;

public class SealExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModuleList = super.getPluginModules(conversationType, targetId);

        IPluginModule distructPlugin = null;
        IPluginModule videoPlugin = null;
        IPluginModule voicePlugin = null;
        IPluginModule locationPlugin = null;
        IPluginModule filePlugin = null;

        // If a type appears more than once, the last match is the one that is later moved or
        // removed.
        for (IPluginModule module : pluginModuleList) {
            if (module instanceof FilePlugin) {
                filePlugin = module;
            } else if (module instanceof AudioPlugin) {
                voicePlugin = module;
            } else if (module instanceof VideoPlugin) {
                videoPlugin = module;
            } else if (module instanceof DestructPlugin) {
                distructPlugin = module;
            } else if (module instanceof DefaultLocationPlugin) {
                locationPlugin = module;
            }
        }
        // Each size check uses the size before the removal. Example: [A, B, C, Loc, File] becomes
        // [A, Loc, B, C, File], and the file step then gives [A, Loc, File, B, C].
        if (locationPlugin != null && pluginModuleList.size() > 1) {
            pluginModuleList.remove(locationPlugin);
            pluginModuleList.add(1, locationPlugin);
        }
        if (filePlugin != null && pluginModuleList.size() > 3) {
            pluginModuleList.remove(filePlugin);
            pluginModuleList.add(2, filePlugin);
        }
        // targetId must be non-null because equals is called on it; a match means the user is
        // chatting with themselves.
        if (targetId.equals(RongIMClient.getInstance().getCurrentUserId())) {
            if (voicePlugin != null) {
                pluginModuleList.remove(voicePlugin);
            }
            if (videoPlugin != null) {
                pluginModuleList.remove(videoPlugin);
            }
            if (distructPlugin != null) {
                pluginModuleList.remove(distructPlugin);
            }
        }
        // Both branches can apply to the same list; removing a plugin that is already gone leaves
        // the list unchanged.
        if (Conversation.ConversationType.ULTRA_GROUP.equals(conversationType)) {
            if (voicePlugin != null) {
                pluginModuleList.remove(voicePlugin);
            }
            if (videoPlugin != null) {
                pluginModuleList.remove(videoPlugin);
            }
        }
        return pluginModuleList;
    }
}
