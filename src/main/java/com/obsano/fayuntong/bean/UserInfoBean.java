/*
 * Holds one user's profile and account settings as a flat set of public String fields, plus two
 * nested records, userBusiness and userPerson. Nothing is derived or checked here. Every field,
 * including the nested objects, starts null, so callers must check userBusiness and userPerson
 * before reading through them.
 */
package com.obsano.fayuntong.bean;

public class UserInfoBean {


    public String token;
    public String email;
    /**
     * sVipUrl, vVipUrl, vipUrl and vipUrlAndroid are four independent fields; nothing here picks
     * one from another.
     */
    public String sVipUrl;
    public String signedStatus;
    public String vVipUrl;
    public String isCanDownload;
    public String vipType;
    public String collectStatus;

    public String id;
    public String uuid;
    public String agentId;
    public String agentDescription;
    public String userType;
    public String userTypeDescription;
    public String nickName;
    public String avatar;
    public String value;
    /**
     * inviteUrl and invitationUrl are separate fields; setting one leaves the other null.
     */
    public String inviteUrl;
    public String name;
    public String telephone;
    public String region;
    public String url;
    public String type;
    public String city;
    public String image;
    public String province;
    public String industry;
    public String file;
    public String instanceId;
    public String content;
    public String createTime;
    public String updateTime;
    public UserBusinessDTO userBusiness;
    public UserPersonDTO userPerson;
    public String isWork;
    public String qrCode;
    /**
     * expirationTime and expirationTimeReal are stored separately as text; neither is computed
     * from the other.
     */
    public String expirationTime;
    public String expirationTimeReal;
    /**
     * Stored as a String with no default, unlike the "0" defaults in the list row beans, so it can
     * be null.
     */
    public String downloadCount;
    public String downloadStatus;
    public String category;
    public String giftStatus;
    public String weChatName;
    public String weChatStatus;
    public String vipUrl;
    public String vipUrlAndroid;
    public String giftContactName;
    /**
     * The gift fields for the ID card number and its front and back are separate from userPerson's
     * idCardNumber, idCardFront and idCardBack; filling one set leaves the other untouched.
     */
    public String giftIdCardNumber;
    public String giftIdCardFront;
    public String giftIdCardBack;
    public String giftContactInformation;
    public String giftName;
    public String messageType;
    public String previewUrl;
    public String fileName;
    public String address;
    public String packageId;
    public String packageName;
    public String imId;
    public String os;
    public String invitationUrl;
    public String invitationCode;

    public static class UserBusinessDTO {

        public String id;
        public String userId;
        public String businessName;
        public String industry;
        public String businessLicense;
        public String unifiedSocialCreditCode;
        public String businessScale;
        public String establishmentDate;
        public String businessAddress;
        public String contactName;
        public String contactInformation;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String remark;
    }

    public static class UserPersonDTO {

        public String id;
        public String userId;
        public String name;
        public String gender;
        public String idCardNumber;
        public String idCardFront;
        public String idCardBack;
        public String address;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String remark;
    }
}
