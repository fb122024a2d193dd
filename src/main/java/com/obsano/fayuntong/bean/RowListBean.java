/*
 * Models a paged list response: total, code and msg sit beside a rows list of RowsDTO entries.
 * RowsDTO is one wide, flat row shared by many kinds of records, so any given row fills only some
 * fields and leaves the rest null. A row may carry its own list of GroupChatMemberListDTO members.
 * Both nested types implement Serializable. Three RowsDTO flags and one member flag start at "0"
 * instead of null, so a freshly built row already reads as unset.
 */
package com.obsano.fayuntong.bean;

import java.io.Serializable;
import java.util.List;

public class RowListBean {

    /**
     * Held as int, so when no value is assigned it reads 0 rather than null; total and code cannot
     * tell a missing value from zero.
     */
    public int total;
    public int code;
    public String msg;
    /**
     * Null until assigned, which differs from an empty list; check for null before iterating or
     * calling size().
     */
    public List<RowsDTO> rows;

    /**
     * Implements Serializable so a row can go through Java serialization. Its groupChatMemberList
     * holds the nested member type, which is Serializable too, while the List<String> fields
     * depend on the list object assigned to them.
     */
    public static class RowsDTO implements Serializable {

        public String tableName;
        public String tableId;
        public String id;
        public String name;

        /**
         * Counts such as readCount, downloadCount, likeNumber and readNumber are strings with no
         * default, so arithmetic needs a null check and parsing first.
         */
        public String readCount;
        public String downloadCount;
        /**
         * Starts as "0", so a row whose status is never set reads "0" rather than null; a setter
         * call or direct assignment replaces it.
         */
        public String downloadStatus = "0";
        /**
         * Private, unlike its neighbours, so code outside RowListBean reaches it only through
         * getIsSelect and setIsSelect; it begins at "0".
         */
        private String isSelect = "0";
        public String likeNumber;
        /**
         * Defaults to "0" the same way as downloadStatus; likeNumber is a separate field and is
         * not changed when this flag is set.
         */
        public String likeStatus = "0";
        public String letter;

        /**
         * The one field in this block without accessors; it is read and written directly.
         */
        public String image;
        public String title;


        public String imGroupId;
        /**
         * Null until assigned; each element is a GroupChatMemberListDTO.
         */
        public List<GroupChatMemberListDTO> groupChatMemberList;

        public String readNumber;

        public String topicHeat;
        public String typeId;

        /**
         * The accessors below are plain pass-throughs with no checks. Because the fields are also
         * public, writing the field directly and calling the setter have the same effect.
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
         * Returns the private flag; an object that never had setIsSelect called returns "0".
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
         * From here on, fields have no accessors and are used as public fields; all start null.
         */
        public String htmlUrl;
        public String nickName;
        public String codeName;
        public String type;
        public String category;
        public String fromUserId;
        public String fromUserName;
        public String processId;
        public String processName;
        public String status;
        public String instanceId;
        public String preImage;
        public String value;
        /**
         * A list alongside filePath and preFilePath; the three are independent, so filling one
         * leaves the others null.
         */
        public List<String> filePathList;
        public String preFilePath;
        public String preTopicImage;
        public String checkStatus;
        public String fileId;
        public String fileName;
        public String extraFile;
        public String avatar;
        public String filePath;
        public String updateTime;
        public String createTime;
        public String curNodeName;
        public String deptName;
        public String result;
        /**
         * dateTime and dateTimeStamp are separate strings; neither is derived from the other here.
         */
        public String dateTime;
        public String dateTimeStamp;
        public String content;
        public String categoryName;
        public String categoryDescription;
        public String categoryHeat;
        public String file;
        public String remark;
        public String industry;
        public String amount;
        public String buyTime;
        public String caseName;
        public String giftName;
        public String giftCustomerType;
        public String giftSignedType;
        public String packageName;
        public String companyName;
        public String contactPerson;
        public String businessName;
        public String firstCompanyName;
        public String firstContactPerson;
        public String firstCustomerType;
        public String firstCustomerMobile;
        public String firstSignedType;
        public String signedType;
        public String clientName;
        public String fayouStatus;
        public String expirationTime;
        public String customerId;
        public String customerMobile;
        public String customerName;
        public String customerType;
        public String categoryId;
        public String categoryType;
        public String sysCode;
        public String vipName;
        public String packageYears;
        public String memberStart;
        public String memberEnd;
        public String memberStatus;
        public String need;
        public String provideTime;
        public String unionId;
        public String giftTelephone;
        public String getMode;
        public String getType;
        /**
         * downLoadTime and downloadTime differ only in letter case and are two distinct fields; a
         * value stored in one is not visible through the other.
         */
        public String downLoadTime;
        public String downloadTime;
        public String classname;
        public String topicName;
        public String typeName;
        public String video;

        /**
         * One group chat member. It is Serializable, so the member list inside a serialized row
         * can be written too. Accessors cover imUserId, name, isSelect, letter and avatar, and
         * other fields are used directly.
         */
        public static class GroupChatMemberListDTO implements Serializable {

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
             * Private with a "0" default, reachable from outside RowListBean only via getIsSelect
             * and setIsSelect. It is separate from the row's own isSelect.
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
