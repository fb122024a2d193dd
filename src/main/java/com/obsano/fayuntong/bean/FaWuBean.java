/*
 * Holds a paged reply with total, code, msg and a list of rows. Each row keeps profile fields and
 * a list of label objects, and each label carries its own id, lawyerId, status and audit fields.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class FaWuBean {

    /**
     * Stored independently of rows; nothing here keeps it equal to rows.size().
     */
    public int total;
    public int code;
    public String msg;
    public List<RowsDTO> rows;

    public static class RowsDTO {

        public String id;
        public String name;
        public String introduce;
        public String headPortrait;
        public String status;
        public String region;
        public String remark;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        /**
         * Labels are objects here, while FaWuDetailBean and FaWuNewBean hold labels as plain
         * strings.
         */
        public List<LabelListDTO> labelList;

        public static class LabelListDTO {

            public String id;
            public String lawyerId;
            public String label;
            public String status;
            public String createTime;
            public String remark;
            public String createBy;
            public String updateTime;
            public String updateBy;
        }
    }
}
