/*
 * Public-field data holder with no logic. It groups a nested InfoDTO, a province, city and region
 * location each paired with its id, and counters and rates all kept as strings. It also holds
 * employee contact details, paired images and tags, and file name, id, url and type.
 */
package com.obsano.fayuntong.bean;

public class BankBean {

    public InfoDTO info;
    public String province;
    public String provinceId;
    public String city;
    public String cityId;
    public String region;
    public String regionId;
    public String orderNum;
    public String saveMoney;
    public String customerNum;
    public String chatNum;
    public String imageEmployee;
    public String nameEmployee;
    public String phoneEmployee;
    public String image1;
    public String image2;
    public String tag1;
    public String tag2;
    public String legalTag1;
    public String legalTag2;
    public String legalManger;
    public String legalCommunication;
    public String favRate;
    public String resRate;
    public String legalFavRate;
    public String legalResRate;
    public String SHHT;
    public String DZHT;
    public String SSWS;
    public String LSH;
    public String fileName;
    public String fileId;
    public String url;
    public String type;
    public String collect;
    public String browsing;

    /**
     * Bank details nested in one object; its field names use underscores, unlike the outer class.
     */
    public static class InfoDTO {
        public String name;
        public String bank_name;
        public String bank_num;
        public String bank_point;
    }
}
