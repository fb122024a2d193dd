/*
 * Holds account and payment fields as Strings, along with a note list.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class WithdrawalBean {
    public String money;
    public String card_name;
    public String bank_name;
    public String bank_point;
    public String bank_num;
    public String pay_example;
    public String recharge_switch;
    /**
     * Repeats bank_name, bank_num and bank_point from the top level; the two copies are
     * independent.
     */
    public Bank bank;
    public List<String>note;
    public String pay_code;

    public static class Bank{

        public String bank_name;
        public String bank_num;
        public String bank_point;
        public String name;
    }
}
