// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a short video's local and remote URIs, name, thumbnail URI and duration; encode writes
 * them as JSON, and the byte[] constructor and CREATOR read them back.
 */
@MessageTag("RC:SightMsg")
public class SightMessage extends MediaMessageContent {
    private Uri thumbUri;
    private int duration;

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public SightMessage() {
    }

    public SightMessage(byte[] data) {
        JSONObject json = fromBytes(data);
        setLocalPath(uri(json.optString("localPath")));
        setMediaUrl(uri(json.optString("sightUrl")));
        setName(json.has("name") ? json.optString("name") : null);
        thumbUri = uri(json.optString("thumbUri"));
        duration = json.optInt("duration");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("localPath", text(getLocalPath()));
            json.putOpt("sightUrl", text(getMediaUrl()));
            json.putOpt("name", getName());
            json.putOpt("thumbUri", text(thumbUri));
            json.put("duration", duration);
        } catch (JSONException ignored) {
        }
        return toBytes(json);
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel in) {
            return new SightMessage(in.createByteArray());
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
