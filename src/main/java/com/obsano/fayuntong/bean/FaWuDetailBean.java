/*
 * Holds a single profile record with no reply envelope, adding preHeadPortrait and keeping its
 * labels as a plain list of strings.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class FaWuDetailBean {

    public String id;
    public String name;
    public String introduce;
    public String headPortrait;
    public String preHeadPortrait;
    public String region;
    public String status;
    public String remark;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public List<String> labelList;
}
