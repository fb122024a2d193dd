/*
 * Every address is BASEURL plus a fixed path, joined when the class initializes, so all requests
 * go to the one host chosen at that moment. Almost all paths sit under "/app/", grouped by area;
 * the file upload, download and preview paths sit under "/common/". Because BASEURL comes from a
 * method call, none of these fields is a constant expression, so any class that uses one reads the
 * value set at load time.
 */
package com.obsano.fayuntong.network;

/**
 * Every backend address the app calls. All of them are built from BASEURL, which is read once,
 * when this class loads, from the system property "fayuntong.server" (for example
 * "http://127.0.0.1:8765"), with the loopback address as the default. The property therefore has
 * to be set before any class that reads these constants is loaded.
 *
 * IMG, IMGONG and URL are prefixes for the relative file paths the server returns, which start
 * with "/". IMGS is the prefix of a page that shows the document whose whole address follows it.
 * Constants that callers extend with "/" + id name the collection.
 */
public class HttpCST {

    public static final String BASEURL = System.getProperty("fayuntong.server", "http://127.0.0.1:8765");

    // file prefixes, uploads and downloads
    public static final String IMG = BASEURL;
    public static final String IMGS = BASEURL + "/common/view?url=";
    public static final String IMGONG = BASEURL;
    public static final String URL = BASEURL;
    /**
     * The three upload addresses are separate paths. "/common/uploads" is a sibling of
     * "/common/upload", not a suffix variant of it like "/pub".
     */
    public static final String BASEURLUPLOAD = BASEURL + "/common/upload";
    public static final String BASEURLUPLOADPUB = BASEURL + "/common/upload/pub";
    public static final String BASEURLUPLOADNEW = BASEURL + "/common/uploads";
    public static final String downloadFromCrm = BASEURL + "/common/download";
    /**
     * Both OCR addresses, one for identity cards and one for business licences, share the
     * "/app/ocr" root.
     */
    public static final String RECOGNITION = BASEURL + "/app/ocr/idcard";
    public static final String BUSINESSLICENSEIDENTIFY = BASEURL + "/app/ocr/license";

    // settings and dictionaries
    public static final String CONFIG = BASEURL + "/app/configKey";
    public static final String POLICY = CONFIG + "/app.policyUrl";
    public static final String buy = CONFIG + "/app.buyAgreementUrl";
    public static final String ABOUTUS = CONFIG + "/app.aboutUsUrl";
    /**
     * aboutUs2 is built from BASEURL, not from CONFIG, so it does not follow changes to CONFIG.
     */
    public static final String aboutUs2 = BASEURL + "/app/config/contactUs";
    public static final String VERSION = BASEURL + "/app/version/latest";
    /**
     * download ("/app/share/app") and DOWNLOAD ("/app/contract/download") differ only in letter
     * case, so pick the right one when editing.
     */
    public static final String download = BASEURL + "/app/share/app";
    public static final String avatar = BASEURL + "/app/avatar/random";
    public static final String queryAreaCode = BASEURL + "/app/area/code";
    public static final String INDUSTRY = BASEURL + "/app/dict/industry";
    public static final String INDUIRIES = BASEURL + "/app/dict/list";
    /**
     * orderList, INDUSTRY and INDUIRIES are all dictionary paths under "/app/dict".
     */
    public static final String orderList = BASEURL + "/app/dict/order";

