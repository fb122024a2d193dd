/*
 * Backend stand-in for the app (stubs/server): the cloud of the two device-side stand-ins, as the
 * IM vendor's cloud and the push service can't be had. Only those stand-ins call these routes, all
 * under /standin/; the app never does.
 * IM (stubs/rongcloud): a client names its user by the IM token the server issued (imToken). What
 * it sends to a group joins that group's history (the one HttpCST.HISTORY searches), and it
 * fetches its groups and the messages of them it has not had, the server's own among them.
 * Push (stubs/umeng): what the server tells a user (Accounts.message) is queued for the device
 * token the app registered (HttpCST.deviceToken), and that device fetches it.
 */
package fayuntong.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static fayuntong.server.FaServer.OPEN;
import static fayuntong.server.FaServer.fail;
import static fayuntong.server.FaServer.list;
import static fayuntong.server.FaServer.ok;
import static fayuntong.server.FaServer.on;
import static fayuntong.server.Store.map;
import static fayuntong.server.Store.s;

@SuppressWarnings("unchecked")
class Cloud {
    /** A push waits this long before its device may fetch it: a real push reaches the phone after a moment. */
    static final long PUSH_DELAY_MS = 1000;

    static Store st() {
        return FaServer.store;
    }

    static void routes() {
        on("POST", "/standin/im/send", OPEN, q -> {
            Map<String, Object> u = imUser(q);
            Work.group(q, q.s("targetId"));
            Object expansion = q.p.get("expansion");
            return ok(s(Work.message(q.s("targetId"), s(u, "imId"), q.s("objectName"), q.s("content"),
                    expansion instanceof Map ? Store.norm((Map<String, Object>) expansion) : null), "id"));
        });
        on("POST", "/standin/im/upload", OPEN, q -> {
            imUser(q);
            return ok(q.base() + st().saveUpload(q.s("name"), Base64.getDecoder().decode(q.s("data"))));
        });
        on("GET", "/standin/im/sync", OPEN, q -> {
            Map<String, Object> u = imUser(q);
            long after = Long.parseLong(q.s("after").isEmpty() ? "0" : q.s("after"));
            List<Object> groups = new ArrayList<>();
            List<Map<String, Object>> messages = new ArrayList<>();
            for (Map<String, Object> g : Work.groupsOf(s(u, "imId"))) {
                groups.add(map("id", s(g, "imGroupId"), "name", s(g, "name"), "avatar", Work.full(q, s(g, "avatar"))));
                for (Map<String, Object> m : st().where("groupMessages", "groupId", s(g, "imGroupId"))) {
                    if (Long.parseLong(s(m, "id")) <= after) continue;
                    Map<String, Object> row = new LinkedHashMap<>(m);
                    row.put("avatar", Work.full(q, s(m, "avatar")));
                    messages.add(row);
                }
            }
            messages.sort((a, b) -> Long.compare(Long.parseLong(s(a, "id")), Long.parseLong(s(b, "id"))));
            return ok(map("groups", groups, "messages", messages));
        });
        on("GET", "/standin/push/poll", OPEN, q -> {
            List<Object> out = new ArrayList<>();
            long due = System.currentTimeMillis() - PUSH_DELAY_MS;
            for (Iterator<Map<String, Object>> i = st().table("pushes").iterator(); i.hasNext(); ) {
                Map<String, Object> p = i.next();
                if (!q.s("deviceToken").isEmpty() && q.s("deviceToken").equals(s(p, "deviceToken")) && (long) p.get("time") <= due) {
                    out.add(p.get("body"));
                    i.remove();
                }
            }
            return list(out);
        });
    }

    static Map<String, Object> imUser(FaServer.Req q) {
        Map<String, Object> u = st().find("users", "imToken", q.s("token"));
        if (u == null) throw new FaServer.Fail(401, "IM token incorrect");
        q.user = u;
        return u;
    }

    /** Queues a notice for the device the user registered last, as a Umeng message whose extra carries the instance. */
    static void push(String userId, String instanceId, String title, String text) {
        String token = s(st().user(userId), "deviceToken");
        if (token.isEmpty()) return;
        Map<String, Object> body = map("msg_id", st().id(), "display_type", "notification", "body", map("ticker", title, "title", title, "text", text));
        if (!instanceId.isEmpty()) body.put("extra", map("instanceId", instanceId));
        st().table("pushes").add(map("deviceToken", token, "time", System.currentTimeMillis(), "body", FaServer.OUT.toJson(body)));
    }
}
