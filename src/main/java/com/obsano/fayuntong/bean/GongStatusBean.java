/*
 * Holds a reply whose data is a single boolean, which reads false when unset, next to code and
 * msg.
 */
package com.obsano.fayuntong.bean;

public class GongStatusBean {

    public String msg;
    public boolean data;
    public int code;
}
