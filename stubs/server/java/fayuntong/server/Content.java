/*
 * Backend stand-in for the app (stubs/server): the content the app browses — the robot's legal
 * Q&A, contract templates, compliance items, typical cases, news, articles, videos and lawyers —
 * served from the seed data with paging, keyword search and category filters; read, download
 * and like counts; and the membership quotas that gate downloads, AI review and AI drafting.
 */
package fayuntong.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static fayuntong.server.FaServer.AUTH;
import static fayuntong.server.FaServer.OPEN;
import static fayuntong.server.FaServer.done;
import static fayuntong.server.FaServer.fail;
import static fayuntong.server.FaServer.need;
import static fayuntong.server.FaServer.ok;
import static fayuntong.server.FaServer.on;
import static fayuntong.server.FaServer.rows;
import static fayuntong.server.Store.map;
import static fayuntong.server.Store.s;

@SuppressWarnings("unchecked")
class Content {
    /** Favourite and history types, as the app routes them: 1 case, 2 news, 3 article, 4 template, 5 window. */
    static final String[] KINDS = {"", "cases", "news", "information", "contracts", "windows"};

    static Store st() {
        return FaServer.store;
    }

    static void routes() {
        // robot legal Q&A
        on("GET", "/app/robot/categories", OPEN, q -> body(map("classname", "常见问题", "content", st().table("robotCategories"))));
        on("GET", "/app/robot/questions", OPEN, q -> {
            Map<String, Object> cat = need(st().find("robotCategories", "id", q.s("typeId")), "分类");
            return body(map("classname", s(cat, "name"), "content", st().where("robotQuestions", "typeId", q.s("typeId"))));
        });
        on("GET", "/app/robot/answer", OPEN, q -> body(map("classname", "answer", "content", need(st().find("robotQuestions", "id", q.s("id")), "问题"))));
        on("GET", "/app/robot/law", OPEN, q -> {
            Map<String, Object> qa = need(st().find("robotQuestions", "id", q.s("id")), "问题");
            return body(map("classname", "law", "content", map("id", s(qa, "id"), "title", s(qa, "title"), "legalGround", s(qa, "legalGround"))));
        });
        on("GET", "/app/robot/search", OPEN, q -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> qa : Ai.ranked(q.s("text"))) {
                Map<String, Object> row = new LinkedHashMap<>(qa);
                row.put("putContent", q.s("text"));
                if (hits.size() < 5) hits.add(row);
            }
            Map<String, Object> reply = body(map("classname", "search", "content", hits));
            if (hits.isEmpty()) reply.put("msg", "抱歉，暂未找到与“" + q.s("text") + "”相关的问题，您可以换个说法或预约人工咨询。");
            return reply;
        });
        on("GET", "/app/robot/hot", OPEN, q -> {
            List<Map<String, Object>> all = new ArrayList<>(st().table("robotQuestions"));
            all.sort(Comparator.comparingInt(r -> -Store.i(s(r, "askCount"), 0)));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : all) out.add(map("id", s(r, "id"), "value", s(r, "title")));
            return rows(q, out);
        });
        on("GET", "/app/robot/avatar", OPEN, q -> ok(map("robotAvatar", q.base() + "/profile/seed/robot.png")));
        on("POST", "/app/consult/form", OPEN, q -> {
            Accounts.require(q, "contactName", "contactMobile", "problemDescription");
            if (!q.s("contactMobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            st().add("consultForms", Accounts.pick(q, "contactName", "contactMobile", "problemDescription", "provinceCode", "province",
                    "cityCode", "city", "regionCode", "region")).put("userId", q.uid());
            return done("提交成功，律师将尽快与您联系");
        });
        on("POST", "/app/consult/allocation", AUTH, q -> {
            Map<String, Object> agent = null;
            for (Map<String, Object> u : st().where("users", "userType", "3")) if (agent == null || "1".equals(s(u, "consultant"))) agent = u;
            if (agent == null) throw fail("暂无在线客服");
            Map<String, Object> rec = st().add("consultRecords", map("userId", q.uid(), "agentId", s(agent, "id"), "districtId", q.s("districtId"),
                    "messages", new ArrayList<>(), "status", "1"));
            return ok(map("imId", s(agent, "imId"), "avatar", s(agent, "avatar"), "id", s(rec, "id"), "name", s(agent, "nickName")));
        });
        on("POST", "/app/consult/record", AUTH, q -> {
            Map<String, Object> rec = consult(q, q.s("recordId"));
            ((List<Object>) rec.get("messages")).add(Accounts.pick(q, "sender", "message", "timeStamp"));
            return done("ok");
        });
        on("POST", "/app/consult/end", AUTH, q -> {
            consult(q, q.s("id")).put("status", "2");
            return done("咨询已结束");
        });

        // contract templates
        on("GET", "/app/contract/list", OPEN, q -> {
            List<Map<String, Object>> out = filter(q, "contracts", Store.search(st().table("contracts"), q.s("name"), "name"),
                    "typeId", q.s("typeId").isEmpty() ? q.s("categoryId") : q.s("typeId"), "contractTypes");
            out = filter(q, "contracts", out, "industryId", q.s("industryId"), "contractIndustries");
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> c : order(out, q.s("orderNum"))) page.add(view(q, c, false));
            return rows(q, page);
        });
        on("GET", "/app/contract/detail", OPEN, q -> ok(detail(q, need(st().find("contracts", "id", q.s("id")), "合同"))));
        on("GET", "/app/contract/industry", OPEN, q -> tree(q, "contractIndustries", "contracts", "industryId", "name"));
        on("GET", "/app/contract/type", OPEN, q -> tree(q, "contractTypes", "contracts", "typeId", "name"));
        on("GET", "/app/contract/download", AUTH, q -> {
            Map<String, Object> c = need(st().find("contracts", "id", q.s("id")), "合同");
            use(q, "download", s(c, "id"));
            return done("下载成功");
        });

        on("GET", "/app/contract/download/list", AUTH, q -> rows(q, downloaded(q, "contracts")));

        // compliance items
        on("GET", "/app/compliance/list", OPEN, q -> {
            List<Map<String, Object>> out = Store.search(st().table("compliance"), q.s("codeName"), "codeName");
            if (!q.s("tableId").isEmpty()) out = Store.search(st().where("compliance", "tableId", q.s("tableId")), q.s("codeName"), "codeName");
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> c : order(out, q.s("orderNum"))) page.add(view(q, c, false));
            return rows(q, page);
        });
        on("GET", "/app/compliance/tables", OPEN, q -> rows(q, st().table("complianceTables")));
        on("GET", "/app/compliance/detail", OPEN, q -> ok(detail(q, need(st().find("compliance", "sysCode", q.s("sysCode")), "合规事项"))));
        on("GET", "/app/compliance/download", AUTH, q -> {
            Map<String, Object> c = need(st().find("compliance", "sysCode", q.s("sysCode")), "合规事项");
            use(q, "download", s(c, "id"));
            return done("下载成功");
        });

        on("GET", "/app/compliance/download/list", AUTH, q -> rows(q, downloaded(q, "compliance")));
        // HttpCST.IMGS: the document whose whole address follows the prefix, as a plain HTML page of its text.
        on("GET", "/common/view", OPEN, q -> {
            String path = q.s("url").replaceFirst("^\\w+://[^/]*", ""), page = "/profile/view" + path + ".html";
            if (st().readFile(path) == null) throw new FaServer.Fail(404, "文件不存在");
            StringBuilder html = new StringBuilder();
            for (String line : st().documentText(path).split("\n")) html.append("<p>").append(Store.xml(line)).append("</p>");
            st().writeFile(page, Store.page(path.substring(path.lastIndexOf('/') + 1), html.toString()));
            FaServer.file(q.ex, page);
            return FaServer.SENT;
        });

        // cases, news, articles, windows
        on("GET", "/app/case/list", OPEN, q -> listing(q, "cases", "caseTypes"));
        on("GET", "/app/news/list", OPEN, q -> listing(q, "news", "caseTypes"));
        on("GET", "/app/information/list", OPEN, q -> listing(q, "information", "infoTypes"));
        on("GET", "/app/case/type", OPEN, q -> tree(q, "caseTypes", "cases", "typeId", "title"));
        on("GET", "/app/information/type", OPEN, q -> tree(q, "infoTypes", "information", "typeId", "title"));
        on("GET", "/app/case/detail", OPEN, q -> {
            Map<String, Object> c = st().find("cases", "id", q.s("id"));
            return ok(detail(q, need(c == null ? st().find("news", "id", q.s("id")) : c, "案例")));
        });
        on("GET", "/app/information/detail", OPEN, q -> ok(detail(q, need(st().find("information", "id", q.s("id")), "资讯"))));
        on("GET", "/app/window", OPEN, q -> listing(q, "windows", null));
        on("GET", "/app/window/*", OPEN, q -> {
            q.p.put("id", q.tail);
            return ok(detail(q, need(st().find("windows", "id", q.tail), "内容")));
        });

        // video lectures
        on("GET", "/app/video/list", OPEN, q -> {
            List<Map<String, Object>> out = filter(q, "videos", Store.search(st().table("videos"), q.s("name"), "title"), "typeId", q.s("typeId"), "videoTypes");
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> v : out) page.add(video(q, v));
            return rows(q, page);
        });
        on("GET", "/app/video/type", OPEN, q -> tree(q, "videoTypes", "videos", "typeId", "title"));
        on("PUT", "/app/video/like", AUTH, q -> like(q, true));
        on("PUT", "/app/video/unlike", AUTH, q -> like(q, false));
        on("GET", "/app/video/liked", AUTH, q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : st().where("likes", "userId", q.uid())) {
                Map<String, Object> v = st().find("videos", "id", s(l, "videoId"));
                if (v != null) out.add(video(q, v));
            }
            return rows(q, out);
        });

        // lawyers
        on("GET", "/app/lawyer/list", OPEN, q -> rows(q, Store.search(st().table("lawyers"), q.s("name"), "name", "introduce")));
        on("GET", "/app/lawyer/detail", OPEN, q -> ok(need(st().find("lawyers", "id", q.s("id")), "律师")));

        // membership quotas
        on("GET", "/app/quota/downloadAndView", AUTH, q -> {
            Map<String, Object> plan = st().find("vipPlans", "id", s(q.user, "vipId"));
            return ok(map("userType", quotaType(q.user), "downloadNum", String.valueOf(used(q, "download")),
                    "downloadNumLimit", s(plan, "downloadLimit"), "viewNum", String.valueOf(used(q, "view")), "viewNumLimit", s(plan, "viewLimit")));
        });
        on("GET", "/app/quota/usageVerify/*", AUTH, q -> verify(q, true));
        on("GET", "/app/quota/onlyVerify/*", AUTH, q -> verify(q, false));
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** A rows-envelope reply whose data is one object (MoreBean). */
    static Map<String, Object> body(Map<String, Object> data) {
        return map("code", 200, "msg", "查询成功", "result_info", "查询成功", "data", data);
    }

    static Map<String, Object> consult(FaServer.Req q, String id) {
        Map<String, Object> rec = st().find("consultRecords", "id", id);
        if (rec == null || !s(rec, "userId").equals(q.uid())) throw fail("咨询记录不存在");
        if ("2".equals(s(rec, "status"))) throw fail("咨询已结束");
        return rec;
    }

    /** The item behind a favourite: by its type, or by id alone when the type is missing. */
    static Map<String, Object> item(String type, String id) {
        int k = Store.i(type, 0);
        for (int t = 1; t < KINDS.length; t++) {
            if (k != 0 && k != t) continue;
            Map<String, Object> r = st().find(KINDS[t], "id", id);
            if (r != null) {
                Map<String, Object> out = new LinkedHashMap<>(r);
                out.put("kind", String.valueOf(t));
                return out;
            }
        }
        throw fail("内容不存在");
    }

    /** Children of a category (or the top level), keeping those under which items match the name. */
    static Object tree(FaServer.Req q, String tree, String items, String itemKey, String itemName) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : st().table(tree)) {
            boolean level = q.s("parentId").isEmpty() ? "1".equals(s(n, "level")) || s(n, "parentId").isEmpty() || "0".equals(s(n, "parentId"))
                    : q.s("parentId").equals(s(n, "parentId"));
            if (!level) continue;
            if (!q.s("name").isEmpty()) {
                Set<String> ids = st().subtree(tree, s(n, "id"));
                boolean any = false;
                for (Map<String, Object> it : Store.search(st().table(items), q.s("name"), itemName)) any |= ids.contains(s(it, itemKey));
                if (!any) continue;
            }
            out.add(n);
        }
        return rows(q, out);
    }

    static List<Map<String, Object>> filter(FaServer.Req q, String table, List<Map<String, Object>> rows, String key, String id, String tree) {
        if (id.isEmpty()) return rows;
        Set<String> ids = st().subtree(tree, id);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) if (ids.contains(s(r, key))) out.add(r);
        return out;
    }

    static Object listing(FaServer.Req q, String table, String tree) {
        List<Map<String, Object>> out = filter(q, table, Store.search(st().table(table), q.s("title"), "title"), "typeId", q.s("typeId"), tree);
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> r : out) page.add(view(q, r, false));
        return rows(q, page);
    }

    /** Sort options of the order list: 1 newest, 2 most downloaded, 3 most read. */
    static List<Map<String, Object>> order(List<Map<String, Object>> rows, String orderNum) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        if ("1".equals(orderNum)) out.sort(Comparator.comparing((Map<String, Object> r) -> s(r, "createTime")).reversed());
        if ("2".equals(orderNum)) out.sort(Comparator.comparingInt(r -> -Store.i(s(r, "downloadCount"), 0)));
        if ("3".equals(orderNum)) out.sort(Comparator.comparingInt(r -> -Store.i(s(r, "readCount"), 0)));
        return out;
    }

    /** A content row as a list shows it, with the caller's own flags; details carry full image URLs. */
    static Map<String, Object> view(FaServer.Req q, Map<String, Object> r, boolean full) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        v.remove("text");
        String id = s(r, "id");
        boolean downloaded = false, collected = false;
        for (Map<String, Object> u : st().where("usage", "userId", q.uid())) downloaded |= "download".equals(s(u, "kind")) && id.equals(s(u, "refId"));
        for (Map<String, Object> c : st().where("collects", "userId", q.uid())) collected |= id.equals(s(c, "unionId"));
        v.put("downloadStatus", downloaded ? "1" : "0");
        v.put("collectStatus", collected ? "1" : "0");
        v.put("readNumber", s(r, "readCount"));
        v.put("htmlUrl", q.base() + "/profile/page/article-" + id + ".html");
        if (full && s(r, "image").startsWith("/")) v.put("image", q.base() + s(r, "image"));
        return v;
    }

    /** Opening a detail counts a read, a month's view for the quota, and a browsing-history entry. */
    static Map<String, Object> detail(FaServer.Req q, Map<String, Object> r) {
        r.put("readCount", String.valueOf(Store.i(s(r, "readCount"), 0) + 1));
        if (q.user != null) {
            if (s(r, "sysCode").isEmpty()) {
                st().table("browsing").removeIf(b -> s(b, "userId").equals(q.uid()) && s(b, "unionId").equals(s(r, "id")));
                st().add("browsing", Accounts.trace(q, item("", s(r, "id"))));
            }
            use(q, "view", s(r, "id"));
        }
        return view(q, r, true);
    }

    static Map<String, Object> video(FaServer.Req q, Map<String, Object> v) {
        Map<String, Object> out = new LinkedHashMap<>(v);
        int likes = 0;
        boolean mine = false;
        for (Map<String, Object> l : st().where("likes", "videoId", s(v, "id"))) {
            likes++;
            mine |= s(l, "userId").equals(q.uid());
        }
        out.put("likeNumber", String.valueOf(likes + Store.i(s(v, "likeNumber"), 0)));
        out.put("likeStatus", mine ? "1" : "0");
        out.put("name", s(v, "title"));
        return out;
    }

    static Object like(FaServer.Req q, boolean on) {
        need(st().find("videos", "id", q.s("id")), "视频");
        boolean had = st().table("likes").removeIf(l -> s(l, "userId").equals(q.uid()) && s(l, "videoId").equals(q.s("id")));
        if (on) st().add("likes", map("userId", q.uid(), "videoId", q.s("id")));
        else if (!had) throw fail("尚未点赞");
        return done(on ? "点赞成功" : "已取消点赞");
    }

    /**
     * What a member may do with templates and compliance items: 1 signed customer, 3 staff
     * (unlimited); 2 basic account (must buy); 4 paid plan (monthly quota).
     */
    static String quotaType(Map<String, Object> u) {
        if ("3".equals(s(u, "userType"))) return "3";
        if ("-1".equals(s(u, "vipId")) || "1".equals(s(u, "signedStatus"))) return "1";
        return "1".equals(s(u, "vipId")) ? "2" : "4";
    }

    /** Records one use this month (a template download, a detail view, an AI review or draft). */
    static void use(FaServer.Req q, String kind, String refId) {
        for (Map<String, Object> u : st().where("usage", "userId", q.uid()))
            if (kind.equals(s(u, "kind")) && refId.equals(s(u, "refId")) && Store.month().equals(s(u, "month"))) return;
        st().add("usage", map("userId", q.uid(), "kind", kind, "refId", refId, "month", Store.month()));
        if (kind.equals("download")) {
            for (String t : new String[]{"contracts", "compliance"}) {
                Map<String, Object> r = st().find(t, "id", refId);
                if (r != null) r.put("downloadCount", String.valueOf(Store.i(s(r, "downloadCount"), 0) + 1));
            }
        }
    }

    /** The user's downloaded rows of a table, newest download first. */
    static List<Object> downloaded(FaServer.Req q, String table) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : st().where("usage", "userId", q.uid())) {
            Map<String, Object> r = "download".equals(s(u, "kind")) ? st().find(table, "id", s(u, "refId")) : null;
            if (r == null) continue;
            Map<String, Object> v = view(q, r, false);
            v.put("downLoadTime", s(u, "createTime")); // the compliance list reads this name
            v.put("downloadTime", s(u, "createTime")); // the contract list reads this one
            out.add(0, v);
        }
        return out;
    }

    static int used(FaServer.Req q, String kind) {
        int n = 0;
        for (Map<String, Object> u : st().where("usage", "userId", q.uid())) if (kind.equals(s(u, "kind")) && Store.month().equals(s(u, "month"))) n++;
        return n;
    }

    /** usageverify/{2 review, 3 drafting, 4 download}; onlyVerify checks the membership alone. */
    static Object verify(FaServer.Req q, boolean count) {
        String type = quotaType(q.user);
        String[] kinds = {"", "", "review", "writing", "download"};
        int k = Store.i(q.tail, 0);
        if (k < 2 || k > 4) throw fail("参数错误");
        if (type.equals("2")) throw fail(k == 4 ? "开通会员后即可下载" : "开通SVIP会员后即可使用");
        if (type.equals("4") && count) {
            Map<String, Object> plan = st().find("vipPlans", "id", s(q.user, "vipId"));
            int limit = Store.i(s(plan, kinds[k] + "Limit"), 0);
            if (used(q, kinds[k]) >= limit) throw fail("本月次数已用完（" + limit + "次）");
        }
        return map("code", 200, "msg", "验证通过", "result_info", "验证通过", "data", true);
    }
}
