/*
 * Models a list response with total, code and msg beside a list named data rather than rows, whose
 * entries are RowsDTO objects. Each RowsDTO is a flat row for many record kinds, with most fields
 * public Strings that stay null until filled; three flags start at "0". A row may hold a list of
 * group chat members of its own nested GroupChatMemberListDTO type. That type is a different class
 * from RowListBean's type of the same name, so instances of one cannot be put in the other's list.
 */
package com.obsano.fayuntong.bean;

import java.io.Serializable;
import java.util.List;

public class ShenchaListBean {

    /**
     * int fields default to 0, so a missing total or code reads as zero.
     */
    public int total;
    public int code;
    public String msg;
    /**
     * Null until assigned, which is distinct from an empty list; check for null before iterating.
     */
    public List<RowsDTO> data;

    /**
     * Serializable, so a row can go through Java serialization. It shares many field names with
     * RowListBean.RowsDTO but is a separate type, so converting between them means copying fields
     * one by one.
     */
    public static class RowsDTO implements Serializable {

        public String tableName;
        public String tableId;
        public String id;
        public String name;

        /**
         * readCount, downloadCount and likeNumber are strings with no default; null-check and
         * parse them before any arithmetic.
         */
        public String readCount;
        public String downloadCount;
        /**
         * Starts at "0", so a row whose status is never set reads "0" rather than null.
         */
        public String downloadStatus = "0";
        /**
         * Private, so code outside ShenchaListBean can reach it only through getIsSelect and
         * setIsSelect; default "0".
         */
        private String isSelect = "0";
        public String likeNumber;
        /**
         * Defaults to "0" like downloadStatus; changing it does not change likeNumber.
         */
        public String likeStatus = "0";
        public String letter;

        public String image;//视频封面
        public String video;//视频播放
        public String title;//动态标题
        public String content;//视频 动态介绍
        /**
         * categoryHeat and topicHeat carry the same note but are two fields; setTopicHeat writes
         * only topicHeat.
         */
        public String categoryHeat;//话题热度
        public String categoryDescription;//话题描述
        public String imGroupId;
        public List<GroupChatMemberListDTO> groupChatMemberList;

        public String readNumber;//话题阅读量
        public String topicHeat;//话题热度
        /**
         * typeId and categoryId are two separate fields with the same note; getTypeId and
         * setTypeId touch only typeId.
         */
        public String typeId; //话题id
        public String categoryId; //话题id
        public String sysCode;

        /**
         * Kept as a String, so the listed values must be compared as the text "1", "2" or "3" (for
         * example with equals), not as numbers.
         */
        public String fayouStatus; //知识库标签--身份标签（1：潜在用户；2：代理；3：赋能用户）
        public String value;

        public String industry; //知识库标签--行业名称
        public String packageYears;
        public String preFilePath;
        public String need;//需求
        public String file;//需求文件

        /**
         * downLoadTime and downloadTime differ only in letter case and are distinct fields; a
         * value set in one is not seen in the other.
         */
        public String downLoadTime;
        public String downloadTime;
        public String firstCompanyName;
        public String firstContactPerson;
        public String firstCustomerType;

        public String firstCustomerMobile;
        public String firstSignedType;

        public String customerType;
        public String signedType;

        public String customerName;
        public String customerId;
        public String customerMobile;
        public String categoryName;
        public String categoryType;
        public String avatar;//用户头像
        public String nickName;//用户名

        public String htmlUrl;
        public String codeName;
        public String type;
        public String category;
        public String classname;
        public String fromUserId;
        public String fromUserName;
        public String processId;
        public String processName;
        public String status;
        public String instanceId;
        public String preTopicImage;
        public String checkStatus;
        public String fileId;
        public String fileName;
        /**
         * Independent of filePath and preFilePath; each is filled and read on its own.
         */
        public List<String> filePathList;
        public String extraFile;
        public String filePath;
        public String updateTime;
        public String createTime;
        public String deptName;
        public String result;
        /**
         * dateTime and dateTimeStamp are separate strings; nothing here derives one from the
         * other.
         */
        public String dateTime;
        public String dateTimeStamp;
        public String remark;
        public String businessName;
        public String caseName;
        public String clientName;
        public String companyName;
        public String contactPerson;
        public String expirationTime;
        public String giftCustomerType;
        public String giftName;
        public String giftSignedType;
        public String giftTelephone;
        public String packageName;
        public String topicName;
        public String typeName;
        public String unionId;

        /**
         * The accessors below are pass-throughs with no checks, and the same fields are public, so
         * direct writes and setter calls are equivalent. Fields such as title, image, video and
         * content have no accessors and are used directly.
         */
        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getTableId() {
            return tableId;
        }

        public void setTableId(String tableId) {
            this.tableId = tableId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTopicHeat() {
            return topicHeat;
        }

        public void setTopicHeat(String topicHeat) {
            this.topicHeat = topicHeat;
        }

        public String getReadNumber() {
            return readNumber;
        }

        public void setReadNumber(String readNumber) {
            this.readNumber = readNumber;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public List<GroupChatMemberListDTO> getGroupChatMemberList() {
            return groupChatMemberList;
        }

        public void setGroupChatMemberList(List<GroupChatMemberListDTO> groupChatMemberList) {
            this.groupChatMemberList = groupChatMemberList;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public String getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(String downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        public String getDownloadCount() {
            return downloadCount;
        }

        public void setDownloadCount(String downloadCount) {
            this.downloadCount = downloadCount;
        }

        /**
         * Returns "0" for a row whose flag was never set.
         */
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

        public String getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(String likeNumber) {
            this.likeNumber = likeNumber;
        }

        public String getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(String likeStatus) {
            this.likeStatus = likeStatus;
        }


        /**
         * One member of a group chat. Accessors cover imUserId, name, isSelect, letter and avatar,
         * while other fields are public and used directly.
         */
        public static class GroupChatMemberListDTO {

            public String id;
            public String groupChatId;
            public String userId;
            public String imUserId;
            public String topStatus;
            public String createTime;
            public String updateTime;
            public String createBy;
            public String deptName;
            public String name;
            public String telephone;
            public String avatar;
            public String letter;
            public String isAdmin;
            /**
             * Private, defaulting to "0", and independent of the owning row's isSelect flag.
             */
            private String isSelect = "0";

            public String getImUserId() {
                return imUserId;
            }

            public void setImUserId(String imUserId) {
                this.imUserId = imUserId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
