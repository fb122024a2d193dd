package com.obsano.fayuntong.im;

import android.app.Application;

import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.model.CustomMessage;
import io.rong.imlib.RongIMClient;

/**
 * Registers the app's own IM parts with the IM kit: the work-order message type and the poke
 * entry of the plus panel.
 */
public class IMManager {
    private static IMManager instance;

    public static synchronized IMManager getInstance() {
        if (instance == null) {
            instance = new IMManager();
        }
        return instance;
    }

    public void init(Application application) {
        RongIMClient.registerMessageType(CustomMessage.class);
        RongExtensionManager.getInstance().registerExtensionModule(new PokeExtensionModule());
    }
}
