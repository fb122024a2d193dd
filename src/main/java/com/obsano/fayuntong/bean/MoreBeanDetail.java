/*
 * Carries a response with an int code, a message and a data object holding exactly one content
 * entry. The entry's fields, timestamps included, are all strings.
 */
package com.obsano.fayuntong.bean;

public class MoreBeanDetail {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public String fromUserId;
        public String msgId;
        public String targetId;
        public String dateTime;
        public String classname;
        /**
         * A single object here, unlike the list in MoreBean's data.
         */
        public ContentDTO content;

        /**
         * Unlike MoreBean's entry, this one has remark but no name or putContent.
         */
        public static class ContentDTO {

            public String id;
            public String keyword;
            public String type;
            public String content;
            public String status;
            public String createBy;
            public String createTime;
            public String updateBy;
            public String updateTime;
            public String remark;
            public String title;
            public String legalGround;
            public String typeId;
        }
    }
}
