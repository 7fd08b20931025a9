// Stands in for the app's CRM backend: answers every Api.java endpoint in the BaseAppEntity envelope {code,msg,data}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Start with {@link #start(int)}; routes live in the *Api classes, grouped by area. */
public class CrmServer {
    static final Logger LOG = Logger.getLogger("crm-backend");
    /** Endpoints that answer without a login token. */
    static final Set<String> OPEN = Set.of("login", "sms/login", "wx/login/{openId}", "user/weixinUerInfo/{code}",
            "common/sms/code", "user/forgetPwd", "wx/bindPhone", "version/listAppVersion");

    interface Handler { Object handle(Req r) throws Exception; }

    /** Ends a call with this code and message. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    private record Route(String method, String pattern, String[] parts, long params, Handler h) {}

    private final HttpServer http;
    private final Store db = new Store();
    private final List<Route> routes = new ArrayList<>();

    private CrmServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        CustomerApi.register(this);
        WorkflowApi.register(this);
        SalesApi.register(this);
        ServiceApi.register(this);
        HomeApi.register(this);
        routes.sort(Comparator.comparingLong(Route::params));
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with a fresh store from seed.json. */
    public static CrmServer start(int port) throws IOException { return new CrmServer(port); }

    /** Starts on a free port and points the app's HTTP layer (system property crm.baseUrl) at it. */
    public static CrmServer startForApp() throws IOException {
        CrmServer s = start(0);
        System.setProperty("crm.baseUrl", s.baseUrl());
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    public Store store() { return db; }

    /** The last SMS code issued for an account (common/sms/code), or null. */
    public String smsCode(String account) {
        return db.sms.values().stream().filter(v -> v[0].equals(account)).map(v -> v[1]).reduce((a, b) -> b).orElse(null);
    }

    /** Start command: java backend.CrmServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        CrmServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("CRM backend stand-in at " + s.baseUrl() + " (login 13800000000 / 123456)");
    }

    void on(String method, String pattern, Handler h) {
        String[] parts = pattern.split("/");
        routes.add(new Route(method, pattern, parts, Arrays.stream(parts).filter(p -> p.startsWith("{")).count(), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        String method = ex.getRequestMethod();
        try {
            if (path.isEmpty() && method.equals("POST")) { upload(ex); return; }
            if (path.startsWith("files/") && method.equals("GET")) { file(ex, path.substring(6)); return; }
            Req r = new Req(this, method, path, query(ex.getRequestURI().getRawQuery()), ex.getRequestBody().readAllBytes());
            Route route = routes.stream().filter(x -> x.method.equals(method) && match(x, path, r.p)).findFirst().orElse(null);
            if (route == null) { send(ex, 404, envelope("404", "接口不存在：" + method + " " + path, null)); return; }
            if (!OPEN.contains(route.pattern)) {
                r.token = ex.getRequestHeaders().getFirst("Authorization");
                Integer uid = r.token == null ? null : db.tokens.get(r.token);
                r.user = uid == null ? null : db.user(uid);
                if (r.user == null) { send(ex, 200, envelope("401", "登录已过期，请重新登录", null)); return; }
            }
            Object data = route.h.handle(r);
            send(ex, 200, envelope("200", r.msg, J.t(data)));
        } catch (Fail f) {
            send(ex, 200, envelope(f.code, f.getMessage(), null));
        } catch (Exception e) {
            LOG.warning(method + " " + path + ": " + e);
            send(ex, 200, envelope("500", "服务器内部错误：" + e.getMessage(), null));
        }
    }

    private static boolean match(Route r, String path, Map<String, String> p) {
        String[] s = path.split("/");
        if (s.length != r.parts.length) return false;
        Map<String, String> found = new HashMap<>();
        for (int k = 0; k < s.length; k++) {
            if (r.parts[k].startsWith("{")) found.put(r.parts[k].substring(1, r.parts[k].length() - 1), s[k]);
            else if (!r.parts[k].equals(s[k])) return false;
        }
        p.putAll(found);
        return true;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] x = kv.split("=", 2);
            q.put(dec(x[0]), x.length > 1 ? dec(x[1]) : "");
        }
        return q;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        return J.o("code", code, "msg", msg, "data", data);
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] b = J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    // ---- Qiniu form upload (POST /) and stored files (GET files/<key>) ----

    /** An upload token "ak:sign:policy" as Qiniu makes it: sign = HMAC-SHA1 of the encoded policy. */
    String uploadToken() {
        JsonObject q = db.config.getAsJsonObject("qiniu");
        String policy = b64(J.o("scope", J.s(q, "bucket"), "deadline", System.currentTimeMillis() / 1000 + 3600).toString()
                .getBytes(StandardCharsets.UTF_8));
        return J.s(q, "accessKey") + ":" + b64(hmac("HmacSHA1", J.s(q, "secretKey"), policy)) + ":" + policy;
    }

    private boolean validUploadToken(String token) {
        String[] t = token == null ? new String[0] : token.split(":");
        JsonObject q = db.config.getAsJsonObject("qiniu");
        if (t.length != 3 || !t[0].equals(J.s(q, "accessKey"))
                || !t[1].equals(b64(hmac("HmacSHA1", J.s(q, "secretKey"), t[2])))) return false;
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        return J.d(policy, "deadline") > System.currentTimeMillis() / 1000.0;
    }

    private void upload(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        Map<String, byte[]> parts = bm.find() ? multipart(ex.getRequestBody().readAllBytes(), bm.group(1)) : Map.of();
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        if (!validUploadToken(token)) { sendRaw(ex, 401, J.o("error", "invalid upload token")); return; }
        byte[] data = parts.get("file");
        if (data == null) { sendRaw(ex, 400, J.o("error", "file is empty")); return; }
        // The hash returned here is the hex SHA-1 of the bytes. Qiniu's hash is instead its etag:
        // for small files, a URL-safe base64 of a prefix byte followed by the SHA-1. So the hashes
        // here, and the keys that default to them, do not look like Qiniu's.
        String hash = hex(digest(data));
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
        db.files.put(key, data);
        sendRaw(ex, 200, J.o("hash", hash, "key", key));
    }

    private static void sendRaw(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] b = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private void file(HttpExchange ex, String key) throws IOException {
        byte[] b = db.files.get(key);
        if (b == null) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
        String type = URLConnection.guessContentTypeFromName(key);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    /** Parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(byte[] b, String boundary) {
        Map<String, byte[]> m = new HashMap<>();
        byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?<![a-zA-Z])name=\"([^\"]*)\"");
        for (int pos = indexOf(b, d, 0), next; pos >= 0; pos = next) {
            int start = pos + d.length;
            next = indexOf(b, d, start);
            int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            Matcher mt = name.matcher(new String(b, start, head - start, StandardCharsets.UTF_8));
            if (mt.find()) m.put(mt.group(1), Arrays.copyOfRange(b, head + 4, next - 2));
        }
        return m;
    }

    private static int indexOf(byte[] b, byte[] d, int from) {
        outer:
        for (int k = from; k <= b.length - d.length; k++) {
            for (int j = 0; j < d.length; j++) if (b[k + j] != d[j]) continue outer;
            return k;
        }
        return -1;
    }

    static byte[] hmac(String alg, String key, String text) {
        try {
            Mac mac = Mac.getInstance(alg);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), alg));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static byte[] digest(byte[] data) {
        try { return MessageDigest.getInstance("SHA-1").digest(data); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String md5(String s) {
        try { return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    // ---- shared views ----

    /** Full address of a stored file key ("" stays ""; absolute addresses stay as they are). */
    String url(String key) {
        return key == null || key.isEmpty() || key.startsWith("http") ? (key == null ? "" : key) : baseUrl() + "files/" + key;
    }

    String name(int userId) { return J.s(db.user(userId), "name"); }

    String avatar(int userId) { return url(J.s(db.user(userId), "defaultImg")); }

    JsonObject dept(int id) { return db.find("depts", id); }

    /** The User bean: profile with depts and posts. */
    JsonObject userView(JsonObject u) {
        JsonArray depts = new JsonArray(), posts = new JsonArray();
        for (int d : J.ints(J.a(u, "deptIds"))) {
            JsonObject x = dept(d);
            JsonObject parent = dept(J.i(x, "parentId"));
            depts.add(J.o("deptId", d, "deptName", J.s(x, "name"), "parentId", J.s(x, "parentId"), "parentName",
                    J.s(parent, "name"), "ancestors", "0," + J.s(x, "parentId"), "children", List.of(), "leader", List.of(),
                    "status", "0", "delFlag", "0", "orderNum", J.s(x, "id"), "email", "", "deptRegions", "",
                    "regionNameArr", "", "remark", "", "orderBy", ""));
        }
        for (int p : J.ints(J.a(u, "postIds"))) {
            JsonObject x = db.find("posts", p);
            posts.add(J.o("postId", p, "postName", J.s(x, "name"), "postCode", J.s(x, "code"), "postSort", J.s(x, "id"),
                    "status", "0", "flag", false, "remark", "", "orderBy", ""));
        }
        List<String> postNames = new ArrayList<>();
        posts.forEach(p -> postNames.add(J.s(p.getAsJsonObject(), "postName")));
        String deptNames = J.strs(J.a(u, "deptIds")).stream().map(d -> J.s(dept(Integer.parseInt(d)), "name"))
                .collect(Collectors.joining("/"));
        return J.o("id", J.i(u, "id"), "name", J.s(u, "name"), "account", J.s(u, "account"), "phonenumber", J.s(u, "account"),
                "defaultImg", url(J.s(u, "defaultImg")), "sex", J.s(u, "sex"), "openId", J.s(u, "openId"),
                "admin", J.b(u, "admin"), "deptIds", J.a(u, "deptIds"), "deptNameStr", deptNames, "postNameArr", postNames,
                "depts", depts, "posts", posts, "status", "0");
    }

    /** A request: path parameters p, query q, JSON body, the logged-in user. */
    static final class Req {
        final CrmServer srv;
        final Store db;
        final String method, path;
        final Map<String, String> p = new HashMap<>(), q;
        final JsonObject body;
        JsonObject user;
        String token, msg = "操作成功";

        Req(CrmServer srv, String method, String path, Map<String, String> q, byte[] raw) {
            this.srv = srv;
            this.db = srv.db;
            this.method = method;
            this.path = path;
            this.q = q;
            JsonElement b = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            this.body = b != null && b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
        }

        boolean has(String k) { return J.has(body, k) || (q.containsKey(k) && !q.get(k).isEmpty()); }

        /** Body key, else query key, as text ("" when absent). */
        String str(String k) { return J.has(body, k) ? J.s(body, k) : q.getOrDefault(k, ""); }

        int num(String k) {
            try { return has(k) ? (int) Double.parseDouble(str(k)) : 0; } catch (NumberFormatException e) { return 0; }
        }

        int pid(String k) {
            try { return Integer.parseInt(p.get(k)); } catch (NumberFormatException e) { throw new Fail("500", "参数错误：" + p.get(k)); }
        }

        JsonArray arr(String k) { return J.a(body, k); }

        int uid() { return J.i(user, "id"); }

        /** The page asked for by pageNo/pageSize (query or body); the whole list when no pageSize is sent. */
        List<JsonObject> page(List<JsonObject> l) {
            int size = num("pageSize"), no = Math.max(1, num("pageNo"));
            if (size <= 0) return l;
            return l.stream().skip((long) (no - 1) * size).limit(size).collect(Collectors.toList());
        }
    }

    static Fail fail(String msg) { return new Fail("500", msg); }

    /** The record, or a "500" answer with the message when the id is unknown. */
    static JsonObject need(JsonObject o, String msg) {
        if (o == null) throw fail(msg);
        return o;
    }
}
