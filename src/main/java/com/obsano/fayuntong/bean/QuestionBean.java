/*
 * Holds one question record as public Strings plus a keyWords list, which is null until assigned.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class QuestionBean {

    public String id;
    public String name;
    public String status;
    public String msg;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String remark;
    public List<String> keyWords;
}
