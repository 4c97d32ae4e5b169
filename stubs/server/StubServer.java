// Stand-in for the app's backend: the /wisdom server (under all its placeholder hosts), the
// ewei_shopv2 shop API and the weather API. It serves HTTP on 80 (and 88 for the telecom H5
// page) and HTTPS on 443 with stubs/server.jks, whose certificate names every host listed in
// stubs/hosts. State lives in memory, seeded from stubs/server/seed.json; the endpoints are in Api.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String PASSWORD = "stubpass";
    private static HttpServer http, http88;
    private static HttpsServer https;
    static JsonObject db;
    static final Map<String, String> SMS = new ConcurrentHashMap<>();
    static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    /** A request: query + form/JSON body parameters, uploaded parts, the caller's user. */
    static final class Req {
        String method, path, host;
        final Map<String, String> p = new HashMap<>();
        JsonObject json;
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject user;
        String token;

        String p(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }

    /** A business error: header status + msg (+ optional data). */
    static final class Fail extends RuntimeException {
        final int status; final Object data;
        Fail(int status, String msg, Object data) { super(msg); this.status = status; this.data = data; }
    }

    /** A reply that is not the envelope. */
    static final class Raw {
        final String type; final byte[] body;
        Raw(String type, byte[] body) { this.type = type; this.body = body; }
        Raw(String type, String body) { this(type, body.getBytes(StandardCharsets.UTF_8)); }
    }

    /** Starts the servers once; later calls return at once. Returns when they are listening. */
    public static synchronized void start() throws Exception {
        if (http != null) return;
        reset();
        Api.init();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = open("server.jks")) { ks.load(in, PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Sets up the TLS engine's tables now: a server started before Robolectric boots the app (so App.onCreate's
        // calls are answered) would otherwise set them up later under the Conscrypt provider Robolectric adds, which fails.
        ssl.createSSLEngine();
        // Listens on the address stubs/hosts gives the app's hosts (127.0.0.1 unless another hosts file is set).
        InetAddress ip = InetAddress.getByName("api.service.example");
        https = HttpsServer.create(new InetSocketAddress(ip, 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress(ip, 80), 50);
        http88 = HttpServer.create(new InetSocketAddress(ip, 88), 50);
        // Started from a daemon thread so the servers' dispatcher threads are daemons too and
        // do not keep a test or app JVM alive; main() blocks on its own.
        Thread starter = new Thread(() -> {
            for (HttpServer s : new HttpServer[]{http, https, http88}) {
                s.createContext("/", StubServer::handle);
                s.createContext("/ocr/idcard/sdk", OcrService::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
                s.start();
            }
        });
        starter.setDaemon(true);
        starter.start();
        starter.join();
        System.out.println("Stub server listening on " + ip.getHostAddress() + ":80, :88 and :443");
    }

    /** Forgets what was stored since start (users, SMS codes, uploads) and reloads the seed; issued tokens stay valid for the seeded users. */
    public static synchronized void reset() throws Exception {
        db = new JsonParser().parse(new InputStreamReader(open("server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        SMS.clear(); FILES.clear();
    }

    public static synchronized void stop() {
        for (HttpServer s : new HttpServer[]{http, https, http88}) if (s != null) s.stop(0);
        http = https = null; http88 = null;
    }

    /** The last SMS code the server "sent" to phone (null if none). */
    public static String smsCode(String phone) { return SMS.get(phone); }

    /** A fresh login token for a registered phone, as /account/login would give. */
    public static String tokenFor(String phone) {
        JsonObject u = Api.one("users", "phone", phone);
        return u == null ? null : Api.newToken(u);
    }

    /** Server state (tables of the seed plus what the app stored), for tests to inspect. */
    public static synchronized JsonArray table(String name) { return Api.table(name); }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    private static InputStream open(String name) throws Exception {
        File f = new File(System.getProperty("stub.dir", "stubs"), name);
        if (f.exists()) return new FileInputStream(f);
        InputStream in = StubServer.class.getResourceAsStream("/" + (name.startsWith("server/") ? name : "server/" + name));
        if (in == null) throw new IllegalStateException("missing " + f.getAbsolutePath());
        return in;
    }

    private static void handle(HttpExchange ex) {
        try {
            Req r = parse(ex);
            Object out;
            synchronized (StubServer.class) {
                out = Api.dispatch(r);
            }
            byte[] body; String type;
            if (out instanceof Raw) { body = ((Raw) out).body; type = ((Raw) out).type; }
            else { body = out.toString().getBytes(StandardCharsets.UTF_8); type = "application/json;charset=utf-8"; }
            ex.getResponseHeaders().set("Content-Type", type);
            int code = body.length == 0 && out instanceof Raw ? 404 : 200;
            ex.sendResponseHeaders(code, code == 404 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        } catch (Throwable t) {
            t.printStackTrace();
            try { ex.sendResponseHeaders(500, -1); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    /** The envelope {"header":{"status","msg"[,"count"]},"data":...}. */
    static JsonObject envelope(int status, String msg, Object data) {
        JsonObject h = new JsonObject();
        h.addProperty("status", status);
        h.addProperty("msg", msg == null ? "" : msg);
        JsonElement d = Api.json(data);
        if (d.isJsonArray()) h.addProperty("count", d.getAsJsonArray().size());
        JsonObject env = new JsonObject();
        env.add("header", h);
        env.add("data", d);
        return env;
    }

    private static Req parse(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.host = ex.getRequestHeaders().getFirst("Host");
        if (r.host == null) r.host = "localhost";
        r.host = (ex.getHttpContext().getServer() instanceof HttpsServer ? "https://" : "http://") + r.host;
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        else if (ct.contains("json") || (body.length > 0 && body[0] == '{')) {
            r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
        } else form(new String(body, StandardCharsets.UTF_8), r.p);
        r.token = ex.getRequestHeaders().getFirst("Authentication");
        if (r.token == null || r.token.isEmpty()) r.token = ex.getRequestHeaders().getFirst("token");
        Long uid = r.token == null ? null : TOKENS.get(r.token);
        r.user = uid == null ? null : Api.one("users", "id", String.valueOf(uid));
        return r;
    }

    private static void form(String s, Map<String, String> into) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] b, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2; // skip CRLF
            int next = indexOf(b, sep, start);
            if (next < 0 || start >= b.length) break;
            int hEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(b, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, hEnd + 4, next - 2);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (file != null) { r.files.put(name, content); r.fileNames.put(name, file); }
            else if (name != null) r.p.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    static final Gson GSON = new Gson();
}
