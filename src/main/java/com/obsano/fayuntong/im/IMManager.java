package com.obsano.fayuntong.im;

import android.app.Application;

import com.obsano.fayuntong.im.activity.ConversationActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.messgelist.provider.GongdanMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.ProblemMessageProvider;
import io.rong.imkit.model.CustomMessage;
import io.rong.imkit.model.ProblemMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;

/**
 * Registers the app's own IM parts with the IM kit: the work-order and question message types
 * with the providers that show them, the poke entry of the plus panel (unless switched off on the
 * new-message screen), and the conversation screen.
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
        RongIMClient.registerMessageType(ProblemMessage.class);
        RongConfigCenter.conversationConfig().addMessageProvider(new GongdanMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ProblemMessageProvider());
        if (!"0".equals(MyPreferenceManager.getString("poke", ""))) {
            RongExtensionManager.getInstance().registerExtensionModule(new PokeExtensionModule());
        }
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
    }
}
