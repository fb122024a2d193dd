/*
 * Holds a list of money-record entries, each keeping its amount, status, reason, time and user
 * fields as plain strings.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class MoneyDetailBean {
    public List<Data> data;

    /**
     * Non-static inner class, so each Data instance is tied to an enclosing MoneyDetailBean.
     */
    public class Data {
        public String cc;
        public String create_time;
        public String extra;
        public String haibei;
        public String id;
        public String money;
        public String nick_name;
        public String reason;
        public String status;
        public String status_name;
        public String user_tel;
    }
}
