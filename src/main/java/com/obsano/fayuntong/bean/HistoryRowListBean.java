/*
 * Holds a paged reply whose rows are history entries with type, status, content and timing fields.
 * isSelect starts at "0" behind a getter and setter, and topNum is the only numeric row field.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class HistoryRowListBean {

    /**
     * Stored independently of rows; nothing here keeps it equal to rows.size().
     */
    public int total;
    public int code;
    public String msg;
    public List<RowsDTO> rows;

    public static class RowsDTO {

        public String id;
        public String history;
        public String createTime;
        public String messageTypeName;
        public String messageType;
        public String type;
        public String typeName;
        public String instanceId;
        public String session;
        public String status;
        public String content;
        public String extraContent;
        public String extraMessage;
        public String fromUserId;
        public String createBy;
        public String updateTime;
        public String updateBy;
        public String remark;
        public String source;
        /**
         * Private with a default of "0", so it is reachable only through getIsSelect and
         * setIsSelect.
         */
        private String isSelect="0";

        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * Writes the same public status field, which has no getter of its own.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * An int, so it reads 0 when unset, unlike the String fields, which read null.
         */
        public int topNum;
        public String expirationTime;
    }
}
