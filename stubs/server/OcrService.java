// Stand-in for the outside ID-card recognition service (cloudapi.welvarex.cn/ocr/idcard/sdk) that
// LFIDCardResultPresenter posts the camera picture to. It cannot read pictures: for a request with
// a non-empty "file" part and the app's credentials it answers the first seeded household record
// as a recognised ID-card front, in the JSON shape LFIDCardParser reads. Otherwise it answers a
// status other than "OK" (INVALID_ARGUMENT, UNAUTHORIZED), which the presenter treats as failure.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class OcrService {
    /** The credentials App passes to LFCardOcr.init. */
    static final String APP_ID = "YOUR_LF_APP_ID", APP_SECRET = "YOUR_LF_APP_SECRET";

    public static void handle(HttpExchange ex) {
        try {
            Map<String, String> parts = parts(ex);
            JsonObject out = new JsonObject();
            out.addProperty("request_id", UUID.randomUUID().toString());
            if (!APP_ID.equals(parts.get("app_id")) || !APP_SECRET.equals(parts.get("app_secret"))) {
                out.addProperty("status", "UNAUTHORIZED");
            } else if (parts.get("file") == null || parts.get("file").isEmpty()) {
                out.addProperty("status", "INVALID_ARGUMENT");
            } else {
                synchronized (StubServer.class) {
                    recognised(out, Api.table("households").get(0).getAsJsonObject());
                }
            }
            byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        } catch (Throwable t) {
            t.printStackTrace();
            try { ex.sendResponseHeaders(500, -1); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    /** The front of the household's card: number, name, sex and birth date read from the number. */
    private static void recognised(JsonObject out, JsonObject household) {
        String id = Api.s(household, "idcard");
        JsonObject info = Api.o("name", Api.s(household, "name"), "sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女",
                "nation", "汉", "year", id.substring(6, 10), "month", id.substring(10, 12), "day", id.substring(12, 14),
                "address", Api.addr(Api.s(household, "roomId")), "number", id, "authority", "", "timelimit", "");
        JsonObject validity = new JsonObject();
        for (String k : new String[]{"name", "sex", "birthday", "address", "number", "authority", "timelimit"})
            validity.addProperty(k, true);
        out.addProperty("status", "OK");
        out.addProperty("image_id", UUID.randomUUID().toString());
        out.addProperty("side", "front");
        out.addProperty("rotate", "0");
        out.addProperty("type", "normal");
        out.add("info", info);
        out.add("validity", validity);
    }

    /** The multipart form's parts by name, each as ISO-8859-1 text (bytes kept one to one). */
    private static Map<String, String> parts(HttpExchange ex) throws Exception {
        Map<String, String> parts = new HashMap<>();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || !ct.contains("boundary=")) return parts;
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) bo.write(buf, 0, n);
        String body = new String(bo.toByteArray(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n"), n = part.indexOf("; name=\"");
            if (h < 0 || n < 0 || n > h) continue;
            parts.put(part.substring(n + 8, part.indexOf('"', n + 8)), part.substring(h + 4, Math.max(h + 4, part.length() - 2)));
        }
        return parts;
    }
}
