/*
 * Holds a user profile in flat String fields with no defaults, so each reads null until assigned.
 */
package com.obsano.fayuntong.bean;

public class InfoBean {

    public String avatar;
    public String userType;
    public String companyName;
    public String nickName;
    public String postName;
    public String sex;
    public String phonenumber;
    public String inquiriesId;
    public String signTime;
    public String performance;
    public String subscribeStatus;
}