    // sign-in and account
    public static final String SENDMESSAGECODE = BASEURL + "/app/sms/send";
    /**
     * CODE, verify, LOGIN, WECHAT and wechatRegisterLogin are five distinct paths under
     * "/app/login". REGISTER and WECHATREGISTER sit under "/app/register" instead.
     */
    public static final String CODE = BASEURL + "/app/login/code";
    public static final String verify = BASEURL + "/app/login/verify";
    public static final String LOGIN = BASEURL + "/app/login/password";
    public static final String WECHAT = BASEURL + "/app/login/wechat";
    public static final String wechatRegisterLogin = BASEURL + "/app/login/wechatBind";
    public static final String REGISTER = BASEURL + "/app/register";
    public static final String WECHATREGISTER = BASEURL + "/app/register/wechat";
    /**
     * FORGET lives under "/app/user", not under "/app/login", like the other account settings that
     * follow.
     */
    public static final String FORGET = BASEURL + "/app/user/password";
    public static final String deviceToken = BASEURL + "/app/user/deviceToken";
    public static final String USERINFO = BASEURL + "/app/user/info";
    public static final String BINDWECHAT = BASEURL + "/app/user/bindWechat";
    public static final String count = BASEURL + "/app/user/count";
    public static final String INFO = BASEURL + "/app/user/imInfo";
    public static final String companyAudit = BASEURL + "/app/user/companyAudit";
    public static final String PERSON = BASEURL + "/app/user/person";
    public static final String BUSINESS = BASEURL + "/app/user/business";

    // messages, membership, payment
    public static final String appMessage = BASEURL + "/app/message/list";
    public static final String readAllMessage = BASEURL + "/app/message/readAll";
    /**
     * isRead points to "/app/message/unread", and readInstance to "/app/message/read".
     */
    public static final String isRead = BASEURL + "/app/message/unread";
    public static final String readInstance = BASEURL + "/app/message/read";
    /**
     * The membership paths share "/app/vip". Payment uses the separate "/app/pay" root for prepay
     * and query.
     */
    public static final String userVip = BASEURL + "/app/vip/user";
    public static final String vipCost = BASEURL + "/app/vip/plans";
    public static final String buyRecord = BASEURL + "/app/vip/buyRecord";
    public static final String GIFT = BASEURL + "/app/vip/gift";
    public static final String prepay = BASEURL + "/app/pay/prepay";
    public static final String query = BASEURL + "/app/pay/query";

    // consultation requests, favourites, history, feedback, cases and on-site services
    public static final String customerInquiries = BASEURL + "/app/inquiries";
    /**
     * complete is "/app/inquiries/complete". COMPLETE, further down, is "/app/task/complete". The
     * two names differ only in case.
     */
    public static final String complete = BASEURL + "/app/inquiries/complete";
    public static final String collect = BASEURL + "/app/collect";
    public static final String collectlist = BASEURL + "/app/collect/list";
    public static final String deleteCollect = BASEURL + "/app/collect/delete";
    public static final String browsing = BASEURL + "/app/browsing/list";
    public static final String deleteBrowsing = BASEURL + "/app/browsing/delete";
    public static final String FEEDBACK = BASEURL + "/app/feedback/types";
    public static final String ADDFEEDBACK = BASEURL + "/app/feedback";
    public static final String JOIN = BASEURL + "/app/join/types";
    public static final String ADDJOIN = BASEURL + "/app/join";
    public static final String LAWCASE = BASEURL + "/app/lawcase/list";
    /**
     * LAWCASEDETAIL and HOMEDETAIL are the bare collection paths. Their list, cancel and urgent
     * siblings add an action segment after them.
     */
    public static final String LAWCASEDETAIL = BASEURL + "/app/lawcase";
    public static final String LAWCASEURGENT = BASEURL + "/app/lawcase/urgent";
    public static final String HOME = BASEURL + "/app/home/list";
    public static final String HOMEDETAIL = BASEURL + "/app/home";
    public static final String HOMECANCEL = BASEURL + "/app/home/cancel";
    public static final String HOMEURGENT = BASEURL + "/app/home/urgent";

    // robot Q&A and consultation chat
    public static final String PROBLEM = BASEURL + "/app/robot/categories";
    /**
     * CONSULTYPE fetches "/app/robot/questions" while CONSULT fetches "/app/robot/answer". Both
     * sit under the robot root, not under "/app/consult".
     */
    public static final String CONSULTYPE = BASEURL + "/app/robot/questions";
    public static final String CONSULT = BASEURL + "/app/robot/answer";
    public static final String LAW = BASEURL + "/app/robot/law";
    public static final String WORD = BASEURL + "/app/robot/search";
    public static final String DANMU = BASEURL + "/app/robot/hot";
    public static final String RobotAvatar = BASEURL + "/app/robot/avatar";
    public static final String FORM = BASEURL + "/app/consult/form";
    public static final String ALLOCATION = BASEURL + "/app/consult/allocation";
    public static final String RECORD = BASEURL + "/app/consult/record";
    public static final String END = BASEURL + "/app/consult/end";

