/*
 * Holds one row of the zixuns table as plain fields. ZiXunDao builds beans with the id-carrying
 * constructor when reading, and it reads their getters column by column when inserting or
 * updating. The fields age and zhanshi have no column, so the DAO never stores or restores them.
 */
package com.obsano.fayuntong.money.zixun;

public class ZiXunBean {
    /**
     * Each string maps to the zixuns column of the same name, and the DAO writes a null value as
     * SQL NULL.
     */
    private String username, objectname, textname, imgUrl, fileUrl, fileName, durtime, style, newtime, me, touxiang;
    /**
     * id is 0 until it is set or read back from the table; age lives only in memory.
     */
    private int id, age;
    /**
     * Every new bean starts true, including beans rebuilt from the database, since no column
     * stores this flag.
     */
    private boolean zhanshi = true;

    public ZiXunBean() {
    }

    /**
     * Used for new rows: id stays 0 and is not sent on insert, so SQLite's autoincrement assigns
     * it. The parameters follow the table's column order, not the field declaration order, so
     * touxiang comes second and me fifth.
     */
    public ZiXunBean(String username, String touxiang, String objectname, String textname, String me, String imgUrl, String fileUrl, String fileName, String durtime, String style, String newtime) {

        this.username = username;
        this.touxiang = touxiang;
        this.objectname = objectname;
        this.textname = textname;
        this.me = me;
        this.imgUrl = imgUrl;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.durtime = durtime;
        this.style = style;
        this.newtime = newtime;
    }

    /**
     * convertFromCursor calls this with the stored id first; the remaining arguments use the same
     * column order as the other constructor.
     */
    public ZiXunBean(int id, String username, String touxiang, String objectname, String textname, String me, String imgUrl, String fileUrl, String fileName, String durtime, String style, String newtime) {
        this.id = id;
        this.username = username;
        this.touxiang = touxiang;
        this.objectname = objectname;
        this.textname = textname;
        this.me = me;
        this.imgUrl = imgUrl;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.durtime = durtime;
        this.style = style;
        this.newtime = newtime;
    }

    public boolean isZhanshi() {
        return zhanshi;
    }

    public void setZhanshi(boolean zhanshi) {
        this.zhanshi = zhanshi;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMe() {
        return me;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getObjectname() {
        return objectname;
    }

    public void setObjectname(String objectname) {
        this.objectname = objectname;
    }

    public String getTextname() {
        return textname;
    }

    public void setTextname(String textname) {
        this.textname = textname;
    }

    public String getDurtime() {
        return durtime;
    }

    public void setDurtime(String durtime) {
        this.durtime = durtime;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getNewtime() {
        return newtime;
    }

    public void setNewtime(String newtime) {
        this.newtime = newtime;
    }

    public int getId() {
        return id;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    /**
     * Changing id here does not change which row updateUser writes, because updateUser takes the
     * target id as a separate argument.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
