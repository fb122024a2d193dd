/*
 * Holds a reply envelope with an integer code, a message and a nested payload whose content list
 * carries one record per entry. Every class is a plain holder: where a getter or setter exists, it
 * reads and writes the same public field, so code may use either path. ContentDTO objects built
 * through their constructor start with isSecter and isBofang set to "0", so those two flags are
 * never null until assigned.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class AiContentBean {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public String historyId;
        public String remark;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        /**
         * Each element is one record; DataDTO's own historyId, remark and audit fields are
         * separate from the fields of the same names inside each record.
         */
        public List<ContentDTO> content;

        public static class ContentDTO {

            public String classname;
            public String dateTime;
            public String fromUserId;
            public String content;

            /**
             * Returns ContentDTO's own updateTime field, declared further down, not DataDTO's
             * updateTime.
             */
            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String updateTime;

            public String getIsSecter() {
                return isSecter;
            }

            public void setIsSecter(String isSecter) {
                this.isSecter = isSecter;
            }

            /**
             * Defaults to "0" so the getter never returns null for a fresh record.
             */
            public String isSecter="0";
            public String resultContent;
            /**
             * Starts as "0", not playing.
             */
            public String isBofang = "0";

            /**
             * There is no matching setter, so changes to this flag go through the public field
             * directly.
             */
            public String getIsBofang() {
                return isBofang;
            }

            public String getResultContent() {
                return resultContent;
            }

            public void setResultContent(String resultContent) {
                this.resultContent = resultContent;
            }


            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String id;


            public String extraContent;

            public String sourceContent;
            public String createBy;
            public String createTime;
            public String updateBy;


            public String isSensitiveWord;
            public String isForBidden;
            public String requestId;
            public String modelId;
            /**
             * Token figures are kept as Strings here, unlike the int counts in AiResultBean, so
             * arithmetic needs parsing first.
             */
            public String usage;
            public String inputTokens;
            public String outputTokens;
            public String isDiscard;
            public String historyId;

            public String remark;


            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            /**
             * Backs getSource and setSource above.
             */
            public String source;
        }
    }
}
