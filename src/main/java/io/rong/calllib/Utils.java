/*
 * Static helpers shared by the call library. They build and split stream ids of the form
 * userId_tag, give null-tolerant access to call session fields and a JSON summary of a session,
 * format lists and hash codes for logs, and read the stored IM device id. getStreamId joins on the
 * underscore that the two parse methods split on, and "RongCloudRTC" is the tag used when none can
 * be found.
 */
package io.rong.calllib;

import android.content.Context;
import android.content.SharedPreferences;

import io.rong.imlib.common.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static final String SEPARATOR = "_";
    public static final String ENGINE_NOT_FOUND = "The opened audio and video service did not take effect in time or the audio and video service was closed. \n Please wait 3-5 hours to reinstall the application or open the audio and video service before testing.";

    public static String parseUserId(String streamId){
        if (streamId == null) {
            return null;
        }
        // Splits at the last underscore so that user ids containing underscores stay whole:
        // "a_b_cam" gives "a_b". With no underscore, or only one at index 0, the whole id is
        // returned.
        int separatorIdx = streamId.lastIndexOf(SEPARATOR);
        return (separatorIdx > 0 && separatorIdx < streamId.length()) ? streamId.substring(0, separatorIdx) : streamId;
    }

    public static String parseTag(String streamId){
        if (streamId == null) {
            return null;
        }
        int separatorIdx = streamId.lastIndexOf(SEPARATOR);
        // A tag needs at least one character after the separator: "u1_cam" gives "cam", while
        // "u1_", "_cam" and "u1" all fall back to the default tag.
        if (separatorIdx > 0 && separatorIdx < streamId.length() - 1) {
            return streamId.substring(separatorIdx + 1);
        }
        return "RongCloudRTC";
    }

    public static String getTargetId(RongCallSession callSession) {
        if(callSession ==null){
            return "";
        }
        return callSession.getTargetId();
    }

    public static String getRoomId(RongCallSession callSession) {
        if(callSession ==null){
            return "";
        }
        return callSession.getCallId();
    }

    public static String getConversationTypeName(RongCallSession callSession) {
        if(callSession ==null){
            return "";
        }
        if(callSession.getConversationType() == null){
            return "";
        }
        return callSession.getConversationType().getName();
    }

    /**
     * A null session gives "{}", and so does a JSONException while the fields are being added.
     */
    public static String rongCallSessionToString(RongCallSession session){
        if(session == null)
            return "{}";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("callId",session.getCallId());
            jsonObject.put("conversationType",session.getConversationType().name());
            jsonObject.put("targetId",session.getTargetId());
            jsonObject.put("mediaType",session.getMediaType().name());
            jsonObject.put("inviterUserId",session.getInviterUserId());
            jsonObject.put("callerUserId",session.getCallerUserId());
        } catch (JSONException e) {
            e.printStackTrace();
            return "{}";
        }
        return jsonObject.toString();
    }

    public static String listToString(List list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Iterates over a copy of the list, appending a comma after each element, then cuts off
        // the last comma: [a, null] becomes "a,null".
        List<Object> listClone = new ArrayList<>(list);
        for (Object object : listClone) {
            if (object == null) {
                sb.append("null");
            } else {
                sb.append(object.toString());
            }
            sb.append(",");
        }
        String found = sb.toString();
        return found.substring(0,found.length() - 1);
    }

    public static String getObjectHashCode(Object object) {
        if (object == null) {
            return "null";
        }
        return String.valueOf(object.hashCode());
    }

    public static String getIMDeviceID(){
        try {
            if(RongCallClient.getInstance() == null || RongCallClient.getInstance().getContext() == null){
                return "";
            }
            // The device id is read from the "Statistics" preferences; a missing client or
            // context, an absent key, or any exception gives an empty string.
            SharedPreferences preferences = SharedPreferencesUtils.get(RongCallClient.getInstance().getContext(), "Statistics", Context.MODE_PRIVATE);
            return preferences.getString("deviceId", "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Joins with the same underscore the parse methods split on, so for a tag without underscores,
     * getStreamId("u1", "cam") parses back to "u1" and "cam".
     */
    public static String getStreamId(String userId, String tag) {
        return new StringBuffer()
            .append(userId)
            .append("_")
            .append(tag)
            .toString();
    }
}
