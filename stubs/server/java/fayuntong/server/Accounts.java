/*
 * Backend stand-in for the app (stubs/server): accounts and everything kept per user — SMS codes
 * (written to the server log, as no SMS gateway exists), logins, registration, profile,
 * verification, membership, payment (a plain stand-in that always answers unpaid), messages,
 * favourites, browsing history, feedback, cooperation requests, inquiries, case entrustments
 * and on-site services; plus settings, dictionaries, regions, uploads, downloads and OCR (a
 * plain stand-in that recognises nothing).
 */
package fayuntong.server;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static fayuntong.server.FaServer.AUTH;
import static fayuntong.server.FaServer.OPEN;
import static fayuntong.server.FaServer.done;
import static fayuntong.server.FaServer.fail;
import static fayuntong.server.FaServer.list;
import static fayuntong.server.FaServer.need;
import static fayuntong.server.FaServer.ok;
import static fayuntong.server.FaServer.on;
import static fayuntong.server.FaServer.rows;
import static fayuntong.server.Store.map;
import static fayuntong.server.Store.s;

/**
 * Registers the app's HTTP endpoints with FaServer.on, each with a method, a path pattern, OPEN or
 * AUTH, and a handler over the request q. All handlers share FaServer.store, reached through st().
 * In that store users are plain maps, SMS codes are keyed by phone in st().codes, and login tokens
 * map to user ids in st().tokens. A handler reports an error by throwing fail(...) and answers
 * with ok, done, list or rows. Sign-in follows a fixed order: sendCode stores a code, checkCode
 * validates it and leaves it in place, and only a successful login, registration or reset removes
 * it.
 */
@SuppressWarnings("unchecked")
class Accounts {
    /**
     * Five minutes (300,000 ms), measured from the "time" sendCode stores. This is separate from
     * the 60-second resend limit in sendCode.
     */
    static final long CODE_LIFE_MS = 5 * 60 * 1000;

    /**
     * Reads FaServer.store on every call, so a handler uses the store that is current when its
     * request runs, not one captured when routes() ran.
     */
    static Store st() {
        return FaServer.store;
    }

