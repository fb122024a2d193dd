/*
 * Wraps a list of member entries whose fields use underscore names and are all Strings, null until
 * assigned.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class TeamBean {
    public List<ListBean> list;

    public static class ListBean {

        public String nick_name;
        public String mobile;
        public String level_name;
        public String level_id;
        public String avatar;
        public String create_time;
    }
}
