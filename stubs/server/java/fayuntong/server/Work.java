/*
 * Backend stand-in for the app (stubs/server): work orders and the company groups of the IM
 * stand-in. A work order is started by a steward (staff) for a signed customer and moves through
 * its process's nodes; each node belongs to one party (steward, handling staff, customer), who
 * may complete it or send it back. Groups hold members, names, per-user remarks and a message
 * history that the server writes on group events and the IM stand-in on its members' sends (Cloud).
 */
package fayuntong.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static fayuntong.server.FaServer.AUTH;
import static fayuntong.server.FaServer.done;
import static fayuntong.server.FaServer.fail;
import static fayuntong.server.FaServer.need;
import static fayuntong.server.FaServer.ok;
import static fayuntong.server.FaServer.on;
import static fayuntong.server.FaServer.rows;
import static fayuntong.server.Store.map;
import static fayuntong.server.Store.s;

@SuppressWarnings("unchecked")
class Work {
    /** Node labels and their status codes (the app's filter chips); the owner of each node. */
    static final List<String> LABELS = Arrays.asList("工单创建", "初审中", "处理中", "复审中", "终审中", "交付确认", "内容确认", "盖章中", "已完成");
    static final String STEWARD = "1", HANDLER = "2", CUSTOMER = "0";
    static final String[] FLOW = {"工单创建", "处理中", "交付确认", "已完成"};
    static final String[] LETTER_FLOW = {"工单创建", "处理中", "内容确认", "盖章中", "交付确认", "已完成"};
    static final String[] FORM = {"businessName", "customerBelong", "customerDemands", "associationPerson", "isUrgent", "plaintiff",
            "defendant", "overview", "businessToComplex", "versionType"};

    static Store st() {
        return FaServer.store;
    }

