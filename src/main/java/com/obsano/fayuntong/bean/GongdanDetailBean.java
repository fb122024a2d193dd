/*
 * Holds the full detail of one work order as flat String fields for parties, stages, times, names
 * and results. Attachments are grouped into several lists that share the
 * StartBusinessInfoDetailListDTO element type, one list per stage. appendInfoForApps holds
 * follow-up entries, each with its own content, time and attachment list. Only isCanEvaluate has a
 * default ("0"); every other field is null until assigned.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class GongdanDetailBean {

    /**
     * Each entry pairs appended text and its time with its own attachment list of the same element
     * type used below.
     */
    public List<AppendInfoForAppsDTO> appendInfoForApps;
    public String businessName;
    public String status;
    public String signedType;
    public String updateTime;
    public String rejectTime;
    public String deliverName;
    public String deliverTime;
    public String contentConfirmTime;
    public String rejectReason;
    public String stampEdit;
    public String contentConfirmDealTime;
    public String customerName;
    public String businessCode;
    public String contentDealResult;
    public String commonEdit;
    public String customerDemands;
    public String stampName;
    public String associationPerson;
    public String contentConfirmResult;
    public String contentDealResultTime;
    public String dealResult;
    public String createTime;
    public String companyName;
    public String contentConfirmName;
    public String cancelTime;
    public String nextNodeAssignee;
    public String contactPerson;
    public String customerId;
    public String instanceId;
    public String agentId;
    public String agentName;
    public String onlineTime;
    public String versionType;
    public String businessToComplex;
    public String customerMobile;
    public String expirationTime;
    public String requirement;
    public String customerType;
    public String curNodeId;
    public String customerBelong;
    public String processName;
    public String isUrgent;
    public String defendant;
    public String dealName;
    public String overview;
    public String stampResult;
    public String fayouDealType;
    public String packageName;
    public String fayouStatus;
    public String fayouUserType;
    public String resultEdit;
    public String processId;
    public String stampTime;
    public String businessId;
    public String cancelName;
    public String cancelReason;
    public String packageYears;
    public String dealTime;
    public String isCanOpenResult;
    /**
     * The only field with a default, so it reads "0" rather than null on a fresh object.
     */
    public String isCanEvaluate="0";
    public String plaintiff;
    public String zhuGuanConfirm;
    /**
     * These four stage lists use the same element type, so one display routine can handle any of
     * them.
     */
    public List<StartBusinessInfoDetailListDTO> contentConfirmBusinessInfoDetailList;
    public List<StartBusinessInfoDetailListDTO> contentDealResultBusinessInfoDetailList;
    public List<StartBusinessInfoDetailListDTO> startBusinessInfoDetailList;
    public List<StartBusinessInfoDetailListDTO> letterBusinessInfoDetailList;
    /**
     * A list of plain strings, unlike the attachment lists.
     */
    public List<String> flowChat;


    public static class AppendInfoForAppsDTO {

        public String appendContent;
        public String appendTime;
        public List<StartBusinessInfoDetailListDTO> appendBusinessInfoDetailList;

    }

    /**
     * One attachment entry: path, type and name, with ids tying it to the business record and, for
     * appended items, the append uuid.
     */
    public static class StartBusinessInfoDetailListDTO {

        public String openResult;
        public String businessId;
        public String annexPath;
        public String annexType;
        public String appendUuid;
        public String id;
        public String annexName;
        public String createTime;

        /**
         * Reads the same public openResult field; the getter and setter add no logic.
         */
        public String getOpenResult() {
            return openResult;
        }

        public void setOpenResult(String openResult) {
            this.openResult = openResult;
        }
    }
}
