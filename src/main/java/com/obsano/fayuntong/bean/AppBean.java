/*
 * Holds one flat item with many optional String fields, from text and media links to money figures
 * and status flags. Only likeStatus has a default ("0"); every other field stays null until
 * assigned, including isSelect.
 */
package com.obsano.fayuntong.bean;

public class AppBean {

    public String content;
    public String describe;
    public String createTime;
    /**
     * Money amounts are Strings, so callers must parse them before any arithmetic.
     */
    public String penalOneMoney;
    public String document;
    public String defaultMoney;
    public String processingMoney;
    public String rateForDay;
    public String versionNumber;
    public String legalGround;
    public String id;
    public String maintenanceMoney;
    public String image;
    public String updateTime;
    public String file;
    public String defaultDate;
    public String resultMoney;
    public String status;
    /**
     * Has no default, so getIsSelect returns null until a value is set, unlike likeStatus.
     */
    public String isSelect;

    public String title;
    public String name;
    public String synopsis;
    public String imGroupId;
    public String penalTwoMoney;
    public String penalThreeMoney;
    public String executeMoney;
    public String type;
    public String documentTitle;
    public String readCount;
    public String video;
    public String readNumber;
    /**
     * The field name starts with a capital letter and is used exactly as declared.
     */
    public String HuaweiStatus;

    public String robotAvatar;

    public String avatar;

    public String getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    /**
     * Defaults to "0" and backs getLikeStatus and setLikeStatus.
     */
    public String likeStatus="0";

    public String updateStatus;
    public String collectStatus;
    public String htmlUrl;
    public String url;
    public String value;
    public String flag;

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }


}
