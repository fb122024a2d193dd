package io.rong.imkit;

import android.content.Context;

/**
 * Holds the signed-in user's state for the group chat screens and their message providers: the
 * app token, the IM user id, the role, and the group being opened. Setters return this, so calls
 * chain after setContext.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String token = "";
    private String sendToken = "";
    private String mineToken = "";
    private String roleId = "";
    private String userType = "";
    private String omline = "";
    private String typeId = "";
    private String onexist = "";
    private String id = "";
    private int index;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public ImagePreview setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    /** The IM user id of the signed-in user. */
    public ImagePreview setSendToken(String sendToken) {
        this.sendToken = sendToken;
        return this;
    }

    public String getSendToken() {
        return sendToken;
    }

    public ImagePreview setMineToken(String mineToken) {
        this.mineToken = mineToken;
        return this;
    }

    public String getMineToken() {
        return mineToken;
    }

    public ImagePreview setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public ImagePreview setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public ImagePreview setOmline(String omline) {
        this.omline = omline;
        return this;
    }

    public String getOmline() {
        return omline;
    }

    public ImagePreview setTypeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    public ImagePreview setOnexist(String onexist) {
        this.onexist = onexist;
        return this;
    }

    public ImagePreview setId(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    /** The tab the main screen shows. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }
}
