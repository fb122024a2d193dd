// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.extension;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imkit.feature.destruct.DestructPlugin;
import io.rong.imlib.model.Conversation;
import io.rong.location.plugin.DefaultLocationPlugin;
import io.rong.sight.SightPlugin;

import java.util.ArrayList;
import java.util.List;

/** Which plug-ins the input bar of a conversation offers; apps subclass it to change the list. */
public class DefaultExtensionConfig {

    /** A new, changeable list: the kit's plug-ins, then those of the registered modules. */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> modules = new ArrayList<>();
        modules.add(new ImagePlugin());
        modules.add(new SightPlugin());
        modules.add(new DefaultLocationPlugin());
        modules.add(new FilePlugin());
        modules.add(new AudioPlugin());
        modules.add(new VideoPlugin());
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            modules.add(new DestructPlugin());
        }
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> more = module.getPluginModules(conversationType);
            if (more != null) {
                modules.addAll(more);
            }
        }
        return modules;
    }
}
