package io.rong.imkit.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A question menu sent into a group chat. The text is the menu's title; the entries travel in the
 * message's expansion (questionFlag, questionId, questionContent, questionList).
 */
@MessageTag(value = "xapp:ProblemMsg", flag = 3)
public class ProblemMessage extends MessageContent {

    private static final String TAG = "ProblemMessage";
    private String content;

    public ProblemMessage() {
    }

    public static ProblemMessage obtain(String content) {
        ProblemMessage model = new ProblemMessage();
        model.content = content;
        return model;
    }

    public ProblemMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(content))
                jsonObj.put("content", content);
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    @Override
    public List<String> getSearchableWord() {
        List<String> words = new ArrayList<>();
        words.add(content);
        return words;
    }

    public static final Parcelable.Creator<ProblemMessage> CREATOR = new Parcelable.Creator<ProblemMessage>() {

        @Override
        public ProblemMessage createFromParcel(Parcel source) {
            return new ProblemMessage(source.createByteArray());
        }

        @Override
        public ProblemMessage[] newArray(int size) {
            return new ProblemMessage[size];
        }
    };
}
