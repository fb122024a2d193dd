/*
 * Carries a response made of an int code, a message and one data object whose content is a list of
 * entries. Each entry has keyword, title, content, legal-ground and audit fields, all kept as
 * strings. Nothing here parses or checks values.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class MoreBean {

    public int code;
    public String msg;
    public DataDTO data;

    /**
     * Static nested, so it can be created without a MoreBean instance.
     */
    public static class DataDTO {

        public String fromUserId;
        public String msgId;
        public String targetId;
        public String dateTime;
        public String classname;
        /**
         * Holds any number of entries, where MoreBeanDetail keeps a single one.
         */
        public List<ContentDTO> content;

        public static class ContentDTO {

            public String id;
            public String keyword;
            public String type;
            public String name;
            public String content;
            public String status;
            public String createBy;
            public String createTime;
            public String updateBy;
            public String updateTime;
            public String title;
            public String legalGround;
            public String putContent;
            public String typeId;
        }
    }
}
