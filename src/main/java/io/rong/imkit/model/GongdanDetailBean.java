package io.rong.imkit.model;

import java.util.List;

/**
 * Every time and flag here, such as createTime or isUrgent, is kept as a plain string, so no
 * format is checked and comparisons must use string values.
 */
public class GongdanDetailBean {//companyName 客户名称  instanceId 工单id businessId 工单id  businessCode 工单状态码  signedType 签约状态type  overview 案情概述
    //nextNodeAssignee:下一个节点的名称  curNodeId 当前节点   dealName 受理专员  associationPerson 相关人员  processName 机构名称
    //defendant 被告人  plaintiff 原告
    //dealName 受理专员名称 createTime 创建时间 updateTime 更新时间 expirationTime 到期时间
    //commonEdit 取件人码
    //customerDemands 客户需求
    //packageName 料包名称
    //flowChat[]  流程节点
    //isUrgent 是否加急
    //contactPerson  联系人
    //fayouUserType 用户类型
    //resultEdit  提交结果备注
    //stampEdit  编辑提交发函状态备注  deliverName 快递单号 stampName 邮寄公司名字

    public String businessId;
    public String companyName;
    public String processId;
    public String processName;
    public String businessCode;
    public String customerId;
    public String defendant;
    public String plaintiff;
    public String customerDemands;
    public String dealName;
    public String packageYears;
    public String packageName;
    public String dealTime;
    public String createTime;
    public String updateTime;
    public String instanceId;
    public String overview;
    public String stampName;
    public String stampTime;
    public String stampResult;
    public String stampEdit;
    public String deliverName;
    public String curNodeId;
    public String status;
    public String deliverTime;
    public String commonEdit;
    public String customerMobile;
    public String nextNodeAssignee;
    public String customerType;
    public String associationPerson;
    public String customerName;
    public String rejectReason;
    public String cancelReason;
    public String signedType;
    public String rejectTime;
    public String cancelTime;
    public String fayouStatus;
    public String fayouUserType;
    public String fayouDealType;
    public String resultEdit;
    public List<String> flowChat;
    /**
     * These four lists share the StartBusinessInfoDetailListDTO element type, as does
     * appendBusinessInfoDetailList. A change to that class affects all five.
     */
    public List<StartBusinessInfoDetailListDTO> letterBusinessInfoDetailList;
    public List<StartBusinessInfoDetailListDTO> startBusinessInfoDetailList;
    public List<StartBusinessInfoDetailListDTO> contentConfirmBusinessInfoDetailList;
    public List<StartBusinessInfoDetailListDTO> contentDealResultBusinessInfoDetailList;
    public List<AppendInfoForAppsDTO> appendInfoForApps;
    public String zhuGuanConfirm;
    public String isUrgent;
    public String contactPerson;
    public String contentConfirmTime;
    public String contentConfirmName;
    public String contentConfirmResult;
    public String contentConfirmDealTime;
    /**
     * Unlike the other fields, this one starts as "0" rather than null, so it keeps "0" when no
     * value is assigned.
     */
    public String isCanEvaluate = "0";
    public String contentDealResult;
    public String contentDealResultTime;
    public String businessName;
    public String cancelName;
    public String customerBelong;
    public String dealResult;
    public String expirationTime;
    public String requirement;


    /**
     * Static, so instances can be built without an enclosing GongdanDetailBean.
     */
    public static class AppendInfoForAppsDTO {
        /**
         * appendContent : 附件内容
         * appendTime : 提交的时间
         * appendBusinessInfoDetailList : 附件列表
         */

        public String appendContent;
        public String appendTime;
        public List<StartBusinessInfoDetailListDTO> appendBusinessInfoDetailList;
    }

    /**
     * Static for the same reason; it is shared by several lists in the outer class.
     */
    public static class StartBusinessInfoDetailListDTO {
        /**
         * appendUuid : 发送者自己的ID
         * annexName : 附件名字
         * annexType : 附件类型
         * annexPath : 附件地址
         */

        public String businessId;
        public String appendUuid;
        public String annexName;
        public String annexType;
        public String annexPath;
        public String id;
    }
}
