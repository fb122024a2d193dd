package com.obsano.fayuntong.network;

/**
 * The message of a reply, shown to the user.
 */
public class ToastBean {

    public String result_info;
}