    static void routes() {
        on("GET", "/app/task/isWorkOrder", AUTH, q -> status(isStaff(q.user) || "1".equals(s(q.user, "signedStatus")) || "1".equals(s(q.user, "isAgentManager"))));
        on("GET", "/app/task/isCanStartOrder", AUTH, q -> status(isStaff(q.user)));
        on("GET", "/app/task/process", AUTH, q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : st().table("processes")) out.add(map("processId", s(p, "id"), "processName", s(p, "name")));
            return rows(q, out);
        });
        on("GET", "/app/task/complex", AUTH, q -> rows(q, st().where("complexOptions", "processId", q.s("processId"))));
        on("GET", "/app/task/isCanUrgent", AUTH, q -> ok(String.valueOf(canUrgent(q))));
        on("GET", "/app/task/customers", AUTH, q -> {
            staffOnly(q);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : Store.search(st().where("users", "signedStatus", "1"), q.s("keywords"), "nickName", "telephone"))
                out.add(customer(u));
            return rows(q, out);
        });
        on("GET", "/app/task/customerInfo", AUTH, q -> {
            Map<String, Object> o = st().find("orders", "instanceId", q.s("customerId"));
            Map<String, Object> u = need(st().user(o == null ? q.s("customerId") : s(o, "customerId")), "客户");
            // Staff read any customer's details; a customer reads only his own (his orders' detail screens show them).
            if (u != q.user) staffOnly(q);
            Map<String, Object> c = customer(u);
            Map<String, Object> agent = st().user(s(u, "agentId"));
            for (String k : new String[]{"CustomerType", "SignedType", "CompanyName", "CustomerMobile"}) c.put("first" + k, c.get(Character.toLowerCase(k.charAt(0)) + k.substring(1)));
            c.put("agentName", agent == null ? "" : s(agent, "nickName"));
            c.put("operate", s(st().cfg(), "operateTeam"));
            c.put("giftName", s(u, "giftName"));
            c.put("giftSignedType", s(u, "giftName").isEmpty() ? "" : "赠送自然人");
            c.put("giftTelephone", "");
            return ok(c);
        });
        on("POST", "/app/task/start", AUTH, Work::start);
        on("GET", "/app/task/list", AUTH, q -> {
            Set<String> codes = new HashSet<>(Arrays.asList(q.s("fayouStatus").split(",")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : Store.search(st().table("orders"), q.s("keywords"), "businessName", "customerName", "companyName")) {
                if (role(q, o) == null) continue;
                if (!q.s("processId").isEmpty() && !q.s("processId").equals(s(o, "processId"))) continue;
                if (!q.s("fayouStatus").isEmpty() && !codes.contains(code(o))) continue;
                Map<String, Object> chat = q.s("groupChatId").isEmpty() ? null : st().find("groups", "id", q.s("groupChatId"));
                if (chat != null && member(chat, s(st().user(s(o, "customerId")), "imId")) == null) continue;
                out.add(map("instanceId", s(o, "instanceId"), "businessName", s(o, "businessName"), "processId", s(o, "processId"),
                        "processName", s(o, "processName"), "status", s(o, "status"), "curNodeName", node(o), "fayouStatus", node(o),
                        "createTime", s(o, "createTime"), "customerName", s(o, "customerName"), "signedType", s(o, "signedType"), "companyName", s(o, "companyName"),
                        "isUrgent", s(o, "isUrgent"), "fayouUserType", role(q, o)));
            }
            return rows(q, out);
        });
        on("GET", "/app/task/getInstanceDetail", AUTH, q -> ok(detail(q, order(q))));
        on("GET", "/app/task/isCanDownload", AUTH, q -> {
            Map<String, Object> o = order(q);
            return ok(String.valueOf(!CUSTOMER.equals(role(q, o)) || "2".equals(s(o, "status"))));
        });
        on("POST", "/app/task/complete", AUTH, q -> {
            Map<String, Object> o = actionable(q);
            String label = node(o);
            String name = s(q.user, "nickName"), now = Store.now();
            if (label.equals("工单创建")) {
                for (String k : FORM) if (q.p.containsKey(k)) o.put(k, q.s(k));
                for (String k : new String[]{"startBusinessInfoDetailList", "letterBusinessInfoDetailList"})
                    if (q.p.containsKey(k)) o.put(k, annexes(q.list(k), "0"));
            } else if (label.equals("处理中")) {
                o.put("contentDealResult", q.s("comment").isEmpty() ? "已处理" : q.s("comment"));
                o.put("contentDealResultTime", now);
                o.put("dealName", name);
                o.put("dealTime", now);
                o.put("contentDealResultBusinessInfoDetailList", annexes(q.list("contentDealResultBusinessInfoDetailList"), "2"));
            } else if (label.equals("内容确认")) {
                o.put("contentConfirmResult", q.s("comment").isEmpty() ? "内容已确认" : q.s("comment"));
                o.put("contentConfirmName", name);
                o.put("contentConfirmTime", s(o, "contentDealResultTime"));
                o.put("contentConfirmDealTime", now);
            } else if (label.equals("盖章中")) {
                o.put("stampResult", q.s("comment").isEmpty() ? "已盖章" : q.s("comment"));
                o.put("stampName", name);
                o.put("stampTime", now);
            } else if (label.equals("交付确认")) {
                o.put("deliverName", name);
                o.put("deliverTime", now);
            }
            o.put("node", Store.i(s(o, "node"), 0) + 1);
            if (node(o).equals("已完成")) o.put("status", "2");
            notify(o, "您的工单「" + s(o, "businessName") + "」已进入「" + node(o) + "」");
            return done("提交成功");
        });
        on("POST", "/app/task/reject", AUTH, q -> {
            Map<String, Object> o = actionable(q);
            if (Store.i(s(o, "node"), 0) == 0) throw fail("当前节点不能驳回");
            if (q.s("comment").trim().isEmpty()) throw fail("请填写驳回原因");
            o.put("node", Store.i(s(o, "node"), 0) - 1);
            o.put("rejectReason", q.s("comment"));
            o.put("rejectTime", Store.now());
            notify(o, "工单「" + s(o, "businessName") + "」被驳回：" + q.s("comment"));
            return done("已驳回");
        });
        on("POST", "/app/task/cancel", AUTH, q -> {
            Map<String, Object> o = order(q);
            String role = role(q, o);
            if (!STEWARD.equals(role) && !CUSTOMER.equals(role)) throw fail("无权取消该工单");
            if (!"1".equals(s(o, "status"))) throw fail("该工单已结束");
            o.put("status", "3");
            o.put("cancelName", s(q.user, "nickName"));
            o.put("cancelReason", q.s("comment"));
            o.put("cancelTime", Store.now());
            notify(o, "工单「" + s(o, "businessName") + "」已取消");
            return done("工单已取消");
        });
        on("POST", "/app/task/append", AUTH, q -> {
            Map<String, Object> o = order(q);
            if (role(q, o) == null || HANDLER.equals(role(q, o))) throw fail("无权追加需求");
            if (!"1".equals(s(o, "status"))) throw fail("该工单已结束");
            StringBuilder text = new StringBuilder(q.s("appendContent"));
            for (Map<String, Object> a : q.list("businessAppendList")) text.append(text.length() > 0 ? "\n" : "").append(s(a, "appendContent"));
            List<Map<String, Object>> files = annexes(q.list("appendBusinessInfoDetailList"), "3");
            if (!q.s("annexPath").isEmpty()) files.add(map("annexName", q.s("annexName"), "annexPath", q.s("annexPath"), "annexType", "3", "id", st().id()));
            if (text.toString().trim().isEmpty() && files.isEmpty()) throw fail("请填写追加内容");
            ((List<Object>) o.get("appendInfoForApps")).add(map("appendContent", text.toString(), "appendTime", Store.now(), "appendBusinessInfoDetailList", files));
            notify(o, "工单「" + s(o, "businessName") + "」追加了需求");
            return done("追加成功");
        });
        on("POST", "/app/task/evaluate", AUTH, q -> {
            Map<String, Object> o = order(q);
            if (!CUSTOMER.equals(role(q, o)) || !"2".equals(s(o, "status"))) throw fail("工单完成后才能评价");
            if (!s(o, "evaluate").isEmpty()) throw fail("已评价");
            if (q.s("evaluate").isEmpty()) throw fail("请选择满意度");
            o.put("evaluate", q.s("evaluate"));
            o.put("evaluateContent", q.s("content"));
            return done("评价成功");
        });
        on("GET", "/app/task/getEvaluate", AUTH, q -> {
            Map<String, Object> o = order(q);
            if (s(o, "evaluate").isEmpty()) throw fail("暂无评价");
            return ok(map("evaluate", s(o, "evaluate"), "content", s(o, "evaluateContent")));
        });
        on("POST", "/app/task/syncGroupChat", AUTH, q -> {
            Map<String, Object> o = order(q);
            Map<String, Object> customer = st().user(s(o, "customerId"));
            Map<String, Object> group = null;
            for (Map<String, Object> g : groupsOf(s(customer, "imId"))) if (group == null || member(g, s(q.user, "imId")) != null) group = g;
            if (group == null) throw fail("该客户暂无群聊");
            Map<String, Object> c = customer(customer);
            message(s(group, "imGroupId"), s(q.user, "imId"), "xapp:GongdanMsg", Store.GSON.toJson(map("content", s(o, "businessName"),
                    "status", node(o), "nick", s(q.user, "nickName"), "instanceId", s(o, "instanceId"), "processName", s(o, "processName"))),
                    map("instanceId", s(o, "instanceId"), "businessName", s(o, "businessName"), "processName", s(o, "processName"), "status", node(o),
                            "customerType", c.get("customerType"), "companyName", c.get("companyName"), "customerName", c.get("customerName"),
                            "customerRongId", s(customer, "imId"), "guanjiaRongId", s(st().user(s(o, "creatorId")), "imId"),
                            "dealName", "查看详情", "message", s(q.user, "nickName") + "同步了该工单"));
            return done("已同步到群聊");
        });
        on("GET", "/app/task/statistics", AUTH, Work::statistics);

        // groups
        on("GET", "/app/employee/list", AUTH, q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : Store.search(st().where("users", "userType", "3"), q.s("nickName"), "nickName"))
                if (u != q.user) out.add(map("id", s(u, "id"), "userId", s(u, "id"), "nickName", s(u, "nickName"), "name", s(u, "nickName"), "deptName", s(u, "deptName"),
                        "avatar", full(q, s(u, "avatar")), "imUserId", s(u, "imId"), "telephone", s(u, "telephone")));
            return rows(q, out);
        });
        on("GET", "/app/group/mine", AUTH, q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : groupsOf(s(q.user, "imId")))
                out.add(map("id", s(g, "id"), "imGroupId", s(g, "imGroupId"), "name", s(g, "name"), "avatar", full(q, s(g, "avatar")),
                        "remark", remark(g, q.uid()), "typeId", s(g, "typeId")));
            return rows(q, out);
        });
        on("GET", "/app/group", AUTH, q -> ok(groupView(q, group(q, q.s("imGroupId")))));
        on("POST", "/app/group", AUTH, q -> {
            if (!isStaff(q.user) && !"1".equals(s(q.user, "isCanAddGroup"))) throw fail("无权创建群聊");
            if (q.s("name").trim().isEmpty()) throw fail("请输入群名称");
            List<Map<String, Object>> members = new ArrayList<>();
            members.add(memberOf(q.user, "1"));
            for (Map<String, Object> m : q.list("groupChatMemberList")) {
                Map<String, Object> u = m.containsKey("userId") ? st().user(s(m, "userId")) : st().find("users", "imId", s(m, "imUserId"));
                if (u != null && u != q.user) members.add(memberOf(u, "0"));
            }
            if (members.size() < 2) throw fail("请选择群成员");
            String id = st().id();
            Map<String, Object> g = st().add("groups", map("id", id, "imGroupId", "group" + id, "name", q.s("name"), "avatar", q.s("avatar"),
                    "typeId", "0", "ownerId", q.uid(), "telephone", s(q.user, "telephone"), "expirationTime", "", "members", members, "remarks", map()));
            event(g, q.user, s(q.user, "nickName") + "创建了群聊「" + q.s("name") + "」");
            return ok(map("imGroupId", s(g, "imGroupId"), "name", s(g, "name"), "avatar", full(q, s(g, "avatar"))));
        });
        on("PUT", "/app/group/name", AUTH, q -> {
            Map<String, Object> g = groupById(q, q.s("id"));
            if (q.s("name").trim().isEmpty()) throw fail("请输入群名称");
            g.put("name", q.s("name"));
            if (!q.s("avatar").isEmpty()) g.put("avatar", q.s("avatar"));
            event(g, q.user, s(q.user, "nickName") + "修改群名称为「" + q.s("name") + "」");
            return done("修改成功");
        });
        on("PUT", "/app/group/remark", AUTH, q -> {
            Map<String, Object> g = groupById(q, q.s("groupChatId"));
            if (!q.s("userId").isEmpty() && !q.s("userId").equals(q.uid())) throw fail("只能修改自己的备注");
            ((Map<String, Object>) g.get("remarks")).put(q.uid(), q.s("remark"));
            return done("备注已保存");
        });
        on("POST", "/app/group/removeMembers", AUTH, q -> {
            Map<String, Object> g = groupById(q, q.s("id"));
            if (!"1".equals(s(member(g, s(q.user, "imId")), "isAdmin"))) throw fail("仅群主可移除成员");
            List<Map<String, Object>> members = (List<Map<String, Object>>) g.get("members");
            int removed = 0;
            for (Map<String, Object> m : q.list("groupChatMemberList")) {
                Map<String, Object> gone = member(g, s(m, "imUserId"));
                if (gone == null || "1".equals(s(gone, "isAdmin"))) continue;
                members.remove(gone);
                removed++;
                event(g, q.user, s(gone, "name") + "被移出群聊");
            }
            if (removed == 0) throw fail("请选择要移除的成员");
            return done("移除成功");
        });
        on("POST", "/app/group/addMembers", AUTH, q -> {
            Map<String, Object> g = groupById(q, q.s("id"));
            if (!"1".equals(s(member(g, s(q.user, "imId")), "isAdmin"))) throw fail("仅群主可添加成员");
            int added = 0;
            for (Map<String, Object> m : q.list("groupChatMemberList")) {
                Map<String, Object> u = st().user(s(m, "userId"));
                if (u == null || member(g, s(u, "imId")) != null) continue;
                ((List<Map<String, Object>>) g.get("members")).add(memberOf(u, "0"));
                added++;
                event(g, q.user, s(u, "nickName") + "加入了群聊");
            }
            if (added == 0) throw fail("请选择要添加的成员");
            return done("添加成功");
        });
        // a question-menu entry: the group's admin answers it in the group
        on("POST", "/app/groupChat/sendMsg", AUTH, q -> {
            Map<String, Object> g = group(q, q.s("imGroupId"));
            Map<String, Object> qa = need(st().find("robotQuestions", "id", q.s("pCid")), "问题");
            if (!s(qa, "typeId").equals(q.s("pId"))) throw fail("问题不存在");
            message(s(g, "imGroupId"), admin(g), "RC:TxtMsg", Store.GSON.toJson(map("content", s(qa, "content"))));
            return done("已回复");
        });
        on("POST", "/app/groupChat/sendDefaultMsg/*", AUTH, q -> {
            Map<String, Object> g = group(q, q.tail);
            message(s(g, "imGroupId"), admin(g), "RC:TxtMsg", Store.GSON.toJson(map("content", "如需其他帮助，请直接在群内留言，法务管家会尽快为您处理")));
            return done("已发送");
        });
        on("GET", "/app/group/history", AUTH, q -> {
            Map<String, Object> g = st().find("groups", "id", q.s("groupId"));
            g = group(q, g == null ? q.s("groupId") : s(g, "imGroupId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : st().where("groupMessages", "groupId", s(g, "imGroupId"))) {
                if (!q.s("classname").isEmpty() && !q.s("classname").equals(s(m, "classname"))) continue;
                if (!q.s("content").isEmpty() && !(s(m, "text") + s(m, "nickName")).contains(q.s("content"))) continue;
                Map<String, Object> row = new LinkedHashMap<>(m);
                row.remove("text");
                row.put("fromUserName", s(m, "nickName"));
                out.add(row);
            }
            return rows(q, out);
        });
    }

    // ---- work orders ----------------------------------------------------------------------------

    static boolean isStaff(Map<String, Object> u) {
        return "3".equals(s(u, "userType"));
    }

    static void staffOnly(FaServer.Req q) {
        if (!isStaff(q.user)) throw fail("仅员工可操作");
    }

    /** Staff may mark a few orders a month as urgent. */
    static boolean canUrgent(FaServer.Req q) {
        int urgent = 0;
        for (Map<String, Object> o : st().where("orders", "creatorId", q.uid()))
            if ("1".equals(s(o, "isUrgent")) && s(o, "createTime").startsWith(Store.month())) urgent++;
        return isStaff(q.user) && urgent < Store.i(s(st().cfg(), "urgentPerMonth"), 3);
    }

    static Map<String, Object> status(boolean b) {
        return map("code", 200, "msg", "查询成功", "result_info", "查询成功", "data", b);
    }

    static Map<String, Object> customer(Map<String, Object> u) {
        Map<String, Object> b = (Map<String, Object>) u.get("userBusiness");
        boolean company = "2".equals(s(u, "userType"));
        return map("customerId", s(u, "id"), "customerName", s(u, "nickName"), "deptName", s(u, "deptName"), "avatar", s(u, "avatar"),
                "customerType", company ? "企业" : "个人", "signedType", "签约客户", "companyName", s(b, "businessName"),
                "firstContactPerson", s(b, "contactName").isEmpty() ? s(u, "nickName") : s(b, "contactName"),
                "contactPerson", s(b, "contactName").isEmpty() ? s(u, "nickName") : s(b, "contactName"), "customerMobile", s(u, "telephone"),
                "packageName", s(u, "packageName"), "packageYears", s(u, "packageYears"), "expirationTime", s(u, "expirationTime"),
                "giftCustomerType", s(u, "giftName").isEmpty() ? "" : "个人");
    }

    static Object start(FaServer.Req q) {
        staffOnly(q);
        Map<String, Object> process = need(st().find("processes", "id", q.s("processId")), "流程");
        Map<String, Object> customer = need(st().user(q.s("customerId")), "客户");
        if (!"1".equals(s(customer, "signedStatus"))) throw fail("该客户不是签约客户");
        if (q.s("businessName").trim().isEmpty()) throw fail("请填写业务名称");
        if ("1".equals(q.s("isUrgent")) && !canUrgent(q)) throw fail("本月加急次数已用完");
        Map<String, Object> handler = handler();
        String id = st().id();
        Map<String, Object> o = map("instanceId", id, "businessId", "B" + id, "businessCode", "GD" + Store.now().replaceAll("\\D", "").substring(0, 8) + id,
                "processId", s(process, "id"), "processName", s(process, "name"), "creatorId", q.uid(), "agentId", q.uid(), "agentName", s(q.user, "nickName"),
                "handlerId", s(handler, "id"), "customerId", s(customer, "id"), "status", "1", "node", 1);
        for (String k : new String[]{"customerName", "customerType", "signedType", "customerMobile", "companyName", "contactPerson",
                "packageName", "packageYears", "expirationTime"}) o.put(k, q.s(k));
        for (String k : FORM) o.put(k, q.s(k));
        o.put("isUrgent", "1".equals(q.s("isUrgent")) ? "1" : "0");
        o.put("requirement", q.s("customerDemands"));
        o.put("startBusinessInfoDetailList", annexes(q.list("startBusinessInfoDetailList"), "0"));
        o.put("letterBusinessInfoDetailList", annexes(q.list("letterBusinessInfoDetailList"), "1"));
        o.put("appendInfoForApps", new ArrayList<>());
        st().add("orders", o);
        notify(o, "新工单「" + s(o, "businessName") + "」已创建，当前节点「" + node(o) + "」");
        return done("工单创建成功");
    }

    /** The staff member who handles new work orders: the one with the handler's role, else any staff member. */
    static Map<String, Object> handler() {
        Map<String, Object> handler = null;
        for (Map<String, Object> u : st().where("users", "userType", "3")) if (handler == null || "handler".equals(s(u, "role"))) handler = u;
        return handler;
    }

    static List<Map<String, Object>> annexes(List<Map<String, Object>> in, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : in)
            out.add(map("id", st().id(), "annexName", s(a, "annexName"), "annexPath", s(a, "annexPath"), "annexType", type, "createTime", Store.now()));
        return out;
    }

    static String[] flow(Map<String, Object> o) {
        return "4".equals(s(o, "processId")) ? LETTER_FLOW : FLOW;
    }

    static String node(Map<String, Object> o) {
        if ("3".equals(s(o, "status"))) return "已取消";
        return flow(o)[Math.min(Store.i(s(o, "node"), 0), flow(o).length - 1)];
    }

    static String code(Map<String, Object> o) {
        return String.valueOf(LABELS.indexOf(node(o)) + 1);
    }

    static String owner(String label) {
        return label.equals("工单创建") ? STEWARD : label.equals("内容确认") || label.equals("交付确认") ? CUSTOMER : label.equals("已完成") ? "" : HANDLER;
    }

    /** The caller's part in an order (0 customer, 1 steward, 2 handling staff), or null. */
    static String role(FaServer.Req q, Map<String, Object> o) {
        if (q.uid().equals(s(o, "customerId"))) return CUSTOMER;
        if (q.uid().equals(s(o, "creatorId"))) return STEWARD;
        if (q.uid().equals(s(o, "handlerId"))) return HANDLER;
        return null;
    }

    static Map<String, Object> order(FaServer.Req q) {
        Map<String, Object> o = st().find("orders", "instanceId", q.s("instanceId"));
        if (o == null || role(q, o) == null) throw fail("工单不存在");
        return o;
    }

    /** The order, when the caller owns its current node and sent the node he saw. */
    static Map<String, Object> actionable(FaServer.Req q) {
        Map<String, Object> o = order(q);
        if (!"1".equals(s(o, "status"))) throw fail("该工单已结束");
        if (!owner(node(o)).equals(role(q, o))) throw fail("当前节点无需您处理");
        if (!q.s("curNodeId").isEmpty() && !q.s("curNodeId").equals(code(o))) throw fail("工单状态已变化，请刷新后重试");
        return o;
    }

    static Map<String, Object> detail(FaServer.Req q, Map<String, Object> o) {
        Map<String, Object> d = new LinkedHashMap<>(o);
        String role = role(q, o), label = node(o);
        boolean mine = "1".equals(s(o, "status")) && owner(label).equals(role);
        d.put("fayouUserType", role);
        d.put("fayouDealType", !mine ? "0" : label.equals("工单创建") ? "1" : "2");
        d.put("fayouStatus", label);
        d.put("curNodeId", code(o));
        d.put("flowChat", Arrays.asList(flow(o)));
        d.put("isCanEvaluate", !CUSTOMER.equals(role) || !"2".equals(s(o, "status")) ? "0" : s(o, "evaluate").isEmpty() ? "1" : "2");
        d.put("isCanOpenResult", !CUSTOMER.equals(role) || Store.i(s(o, "node"), 0) >= Arrays.asList(flow(o)).indexOf("交付确认") ? "1" : "0");
        d.put("onlineTime", s(o, "createTime"));
        for (String k : new String[]{"contentDealResultBusinessInfoDetailList", "contentConfirmBusinessInfoDetailList"}) d.putIfAbsent(k, new ArrayList<>());
        for (String k : new String[]{"contentConfirmResult", "contentDealResult", "deliverName", "cancelName", "dealName", "rejectReason"}) d.putIfAbsent(k, "");
        d.remove("node");
        return d;
    }

    static void notify(Map<String, Object> o, String text) {
        for (String k : new String[]{"customerId", "creatorId", "handlerId"})
            if (!s(o, k).isEmpty()) Accounts.message(s(o, k), "1", s(o, "instanceId"), "工单通知", text);
    }

    static Object statistics(FaServer.Req q) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : st().table("orders")) if (role(q, o) != null) mine.add(o);
        int[] perProcess = new int[5];
        int done = 0, rated = 0, liked = 0;
        double saved = 0;
        Set<String> customers = new HashSet<>();
        Map<String, Object> savings = (Map<String, Object>) st().cfg().get("processSavings");
        for (Map<String, Object> o : mine) {
            perProcess[Math.min(4, Store.i(s(o, "processId"), 0))]++;
            customers.add(s(o, "customerId"));
            if ("2".equals(s(o, "status"))) {
                done++;
                saved += Double.parseDouble(s(savings, s(o, "processId")).isEmpty() ? "0" : s(savings, s(o, "processId")));
            }
            if (!s(o, "evaluate").isEmpty()) {
                rated++;
                if (s(o, "evaluate").contains("满意") && !s(o, "evaluate").contains("不")) liked++;
            }
        }
        Map<String, Object> steward = st().user(isStaff(q.user) ? q.uid() : s(q.user, "agentId"));
        // The two cards: the lawyer who handles the orders (沟通法务) and the steward (法务主管), tagged with their department and post.
        Map<String, Object> lawyer = handler();
        // Bare percentages: the dashboard adds the "%" itself.
        String fav = rated == 0 ? "100" : String.valueOf(Math.round(liked * 100.0 / rated));
        String res = mine.isEmpty() ? "100" : String.valueOf(Math.round(done * 100.0 / mine.size()));
        return ok(map("type", mine.isEmpty() && steward == null ? "0" : "1", "orderNum", String.valueOf(mine.size()), "saveMoney", Calc.money(saved),
                "legalManger", s(steward, "nickName"), "legalCommunication", s(lawyer, "nickName"),
                "tag1", s(lawyer, "deptName"), "tag2", s(lawyer, "postName"), "legalTag1", s(steward, "deptName"), "legalTag2", s(steward, "postName"),
                "favRate", fav, "resRate", res, "legalFavRate", fav, "legalResRate", res,
                "image1", full(q, s(lawyer, "avatar")), "image2", full(q, s(steward, "avatar")), "imageEmployee", full(q, s(steward, "avatar")),
                "nameEmployee", s(steward, "nickName"), "phoneEmployee", s(steward, "telephone"), "customerNum", String.valueOf(customers.size()),
                "chatNum", String.valueOf(groupsOf(s(q.user, "imId")).size()), "SHHT", String.valueOf(perProcess[1]), "DZHT", String.valueOf(perProcess[2]),
                "SSWS", String.valueOf(perProcess[3]), "LSH", String.valueOf(perProcess[4])));
    }

    // ---- groups ---------------------------------------------------------------------------------

    static String full(FaServer.Req q, String path) {
        return path.startsWith("/") ? q.base() + path : path;
    }

    static List<Map<String, Object>> groupsOf(String imId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st().table("groups")) if (member(g, imId) != null) out.add(g);
        return out;
    }

    static Map<String, Object> member(Map<String, Object> g, String imId) {
        for (Map<String, Object> m : (List<Map<String, Object>>) g.get("members")) if (!imId.isEmpty() && imId.equals(s(m, "imUserId"))) return m;
        return null;
    }

    static String admin(Map<String, Object> g) {
        for (Map<String, Object> m : (List<Map<String, Object>>) g.get("members")) if ("1".equals(s(m, "isAdmin"))) return s(m, "imUserId");
        return "";
    }

    /**
     * A member row. Its userType is the member's type in the group, which the app reads: "0" a member the admin
     * brought in (staff: he may remove them), "1" a customer the group serves (not offered for removal).
     */
    static Map<String, Object> memberOf(Map<String, Object> u, String admin) {
        return map("id", st().id(), "userId", s(u, "id"), "imUserId", s(u, "imId"), "name", s(u, "nickName"), "avatar", s(u, "avatar"),
                "deptName", s(u, "deptName"), "telephone", s(u, "telephone"), "userType", isStaff(u) ? "0" : "1", "isAdmin", admin, "createTime", Store.now());
    }

    static Map<String, Object> group(FaServer.Req q, String imGroupId) {
        Map<String, Object> g = st().find("groups", "imGroupId", imGroupId);
        if (g == null || member(g, s(q.user, "imId")) == null) throw fail("群聊不存在");
        return g;
    }

    static Map<String, Object> groupById(FaServer.Req q, String id) {
        Map<String, Object> g = st().find("groups", "id", id);
        return group(q, g == null ? id : s(g, "imGroupId"));
    }

    static String remark(Map<String, Object> g, String userId) {
        return s((Map<String, Object>) g.get("remarks"), userId);
    }

    static Map<String, Object> groupView(FaServer.Req q, Map<String, Object> g) {
        Map<String, Object> v = new LinkedHashMap<>(g);
        v.remove("members");
        v.remove("remarks");
        v.put("avatar", full(q, s(g, "avatar")));
        v.put("remark", remark(g, q.uid()));
        List<Object> members = new ArrayList<>();
        for (Map<String, Object> m : (List<Map<String, Object>>) g.get("members")) {
            Map<String, Object> row = new LinkedHashMap<>(m);
            row.put("groupChatId", s(g, "id"));
            row.put("avatar", full(q, s(m, "avatar")));
            members.add(row);
        }
        v.put("groupChatMemberList", members);
        return v;
    }

    static void event(Map<String, Object> g, Map<String, Object> by, String text) {
        message(s(g, "imGroupId"), s(by, "imId"), "RC:InfoNtf", Store.GSON.toJson(map("message", text)));
    }

    static void message(String imGroupId, String fromImId, String classname, String contentJson) {
        message(imGroupId, fromImId, classname, contentJson, null);
    }

    /**
     * Appends a message to a group's history and returns it; its searchable text is taken from the
     * content JSON. The expansion (the data a card or menu shows) is kept with it when given.
     */
    static Map<String, Object> message(String imGroupId, String fromImId, String classname, String contentJson, Map<String, Object> expansion) {
        Map<String, Object> from = st().find("users", "imId", fromImId);
        Map<String, Object> content = Store.GSON.fromJson(contentJson, Map.class);
        StringBuilder text = new StringBuilder();
        for (String k : new String[]{"content", "message", "name", "poi"}) text.append(s(content, k)).append(' ');
        Map<String, Object> m = map("id", st().id(), "groupId", imGroupId, "fromUserId", fromImId, "nickName", s(from, "nickName"),
                "avatar", s(from, "avatar"), "classname", classname, "content", contentJson, "text", text.toString(),
                "dateTime", Store.now(), "dateTimeStamp", String.valueOf(new java.util.Date().getTime()));
        if (expansion != null) m.put("expansion", expansion);
        st().table("groupMessages").add(0, m);
        return m;
    }

    /**
     * A group with a customer in it gets its question menu from its admin: the questions of the
     * robot's first category, and the work-order progress entry (which the app answers itself).
     */
    static void menu(Map<String, Object> g) {
        boolean customer = false;
        for (Map<String, Object> m : (List<Map<String, Object>>) g.get("members")) customer |= "1".equals(s(m, "userType"));
        if (!customer || st().table("robotCategories").isEmpty()) return;
        Map<String, Object> category = st().table("robotCategories").get(0);
        List<Object> entries = new ArrayList<>();
        for (Map<String, Object> qa : st().where("robotQuestions", "typeId", s(category, "id")))
            entries.add(map("detailId", s(qa, "id"), "detailContent", s(qa, "title")));
        entries.add(map("detailId", "0", "detailContent", "查询我的工单处理进度"));
        String title = s(category, "name") + "常见问题";
        message(s(g, "imGroupId"), admin(g), "xapp:ProblemMsg", Store.GSON.toJson(map("content", title)),
                map("questionId", s(category, "id"), "questionContent", title, "questionList", Store.GSON.toJson(entries)));
    }
}