    /**
     * Runs once to register the routes. Lookups that find nothing use need(...) or fail(...), so a
     * missing record ends the request with an error message instead of a null body.
     */
    static void routes() {
        // settings, dictionaries, regions
        on("GET", "/app/configKey/*", OPEN, q -> {
            // q.tail is the path text after /app/configKey/. An unknown key fails. A value that
            // starts with "/" is a server path and gets q.base() in front, so "/x.png" becomes
            // base + "/x.png"; any other value is returned as stored.
            Map<String, Object> keys = (Map<String, Object>) st().cfg().get("configKeys");
            if (!keys.containsKey(q.tail)) throw fail("参数不存在");
            String v = s(keys, q.tail);
            return ok(map("value", v.startsWith("/") ? q.base() + v : v));
        });
        on("GET", "/app/config/contactUs", OPEN, q -> ok(st().cfg().get("contact")));
        // need fails with "版本" when the requested platform has no entry under "versions".
        on("GET", "/app/version/latest", OPEN, q -> ok(need((Map<String, Object>) ((Map<String, Object>) st().cfg().get("versions")).get(q.s("platform")), "版本")));
        on("GET", "/app/share/app", OPEN, q -> {
            // The route is OPEN, so q.user may be null; the invitation code is appended to the
            // share URL only when a caller is known.
            Map<String, Object> share = map("title", s(st().cfg(), "shareTitle"), "content", s(st().cfg(), "shareContent"),
                    "url", q.base() + "/profile/page/share.html" + (q.user == null ? "" : "?code=" + s(q.user, "invitationCode")));
            return ok(share);
        });
        // nextInt(6) gives 0 to 5, so the URL names avatar1.png through avatar6.png.
        on("GET", "/app/avatar/random", OPEN, q -> ok(map("url", q.base() + "/profile/seed/avatar" + (1 + st().random.nextInt(6)) + ".png")));
        on("GET", "/app/area/code", OPEN, Accounts::areaCode);
        on("GET", "/app/dict/industry", OPEN, q -> rows(q, st().table("industries")));
        // A dictionary row is kept only when both its categoryId and its tableId equal the
        // request's values.
        on("GET", "/app/dict/list", OPEN, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : st().table("dicts"))
                if (s(d, "categoryId").equals(q.s("categoryId")) && s(d, "tableId").equals(q.s("tableId"))) out.add(d);
            return list(out);
        });
        on("GET", "/app/dict/order", OPEN, q -> list(st().table("orderOptions")));

        // files
        on("POST", "/common/upload", OPEN, q -> ok(upload(q, one(q))));
        on("POST", "/common/upload/pub", AUTH, q -> ok(upload(q, one(q))));
        // Saves every uploaded part, whatever its name, and returns one entry per part in order.
        on("POST", "/common/uploads", AUTH, q -> {
            if (q.files.isEmpty()) throw fail("请选择文件");
            List<Object> out = new ArrayList<>();
            for (FaServer.Part p : q.files) out.add(upload(q, p));
            return list(out);
        });
        // FaServer.file writes the file response itself, and the handler returns the SENT marker
        // instead of a body.
        on("GET", "/common/download", OPEN, q -> {
            FaServer.file(q.ex, q.s("fileName"));
            return FaServer.SENT;
        });
        // OCR is a plain stand-in: with no recognition engine it finds no words, and the forms
        // keep what the user types.
        on("POST", "/app/ocr/idcard", AUTH, q -> ok(map("words_result", map(), "words_result_num", 0, "image", upload(q, one(q)).get("url"))));
        on("POST", "/app/ocr/license", AUTH, q -> ok(map("words_result", map(), "words_result_num", 0, "image", upload(q, one(q)).get("url"))));

        // sign-in and account
        on("POST", "/app/sms/send", OPEN, Accounts::sendCode);
        // flag "0" means an account exists and has a password set; "1" covers both an unknown
        // phone and an account without a password.
        on("POST", "/app/login/verify", OPEN, q -> {
            Map<String, Object> u = st().userByPhone(q.s("phone"));
            return ok(map("flag", u != null && !s(u, "password").isEmpty() ? "0" : "1"));
        });
        // Compares the stored hash with Store.hash of the typed password; register and the reset
        // route both store that same hash.
        on("POST", "/app/login/password", OPEN, q -> {
            Map<String, Object> u = st().userByPhone(q.s("telephone"));
            if (u == null) throw fail("该手机号未注册");
            if (!Store.hash(q.s("password")).equals(s(u, "password"))) throw fail("密码错误");
            return session(u);
        });
        // The code is checked before the lookup. An unknown phone gets the newUser() marker and
        // the code is kept, so register can check the same code again. A known phone consumes the
        // code and receives a session.
        on("POST", "/app/login/code", OPEN, q -> {
            checkCode(q);
            Map<String, Object> u = st().userByPhone(q.s("telephone"));
            if (u == null) return newUser();
            st().codes.remove(q.s("telephone"));
            return session(u);
        });
        // Needs no SMS code. Any weChatId that no user carries returns the newUser() marker.
        on("POST", "/app/login/wechat", OPEN, q -> {
            Map<String, Object> u = st().find("users", "weChatId", q.s("weChatId"));
            return u == null ? newUser() : session(u);
        });
        // For a known phone the WeChat identity is bound and the code is consumed. For an unknown
        // phone the code is kept, so /app/register/wechat can reuse it and bind the weChatId
        // there.
        on("POST", "/app/login/wechatBind", OPEN, q -> {
            checkCode(q);
            Map<String, Object> u = st().userByPhone(q.s("telephone"));
            if (u == null) return newUser();
            bindWechat(u, q);
            st().codes.remove(q.s("telephone"));
            return session(u);
        });
        // Both registration paths share register(); only a non-empty weChatId parameter makes it
        // bind WeChat.
        on("POST", "/app/register", OPEN, Accounts::register);
        on("POST", "/app/register/wechat", OPEN, Accounts::register);
        // OPEN: the SMS code alone authorises the reset. The length check runs after the code
        // check, so a valid code with a short password fails and the code stays usable.
        on("PUT", "/app/user/password", OPEN, q -> {
            checkCode(q);
            Map<String, Object> u = need(st().userByPhone(q.s("telephone")), "用户");
            if (q.s("password").length() < 6) throw fail("密码不能少于6位");
            u.put("password", Store.hash(q.s("password")));
            st().codes.remove(q.s("telephone"));
            return done("密码修改成功");
        });
        on("POST", "/app/user/deviceToken", AUTH, q -> {
            q.user.put("deviceToken", q.s("deviceToken"));
            q.user.put("deviceType", q.s("deviceType"));
            return done("操作成功");
        });
        // Rejects an empty id and an id bound to a different account. Binding again the id the
        // caller already holds succeeds.
        on("POST", "/app/user/bindWechat", AUTH, q -> {
            Map<String, Object> other = st().find("users", "weChatId", q.s("weChatId"));
            if (q.s("weChatId").isEmpty() || other != null && other != q.user) throw fail("该微信已绑定其他账号");
            bindWechat(q.user, q);
            return done("绑定成功");
        });
        on("GET", "/app/user/info", AUTH, q -> {
            // The id parameter is optional, but when it is given it must be the caller's own.
            if (!q.s("id").isEmpty() && !q.s("id").equals(q.uid())) throw fail("无权查看该用户");
            return ok(profile(q, q.user));
        });
        on("PUT", "/app/user/info", AUTH, q -> {
            // Only keys present in the request change, so absent fields keep their values. The
            // lowercase "nickname" alias is applied last and wins over "nickName" when both are
            // sent.
            for (String k : new String[]{"avatar", "nickName", "email"}) if (q.p.containsKey(k)) q.user.put(k, q.s(k));
            if (q.p.containsKey("nickname")) q.user.put("nickName", q.s("nickname"));
            return done("修改成功");
        });
        on("DELETE", "/app/user/info", AUTH, q -> {
            // Removes the user row and every token that maps to this user, which ends all of the
            // user's sessions at once.
            if (!q.s("id").isEmpty() && !q.s("id").equals(q.uid())) throw fail("无权注销该用户");
            st().table("users").remove(q.user);
            st().tokens.values().removeIf(v -> v.equals(q.uid()));
            return done("账号已注销");
        });
        on("GET", "/app/user/count", AUTH, q -> ok(map("collect", st().where("collects", "userId", q.uid()).size(),
                "browsing", st().where("browsing", "userId", q.uid()).size())));
        on("GET", "/app/user/imInfo", AUTH, q -> {
            // Looks the user up by IM id, not account id. company() picks the audit's company name
            // first.
            Map<String, Object> u = need(st().find("users", "imId", q.s("imId")), "用户");
            return ok(map("avatar", s(u, "avatar"), "nickName", s(u, "nickName"), "userType", s(u, "userType"),
                    "companyName", company(u), "postName", s(u, "postName"), "phonenumber", s(u, "telephone"),
                    "sex", s(u, "gender")));
        });

        // verification
        on("GET", "/app/user/companyAudit", AUTH, q -> ok(audit(q.user) == null ? map("id", "") : audit(q.user)));
        on("POST", "/app/user/companyAudit", AUTH, q -> {
            // companyType "2" selects the company fields; any other value takes the personal path
            // and also validates the ID number.
            boolean company = "2".equals(q.s("companyType"));
            require(q, company ? new String[]{"companyName", "socialCreditCode", "businessLicense", "contactPerson"}
                    : new String[]{"userName", "idCardNumber", "idCardFront", "idCardBack"});
            if (!company) idNumber(q.s("idCardNumber"));
            // Keeps one audit per user: an existing row is overwritten in place, otherwise a new
            // one is added with the userId.
            Map<String, Object> a = audit(q.user);
            if (a == null) a = st().add("audits", map("userId", q.uid()));
            for (String k : new String[]{"companyType", "companyName", "businessLicense", "socialCreditCode", "idCardFront", "idCardBack",
                    "contactPerson", "idCardNumber", "userName", "industryId", "industry"}) a.put(k, q.s(k));
            a.put("businessType", company ? "企业" : "个人");
            // Rewrites these keys through s(), so each exists as a string even when no request
            // ever set it.
            for (String k : new String[]{"province", "city", "region", "companyScale", "establishmentTime"}) a.put(k, s(a, k));
            a.put("updateTime", Store.now());
            // Verification takes effect at once: verified() sets the status and sends a notice in
            // the same request.
            verified(q.user, company ? "2" : "1");
            return done("提交成功");
        });
        on("POST", "/app/user/person", AUTH, q -> {
            require(q, "name", "idCardNumber");
            idNumber(q.s("idCardNumber"));
            // The personal record is stored as one nested map on the user. region() overwrites
            // only the location fields that are non-empty.
            q.user.put("userPerson", pick(q, "name", "gender", "idCardNumber", "idCardFront", "idCardBack", "address"));
            region(q.user, q);
            verified(q.user, "1");
            return done("提交成功");
        });
        on("POST", "/app/user/business", AUTH, q -> {
            require(q, "businessName", "unifiedSocialCreditCode");
            // Like /app/user/person, but the record goes to userBusiness and the user type becomes
            // "2".
            q.user.put("userBusiness", pick(q, "businessName", "industry", "industryId", "businessLicense", "unifiedSocialCreditCode",
                    "businessScale", "establishmentDate", "businessAddress", "contactName", "companyType", "userName", "idCardNumber",
                    "idCardFront", "idCardBack"));
            region(q.user, q);
            verified(q.user, "2");
            return done("提交成功");
        });

        // messages
        on("GET", "/app/message/list", AUTH, q -> rows(q, st().where("messages", "userId", q.uid())));
        on("GET", "/app/message/readAll", AUTH, q -> {
            for (Map<String, Object> m : st().where("messages", "userId", q.uid())) m.put("status", "1");
            return done("已全部标为已读");
        });
        // Counts rows with status "0" (unread) and returns the count as a string, e.g. "3".
        on("GET", "/app/message/unread", AUTH, q -> {
            int n = 0;
            for (Map<String, Object> m : st().where("messages", "userId", q.uid())) if ("0".equals(s(m, "status"))) n++;
            return ok(String.valueOf(n));
        });
        on("PUT", "/app/message/read", AUTH, q -> {
            // Marks only messages whose instanceId and messageType both match; an empty instanceId
            // matches rows stored with an empty one.
            for (Map<String, Object> m : st().where("messages", "userId", q.uid()))
                if (s(m, "instanceId").equals(q.s("instanceId")) && s(m, "messageType").equals(q.s("messageType"))) m.put("status", "1");
            return done("操作成功");
        });

        // membership, invitations, gifts, payment
        on("GET", "/app/vip/user", AUTH, Accounts::vipUser);
        on("POST", "/app/vip/user", AUTH, q -> {
            // The code must belong to another user, and it can be entered only once, while
            // invitedBy is still empty.
            Map<String, Object> inviter = st().find("users", "invitationCode", q.s("code"));
            if (inviter == null || inviter == q.user) throw fail("邀请码无效");
            if (!s(q.user, "invitedBy").isEmpty()) throw fail("您已填写过邀请码");
            invited(q.user, inviter);
            return done("填写成功");
        });
        on("GET", "/app/vip/plans", OPEN, q -> list(st().table("vipPlans")));
        on("GET", "/app/vip/buyRecord", AUTH, q -> rows(q, st().where("buyRecords", "userId", q.uid())));
        on("GET", "/app/vip/gift", AUTH, q -> ok(need(st().find("gifts", "userId", q.uid()), "赠送记录")));
        on("POST", "/app/vip/gift", AUTH, q -> {
            // Only signed customers with giftStatus "0" may give; giftStatus then becomes "1",
            // which allows one gift per account.
            if (!"1".equals(s(q.user, "signedStatus"))) throw fail("仅签约客户可赠送会员");
            if (!"0".equals(s(q.user, "giftStatus"))) throw fail("赠送名额已使用");
            require(q, "giftContactName", "giftIdCardNumber", "giftContactInformation");
            idNumber(q.s("giftIdCardNumber"));
            Map<String, Object> g = pick(q, "giftContactName", "giftIdCardNumber", "giftIdCardFront", "giftIdCardBack", "address",
                    "giftProvinceId", "giftProvince", "giftCityId", "giftCity", "giftRegionId", "giftRegion", "giftContactInformation");
            g.put("userId", q.uid());
            st().add("gifts", g);
            q.user.put("giftStatus", "1");
            q.user.put("giftName", q.s("giftContactName"));
            // If the phone already belongs to another account, the membership passes to it now
            // through gifted(); otherwise only the gift row is stored.
            Map<String, Object> to = st().userByPhone(q.s("giftContactInformation"));
            if (to != null && to != q.user) gifted(to, q.user);
            return done("赠送成功");
        });
        // Payment is a plain stand-in: an order is opened, and it is never paid.
        on("POST", "/app/pay/prepay", AUTH, q -> {
            // Plans whose vipType is 0, negative or unreadable fail. outTradeNo is "FY" plus the
            // first 20 characters of a fresh token.
            Map<String, Object> plan = need(st().find("vipPlans", "id", q.s("vipId")), "套餐");
            if (Store.i(s(plan, "vipType"), 0) <= 0) throw fail("该套餐无需购买");
            Map<String, Object> order = st().add("payOrders", map("userId", q.uid(), "vipId", q.s("vipId"), "amount", s(plan, "price"),
                    "outTradeNo", "FY" + Store.token().substring(0, 20), "partnerId", s(st().cfg(), "payPartnerId"), "tradeState", "NOTPAY"));
            // timeStamp is in seconds. sign is the first 32 characters of Store.hash(outTradeNo),
            // upper-cased.
            return ok(map("appId", s(st().cfg(), "payAppId"), "partnerId", s(order, "partnerId"), "prepayId", "wx" + Store.token(),
                    "packageValue", "Sign=WXPay", "nonceStr", Store.token(), "timeStamp", String.valueOf(new Date().getTime() / 1000),
                    "sign", Store.hash(s(order, "outTradeNo")).substring(0, 32).toUpperCase(), "outTradeNo", s(order, "outTradeNo")));
        });
        on("POST", "/app/pay/query", AUTH, q -> {
            // The order must exist, belong to the caller, and carry the partnerId given as mchid;
            // any mismatch answers "订单不存在".
            Map<String, Object> order = st().find("payOrders", "outTradeNo", q.s("outTradeNo"));
            if (order == null || !s(order, "userId").equals(q.uid()) || !s(order, "partnerId").equals(q.s("mchid"))) throw fail("订单不存在");
            throw fail("订单未支付");
        });

        // consultation requests and appointments
        on("GET", "/app/inquiries", AUTH, q -> {
            // Takes the caller's first inquiry, in table order, whose appointmentType is "预约人工";
            // later bookings do not replace it.
            Map<String, Object> a = null;
            for (Map<String, Object> r : st().where("inquiries", "userId", q.uid()))
                if (a == null && "预约人工".equals(s(r, "appointmentType"))) a = r;
            if (a == null) return ok(map("subscribeStatus", "0", "performance", "", "signTime", "", "inquiriesId", ""));
            // performance is "1" once the booking has an evidence description or at least one
            // attached file.
            boolean full = !s(a, "evidenceDescribe").isEmpty() || !((List<?>) a.get("inquiriesFiles")).isEmpty();
            return ok(map("subscribeStatus", "1", "performance", full ? "1" : "0", "signTime", s(a, "signTime"), "inquiriesId", s(a, "id")));
        });
        on("POST", "/app/inquiries", AUTH, q -> {
            require(q, "appointmentType");
            Map<String, Object> r = pick(q, "inquiryType", "appointmentType");
            r.put("userId", q.uid());
            r.put("telephone", s(q.user, "telephone"));
            st().add("inquiries", r);
            return done("提交成功，客服将尽快与您联系");
        });
        on("POST", "/app/inquiries/complete", AUTH, q -> {
            Map<String, Object> r;
            // With an id, it updates the caller's own inquiry; another user's id fails as not
            // found. Without an id, it creates a booking that needs an inquiryType and a matter.
            if (!q.s("id").isEmpty()) {
                r = need(st().find("inquiries", "id", q.s("id")), "咨询");
                if (!s(r, "userId").equals(q.uid())) throw fail("咨询不存在");
            } else {
                require(q, "inquiryType", "matter");
                r = pick(q, "inquiryType", "appointmentType", "address", "provinceId", "province", "cityId", "city", "regionId", "region");
                r.put("userId", q.uid());
                // The consultant calls back within two hours of the booking.
                r.put("signTime", String.valueOf(new Date().getTime() + 2 * 3600 * 1000L));
                r.put("inquiriesFiles", new ArrayList<>());
                st().add("inquiries", r);
            }
            // Only non-empty values overwrite, so a later call can add evidence without clearing
            // the matter. Files are appended, never replaced.
            for (String k : new String[]{"matter", "expectation", "evidenceDescribe"}) if (!q.s(k).isEmpty()) r.put(k, q.s(k));
            ((List<Object>) r.get("inquiriesFiles")).addAll(q.list("inquiriesFiles"));
            return done("提交成功");
        });

        // favourites and browsing history
        on("PUT", "/app/collect", AUTH, q -> {
            // First drops any existing favourite for this user, item and type, so sending
            // collectStatus "1" twice leaves one row. Any other status only removes.
            Map<String, Object> item = Content.item(q.s("type"), q.s("unionId"));
            st().table("collects").removeIf(c -> s(c, "userId").equals(q.uid()) && s(c, "unionId").equals(q.s("unionId")) && s(c, "type").equals(q.s("type")));
            if ("1".equals(q.s("collectStatus"))) {
                st().add("collects", trace(q, item));
                return done("收藏成功");
            }
            return done("已取消收藏");
        });
        on("GET", "/app/collect/list", AUTH, q -> rows(q, st().where("collects", "userId", q.uid())));
        // Deletes by the comma-separated ids after the last slash through remove().
        on("DELETE", "/app/collect/delete/*", AUTH, q -> remove(q, "collects"));
        on("GET", "/app/browsing/list", AUTH, q -> rows(q, st().where("browsing", "userId", q.uid())));
        on("DELETE", "/app/browsing/delete/*", AUTH, q -> remove(q, "browsing"));

        // feedback and cooperation
        on("GET", "/app/feedback/types", AUTH, q -> rows(q, st().table("feedbackTypes")));
        on("POST", "/app/feedback", AUTH, q -> {
            require(q, "typeId", "content");
            // The feedback type must exist; the stored row keeps only typeId, content and the
            // caller's id.
            need(st().find("feedbackTypes", "id", q.s("typeId")), "反馈类型");
            st().add("feedback", pick(q, "typeId", "content")).put("userId", q.uid());
            return done("感谢您的反馈");
        });
        on("GET", "/app/join/types", AUTH, q -> rows(q, st().table("joinTypes")));
        on("POST", "/app/join", AUTH, q -> {
            require(q, "typeId", "name", "contactInformation");
            // The cooperation type must exist, as with feedback.
            need(st().find("joinTypes", "id", q.s("typeId")), "合作类型");
            st().add("joins", pick(q, "typeId", "name", "contactInformation", "businessName", "remark")).put("userId", q.uid());
            return done("提交成功，我们会尽快与您联系");
        });

        // case entrustments (created by staff) and on-site legal services
        on("GET", "/app/lawcase/list", AUTH, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Store.search(st().where("lawcases", "userId", q.uid()), q.s("caseName"), "caseName")) {
                String status = s(c, "status");
                // An empty status filter keeps every case. Filter "1" also keeps status "0" cases,
                // and any other filter matches exactly, so a status "0" case appears under both
                // "0" and "1".
                if (q.s("status").isEmpty() || q.s("status").equals("1") && (status.equals("0") || status.equals("1")) || q.s("status").equals(status)) out.add(c);
            }
            return rows(q, out);
        });
        on("GET", "/app/lawcase", AUTH, q -> ok(mine(q, "lawcases")));
        on("PUT", "/app/lawcase", AUTH, q -> {
            Map<String, Object> c = mine(q, "lawcases");
            // Only status "0" or "1" can be cancelled. Status "3" marks the cancellation, and a
            // history entry records it.
            if (!s(c, "status").equals("0") && !s(c, "status").equals("1")) throw fail("该案件无法取消");
            c.put("status", "3");
            record(c, "records", "用户取消了委托");
            return done("已取消");
        });
        on("PUT", "/app/lawcase/urgent", AUTH, q -> urge(mine(q, "lawcases"), "records"));
        on("GET", "/app/home/list", AUTH, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : Store.search(st().where("homes", "userId", q.uid()), q.s("need"), "need")) {
                String status = s(h, "status");
                // Maps status to list tab: "9" gives tab "3", "2" gives tab "2", and any other
                // status, e.g. "0", gives tab "1".
                String tab = status.equals("9") ? "3" : status.equals("2") ? "2" : "1";
                if (q.s("status").isEmpty() || q.s("status").equals(tab)) out.add(h);
            }
            return rows(q, out);
        });
        on("GET", "/app/home", AUTH, q -> ok(mine(q, "homes")));
        on("POST", "/app/home", AUTH, q -> {
            require(q, "serviceTime", "address", "telephone", "need");
            Map<String, Object> h = pick(q, "serviceTime", "address", "provinceId", "province", "cityId", "city", "regionId", "region", "telephone", "need");
            h.put("userId", q.uid());
            // A new request starts at status "0", not urged, with an empty history; record() then
            // adds the submission as its first entry.
            h.put("status", "0");
            h.put("fayouStatus", "待受理");
            h.put("urgentStatus", "0");
            h.put("homeServiceRecordList", new ArrayList<>());
            record(st().add("homes", h), "homeServiceRecordList", "提交了上门服务申请");
            return done("预约成功");
        });
        on("PUT", "/app/home/cancel", AUTH, q -> {
            Map<String, Object> h = mine(q, "homes");
            // Statuses "2" and "9" are final here; everything else can be cancelled to "9".
            if (s(h, "status").equals("2") || s(h, "status").equals("9")) throw fail("该服务无法取消");
            h.put("status", "9");
            h.put("fayouStatus", "已取消");
            record(h, "homeServiceRecordList", "用户取消了服务");
            return done("已取消");
        });
        on("PUT", "/app/home/urgent", AUTH, q -> urge(mine(q, "homes"), "homeServiceRecordList"));
    }

    // ---- helpers --------------------------------------------------------------------------------

    static FaServer.Part one(FaServer.Req q) {
        // Returns the first part named "file"; other parts are ignored.
        for (FaServer.Part p : q.files) if ("file".equals(p.name)) return p;
        throw fail("请选择文件");
    }

    static Map<String, Object> upload(FaServer.Req q, FaServer.Part p) throws Exception {
        // The path from saveUpload serves as url, previewUrl and fileId. The name is URL-encoded
        // as UTF-8, so "a b.pdf" becomes "a+b.pdf".
        String path = st().saveUpload(p.fileName, p.data);
        return map("url", path, "previewUrl", path, "fileName", URLEncoder.encode(p.fileName, "UTF-8"), "fileId", path);
    }

    static void require(FaServer.Req q, String... keys) {
        // Values are trimmed first, so a whitespace-only field counts as missing.
        for (String k : keys) if (q.s(k).trim().isEmpty()) throw fail("请填写完整信息");
    }

    static Map<String, Object> pick(FaServer.Req q, String... keys) {
        Map<String, Object> m = map();
        // Every listed key is set, including those the request lacks, which get whatever q.s
        // returns for them.
        for (String k : keys) m.put(k, q.s(k));
        return m;
    }

    /** Checks a mainland ID number: 18 characters and the ISO 7064 MOD 11-2 check digit. */
    static void idNumber(String id) {
        // Weights for the first 17 digits, in order.
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        boolean okay = id.matches("\\d{17}[\\dXx]");
        if (okay) {
            int sum = 0;
            for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * w[k];
            // Indexes the check-character table with the weighted sum mod 11; e.g. a sum of 101
            // gives 101 % 11 = 2, so the last character must be 'X'. Lower-case 'x' is accepted
            // because it is upper-cased first.
            okay = "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
        }
        if (!okay) throw fail("身份证号码格式不正确");
    }

    static void region(Map<String, Object> u, FaServer.Req q) {
        // Copies only non-empty location fields, so a partial submit keeps the stored ones.
        for (String k : new String[]{"provinceId", "province", "cityId", "city", "regionId", "region"}) if (!q.s(k).isEmpty()) u.put(k, q.s(k));
    }

    static void verified(Map<String, Object> u, String userType) {
        // The status is set to "1" at submission, with no review step. A userType of "3" (shown as
        // 员工 by profile) is never overwritten. A type "5" message is sent.
        u.put("authenticationStatus", "1");
        if (!"3".equals(s(u, "userType"))) u.put("userType", userType);
        message(s(u, "id"), "5", "", "认证提交成功", "您的" + ("2".equals(userType) ? "企业" : "个人") + "认证资料已提交");
    }

    static Map<String, Object> audit(Map<String, Object> u) {
        // Returns the first audit row for the user; the POST route keeps it to one per user.
        return st().find("audits", "userId", s(u, "id"));
    }

    /** The company's name: from the company verification, else from the business record. */
    static String company(Map<String, Object> u) {
        String name = s(audit(u), "companyName");
        return name.isEmpty() ? s((Map<String, Object>) u.get("userBusiness"), "businessName") : name;
    }

    /** The names of the message types ("1" to "6"), as the message rows show them. */
    static final String[] MESSAGE_TYPES = {"", "工单消息", "AI审查消息", "AI文书消息", "邀请消息", "企业认证消息", "会员到期提醒"};

    static void message(String userId, String type, String instanceId, String title, String content) {
        // type is parsed and used as an index into MESSAGE_TYPES, so it must be "1" to "6". Each
        // message starts unread (status "0") and is also pushed through Cloud.push.
        st().add("messages", map("userId", userId, "messageType", type, "messageTypeName", MESSAGE_TYPES[Integer.parseInt(type)],
                "instanceId", instanceId, "title", title, "content", content, "status", "0"));
        Cloud.push(userId, instanceId, title, content);
    }

    static Object areaCode(FaServer.Req q) {
        // Walks province, then city, then region, and returns the first triple where all three
        // names match. A matching province without a matching city moves on to the next province.
        // Because match() rejects an empty name, all three parameters are needed.
        for (Map<String, Object> p : st().table("regions")) {
            if (!match(s(p, "province"), q.s("province"))) continue;
            for (Map<String, Object> c : (List<Map<String, Object>>) p.get("cities")) {
                if (!match(s(c, "city"), q.s("city"))) continue;
                for (Map<String, Object> r : (List<Map<String, Object>>) c.get("regions"))
                    if (match(s(r, "region"), q.s("region")))
                        return ok(map("provinceId", s(p, "provinceId"), "province", s(p, "province"), "cityId", s(c, "cityId"),
                                "city", s(c, "city"), "regionId", s(r, "regionId"), "region", s(r, "region")));
            }
        }
        throw fail("未找到该地区");
    }

    /** "北京" matches "北京市": a located name may lack the administrative suffix. */
    static boolean match(String name, String given) {
        // Equality or a prefix in either direction counts, e.g. "北京市" with "北京". An empty given
        // name never matches.
        return !given.isEmpty() && (name.equals(given) || name.startsWith(given) || given.startsWith(name));
    }

    static Object sendCode(FaServer.Req q) {
        String phone = q.s("telephone");
        // Accepts 11 digits starting with 1. checkStatus "1" (register) requires an unknown phone,
        // "2" requires a known one, and other values skip that check.
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        Map<String, Object> u = st().userByPhone(phone);
        String status = q.s("checkStatus");
        if (status.equals("1") && u != null) throw fail("该手机号已注册");
        if (status.equals("2") && u == null) throw fail("该手机号未注册");
        Map<String, Object> last = st().codes.get(phone);
        // At most one code per phone every 60 seconds, counted from the last stored code.
        if (last != null && new Date().getTime() - (long) last.get("time") < 60_000) throw fail("验证码发送过于频繁，请稍后再试");
        // Zero-padded to six digits, e.g. 4821 becomes "004821". Storing it replaces the earlier
        // code, so only the latest one is valid.
        String code = String.format("%06d", st().random.nextInt(1_000_000));
        String uuid = Store.token();
        st().codes.put(phone, map("code", code, "uuid", uuid, "checkStatus", status, "time", new Date().getTime()));
        FaServer.LOG.info("SMS to " + phone + ": 验证码 " + code);
        return ok(map("uuid", uuid));
    }

    static void checkCode(FaServer.Req q) {
        Map<String, Object> c = st().codes.get(q.s("telephone"));
        // The code must equal the latest one stored for the phone. uuid is checked only when the
        // request sends one. The code is not removed here; callers remove it after success.
        if (c == null || !s(c, "code").equals(q.s("code")) || !q.s("uuid").isEmpty() && !s(c, "uuid").equals(q.s("uuid")))
            throw fail("验证码错误");
        if (new Date().getTime() - (long) c.get("time") > CODE_LIFE_MS) throw fail("验证码已过期");
    }

    static Map<String, Object> newUser() {
        // A code 200 answer with msg "1" and an empty token marks a phone or WeChat id without an
        // account.
        return map("code", 200, "msg", "1", "result_info", "新用户", "token", "", "isAgentManager", "0", "isHasGroup", "0", "data", map());
    }

    static Object register(FaServer.Req q) {
        // Checks run in order: code, phone still free, password of at least 6 characters, then the
        // invitation code if one is given.
        checkCode(q);
        String phone = q.s("telephone");
        if (st().userByPhone(phone) != null) throw fail("该手机号已注册");
        if (q.s("password").length() < 6) throw fail("密码不能少于6位");
        Map<String, Object> inviter = null;
        if (!q.s("invitationCode").isEmpty()) {
            inviter = st().find("users", "invitationCode", q.s("invitationCode"));
            if (inviter == null) throw fail("邀请码无效");
        }
        // The default nickname is "用户" plus the phone's last four digits, e.g. 13812345678 gives
        // "用户5678". Any userType other than "2" becomes "1".
        Map<String, Object> u = map("telephone", phone, "password", Store.hash(q.s("password")),
                "nickName", q.s("nickname").isEmpty() ? "用户" + phone.substring(7) : q.s("nickname"),
                "avatar", q.s("avatar"), "userType", q.s("userType").equals("2") ? "2" : "1", "gender", q.s("gender"));
        // The row is added before fill(), because fill() parses the row's id to derive the
        // invitation code.
        st().add("users", u);
        fill(u);
        region(u, q);
        if (!q.s("weChatId").isEmpty()) bindWechat(u, q);
        if (inviter != null) invited(u, inviter);
        st().codes.remove(phone);
        return session(u);
    }

    /** Fills every field an account needs, keeping those already set (seed accounts set some). */
    static void fill(Map<String, Object> u) {
        String phone = s(u, "telephone");
        // Key-value pairs. The invitation code is id × 7919 + 100000 in base 36, upper-cased: id 1
        // gives 107919, which is "2B9R".
        Object[] defaults = {"imId", "FYuser" + phone, "imToken", "FYuser" + phone + "@" + Store.token(), "userType", "1", "signedStatus", "0", "vipId", "1",
                "isAgentManager", "0", "isWork", "0", "isCanAddGroup", "0", "authenticationStatus", "0", "giftStatus", "0",
                "status", "0", "expirationTime", "", "invitationCode", Long.toString(Long.parseLong(s(u, "id")) * 7919 + 100000, 36).toUpperCase(),
                "invitedBy", "", "email", "", "weChatId", "", "weChatName", "", "packageId", "", "packageName", "", "postName", "",
                "province", "", "city", "", "region", "", "provinceId", "", "cityId", "", "regionId", "", "gender", "", "avatar", ""};
        // Steps by two through the pairs and sets a default only where the field is empty.
        for (int k = 0; k < defaults.length; k += 2) if (s(u, (String) defaults[k]).isEmpty()) u.put((String) defaults[k], defaults[k + 1]);
        planChanged(u);
    }

    /** Keeps the plan-derived fields (level, type, expiry) in step with vipId. */
    static void planChanged(Map<String, Object> u) {
        // vipId "-1" marks a signed customer: type "2", level 企业会员, and a default package when
        // none is set. Other ids take type and level from the plan row.
        Map<String, Object> plan = st().find("vipPlans", "id", s(u, "vipId"));
        boolean signed = "-1".equals(s(u, "vipId"));
        u.put("vipType", signed ? "2" : s(plan, "vipType"));
        u.put("vipLevel", signed ? "企业会员" : s(plan, "vipLevel"));
        if (signed && s(u, "packageName").isEmpty()) {
            u.put("packageId", "1");
            u.put("packageName", "企业法务套餐");
        }
        // An expiry is set only when none exists, for a plan with positive months or a signed
        // customer. Unreadable months count as 12 and are at least 1, using 30-day months, so 12
        // gives 360 days. Other plans clear the expiry.
        if (plan != null && Store.i(s(plan, "months"), 0) > 0 || signed) {
            if (s(u, "expirationTime").isEmpty())
                u.put("expirationTime", Store.date(new Date().getTime() + 30L * 24 * 3600 * 1000 * Math.max(1, Store.i(s(plan, "months"), 12))));
        } else {
            u.put("expirationTime", "");
        }
    }

    /** A gift passes the giver's membership, for its term, to the account of the phone it names, with a purchase record. */
    static void gifted(Map<String, Object> u, Map<String, Object> giver) {
        // The receiver gets the giver's plan, package and the same end date; giftStatus "2" marks
        // it as received. planChanged then recomputes the level.
        for (String k : new String[]{"vipId", "signedStatus", "packageId", "packageName", "packageYears", "expirationTime"}) u.put(k, s(giver, k));
        u.put("giftStatus", "2");
        planChanged(u);
        // Both dates keep only the part before the first space of the stored timestamp.
        st().add("buyRecords", map("userId", s(u, "id"), "vipName", s(u, "vipLevel"), "memberStart", Store.now().split(" ")[0],
                "memberEnd", s(u, "expirationTime").split(" ")[0], "memberStatus", "1", "getType", "2",
                "getMode", s(giver, "nickName") + "赠送", "provideTime", Store.now()));
    }

    static void bindWechat(Map<String, Object> u, FaServer.Req q) {
        u.put("weChatId", q.s("weChatId"));
        u.put("weChatName", q.s("weChatName"));
    }

    static void invited(Map<String, Object> u, Map<String, Object> inviter) {
        // Records who invited the user and when, then sends the inviter a type "4" message whose
        // instanceId is the new user's id.
        u.put("invitedBy", s(inviter, "id"));
        u.put("invitedTime", Store.now());
        message(s(inviter, "id"), "4", s(u, "id"), "邀请成功", "您邀请的好友" + s(u, "nickName") + "已加入");
    }

    static Map<String, Object> session(Map<String, Object> u) {
        // Each login issues a new token; earlier tokens of the same user stay in st().tokens.
        String token = Store.token();
        st().tokens.put(token, s(u, "id"));
        Map<String, Object> user = map();
        // Copies only the listed fields, so the password hash is not included in the login answer.
        for (String k : new String[]{"id", "nickName", "telephone", "avatar", "imToken", "imId", "userType", "signedStatus", "expirationTime",
                "province", "city", "region", "provinceId", "cityId", "regionId", "isCanAddGroup", "authenticationStatus", "gender",
                "status", "packageId", "weChatId", "createTime"})
            user.put(k, s(u, k));
        // isHasGroup is "1" when Work.groupsOf finds any group for the user's IM id.
        boolean group = !Work.groupsOf(s(u, "imId")).isEmpty();
        return map("code", 200, "msg", "登录成功", "result_info", "登录成功", "token", token, "isAgentManager", s(u, "isAgentManager"),
                "isHasGroup", group ? "1" : "0", "data", map("user", user, "token", token));
    }

    static Map<String, Object> profile(FaServer.Req q, Map<String, Object> u) {
        Map<String, Object> p = map();
        for (String k : new String[]{"id", "nickName", "telephone", "avatar", "email", "imId", "userType", "signedStatus", "vipType",
                "isWork", "giftStatus", "giftName", "province", "city", "region", "packageId", "packageName", "weChatName",
                "invitationCode", "expirationTime"})
            p.put(k, s(u, k));
        p.put("weChatStatus", s(u, "weChatId").isEmpty() ? "未绑定微信" : "已绑定微信");
        // userType is clamped to 0 to 3, with non-numbers read as 0, so "3" gives 员工 and an
        // unreadable type gives "".
        p.put("userTypeDescription", new String[]{"", "个人用户", "企业用户", "员工"}[Math.max(0, Math.min(3, Store.i(s(u, "userType"), 0)))]);
        p.put("expirationTimeReal", s(u, "expirationTime"));
        p.put("invitationUrl", q.base() + "/profile/page/share.html?code=" + s(u, "invitationCode"));
        p.put("vipUrl", q.base() + "/profile/seed/vip.png");
        p.put("vVipUrl", q.base() + "/profile/seed/svip.png");
        p.put("vipUrlAndroid", q.base() + "/profile/seed/vip_card.png," + q.base() + "/profile/seed/svip_card.png");
        Map<String, Object> agent = st().user(s(u, "agentId"));
        p.put("agentId", s(u, "agentId"));
        p.put("agentDescription", agent == null ? "" : "专属法务：" + s(agent, "nickName"));
        Map<String, Object> person = (Map<String, Object>) u.get("userPerson");
        // Missing nested records are replaced with empty-field maps instead of null.
        p.put("userPerson", person == null ? map("name", "", "gender", "", "idCardNumber", "", "idCardFront", "", "idCardBack", "", "address", "") : person);
        p.put("userBusiness", u.get("userBusiness") == null ? map("businessName", "") : u.get("userBusiness"));
        return p;
    }

    static Object vipUser(FaServer.Req q) {
        List<Map<String, Object>> invitees = st().where("users", "invitedBy", q.uid());
        List<Object> total = new ArrayList<>(), today = new ArrayList<>();
        // "Today" is the first 10 characters of Store.now(), compared as a prefix of each
        // invitedTime.
        String day = Store.now().substring(0, 10);
        for (Map<String, Object> f : invitees) {
            Map<String, Object> row = map("nickName", s(f, "nickName"), "vipLevel", s(f, "vipLevel"), "createTime", s(f, "invitedTime"));
            total.add(row);
            if (s(f, "invitedTime").startsWith(day)) today.add(row);
        }
        int per = Store.i(s(st().cfg(), "invitesPerReward"), 3);
        // The next reward threshold is the next multiple of per above the current count. With per
        // 3, four invitees give next 6 and need 2; exactly three give next 6 and need 3.
        int next = (invitees.size() / per + 1) * per;
        Map<String, Object> vip = map("vipId", s(q.user, "vipId"), "vipLevel", s(q.user, "vipLevel"), "vipType", s(q.user, "vipType"),
                "userType", s(q.user, "userType"), "isWork", s(q.user, "isWork"), "inviteNum", String.valueOf(invitees.size()),
                "nextInviteNum", String.valueOf(next), "needNumber", String.valueOf(next - invitees.size()),
                "giftMonth", s(st().cfg(), "inviteRewardMonths"), "invitationCode", s(q.user, "invitationCode"));
        Map<String, Object> inviter = st().user(s(q.user, "invitedBy"));
        // null when the user was not invited; it is put after map() builds the rest.
        Object by = inviter == null ? null : map("userName", s(inviter, "nickName"), "vipLevel", s(inviter, "vipLevel"),
                "userType", s(inviter, "userType"), "isWork", s(inviter, "isWork"));
        Map<String, Object> data = map("totalNum", String.valueOf(total.size()), "todayNum", String.valueOf(today.size()), "vipUser", vip,
                "totalList", total, "toadyList", today);
        data.put("inviationVipUser", by);
        return ok(data);
    }

    /** A favourite or browsing row: what the lists show of the item. */
    static Map<String, Object> trace(FaServer.Req q, Map<String, Object> item) {
        // The title falls back to the item's name. The type comes from the item's kind, and
        // customerName from its author.
        return map("userId", q.uid(), "unionId", s(item, "id"), "type", s(item, "kind"), "title", s(item, "title").isEmpty() ? s(item, "name") : s(item, "title"),
                "image", s(item, "image"), "readCount", s(item, "readCount"), "customerName", s(item, "author"));
    }

    static Object remove(FaServer.Req q, String table) {
        // q.tail holds the comma-separated ids taken from the path.
        List<String> ids = java.util.Arrays.asList(q.tail.split(","));
        int before = st().table(table).size();
        // The lists delete by the ids of the items they show (unionId).
        st().table(table).removeIf(r -> s(r, "userId").equals(q.uid()) && (ids.contains(s(r, "unionId")) || ids.contains(s(r, "id"))));
        // Success is judged by the table shrinking, so a list of ids that matches nothing of the
        // caller's fails.
        if (before == st().table(table).size()) throw fail("记录不存在");
        return done("删除成功");
    }

    static Map<String, Object> mine(FaServer.Req q, String table) {
        Map<String, Object> r = st().find(table, "id", q.s("id"));
        // Another user's row gets the same answer as a missing one.
        if (r == null || !s(r, "userId").equals(q.uid())) throw fail("记录不存在");
        return r;
    }

    static void record(Map<String, Object> r, String list, String content) {
        ((List<Object>) r.computeIfAbsent(list, k -> new ArrayList<>())).add(0, map("id", st().id(), "content", content, "createTime", Store.now()));
    }

    static Object urge(Map<String, Object> r, String list) {
        // Urging is allowed once: only an empty or "0" urgentStatus passes.
        if (!"0".equals(s(r, "urgentStatus")) && !s(r, "urgentStatus").isEmpty()) throw fail("已催办，请耐心等待");
        String status = s(r, "status");
        // Statuses "2", "3" and "9" refuse, which covers both cases and home services.
        if (status.equals("2") || status.equals("3") || status.equals("9")) throw fail("当前状态无法催办");
        r.put("urgentStatus", "1");
        record(r, list, "用户发起了催办");
        return done("催办成功");
    }
}
