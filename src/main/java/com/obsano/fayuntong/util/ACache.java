package com.obsano.fayuntong.util;

/**
 * State shared between screens while the app runs. The Strings that callers compare with equals
 * start empty.
 */
public class ACache {
    public static int success;
    /**
     * 1 when the login screen was opened by a forced sign-out.
     */
    public static int types;
    public static int typeLogin;
    /**
     * true while no AI reply is being typed out.
     */
    public static boolean add = true;
    public static int biaoshi;
    public static String status = "";
    public static String vipId = "";
    public static int outLogin;
    public static int outLoginFagui;
    public static int outLoginAnjian;
    public static int flagnum;
    public static int shengcheng;
    public static String yuangong = "";
    public static int hetong;
    public static int photoSelect;
    public static String onlineTime;
    public static String userTypes = "";
    public static String file;
    public static String filename;
    public static String instance;
    public static String localFileName;
    public static String content;
    public static String title;
    public static String url;

    private static final int MIN_CLICK_DELAY_TIME = 1500;
    private static long lastClickTime;

    /**
     * True when at least 1.5 s have passed since the previous call; every call restarts the window.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isAllowClick;
    }
}
