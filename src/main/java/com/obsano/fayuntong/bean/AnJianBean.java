/*
 * Holds one case record with its details, a member list, record lists and file attachments in
 * public fields. Only the member entries are Serializable, and their getters and setters share
 * storage with the public fields. getUserType also repairs an empty userType to "0" before
 * returning it, so reading it can change the object.
 */
package com.obsano.fayuntong.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class AnJianBean {

    public String id;
    public String groupChatld;
    public String avatar;
    public String typeId;
    public String address;
    public String region;
    public String urgentStatus;
    public String remark;
    public String status;
    public String name;
    public String telephone;
    public String caseName;
    public String need;

    public String imGroupId;
    public String createTime;
    public String serviceTime;
    public String expirationTime;
    public String userId;
    public String synopsis;
    public String result;
    public String type;
    /**
     * Members are GroupChatMemberListDTO entries, the only nested type here that can be written
     * with Java serialization.
     */
    public List<GroupChatMemberListDTO> groupChatMemberList;
    public List<RecordsDTO> records;
    public List<FilesDTO> files;
    /**
     * Shares the RecordsDTO element type with records, so both lists hold entries of the same
     * shape.
     */
    public List<RecordsDTO> homeServiceRecordList;
    public String updateTime;
    public String createBy;
    public String isHouseKeep;

    /**
     * Implements Serializable while the enclosing AnJianBean does not; all its fields are Strings,
     * so every field can be serialized.
     */
    public static class GroupChatMemberListDTO implements Serializable {

        public String imUserId;
        public String id;
        public String groupChatId;
        public String userId;
        public String name;
        /**
         * Starts at "0"; the getter below also restores "0" whenever the field has been set to
         * null or empty.
         */
        public String userType="0";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String telephone;
        public String avatar;
        public String deptName;

        public String isAdmin;

        public String getImUserId() {
            return imUserId;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        public String onlineStatus;
        public String topStatus;
        public String createTime;
        public String createBy;
        public String updateTime;

        /**
         * TextUtils.isEmpty is true for both null and "", so either case writes "0" back into the
         * field and returns it; for example, setUserType("") then getUserType() returns "0" and
         * the public field now holds "0" as well.
         */
        public String getUserType() {
            if (TextUtils.isEmpty(userType)){
                userType="0";
            }
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * Private, unlike the other fields, so it is reachable only through getIsSelect and
         * setIsSelect; it starts at "0".
         */
        private String isSelect="0";

        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        /**
         * Backs getLetter and setLetter above.
         */
        public String letter;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class RecordsDTO {

        public String id;
        public String content;
        public String createTime;
        public String createBy;
        public String updateTime;
        public String updateBy;
        public String remark;
        public String status;
        public String caseId;
    }

    public static class FilesDTO {

        public String id;
        public String file;
        public String createTime;
        public String createBy;
        public String updateTime;
        public String updateBy;
        public String remark;
        public String status;
        public String filename;
        public String caseId;
    }
}
