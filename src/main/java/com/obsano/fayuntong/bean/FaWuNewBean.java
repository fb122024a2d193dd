/*
 * Holds a paged reply with total, code, msg and rows. Each row adds a type id and type name, keeps
 * labels as strings, and types remark as Object.
 */
package com.obsano.fayuntong.bean;

import java.io.Serializable;
import java.util.List;

public class FaWuNewBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsDTO> rows;

    /**
     * Java serialization of a row succeeds only if the object held in remark at that moment is
     * itself serializable.
     */
    public static class RowsDTO implements Serializable {

        public String id;
        public String typeId;
        public String typeName;
        public String name;
        public String introduce;
        public String headPortrait;
        public String preHeadPortrait;
        public String status;
        public String region;
        /**
         * Typed as Object, so any value type can be stored and readers must check the type before
         * using it.
         */
        public Object remark;
        public String createTime;
        public String updateTime;
        public List<String> labelList;
    }
}
