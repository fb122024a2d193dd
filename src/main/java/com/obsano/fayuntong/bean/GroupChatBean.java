/*
 * Holds one chat item in flat String fields covering location (latitude, longitude, poi), media
 * (fileUrl, imageUri, remoteUrl, sightUrl, duration) and text, plus two string lists.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class GroupChatBean {

    public String duration;
    public String fileUrl;
    public String latitude;
    public String longitude;
    public String name;
    public String imageUri;
    public String content;
    public String remoteUrl;
    public String poi;
    public String sightUrl;
    public String type;
    public String conversationType;
    public List<String> summaryList;
    public List<String> nameList;
}
