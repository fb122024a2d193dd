package com.obsano.fayuntong.network;

import com.google.gson.annotations.SerializedName;

/**
 * The message of a reply, shown to the user. The server sends it as "msg" in the code/msg
 * envelope; "result_info" is read as well.
 */
public class ToastBean {

    public String code;
    @SerializedName(value = "result_info", alternate = {"msg"})
    public String result_info;
}
