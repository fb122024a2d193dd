/*
 * Carries one record's values as public String fields plus one list of file paths. There is no
 * constructor, default or method, so each field stays null until assigned and readers must
 * null-check before use.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class PushBean {

    public String id;
    public String tableName;
    public String tableId;
    public String avatar;
    public String fileId;
    public String categoryName;
    public String categoryDescription;
    public String categoryId;
    public String categoryHeat;
    public String filePath;
    public String nickName;
    public String topicHeat;
    public String createTime;
    public String extraFile;
    public String updateTime;
    public String preTopicImage;
    public String unionId;
    public String sysCode;
    public String category;
    public String clientName;
    public String fileName;
    public String codeName;
    public String result;
    public String name;
    public String typeName;
    /**
     * Independent of filePath and preFilePath; filling one does not fill the others.
     */
    public List<String> filePathList;
    public String deptName;
    public String curNodeName;
    public String preFilePath;
    public String checkStatus;
    public String topicName;
}
