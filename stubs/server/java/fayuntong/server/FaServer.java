/*
 * Backend stand-in for the app (stubs/server). The real backend can't be had, so this small
 * program serves the routes the app calls (network/HttpCST) on the JDK's HTTP server, with its
 * state in memory and its seed data in stubs/server/seed.json; under /standin/ it is also the cloud
 * of the IM and push stand-ins (Cloud), which alone call those routes. Replies use the app's envelopes:
 * {code, msg, result_info, data} for single values and {code, msg, total, rows} for lists.
 *
 * Standalone: java -cp <classes>:gson.jar fayuntong.server.FaServer [port]   (default 8765)
 * In tests:   int port = FaServer.start(0);  then the app's HttpCST reads -Dfayuntong.server.
 */
package fayuntong.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

@SuppressWarnings("unchecked")
public class FaServer {
    static final Logger LOG = Logger.getLogger("fayuntong.server");
    static final Gson OUT = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer http;
    static Store store;

    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** Marks a route that needs a logged-in user. */
    static final int AUTH = 1, OPEN = 0;

    private static final Map<String, Object[]> ROUTES = new LinkedHashMap<>();

    static void on(String method, String path, int auth, Handler h) {
        ROUTES.put(method + " " + path, new Object[]{auth, h});
    }

    /**
     * Starts the server on the loopback address and returns its port (0 picks a free one). It
     * also sets the system property fayuntong.server, which the app's HttpCST reads when it
     * loads. A second call returns the port of the server already running.
     */
    public static synchronized int start(int port) throws Exception {
        if (http != null) {
            System.setProperty("fayuntong.server", "http://127.0.0.1:" + http.getAddress().getPort());
            return http.getAddress().getPort();
        }
        store = new Store(Store.seedPath());
        if (ROUTES.isEmpty()) {
            Accounts.routes();
            Content.routes();
            Calc.routes();
            Work.routes();
            Ai.routes();
            Cloud.routes();
        }
        for (Map<String, Object> u : store.table("users")) Accounts.fill(u);
        for (Map<String, Object> g : store.table("groups")) Work.menu(g);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", FaServer::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fayuntong-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        int bound = http.getAddress().getPort();
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + bound);
        LOG.info("backend stand-in listening on http://127.0.0.1:" + bound);
        return bound;
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        Thread.currentThread().join();
    }

    // ---- accessors for tests (the server itself makes no customer signed or paying) ------------

    /** The last SMS code sent to a phone, or null. */
    public static String lastCode(String phone) {
        synchronized (store) {
            Map<String, Object> c = store.codes.get(phone);
            return c == null ? null : Store.s(c, "code");
        }
    }

    /** A copy of the stored account of a phone (password hash left out), or null. */
    public static Map<String, Object> user(String phone) {
        synchronized (store) {
            Map<String, Object> u = store.userByPhone(phone);
            if (u == null) return null;
            Map<String, Object> copy = new LinkedHashMap<>(u);
            copy.remove("password");
            return copy;
        }
    }

    /** The session token last issued to a phone's account, or null. */
    public static String token(String phone) {
        synchronized (store) {
            Map<String, Object> u = store.userByPhone(phone);
            String found = null;
            for (Map.Entry<String, String> e : store.tokens.entrySet())
                if (u != null && e.getValue().equals(Store.s(u, "id"))) found = e.getKey();
            return found;
        }
    }

    // ---- request handling -------------------------------------------------------------------

    static class Req {
        HttpExchange ex;
        String method, path, tail = "";
        final Map<String, Object> p = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        Map<String, Object> user;

        String s(String k) {
            return Store.s(p, k);
        }

        int page() {
            return Math.max(1, Store.i(s("pageNum"), 1));
        }

        int size() {
            return Math.max(1, Store.i(s("pageSize"), 10));
        }

        String uid() {
            return user == null ? "" : Store.s(user, "id");
        }

        /** A list parameter: a JSON array, or a string holding one. */
        List<Map<String, Object>> list(String k) {
            Object v = p.get(k);
            if (v instanceof String && ((String) v).startsWith("[")) v = Store.GSON.fromJson((String) v, List.class);
            List<Map<String, Object>> out = new ArrayList<>();
            if (v instanceof List) for (Object o : (List<Object>) v) if (o instanceof Map) out.add(Store.norm((Map<String, Object>) o));
            return out;
        }

        /** The "http://host:port" the client used, for replies that must carry full URLs. */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host == null ? "127.0.0.1" : host);
        }
    }

    static class Part {
        String name, fileName;
        byte[] data;
    }

    @SuppressWarnings("serial")
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    /** A raw reply (file bytes, an event stream) already written by the handler. */
    static final Object SENT = new Object();

    private static void serve(HttpExchange ex) {
        try {
            Req q = new Req();
            q.ex = ex;
            q.method = ex.getRequestMethod();
            q.path = ex.getRequestURI().getRawPath();
            parse(q);
            if (q.method.equals("GET") && q.path.startsWith("/profile/")) {
                file(ex, URLDecoder.decode(q.path, "UTF-8"));
                return;
            }
            Object[] route = ROUTES.get(q.method + " " + q.path);
            if (route == null) {
                int cut = q.path.lastIndexOf('/');
                route = cut > 0 ? ROUTES.get(q.method + " " + q.path.substring(0, cut) + "/*") : null;
                if (route != null) q.tail = URLDecoder.decode(q.path.substring(cut + 1), "UTF-8");
            }
            if (route == null) {
                json(ex, 404, Store.map("code", 404, "msg", "接口不存在", "result_info", "接口不存在"));
                return;
            }
            Object reply;
            synchronized (store) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                q.user = store.user(store.tokens.get(token));
                try {
                    if ((int) route[0] == AUTH && q.user == null) throw new Fail(401, "登录状态已过期，请重新登录");
                    reply = ((Handler) route[1]).handle(q);
                } catch (Fail f) {
                    reply = Store.map("code", f.code, "msg", f.getMessage(), "result_info", f.getMessage());
                }
                // Copied under the lock: a reply may hold the store's own lists, which other requests change.
                if (!(reply instanceof Ai.Stream) && reply != SENT) reply = OUT.toJsonTree(reply);
            }
            if (reply instanceof Ai.Stream) ((Ai.Stream) reply).send(ex);
            else if (reply != SENT) json(ex, 200, reply);
        } catch (Exception e) {
            LOG.warning("request failed: " + e);
            try {
                json(ex, 500, Store.map("code", 500, "msg", "服务器内部错误", "result_info", "服务器内部错误"));
            } catch (Exception ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    /** Query string, form body, multipart body and JSON body all land in one parameter map. */
    private static void parse(Req q) throws Exception {
        String query = q.ex.getRequestURI().getRawQuery();
        if (query != null) form(q, query);
        byte[] body = Store.readAll(q.ex.getRequestBody());
        String type = q.ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) return;
        if (type != null && type.startsWith("multipart/")) {
            multipart(q, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(q, new String(body, StandardCharsets.UTF_8));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                Map<String, Object> m = Store.GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
                if (m != null) q.p.putAll(m);
            }
        }
    }

    private static void form(Req q, String text) throws Exception {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(Req q, byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2; // past the boundary and its CRLF
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Part part = new Part();
            part.name = attr(head, "name");
            part.fileName = attr(head, "filename");
            part.data = data;
            if (part.fileName != null) q.files.add(part);
            else if (part.name != null) q.p.put(part.name, new String(data, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int from = i + name.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void json(HttpExchange ex, int status, Object body) throws Exception {
        byte[] out = OUT.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    static void file(HttpExchange ex, String serverPath) throws Exception {
        byte[] data;
        synchronized (store) {
            data = store.readFile(serverPath);
        }
        if (data == null) {
            json(ex, 404, Store.map("code", 404, "msg", "文件不存在", "result_info", "文件不存在"));
            return;
        }
        String name = serverPath.substring(serverPath.lastIndexOf('/') + 1);
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    // ---- reply envelopes ------------------------------------------------------------------------

    static Map<String, Object> ok(Object data) {
        return Store.map("code", 200, "msg", "操作成功", "result_info", "操作成功", "data", data);
    }

    static Map<String, Object> done(String msg) {
        return Store.map("code", 200, "msg", msg, "result_info", msg, "data", "");
    }

    static Map<String, Object> list(List<?> data) {
        return Store.map("code", 200, "msg", "查询成功", "result_info", "查询成功", "data", data);
    }

    /** One page of rows, with the total count the list screens page by. */
    static Map<String, Object> rows(Req q, List<?> all) {
        int from = Math.min(all.size(), (q.page() - 1) * q.size());
        List<?> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + q.size())));
        return Store.map("code", 200, "msg", "查询成功", "result_info", "查询成功", "total", all.size(), "rows", page);
    }

    static Map<String, Object> need(Map<String, Object> row, String what) {
        if (row == null) throw fail(what + "不存在");
        return row;
    }
}
