package com.obsano.fayuntong.bean;

/**
 * One card of the home list: an image resource id (as decimal text) and three lines of text.
 */
public class advertBean {

    public String img_url;
    public String title;
    public String description;
    public String content;

    public advertBean(int img, String title, String description, String content) {
        this.img_url = String.valueOf(img);
        this.title = title;
        this.description = description;
        this.content = content;
    }
}
