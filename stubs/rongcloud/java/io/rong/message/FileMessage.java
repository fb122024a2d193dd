// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("RC:FileMsg")
public class FileMessage extends MediaMessageContent {
    private long size;
    private String type;

    /** Reads the name, size and extension of a file Uri. */
    public static FileMessage obtain(android.content.Context context, Uri localUri) {
        FileMessage message = new FileMessage();
        message.setLocalPath(localUri);
        String name = localUri.getLastPathSegment();
        if (name != null && "file".equals(localUri.getScheme())) {
            // Only a file: Uri has its size read from disk; a Uri with any other scheme leaves the
            // size at 0.
            message.size = new java.io.File(localUri.getPath()).length();
        }
        message.setName(name);
        message.type = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
        return message;
    }

    public FileMessage() {
    }

    public FileMessage(byte[] data) {
        JSONObject json = fromBytes(data);
        setLocalPath(uri(json.optString("localPath")));
        setMediaUrl(uri(json.optString("fileUrl")));
        setName(json.has("name") ? json.optString("name") : null);
        size = json.optLong("size");
        type = json.optString("type");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("localPath", text(getLocalPath()));
            json.putOpt("fileUrl", text(getMediaUrl()));
            json.putOpt("name", getName());
            json.put("size", size);
            json.putOpt("type", type);
        } catch (JSONException ignored) {
        }
        return toBytes(json);
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel in) {
            return new FileMessage(in.createByteArray());
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };
}
