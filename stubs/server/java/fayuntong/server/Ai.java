/*
 * Backend stand-in for the app (stubs/server): the AI services. No language model can be had
 * here, so this is a plain stand-in for one: the streamed answer is put together from the seed
 * Q&A whose words best match the question; the contract review checks the uploaded text for the
 * usual clauses and risky wording; the drafting fills a document from the form. It also keeps
 * the AI chat history (records, pinning, deletion).
 */
package fayuntong.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

@SuppressWarnings("unchecked")
class Ai {
    /** Clauses a contract normally holds, with the words that show each one. */
    static final String[][] CLAUSES = {{"合同主体", "甲方|乙方|委托方|受托方"}, {"标的与内容", "标的|服务内容|货物|工作内容|租赁物"},
            {"价款与支付", "价款|金额|费用|支付|付款"}, {"履行期限", "期限|日期|交付|履行"}, {"违约责任", "违约"},
            {"争议解决", "争议|仲裁|诉讼|法院"}, {"合同解除", "解除|终止"}, {"保密条款", "保密"}, {"不可抗力", "不可抗力"}, {"通知送达", "通知|送达"}};
    static final String[] RISKS = {"概不负责", "最终解释权", "单方", "无条件", "自动续期", "不得解除", "放弃"};
    static final String[] STANDS = {"", "甲方", "乙方", "中立方"};

    static Store st() {
        return FaServer.store;
    }

    /** A reply sent as server-sent events: one event per step, each with the full text so far. */
    static class Stream {
        final List<String> events = new ArrayList<>();

