/*
 * Plain contact record: phone, company, e-mail, website and its URL, and working hours.
 */
package com.obsano.fayuntong.bean;

public class CallBean {

    public String phone;
    public String company;
    public String eMail;
    public String webSite;
    public String workTime;
    public String webSiteUrl;
}