    // calculators
    public static final String LAWSUITCOMPUTE = BASEURL + "/app/calc/lawsuit";
    /**
     * MONEYLAWSUIT and MONEY fetch the rule and province tables ("lawsuitRules",
     * "lawyerProvinces") that sit beside the lawsuit and lawyer calculators.
     */
    public static final String MONEYLAWSUIT = BASEURL + "/app/calc/lawsuitRules";
    public static final String LAWYERCOMPUTE = BASEURL + "/app/calc/lawyer";
    public static final String MONEY = BASEURL + "/app/calc/lawyerProvinces";
    public static final String COMPUTE = BASEURL + "/app/calc/damages";
    public static final String ERROR = BASEURL + "/app/calc/error";

    // contract templates, compliance items and quotas
    public static final String CONTRACT = BASEURL + "/app/contract/list";
    public static final String CONTRACTDETAIL = BASEURL + "/app/contract/detail";
    public static final String INDUSTRYLIST = BASEURL + "/app/contract/industry";
    public static final String TYPE = BASEURL + "/app/contract/type";
    /**
     * Contract and compliance downloads have their own paths. The three quota paths below share
     * "/app/quota".
     */
    public static final String DOWNLOAD = BASEURL + "/app/contract/download";
    public static final String complianceList = BASEURL + "/app/compliance/list";
    public static final String table = BASEURL + "/app/compliance/tables";
    public static final String compliance = BASEURL + "/app/compliance/detail";
    public static final String complianceDownload = BASEURL + "/app/compliance/download";
    public static final String getDownloadAndView = BASEURL + "/app/quota/downloadAndView";
    public static final String usageverify = BASEURL + "/app/quota/usageVerify";
    public static final String onlyVerify = BASEURL + "/app/quota/onlyVerify";

    // cases, news, articles, videos, lawyers
    public static final String SUCCESSCASE = BASEURL + "/app/case/list";
    public static final String SUCCESSCASEDETAIL = BASEURL + "/app/case/detail";
    public static final String SUCCESSCASETYPE = BASEURL + "/app/case/type";
    public static final String news = BASEURL + "/app/news/list";
    public static final String INFORMATION = BASEURL + "/app/information/list";
    public static final String INFORMATIONDETAIL = BASEURL + "/app/information/detail";
    public static final String LAWINFORMATIONTYPE = BASEURL + "/app/information/type";
    /**
     * serverSC is the list address that ShiChuangFragment returns from listUrl.
     */
    public static final String serverSC = BASEURL + "/app/window";
    public static final String VIDEO = BASEURL + "/app/video/list";
    public static final String VIDEOSTYLE = BASEURL + "/app/video/type";
    /**
     * VIDEODIANZAN, UNLIKE and LOVEVIDEO are the like, unlike and liked-list paths under
     * "/app/video".
     */
    public static final String VIDEODIANZAN = BASEURL + "/app/video/like";
    public static final String UNLIKE = BASEURL + "/app/video/unlike";
    public static final String LOVEVIDEO = BASEURL + "/app/video/liked";
    public static final String LAWYER = BASEURL + "/app/lawyer/list";
    public static final String LAWYERDETAIL = BASEURL + "/app/lawyer/detail";

