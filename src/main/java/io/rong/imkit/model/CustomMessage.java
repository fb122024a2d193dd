/*
 * Carries a chat message with content, status and nick strings on top of the inherited extra,
 * user, mention and burn-after-read data, and converts it to and from two forms. encode and the
 * byte-array constructor write and read a UTF-8 JSON object with matching keys, while
 * writeToParcel and the Parcel constructor do the same for Android parcels, reached through
 * CREATOR. On the JSON path, encode first passes content through getEmotion, which turns
 * "[/uXXXX]" tokens into real characters; decoding stores content as it was read. A JSON failure
 * while decoding is logged, not thrown, so bad input yields a partly filled object.
 */
package io.rong.imkit.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "xapp:GongdanMsg", flag = 3)
public class CustomMessage extends MessageContent {

    private static final String TAG = "CustomMessage";
    private String content;
    private String status;
    private String nick;

    /**
     * 消息转为byte数组，注意json的格式和字段
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {

            // Only non-empty strings are written, so a null or "" field leaves its key out and the
            // decoder then skips its setter.
            if (!TextUtils.isEmpty(getContent()))
                jsonObj.put("content", getEmotion(getContent()));

            if (!TextUtils.isEmpty(getStatus()))
                jsonObj.put("status", getStatus());

            if (!TextUtils.isEmpty(getNick()))
                jsonObj.put("nick", getNick());

            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());

            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            // The burn flag and duration are always written, even when false or zero, so every
            // encoded message carries both keys.
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());

        } catch (JSONException e) {
            // The exception is only logged, and the bytes of whatever keys were already put are
            // still returned below.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    // Replaces every "[/uXXXX]" token with the character of that hex code point
    private String getEmotion(String mContent) {
        // The group takes one or more hex digits of either case; the pattern is compiled again on
        // every call.
        Pattern p = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher m = p.matcher(mContent);
        StringBuffer result = new StringBuffer();
        while (m.find()) {
            String s = m.group(1);
            int i = 0;
            String replacement = m.group();
            try {
                if (s != null) {
                    // For example "[/u1F600]" parses to 128512, and toChars yields the two-char
                    // surrogate pair for that code point; hex too long for an int throws
                    // NumberFormatException, which the catch below also handles.
                    i = Integer.parseInt(s, 16);
                }
                replacement = String.valueOf(Character.toChars(i));
            } catch (IllegalArgumentException e) {
                // A value past the last code point, such as "[/u110000]", lands here, and the
                // token stays unchanged because replacement still holds m.group().
                RLog.e(TAG, "invalid emotion code " + s);
            }
            // quoteReplacement keeps a produced "$" or "\" from being read as a group reference;
            // "[/u24]" yields "$", which would otherwise make appendReplacement throw.
            m.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        // Copies the text after the last token, or the whole string when nothing matched.
        m.appendTail(result);
        return result.toString();
    }

    public CustomMessage() {

    }

    /**
     * 初始化
     *
     * @param content 消息内容
     * @param status  业务数据
     * @param nick    昵称
     */
    public static CustomMessage obtain(String content, String status, String nick) {
        CustomMessage model = new CustomMessage();
        model.setContent(content);
        model.setStatus(status);
        model.setNick(nick);
        return model;
    }

    public static CustomMessage obtain() {
        return new CustomMessage();
    }

    /**
     * 读取byte数组，注意json的格式和字段
     */
    public CustomMessage(byte[] data) {

        // With null data every field keeps its default value.
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }

        String jsonStr = null;

        try {
            // 40 KB is 40960 bytes; larger data is only logged and is still decoded.
            if (data.length >= 1024 * 40)
                RLog.e(TAG, "CustomMessage length is larger than 40KB, length :" + data.length);

            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }

        try {

            // Keys are read in the order below, and a JSONException at any step, such as a "user"
            // value that is not an object, is logged and leaves all later keys unset.
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));

            if (jsonObj.has("status"))
                setStatus(jsonObj.optString("status"));

            if (jsonObj.has("nick"))
                setNick(jsonObj.optString("nick"));

            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));

            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            if (jsonObj.has("isBurnAfterRead"))
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));

            if (jsonObj.has("burnDuration"))
                setDestructTime(jsonObj.getLong("burnDuration"));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field;
        // swapping two writes would put one value into another's field.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, status);
        ParcelUtils.writeToParcel(dest, nick);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        // The boolean goes in as 1 or 0, and the reader treats only 1 as true.
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator<CustomMessage>() {

        @Override
        public CustomMessage createFromParcel(Parcel source) {
            return new CustomMessage(source);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel wrote them.
     */
    public CustomMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setStatus(ParcelUtils.readFromParcel(in));
        setNick(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1 ? true : false);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public String toString() {
        // Leaves out user, mention and burn data.
        return "CustomMessage{" +
                "content='" + content + '\'' +
                ", status='" + status + '\'' +
                ", nick='" + nick + '\'' +
                ", extra='" + getExtra() + '\'' +
                '}';
    }


    public String getContent() {
        return content;
    }

    public String getNick() {
        return nick;
    }

    public String getStatus() {
        return status;
    }

    /**
     * 描述不用管
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<String> getSearchableWord() {
        List<String> words = new ArrayList<>();
        // When content is null the list holds a single null entry.
        words.add(content);
        return words;
    }

}
