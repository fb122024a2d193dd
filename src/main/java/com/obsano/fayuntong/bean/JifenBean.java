/*
 * Holds a reply with result_code, result_info and a list of ResultData entries. Both classes are
 * Serializable, so a whole reply can be written with Java serialization, provided the list object
 * itself is serializable.
 */
package com.obsano.fayuntong.bean;

import java.io.Serializable;
import java.util.List;

public class JifenBean implements Serializable {

    public String result_code;
    public List<ResultData> result_data ;
    public String result_info;


    public static class ResultData implements Serializable {

        public String id;
        public String uid;
        public String type;
        /**
         * Amounts and dates are Strings and need parsing before arithmetic or comparison.
         */
        public String money;
        public String source_uid;
        public String source_id;
        public String date;
        public String extra;
        public String create_time;
        public String typstr;

    }

}
