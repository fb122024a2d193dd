/*
 * Plain holder of fifteen public String fields with no logic; each stays null until set.
 */
package io.rong.imkit.model;

public class GongDetailBean {
    public String companyName;
    public String customerName;
    public String customerType;
    public String dealName;
    public String status;
    public String instanceId;
    public String message;
    public String customerRongId;
    public String guanjiaRongId;
    public String processName;
    public String businessName;
    public String questionFlag;
    public String questionId;
    public String questionContent;
    public String questionList;
}
