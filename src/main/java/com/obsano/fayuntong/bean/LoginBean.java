/*
 * Holds a login reply: msg, code and a data object, plus a top-level token, isAgentManager and an
 * isHasGroup flag that defaults to "0". The data object carries its own token and a nested user
 * record with further profile, status and im fields. Nothing here keeps values that appear at more
 * than one level in step.
 */
package com.obsano.fayuntong.bean;

public class LoginBean {

    public String msg;
    public int code;
    public DataDTO data;
    /**
     * Separate from data.token below; the two may differ, and nothing here copies one into the
     * other.
     */
    public String token;
    public String isAgentManager;

    /**
     * The only field with a default, so it reads "0" rather than null on a fresh object.
     */
    public String isHasGroup="0";


    public static class DataDTO {

        public String packageName;
        public String telephone;
        public String nickName;
        public String weChatStatus;
        public String token;
        public String email;
        public String avatar;
        public String url;
        /**
         * Nested user record; it repeats fields such as telephone, nickName, avatar and userType
         * that also appear on DataDTO itself.
         */
        public UserDTO user;
        public String os;
        public String uuid;
        public String userType;

        public String id;

        public static class UserDTO {

            public String createBy;
            public String createTime;
            public String updateBy;
            public String updateTime;
            public String remark;
            public String id;
            public String userName;
            public String employeeName;
            public String cityId;
            public String nickName;
            public String regionId;
            public String gender;
            public String city;
            public String expirationTime;
            public String telephone;
            public String packageId;
            public String password;
            public String loginIp;
            public String status;
            public String province;
            public String region;
            public String isCanAddGroup;
            public String weChatId;
            public String provinceId;
            public String signedStatus;
            public String imId;
            /**
             * Also declared on DataDTO; each copy is read independently.
             */
            public String userType;
            public String allotStatus;
            public String avatar;
            public String authenticationStatus;
            public String imToken;
        }
    }
}
