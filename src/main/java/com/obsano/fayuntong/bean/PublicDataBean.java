/*
 * Holds one record of company, contact and audit fields (createBy through updateTime) as public
 * Strings. There are no methods or defaults, so every field starts null, and dates and ids are
 * kept as text.
 */
package com.obsano.fayuntong.bean;

public class PublicDataBean {

    public String businessType;
    public String city;
    public String companyScale;
    public String companyType;
    public String industry;
    public String region;
    public String province;
    public String companyName;
    public String contactPerson;
    public String idCardNumber;
    public String establishmentTime;
    public String userId;
    public String userName;
    public String id;
    public String socialCreditCode;
    public String remark;
    public String businessLicense;
    public String idCardFront;
    public String idCardBack;
    public String industryId;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
}