    // AI answer, chat history, contract review and document drafting
    public static final String COMPLETION = BASEURL + "/app/ai/completion";
    /**
     * queryLastChat, chat and chatRecord share "/app/ai/chat". queryChat and the history actions
     * share "/app/ai/history".
     */
    public static final String queryLastChat = BASEURL + "/app/ai/chat/last";
    public static final String queryChat = BASEURL + "/app/ai/history";
    public static final String chat = BASEURL + "/app/ai/chat";
    public static final String chatRecord = BASEURL + "/app/ai/chat/record";
    public static final String chatHistory = BASEURL + "/app/ai/history/list";
    public static final String topChatHistory = BASEURL + "/app/ai/history/top";
    public static final String cancelTopChatHistory = BASEURL + "/app/ai/history/untop";
    public static final String deleteHistory = BASEURL + "/app/ai/history/delete";
    public static final String aiUpload = BASEURL + "/app/ai/upload";
    /**
     * check, checklist and checklist3 are "/app/ai/check", its "/list" and its "/recent".
     */
    public static final String check = BASEURL + "/app/ai/check";
    public static final String checklist = BASEURL + "/app/ai/check/list";
    public static final String checklist3 = BASEURL + "/app/ai/check/recent";
    /**
     * getInfo is "/app/ai/instance", which is separate from GONGDANDETAIL
     * ("/app/task/getInstanceDetail").
     */
    public static final String getInfo = BASEURL + "/app/ai/instance";
    public static final String category = BASEURL + "/app/ai/writing/category";
    public static final String writing = BASEURL + "/app/ai/writing";
    public static final String writinglist = BASEURL + "/app/ai/writing/list";

    // work orders
    public static final String ISWORKORDER = BASEURL + "/app/task/isWorkOrder";
    /**
     * Most work-order paths use the "/app/task" root. WORKORDER is "/app/task/start", not a path
     * named after the constant.
     */
    public static final String CANSTARTORDER = BASEURL + "/app/task/isCanStartOrder";
    public static final String PROCESS = BASEURL + "/app/task/process";
    public static final String listAllComplex = BASEURL + "/app/task/complex";
    public static final String ISCANURGENT = BASEURL + "/app/task/isCanUrgent";
    public static final String GONGDANLISTKEHU = BASEURL + "/app/task/customers";
    public static final String getCustomerInfo = BASEURL + "/app/task/customerInfo";
    public static final String WORKORDER = BASEURL + "/app/task/start";
    public static final String GONGDANLIST = BASEURL + "/app/task/list";
    public static final String GONGDANDETAIL = BASEURL + "/app/task/getInstanceDetail";
    public static final String ISCANDOWNLOAD = BASEURL + "/app/task/isCanDownload";
    public static final String COMPLETE = BASEURL + "/app/task/complete";
    public static final String REJECT = BASEURL + "/app/task/reject";
    /**
     * CANCLE ("/app/task/cancel") and HOMECANCEL ("/app/home/cancel") both end in cancel but sit
     * under different roots.
     */
    public static final String CANCLE = BASEURL + "/app/task/cancel";
    public static final String APPEND = BASEURL + "/app/task/append";
    public static final String EVALUATE = BASEURL + "/app/task/evaluate";
    public static final String GETEVALUATE = BASEURL + "/app/task/getEvaluate";
    public static final String SYNCGROUPCHAT = BASEURL + "/app/task/syncGroupChat";
    public static final String getProcessStatistics = BASEURL + "/app/task/statistics";

    // company groups of the chat
    public static final String EMPLOYEE = BASEURL + "/app/employee/list";
    /**
     * EMPLOYEE sits under "/app/employee". The group paths share "/app/group", and GROUPCHATDETAIL
     * is the bare root.
     */
    public static final String GROUPCHATNEW = BASEURL + "/app/group/mine";
    public static final String GROUPCHATDETAIL = BASEURL + "/app/group";
    public static final String PUTCHAT = BASEURL + "/app/group/name";
    public static final String PUTREMARK = BASEURL + "/app/group/remark";
    public static final String MOVE = BASEURL + "/app/group/removeMembers";
    public static final String ADDMEMBERS = BASEURL + "/app/group/addMembers";
    /**
     * HISTORY is the group history under "/app/group". The AI chat history has its own paths under
     * "/app/ai/history".
     */
    public static final String HISTORY = BASEURL + "/app/group/history";
}
