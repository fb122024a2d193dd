// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps an image's local and remote URIs, name, thumbnail URI and full-size flag; encode writes
 * them as JSON, and the byte[] constructor and CREATOR read them back.
 */
@MessageTag("RC:ImgMsg")
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean full;

    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.setLocalPath(localUri);
        message.full = isFull;
        return message;
    }

    public static ImageMessage obtain() {
        return new ImageMessage();
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        setMediaUrl(remoteUri);
    }

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = fromBytes(data);
        setLocalPath(uri(json.optString("localPath")));
        setMediaUrl(uri(json.optString("imageUri")));
        setName(json.has("name") ? json.optString("name") : null);
        thumUri = uri(json.optString("thumUri"));
        full = json.optBoolean("full");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("localPath", text(getLocalPath()));
            json.putOpt("imageUri", text(getMediaUrl()));
            json.putOpt("name", getName());
            json.putOpt("thumUri", text(thumUri));
            json.put("full", full);
        } catch (JSONException ignored) {
        }
        return toBytes(json);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) {
            return new ImageMessage(in.createByteArray());
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
