/*
 * Only public fields and no logic. Totals and today's count are strings, not numbers. toadyList
 * and totalList use one entry type of nickname, creation time and VIP level.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

/**
 * The membership of the user (vipUser), of the one who invited them (inviationVipUser), and the
 * people they invited.
 */
public class InviteCodeBean {

    public VipUserDTO vipUser;
    public InviationVipUserDTO inviationVipUser;
    public String totalNum;
    public String todayNum;
    public List<TotalListDTO> totalList;
    public List<TotalListDTO> toadyList;

    public static class VipUserDTO {
        public String vipId;
        public String userType;
        public String vipType;
        public String vipLevel;
        /**
         * Invite progress is kept as text: the count so far, the next threshold, how many are
         * still needed and the gift months.
         */
        public String inviteNum;
        public String nextInviteNum;
        public String needNumber;
        public String giftMonth;
        public String isWork;
    }

    public static class InviationVipUserDTO {
        public String userName;
        public String vipLevel;
        public String userType;
        public String isWork;
    }

    /**
     * Both lists share this shape, so today's invitees and all invitees carry the same fields.
     */
    public static class TotalListDTO {
        public String nickName;
        public String createTime;
        public String vipLevel;
    }
}
