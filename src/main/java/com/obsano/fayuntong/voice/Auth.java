package com.obsano.fayuntong.voice;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the speech service's sign-in: the ticket is built here, with no account key and no
 * token, so the online voices are not unlocked by it.
 */
public class Auth {

    public enum GetTicketMethod {
        GET_TOKEN_FROM_SERVER_FOR_ONLINE_FEATURES
    }

    public static JSONObject getTicket(GetTicketMethod method) {
        JSONObject object = new JSONObject();
        object.put("app_key", "");
        object.put("token", "");
        return object;
    }
}
