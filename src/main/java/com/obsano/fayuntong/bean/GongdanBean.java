package com.obsano.fayuntong.bean;

/**
 * An attached file of a work order: local path, type (file extension), name, preview address,
 * stored path and, for files already on the order, when it was added.
 */
public class GongdanBean {

    public String path;
    public String style;
    public String fileName;
    public String baseUrl;
    public String chuanUrl;
    public String time;

    public GongdanBean(String path, String style, String fileName, String baseUrl, String chuanUrl) {
        this.path = path;
        this.style = style;
        this.fileName = fileName;
        this.baseUrl = baseUrl;
        this.chuanUrl = chuanUrl;
    }

    public GongdanBean(String path, String style, String fileName, String baseUrl, String chuanUrl, String time) {
        this(path, style, fileName, baseUrl, chuanUrl);
        this.time = time;
    }
}