        void send(HttpExchange ex) throws Exception {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=UTF-8");
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream o = ex.getResponseBody()) {
                for (String e : events) {
                    o.write(e.getBytes(StandardCharsets.UTF_8));
                    o.flush();
                    // The whole answer is built before any byte is sent, and the 30 ms pause only
                    // spaces out the events; a real model streams each event as it generates the
                    // text.
                    Thread.sleep(30);
                }
            }
        }
    }

    static void routes() {
        on("POST", "/app/ai/completion", OPEN, Ai::completion);
        on("GET", "/app/ai/chat/last", AUTH, q -> {
            List<Map<String, Object>> chats = st().where("chats", "userId", q.uid());
            return chat(chats.isEmpty() ? newChat(q) : chats.get(0));
        });
        on("POST", "/app/ai/chat", AUTH, q -> chat(newChat(q)));
        on("POST", "/app/ai/chat/record", AUTH, q -> {
            Map<String, Object> c = st().find("chats", "id", q.s("historyId"));
            if (c == null || !s(c, "userId").equals(q.uid())) throw fail("会话不存在");
            String text = q.s("content");
            if ("1".equals(q.s("source"))) {
                Map<String, Object> event = Store.GSON.fromJson(q.s("sourceContent"), Map.class);
                text = s((Map<String, Object>) (event == null ? null : event.get("output")), "text");
            } else if (!"2".equals(q.s("source"))) {
                throw fail("参数错误");
            }
            if (text.trim().isEmpty()) throw fail("内容不能为空");
            if (s(c, "content").isEmpty()) c.put("content", text);
            ((List<Object>) c.get("records")).add(map("id", st().id(), "source", q.s("source"), "content", text, "historyId", s(c, "id"),
                    "dateTime", Store.now(), "sourceContent", q.s("sourceContent"), "isSecter", "0", "isBofang", "0"));
            return done("保存成功");
        });
        on("GET", "/app/ai/history/list", AUTH, q -> {
            Set<String> types = new HashSet<>(Arrays.asList(q.s("type").split(",")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st().where("chats", "userId", q.uid())) {
                if (s(c, "content").isEmpty() || !q.s("type").isEmpty() && !types.contains(s(c, "type"))) continue;
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.remove("records");
                row.put("topNum", Store.i(s(c, "topNum"), 0));
                out.add(row);
            }
            out.sort((a, b) -> (int) b.get("topNum") - (int) a.get("topNum"));
            return rows(q, out);
        });
        on("GET", "/app/ai/history/*", AUTH, q -> chat(mineChat(q)));
        on("PUT", "/app/ai/history/top/*", AUTH, q -> {
            int top = 0;
            for (Map<String, Object> c : st().where("chats", "userId", q.uid())) top = Math.max(top, Store.i(s(c, "topNum"), 0));
            mineChat(q).put("topNum", String.valueOf(top + 1));
            return done("已置顶");
        });
        on("PUT", "/app/ai/history/untop/*", AUTH, q -> {
            mineChat(q).put("topNum", "0");
            return done("已取消置顶");
        });
        on("DELETE", "/app/ai/history/delete/*", AUTH, q -> {
            st().table("chats").remove(mineChat(q));
            return done("删除成功");
        });

        // contract review
        on("POST", "/app/ai/upload", AUTH, q -> ok(Accounts.upload(q, Accounts.one(q))));
        on("POST", "/app/ai/check", AUTH, Ai::review);
        on("GET", "/app/ai/check/list", AUTH, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : st().where("reviews", "userId", q.uid()))
                if (q.s("checkStatus").isEmpty() || q.s("checkStatus").equals(s(r, "checkStatus"))) out.add(r);
            return rows(q, out);
        });
        on("GET", "/app/ai/check/recent", AUTH, q -> {
            List<Map<String, Object>> all = st().where("reviews", "userId", q.uid());
            return list(all.subList(0, Math.min(3, all.size())));
        });
        on("GET", "/app/ai/instance", AUTH, q -> {
            Map<String, Object> r = st().find("3".equals(q.s("messageType")) ? "writings" : "reviews", "id", q.s("instanceId"));
            if (r == null || !s(r, "userId").equals(q.uid())) throw fail("记录不存在");
            return ok(r);
        });

        // document drafting
        on("GET", "/app/ai/writing/category", AUTH, q -> rows(q, q.s("typeId").isEmpty() ? st().table("writingCategories")
                : st().where("writingCategories", "typeId", q.s("typeId"))));
        on("POST", "/app/ai/writing", AUTH, Ai::writing);
        on("GET", "/app/ai/writing/list", AUTH, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : st().where("writings", "userId", q.uid()))
                if (q.s("typeId").isEmpty() || q.s("typeId").equals(s(w, "typeId"))) out.add(w);
            return rows(q, out);
        });
    }

    // ---- the streamed answer --------------------------------------------------------------------

    /** Seed Q&A ordered by how many two-character pieces of the question they share. */
    static List<Map<String, Object>> ranked(String question) {
        Set<String> grams = new HashSet<>();
        String t = question.replaceAll("[\\s\\p{Punct}，。？！、：；“”]", "");
        for (int k = 0; k + 2 <= t.length(); k++) grams.add(t.substring(k, k + 2));
        if (t.length() == 1) grams.add(t);
        List<Object[]> scored = new ArrayList<>();
        for (Map<String, Object> qa : st().table("robotQuestions")) {
            String head = s(qa, "title") + s(qa, "keyword"), body = s(qa, "content");
            int score = 0;
            for (String g : grams) score += (head.contains(g) ? 3 : 0) + (body.contains(g) ? 1 : 0);
            if (score > 0) scored.add(new Object[]{score, qa});
        }
        scored.sort((a, b) -> (int) b[0] - (int) a[0]);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] o : scored) if ((int) o[0] * 2 >= (int) scored.get(0)[0]) out.add((Map<String, Object>) o[1]);
        return out;
    }

    static Object completion(FaServer.Req q) {
        String auth = q.ex.getRequestHeaders().getFirst("Authorization");
        // Any non-empty Bearer value passes, because only the header's shape is checked and the
        // key itself is never looked at; a hosted model service rejects a key it does not know
        // with a 401.
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) throw new FaServer.Fail(401, "缺少API Key");
        Map<String, Object> input = (Map<String, Object>) q.p.get("input");
        String prompt = s(input, "prompt").trim();
        if (prompt.isEmpty()) throw fail("问题不能为空");
        List<Map<String, Object>> hits = ranked(prompt);
        StringBuilder a = new StringBuilder();
        if (hits.isEmpty()) {
            a.append("您好，关于“").append(prompt).append("”，知识库中暂未找到直接对应的解答。建议补充具体情况（时间、金额、双方关系等），")
                    .append("或预约人工咨询，由专业律师为您一对一解答。");
        } else {
            Map<String, Object> best = hits.get(0);
            best.put("askCount", String.valueOf(Store.i(s(best, "askCount"), 0) + 1));
            a.append("关于您的问题，相关解答如下：\n\n**").append(s(best, "title")).append("**\n\n").append(s(best, "content"));
            if (!s(best, "legalGround").isEmpty()) a.append("\n\n> 法律依据：").append(s(best, "legalGround"));
            if (hits.size() > 1) {
                a.append("\n\n您可能还想了解：");
                for (Map<String, Object> h : hits.subList(1, Math.min(3, hits.size()))) a.append("\n- ").append(s(h, "title"));
            }
            a.append("\n\n以上内容仅供参考，具体情况建议咨询专业律师。");
        }
        String text = a.toString(), session = Store.token(), request = Store.token();
        Stream stream = new Stream();
        int steps = Math.max(1, (text.length() + 23) / 24);
        for (int k = 1; k <= steps; k++) {
            String part = text.substring(0, Math.min(text.length(), k * 24));
            // input_tokens and output_tokens are character lengths of the prompt and of the text
            // so far, not counts from a tokenizer as a model service reports them.
            Map<String, Object> event = map("output", map("text", part, "finish_reason", k == steps ? "stop" : "null", "session_id", session),
                    "usage", map("models", Arrays.asList(map("model_id", "stand-in", "input_tokens", prompt.length(), "output_tokens", part.length()))),
                    "request_id", request);
            stream.events.add("id:" + k + "\nevent:result\ndata:" + FaServer.OUT.toJson(event) + "\n\n");
        }
        return stream;
    }

    static Map<String, Object> newChat(FaServer.Req q) {
        return st().add("chats", map("userId", q.uid(), "type", "ZX", "typeName", "法律咨询", "content", "", "topNum", "0", "records", new ArrayList<>()));
    }

    static Object chat(Map<String, Object> c) {
        return map("code", 200, "msg", "查询成功", "result_info", "查询成功", "data",
                map("historyId", s(c, "id"), "createTime", s(c, "createTime"), "content", c.get("records")));
    }

    static Map<String, Object> mineChat(FaServer.Req q) {
        Map<String, Object> c = st().find("chats", "id", q.tail);
        if (c == null || !s(c, "userId").equals(q.uid())) throw fail("记录不存在");
        return c;
    }

    // ---- review and drafting --------------------------------------------------------------------

    static Object review(FaServer.Req q) throws Exception {
        q.tail = "2";
        Content.verify(q, true);
        int stand = Store.i(q.s("stand"), 0);
        if (stand < 1 || stand > 3) throw fail("请选择审查立场");
        List<Object> pages = new ArrayList<>();
        Object list = q.p.get("filePathList");
        if (list instanceof List) pages.addAll((List<Object>) list);
        else if (list instanceof String && ((String) list).startsWith("[")) pages.addAll(Store.GSON.fromJson((String) list, List.class));
        pages.replaceAll(page -> Work.full(q, String.valueOf(page)));
        if (q.s("filePath").isEmpty() && pages.isEmpty()) throw fail("请上传合同");
        String name = URLDecoder.decode(q.s("fileName").isEmpty() ? "合同" : q.s("fileName"), "UTF-8");
        String text = q.s("filePath").isEmpty() ? "" : st().documentText(q.s("filePath"));
        StringBuilder r = new StringBuilder("审查立场：" + STANDS[stand] + "\n");
        if (text.trim().isEmpty()) {
            r.append("共收到").append(Math.max(1, pages.size())).append("页材料，未能读取其中的文字。以下为需逐项核对的条款：\n");
            for (String[] c : CLAUSES) r.append("· ").append(c[0]).append("\n");
        } else {
            int found = 0;
            StringBuilder missing = new StringBuilder();
            for (String[] c : CLAUSES) {
                if (text.matches("(?s).*(" + c[1] + ").*")) found++;
                else missing.append("· 缺少「").append(c[0]).append("」条款，建议补充。\n");
            }
            r.append("一、条款完整性：共检查").append(CLAUSES.length).append("项，具备").append(found).append("项。\n").append(missing);
            r.append("二、风险用语：\n");
            int risks = 0;
            for (String w : RISKS) if (text.contains(w)) {
                risks++;
                r.append("· 出现“").append(w).append("”，").append(stand == 1 ? "请确认不会加重甲方责任。" : stand == 2 ? "可能对乙方不利，建议修改或删除。" : "建议双方明确其含义和适用范围。").append("\n");
            }
            if (risks == 0) r.append("· 未发现明显的风险用语。\n");
        }
        String id = st().id();
        String report = "/profile/review/" + id + "/审查报告-" + name.replaceAll("\\.[^.]*$", "") + ".docx";
        st().writeFile(report, Store.docx("合同审查报告：" + name, r + (text.isEmpty() ? "" : "\n原文：\n" + text)));
        Map<String, Object> rec = map("id", id, "instanceId", id, "userId", q.uid(), "checkStatus", "1", "stand", String.valueOf(stand),
                "fileId", q.s("fileId"), "fileName", name, "filePath", q.s("filePath"), "filePathList", pages, "preFilePath", q.base() + report,
                "result", r.toString());
        if (q.s("filePath").isEmpty()) rec.put("fileId", "");
        st().add("reviews", rec);
        Content.use(q, "review", id);
        Accounts.message(q.uid(), "2", id, "合同审查完成", "您的合同《" + name + "》已审查完成");
        return ok(id);
    }

    static Object writing(FaServer.Req q) throws Exception {
        q.tail = "3";
        Content.verify(q, true);
        Map<String, Object> cat = need(st().find("writingCategories", "id", q.s("categoryId")), "文书模板");
        Accounts.require(q, "aname", "bname");
        String type = s(cat, "typeId");
        boolean suit = type.equals("2") || type.equals("4") && !"1".equals(s(cat, "categoryType"));
        String[] parties = type.equals("2") ? new String[]{"原告", "被告"} : suit ? new String[]{"申请人", "被申请人"} : new String[]{"甲方", "乙方"};
        StringBuilder b = new StringBuilder();
        b.append(parties[0]).append("：").append(q.s("aname")).append("（证件号码：").append(q.s("aidcardNumber")).append("）\n");
        b.append(parties[1]).append("：").append(q.s("bname")).append("（证件号码：").append(q.s("bidcardNumber")).append("）\n");
        if (suit) {
            b.append("\n请求事项：\n").append(q.s("request")).append("\n\n事实与理由：\n");
            if (!q.s("occurrenceTime").isEmpty()) b.append(q.s("occurrenceTime")).append("，");
            b.append(q.s("factAndReason")).append("\n\n");
            if (!q.s("court").isEmpty()) b.append("此致\n").append(q.s("court")).append("\n\n");
            b.append(parties[0]).append("：").append(q.s("aname")).append("\n").append(Store.now().substring(0, 10)).append("\n");
        } else {
            b.append("\n双方经平等协商，就").append(s(cat, "categoryName")).append("事宜达成如下约定：\n");
            int n = 1;
            if (!q.s("effectiveTime").isEmpty()) b.append("第").append(n++).append("条 期限：自").append(q.s("effectiveTime")).append("起至").append(q.s("expireTime")).append("止。\n");
            if (!q.s("contractStipulation").isEmpty()) b.append("第").append(n++).append("条 约定事项：").append(q.s("contractStipulation")).append("\n");
            if (!q.s("breakStipulation").isEmpty()) b.append("第").append(n++).append("条 违约责任：").append(q.s("breakStipulation")).append("\n");
            if (!q.s("supplementary").isEmpty()) b.append("第").append(n++).append("条 补充条款：").append(q.s("supplementary")).append("\n");
            b.append("第").append(n).append("条 本文书一式两份，双方各执一份，自双方签字之日起生效。\n\n");
            b.append(parties[0]).append("（签字）：\n").append(parties[1]).append("（签字）：\n");
        }
        String title = q.s("title").isEmpty() ? s(cat, "categoryName") : q.s("title");
        String id = st().id();
        String path = "/profile/writing/" + id + "/" + title + ".docx";
        st().writeFile(path, Store.docx(title, b.toString()));
        st().add("writings", map("id", id, "instanceId", id, "userId", q.uid(), "categoryId", s(cat, "id"), "categoryName", s(cat, "categoryName"),
                "typeId", type, "fileName", title, "filePath", path, "preFilePath", q.base() + path, "checkStatus", "1"));
        Content.use(q, "writing", id);
        Accounts.message(q.uid(), "3", id, "文书生成完成", "您的文书《" + title + "》已生成");
        return ok(id);
    }
}
