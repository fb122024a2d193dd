/*
 * Holds a loose set of reply values as Strings, including code, unlike the int code elsewhere;
 * upload_list is the only collection.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class CommonBean {

    public String code;
    public String access_token;
    public String data;
    public String avatar;
    public String money;
    public String money_suocang;
    public String mobile;
    public String nick_name;
    public String code_url;
    public String reg_url;
    public String evaluate;
    public List<String> upload_list;
    public String content;
}
