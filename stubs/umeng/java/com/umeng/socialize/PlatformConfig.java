// Stand-in for Umeng share's platform settings: keeps the WeChat app id, secret and file provider authority it is given; no WeChat sign-in or share service is reached from here.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId;
    static String weixinSecret;
    static String wxFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
