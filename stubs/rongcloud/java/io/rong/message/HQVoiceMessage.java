// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a voice clip's local and remote URIs, optional name and duration; encode writes them as
 * JSON, and the byte[] constructor and CREATOR read them back.
 */
@MessageTag("RC:HQVCMsg")
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localUri);
        message.duration = duration;
        return message;
    }

    public int getDuration() {
        return duration;
    }

    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        JSONObject json = fromBytes(data);
        setLocalPath(uri(json.optString("localPath")));
        setMediaUrl(uri(json.optString("remoteUrl")));
        setName(json.has("name") ? json.optString("name") : null);
        duration = json.optInt("duration");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("localPath", text(getLocalPath()));
            json.putOpt("remoteUrl", text(getMediaUrl()));
            json.putOpt("name", getName());
            json.put("duration", duration);
        } catch (JSONException ignored) {
        }
        return toBytes(json);
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel in) {
            return new HQVoiceMessage(in.createByteArray());
        }

        @Override
        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };
}
