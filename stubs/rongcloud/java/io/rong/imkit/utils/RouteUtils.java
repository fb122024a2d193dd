// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the IM's screens. The conversation screen is the activity the app registers for it; the
 * viewers of pictures, files and web pages are whatever the device has for the url.
 */
public class RouteUtils {

    public enum RongActivityType {
        ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    /** Starts the registered conversation activity with extras "ConversationType" (its name) and "targetId". */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ConversationActivity);
        if (activity == null) {
            RLog.e("RouteUtils", "no conversation activity registered");
            return;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtra("ConversationType", type.getName());
        intent.putExtra("targetId", targetId);
        start(context, intent);
    }

    public static void routeToWebActivity(Context context, String url) {
        view(context, Uri.parse(url), null);
    }

    public static void routeToCombinePicturePagerActivity(Context context, Message message) {
        if (message.getContent() instanceof MediaMessageContent) {
            view(context, ((MediaMessageContent) message.getContent()).getMediaUrl(), "image/*");
        }
    }

    public static void routeToWebFilePreviewActivity(Context context, String fileUrl, String fileName, String fileSize) {
        view(context, Uri.parse(fileUrl), null);
    }

    public static void routeToCombineWebViewActivity(Context context, int messageId, String uri, String type, String title) {
        view(context, Uri.parse(uri), null);
    }

    private static void view(Context context, Uri uri, String mime) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (mime == null) {
            intent.setData(uri);
        } else {
            intent.setDataAndType(uri, mime);
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            RLog.e("RouteUtils", "nothing opens " + intent.getData());
        }
    }
}
