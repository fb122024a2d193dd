/*
 * Holds one call participant's state: identity, media id, media type, call status, user type, mute
 * and camera flags, a drawn flag, a video view and a list of stream profiles. Parcelling carries
 * only userId, mediaId and the integer values of media type, call status and user type, so the
 * other fields come back at their defaults after a round trip. Equality and hashing rest on userId
 * alone, and clone gives each copy its own stream-profile list.
 */
package io.rong.calllib;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.SurfaceView;

import io.rong.calllib.RongCallCommon.CallMediaType;
import io.rong.calllib.RongCallCommon.CallStatus;
import io.rong.calllib.RongCallCommon.CallUserType;
import io.rong.common.ParcelUtils;

import java.util.ArrayList;

/**
 * CallUserProfile
 */
public class CallUserProfile implements Parcelable, Cloneable {
    private boolean drawed = false;
    /*
    * user Id.
    * */
    private String userId;
    private String mediaId;
    /**
     * Public and mutable; clone copies the list but shares its StreamProfile elements.
     */
    public ArrayList<StreamProfile> streamProfiles = new ArrayList<StreamProfile>();
    /**
     * Shared by reference in clone, so a copy and its source draw to the same SurfaceView.
     */
    private SurfaceView videoView;
    private CallMediaType mediaType;
    private CallStatus callStatus;
    /**
     * Defaults to NORMAL for profiles built with the no-argument constructor.
     */
    private CallUserType userType = CallUserType.NORMAL;
    private boolean micDisabled;
    private boolean cameraDisabled;

    public boolean drawed() {
        return drawed;
    }

    public void setDrawed(boolean drawed) {
        this.drawed = drawed;
    }

    public CallUserType getUserType() {
        return userType;
    }

    public void setUserType(CallUserType userType) {
        this.userType = userType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public SurfaceView getVideoView() {
        return videoView;
    }

    public void setVideoView(SurfaceView videoView) {
        this.videoView = videoView;
    }

    public CallStatus getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(CallStatus callStatus) {
        this.callStatus = callStatus;
    }

    public CallMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isCameraDisabled() {
        return cameraDisabled;
    }

    public void setCameraDisabled(boolean cameraDisabled) {
        this.cameraDisabled = cameraDisabled;
    }

    public boolean isMicDisabled() {
        return micDisabled;
    }

    public void setMicDisabled(boolean micDisabled) {
        this.micDisabled = micDisabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, mediaId);
        ParcelUtils.writeToParcel(dest, mediaType.getValue());
        ParcelUtils.writeToParcel(dest, callStatus.getValue());
        ParcelUtils.writeToParcel(dest, userType.getValue());
    }

    public static final Creator<CallUserProfile> CREATOR = new Creator<CallUserProfile>() {

        @Override
        public CallUserProfile createFromParcel(Parcel source) {
            return new CallUserProfile(source);
        }

        @Override
        public CallUserProfile[] newArray(int size) {
            return new CallUserProfile[size];
        }
    };

    /**
     * Reads back in the writeToParcel order; micDisabled, cameraDisabled, drawed, videoView and
     * streamProfiles stay at their field defaults.
     */
    public CallUserProfile(Parcel in) {
        userId = ParcelUtils.readFromParcel(in);
        mediaId = ParcelUtils.readFromParcel(in);
        mediaType = CallMediaType.valueOf(ParcelUtils.readIntFromParcel(in));
        callStatus = CallStatus.valueOf(ParcelUtils.readIntFromParcel(in));
        int type = ParcelUtils.readIntFromParcel(in);
        // A stored value of 0 means no user type was set
        userType = CallUserType.valueOf(type == 0 ? CallUserType.NORMAL.getValue() : type);
    }

    public CallUserProfile() {

    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        } else {
            // Object.equals is identity, so a distinct profile counts as equal only when its
            // userId matches this one's, consistent with hashCode.
            boolean result = super.equals(o);
            if (!result) {
                result = ((CallUserProfile) o).userId.equals(getUserId());
            }
            return result;
        }
    }

    @Override
    public int hashCode() {
        // A null userId hashes to 0.
        return userId != null ? userId.hashCode() : 0;
    }

    @Override
    protected CallUserProfile clone() {
        try {
            // super.clone already copies every field; the setters below re-assign the same
            // references, and only streamProfiles is replaced with a new list.
            CallUserProfile target = (CallUserProfile) super.clone();
            target.setUserId(userId);
            target.setMediaId(mediaId);
            target.setMediaType(mediaType);
            target.setUserType(userType);
            target.setVideoView(videoView);
            target.setCallStatus(callStatus);
            target.streamProfiles = (ArrayList<StreamProfile>) streamProfiles.clone();
            return target;
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice since the class implements Cloneable; rethrown unchecked so
            // clone needs no throws clause.
            throw new RuntimeException(e.getMessage());
        }
    }
}
