/*
 * Public-field record pairing download and view counts with their limits, and holding attachment,
 * table and status text.
 */
package com.obsano.fayuntong.bean;

public class HeGuiDetailBean {

    public String downloadNum;
    public String downloadNumLimit;
    public String viewNum;
    public String viewNumLimit;
    public String extraFile;
    public String codeName;
    public String attachment;
    public String attachmentName;
    public String userType;
    public String downloadStatus;
    public String tableName;
}
