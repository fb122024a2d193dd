/*
 * Holds a top-level money value plus a list of entries that each carry their own money. The top
 * value is not summed from the list here.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class YueBean {

    public String money;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String create_time;
        public String type;
        public String money;
        public String source_uid;
        public String source_id;
        public String uid;
        public String date;
        public String extra;
        public String typstr;
    }
}
