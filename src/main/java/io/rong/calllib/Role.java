/*
 * Lists the two call roles, inviter and invitee, each holding a fixed tag string returned by
 * getTag.
 */
package io.rong.calllib;

public enum Role {
    /**
     * 邀请者
     */
    INVITER("RC_CallInvter"),

    /**
     * 被邀请者
     */
    INVITEE("RC_CallInvitee"),
    ;

    private String tag;

    Role(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
