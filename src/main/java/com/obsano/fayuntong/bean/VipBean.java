/*
 * A response envelope: int code and msg beside a data list whose entries keep id, vipType,
 * vipLevel and price as Strings.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class VipBean {

    public int code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO {

        public String id;
        public String vipType;
        public String vipLevel;
        public String price;
    }
}
