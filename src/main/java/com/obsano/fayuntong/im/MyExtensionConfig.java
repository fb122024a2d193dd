/*
 * Builds the plus-panel plugin list from the base configuration's list: it drops image, sight,
 * location, file, audio and video plugins, then appends new image, audio, video and file plugins,
 * so sight and location disappear and the other four sit at the end in that fixed order.
 */
package com.obsano.fayuntong.im;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.location.plugin.DefaultLocationPlugin;
import io.rong.sight.SightPlugin;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionConfig extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType,String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType,targetId);
        // A ListIterator lets entries be removed during the walk. The base list is changed in
        // place, so it must support both remove and add.
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();
        while (iterator.hasNext()) {
            IPluginModule module = iterator.next();
            if (module instanceof ImagePlugin) {
                iterator.remove();
            }
            if (module instanceof SightPlugin) {
                iterator.remove();
            }
            if (module instanceof DefaultLocationPlugin) {
                iterator.remove();
            }
            if (module instanceof FilePlugin) {
                iterator.remove();;
            }
            if (module instanceof AudioPlugin) {
                iterator.remove();
            }
            if (module instanceof VideoPlugin) {
                iterator.remove();
            }
        }
        // Example: a base list of [Image, Sight, File, X] ends as [X, Image, Audio, Video, File];
        // Audio and Video are added even if they were absent before.
        pluginModules.add(new ImagePlugin());
        pluginModules.add(new AudioPlugin());
        pluginModules.add(new VideoPlugin());
        pluginModules.add(new FilePlugin());

        return pluginModules;
    }
}
