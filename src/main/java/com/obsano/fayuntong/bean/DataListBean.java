/*
 * Holds a reply envelope with an integer code, a message and a list of DataDTO entries. Each
 * entry's getters and setters share storage with its public fields, and isBofang and isSecter both
 * start at "0".
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class DataListBean {

    public int code;
    public String msg;
    /**
     * A list here, whereas AiContentBean wraps its records inside a single DataDTO object.
     */
    public List<DataDTO> data;

    public static class DataDTO {

        public String id;
        public String document;
        public String fileName;
        public String categoryId;
        public String rules;
        public String documentTitle;
        public String status;
        public String provinceId;
        public String previewUrl;
        public String codeName;
        public String province;
        /**
         * Also exposed through getSource and setSource at the end of the class.
         */
        public String source;
        public String code;
        public String info;
        public String sysCode;
        /**
         * Starts as "0", not playing.
         */
        public String isBofang = "0";

        /**
         * There is no matching setter, so this flag is changed through the public field.
         */
        public String getIsBofang() {
            return isBofang;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Backs getContent and setContent above.
         */
        public String content;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String dateTime;

        public String url;

        public String getIsSecter() {
            return isSecter;
        }

        public void setIsSecter(String isSecter) {
            this.isSecter = isSecter;
        }

        /**
         * Defaults to "0" so a fresh entry never reports null.
         */
        public String isSecter="0";

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
