package com.obsano.fayuntong.network;

/**
 * Login state shared by the screens and the callbacks. login allows the forced logout on a 401
 * reply; flag allows the sign-out when the account is kicked by another client.
 */
public class MyApi {
    public static boolean flag = false;
    public static boolean login = false;
}
