/*
 * Backend stand-in for the app (stubs/server): the server's state, kept in memory.
 * Seed data (content, dictionaries, staff accounts) comes from stubs/server/seed.json at start;
 * uploaded and generated files live in a temporary directory and are served under /profile/.
 */
package fayuntong.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

@SuppressWarnings("unchecked")
class Store {
    static final Gson GSON = new Gson();
    final Map<String, Object> seed;
    final Path files;
    final Random random = new Random();
    private final AtomicLong ids = new AtomicLong(1000);

    /** Every record kind the server keeps, by name ("users", "orders", ...). Seed lists start them. */
    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();          // token -> user id
    final Map<String, Map<String, Object>> codes = new LinkedHashMap<>(); // phone -> {code, uuid, checkStatus, time}

    Store(Path seedFile) throws Exception {
        seed = GSON.fromJson(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        files = Files.createTempDirectory("fayuntong-files");
        files.toFile().deleteOnExit();
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getValue() instanceof List && !((List<?>) e.getValue()).isEmpty()
                    && ((List<?>) e.getValue()).get(0) instanceof Map) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Object o : (List<Object>) e.getValue()) rows.add(norm((Map<String, Object>) o));
                tables.put(e.getKey(), rows);
            }
        }
        for (Map<String, Object> u : table("users")) {
            u.put("password", hash(s(u, "password")));
            u.put("createTime", now());
        }
        // Web pages (policy, about, sharing), titled by their heading, and one page per article, as the app opens them by URL.
        for (Map.Entry<String, Object> e : ((Map<String, Object>) seed.get("pages")).entrySet())
            writeFile("/profile/page/" + e.getKey() + ".html", page(e.getValue().toString().replaceAll("(?s)^<h2>(.*?)</h2>.*", "$1"), e.getValue().toString()));
        for (String t : new String[]{"cases", "news", "information", "windows"})
            for (Map<String, Object> a : table(t)) writeFile("/profile/page/article-" + s(a, "id") + ".html", page(s(a, "title"), s(a, "content")));
        // Template and compliance documents are written once from their seed text, as real files.
        for (Map<String, Object> c : table("contracts")) {
            writeFile(s(c, "file"), docx(s(c, "name"), s(c, "text")));
        }
        for (Map<String, Object> c : table("compliance")) {
            writeFile(s(c, "attachment"), docx(s(c, "codeName"), s(c, "text")));
        }
        // Each seeded version's update package, as plain data standing in for the package (the stand-in builds no app).
        for (Object v : ((Map<String, Object>) cfg().get("versions")).values())
            writeFile(s((Map<String, Object>) v, "file"), ("update package " + s((Map<String, Object>) v, "versionNumber")).getBytes(StandardCharsets.UTF_8));
    }

    /** Numbers from the seed become strings, the way the app's beans read them. */
    static Map<String, Object> norm(Map<String, Object> m) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Double) v = num((Double) v);
            else if (v instanceof Map) v = norm((Map<String, Object>) v);
            else if (v instanceof List) {
                List<Object> l = new ArrayList<>();
                for (Object o : (List<Object>) v) l.add(o instanceof Map ? norm((Map<String, Object>) o) : o instanceof Double ? num((Double) o) : o);
                v = l;
            }
            r.put(e.getKey(), v);
        }
        return r;
    }

    static String num(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
    }

    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Map<String, Object> cfg() {
        return (Map<String, Object>) seed.get("config");
    }

    String id() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String s(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : v instanceof Double ? num((Double) v) : v.toString();
    }

    static int i(String v, int def) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String month() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1] == null ? "" : kv[k + 1]);
        return m;
    }

    Map<String, Object> find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> r : table(table)) if (value.equals(s(r, key))) return r;
        return null;
    }

    List<Map<String, Object>> where(String table, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) if (value != null && value.equals(s(r, key))) out.add(r);
        return out;
    }

    Map<String, Object> add(String table, Map<String, Object> row) {
        if (!row.containsKey("id")) row.put("id", id());
        if (!row.containsKey("createTime")) row.put("createTime", now());
        table(table).add(0, row);
        return row;
    }

    Map<String, Object> user(String id) {
        return find("users", "id", id);
    }

    Map<String, Object> userByPhone(String phone) {
        return find("users", "telephone", phone);
    }

    /** Ids of a tree node and all nodes below it (type and industry trees of the seed). */
    Set<String> subtree(String tree, String rootId) {
        Set<String> out = new HashSet<>();
        out.add(rootId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Map<String, Object> n : table(tree))
                if (out.contains(s(n, "parentId")) && out.add(s(n, "id"))) grew = true;
        }
        return out;
    }

    static String hash(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- files -------------------------------------------------------------------------------

    /** Stores bytes under a server path such as /profile/upload/2024/ab12.png and returns it. */
    String writeFile(String serverPath, byte[] data) throws Exception {
        Path p = local(serverPath);
        Files.createDirectories(p.getParent());
        Files.write(p, data);
        return serverPath;
    }

    String saveUpload(String fileName, byte[] data) throws Exception {
        String ext = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        return writeFile("/profile/upload/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "/" + token() + ext, data);
    }

    /** The file behind a server path, or null when the path leaves the store. */
    Path local(String serverPath) {
        String rel = serverPath.startsWith("/") ? serverPath.substring(1) : serverPath;
        Path p = files.resolve(rel).normalize();
        return p.startsWith(files) ? p : null;
    }

    byte[] readFile(String serverPath) throws Exception {
        Path p = serverPath == null ? null : local(serverPath);
        if (p == null) return null;
        if (Files.isRegularFile(p)) return Files.readAllBytes(p);
        // Seed art: a placeholder image of one solid colour, made the first time it is asked for.
        if (serverPath != null && serverPath.startsWith("/profile/seed/") && serverPath.endsWith(".png")) {
            writeFile(serverPath, png(serverPath));
            return Files.readAllBytes(p);
        }
        return null;
    }

    static byte[] page(String title, String html) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + xml(title) + "</title></head><body>" + html + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    static byte[] png(String name) throws Exception {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A minimal Word document: a title paragraph, then one paragraph per line of text. */
    static byte[] docx(String title, String text) throws Exception {
        StringBuilder body = new StringBuilder("<w:p><w:r><w:rPr><w:b/></w:rPr><w:t>" + xml(title) + "</w:t></w:r></w:p>");
        for (String line : text.split("\n")) body.append("<w:p><w:r><w:t xml:space=\"preserve\">").append(xml(line)).append("</w:t></w:r></w:p>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            entry(zip, "[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                    + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/><Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                    + "<Override PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/></Types>");
            entry(zip, "_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                    + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/></Relationships>");
            entry(zip, "word/document.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + body + "</w:body></w:document>");
        }
        return out.toByteArray();
    }

    private static void entry(ZipOutputStream zip, String name, String content) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The text of a stored document: the paragraphs of a .docx, or the bytes of a plain text file. */
    String documentText(String serverPath) throws Exception {
        byte[] data = readFile(serverPath);
        if (data == null) return "";
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().equals("word/document.xml")) {
                        String x = new String(readAll(zip), StandardCharsets.UTF_8);
                        return x.replaceAll("</w:p>", "\n").replaceAll("<[^>]+>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
                    }
                }
            }
            return "";
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Keeps the rows whose named fields contain the keyword (an empty keyword keeps all). */
    static List<Map<String, Object>> search(Collection<Map<String, Object>> rows, String keyword, String... fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            boolean hit = keyword == null || keyword.isEmpty();
            for (String f : fields) hit |= s(r, f).contains(keyword);
            if (hit) out.add(r);
        }
        return out;
    }

    static Path seedPath() {
        String p = System.getProperty("fayuntong.seed");
        if (p != null) return Paths.get(p);
        for (String c : new String[]{"stubs/server/seed.json", "seed.json", "../seed.json"})
            if (new File(c).isFile()) return Paths.get(c);
        throw new IllegalStateException("seed.json not found: run from the project root or set -Dfayuntong.seed");
    }

}
