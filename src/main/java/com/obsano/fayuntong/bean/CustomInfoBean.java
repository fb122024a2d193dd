/*
 * Public-field record of a customer's signing: signed and customer types, company, contact and
 * mobile, and package name, years and expiry. Several of these fields also come in separate first
 * and gift versions, plus agent and operate.
 */
package com.obsano.fayuntong.bean;

public class CustomInfoBean {

    public String signedType;
    public String customerType;
    public String giftCustomerType;
    public String companyName;
    public String firstContactPerson;
    public String customerMobile;
    public String packageName;
    public String packageYears;
    public String expirationTime;
    public String customerName;
    public String firstCustomerType;
    public String firstSignedType;
    public String firstCompanyName;
    public String firstCustomerMobile;
    public String giftSignedType;
    public String giftName;
    public String giftTelephone;
    public String agentName;
    public String operate;
}
