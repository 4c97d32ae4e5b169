// Stand-in for the app's backend endpoints (see StubServer): a dispatch table path -> handler,
// each written from what the app's callers send and read back. Answers come from the seeded
// tables (seed.json) and what the app stored; non-zero statuses are thrown as Fail.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import server.StubServer.Fail;
import server.StubServer.Raw;
import server.StubServer.Req;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

final class Api {
    interface H { Object run(Req r) throws Exception; }

    static final Map<String, H> API = new HashMap<>();
    static final Set<String> PUBLIC = new HashSet<>();
    static final Set<String> ENCODES = new HashSet<>();
    static final Random RND = new Random();
    static final List<Integer> OK = Arrays.asList(12, 14, 15, 16, 18);

    // ---------------------------------------------------------------- dispatch

    static Object dispatch(Req r) throws Exception {
        String path = r.path;
        if (path.startsWith("/wisdom/upload/")) {
            byte[] b = StubServer.FILES.get(path.substring(15));
            return new Raw(path.endsWith(".mp4") ? "video/mp4" : "image/png", b == null ? new byte[0] : b);
        }
        if (path.startsWith("/wisdom/img/")) return upload(r);
        if (path.endsWith("/ewei_shopv2_api.php")) return shop(r);
        if (path.startsWith("/Ecalender/api/v2/weather")) return weather(r);
        if (path.equals("/v3/weather/weatherInfo")) return amapWeather(r.p("city"));
        if (path.startsWith("/dianxin/")) return html("电信业务", "宽带、手机套餐办理请到社区服务中心或拨打10000。");
        if (path.startsWith("/wisdom/qrcode/")) return qrImage(path.substring(15));
        if (path.startsWith("/wisdom/static/") && path.endsWith(".png")) return staticImage(path.substring(15));
        if (path.startsWith("/oxsdk/")) return oxsdk(r, path.substring(7));
        if (path.equals("/wisdom/app/web/toSeePtPagePage")) return page(r.p("type"));
        if (path.equals("/wisdom/app/web/invite")) return invitePage(r.p("code"));
        String key = path.startsWith("/wisdom/app/") ? path.substring(11) : path;
        H h = API.get(key);
        if (h == null) return new Raw("text/plain", new byte[0]);
        if (!PUBLIC.contains(key) && r.user == null) return StubServer.envelope(-1, "请先登录", null);
        try {
            return StubServer.envelope(0, "", h.run(r));
        } catch (Fail f) {
            return StubServer.envelope(f.status, f.getMessage(), f.data);
        }
    }

    static void pub(String path, H h) { API.put(path, h); PUBLIC.add(path); }

    static void my(String path, H h) { API.put(path, h); }

    // ---------------------------------------------------------------- helpers

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) { JsonArray a = new JsonArray(); for (Object o : (List<?>) v) a.add(json(o)); return a; }
        return StubServer.GSON.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) { String v = s(o, k); return v.isEmpty() ? 0 : Double.parseDouble(v); }

    static long n(JsonObject o, String k) { return (long) d(o, k); }

    static JsonArray table(String name) {
        if (!StubServer.db.has(name)) StubServer.db.add(name, new JsonArray());
        return StubServer.db.getAsJsonArray(name);
    }

    static List<JsonObject> rows(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject one(String name, String k, String v) {
        for (JsonElement e : table(name)) if (s(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject add(String name, JsonObject o) {
        long max = 0;
        for (JsonElement e : table(name)) { String id = s(e.getAsJsonObject(), "id"); if (id.matches("\\d+")) max = Math.max(max, Long.parseLong(id)); }
        if (!o.has("id")) o.addProperty("id", max + 1);
        if (!o.has("creatime")) o.addProperty("creatime", now());
        table(name).add(o);
        return o;
    }

    static int remove(String name, Predicate<JsonObject> p) {
        int n = 0;
        for (java.util.Iterator<JsonElement> it = table(name).iterator(); it.hasNext(); )
            if (p.test(it.next().getAsJsonObject())) { it.remove(); n++; }
        return n;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    static JsonArray arr(List<JsonObject> l, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(keys.length == 0 ? o : pick(o, keys));
        return a;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static Fail fail(String msg) { return new Fail(1, msg, null); }

    static String need(Req r, String k) { String v = r.p(k); if (v.isEmpty()) throw fail("缺少参数" + k); return v; }

    static String uid(Req r) { return s(r.user, "id"); }

    static JsonObject mine(String table, String id, Req r) {
        JsonObject o = one(table, "id", id);
        if (o == null || !s(o, "uid").equals(uid(r))) throw fail("记录不存在");
        return o;
    }

    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
        return b.toString();
    }

    static String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        StubServer.TOKENS.put(t, Long.parseLong(s(user, "id")));
        return t;
    }

    static void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(StubServer.SMS.get(phone))) throw fail("验证码错误");
        StubServer.SMS.remove(phone);
    }

    /** Current community: the user's, else the first one. */
    static String cid(Req r) {
        String c = r.user == null ? "" : s(r.user, "communityId");
        return c.isEmpty() || c.equals("0") ? s(table("communities").get(0).getAsJsonObject(), "communityId") : c;
    }

    static JsonObject community(String id) {
        JsonObject c = one("communities", "communityId", id);
        return c != null ? c : table("communities").get(0).getAsJsonObject();
    }

    /** [room, unit, building, region] of a room id, or empty if the room is unknown. */
    static List<JsonObject> chain(String roomId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p = one("places", "id", roomId); p != null && l.size() < 4; p = one("places", "id", s(p, "parent"))) l.add(p);
        return l.size() == 4 ? l : new ArrayList<>();
    }

    static String roomCommunity(String roomId) { List<JsonObject> c = chain(roomId); return c.isEmpty() ? "" : s(c.get(3), "parent"); }

    static String addr(String roomId) {
        List<JsonObject> c = chain(roomId);
        if (c.isEmpty()) return "";
        return s(community(s(c.get(3), "parent")), "name") + s(c.get(3), "name") + s(c.get(2), "name") + s(c.get(1), "name") + s(c.get(0), "name");
    }

    static List<JsonObject> myVerified(Req r, String type) {
        return rows("verifications", v -> s(v, "uid").equals(uid(r)) && OK.contains((int) d(v, "status"))
                && (type == null || s(v, "type").equals(type)));
    }

    static Set<String> myRooms(Req r) {
        Set<String> s = new HashSet<>();
        for (JsonObject v : myVerified(r, null)) s.add(s(v, "roomId"));
        return s;
    }

    static String myRoom(Req r) {
        String room = need(r, "roomId");
        if (!myRooms(r).contains(room)) throw fail("请先进行实名认证");
        return room;
    }

    static void photos(JsonObject o, String files, String prefix) {
        String[] f = files.isEmpty() ? new String[0] : files.split(",");
        for (int i = 0; i < 3; i++) o.addProperty(prefix + (i + 1), i < f.length ? f[i] : "");
    }

    static Raw html(String title, String body) {
        return new Raw("text/html;charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</p></body></html>");
    }

    // ---------------------------------------------------------------- non-envelope replies

    static Object upload(Req r) {
        byte[] b = r.files.get("file");
        if (b == null) return new Raw("application/json", o("error", 1, "message", "未收到文件").toString());
        String url = store(r, b);
        return new Raw("application/json", o("error", 0, "url", url).toString());
    }

    static String store(Req r, byte[] b) {
        String fn = r.fileNames.getOrDefault("file", "f.png");
        String name = System.nanoTime() + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".png");
        StubServer.FILES.put(name, b);
        return r.host + "/wisdom/upload/" + name;
    }

    static Object shop(Req r) {
        String what = r.p("r");
        JsonArray data;
        if (what.equals("diypage.getcatemerch")) data = table("merchantCates");
        else if (what.equals("diypage.getnearmerch")) {
            double lat = r.p("lat").isEmpty() ? 0 : Double.parseDouble(r.p("lat")), lng = r.p("lng").isEmpty() ? 0 : Double.parseDouble(r.p("lng"));
            List<JsonObject> l = rows("merchants", m -> r.p("cateid").matches("0?") || s(m, "cateid").equals(r.p("cateid")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : l) {
                JsonObject c = m.deepCopy();
                c.addProperty("distance", Math.round(Math.hypot(d(m, "lat") - lat, (d(m, "lng") - lng) * Math.cos(Math.toRadians(lat))) * 111195));
                out.add(c);
            }
            out.sort((a, b) -> Double.compare(d(a, "distance"), d(b, "distance")));
            data = arr(out);
        } else return new Raw("application/json", o("status", 0, "result", "unknown r").toString());
        return new Raw("application/json", o("status", 1, "result", "", "data", data).toString());
    }

    static Object weather(Req r) {
        JsonObject w = StubServer.db.getAsJsonObject("weather");
        JsonObject c = w.has(r.p("citykey")) ? w.getAsJsonObject(r.p("citykey")).deepCopy() : o("status", 1002, "desc", "unknown citykey");
        c.addProperty("date", r.p("date"));
        return new Raw("application/json", c.toString());
    }

    /** AMap's weather web service: the live weather of a city held in the seed. */
    static Object amapWeather(String city) {
        JsonObject w = StubServer.db.getAsJsonObject("liveWeather");
        // AMap's weatherInfo service needs a key parameter and, on success, also returns count,
        // info and infocode; this stub ignores the key and answers only status and lives.
        JsonObject a = w.has(city) ? o("status", "1", "lives", Arrays.asList(w.get(city))) : o("status", "0", "info", "INVALID_PARAMS", "lives", new ArrayList<>());
        return new Raw("application/json", a.toString());
    }

    static Object page(String type) {
        JsonObject pages = StubServer.db.getAsJsonObject("pages");
        if (pages.has(type)) return html(pages.getAsJsonArray(type).get(0).getAsString(), pages.getAsJsonArray(type).get(1).getAsString());
        for (String t : new String[]{"news", "articles", "messages"})
            for (JsonObject a : rows(t, a -> s(a, "url").endsWith("type=" + type))) return html(s(a, "title"), s(a, "title") + " " + s(a, "creatime"));
        for (JsonElement c : table("communities")) {
            JsonObject g = c.getAsJsonObject().getAsJsonObject("gonggao");
            if (g != null && s(g, "url").endsWith("type=" + type)) return html(s(g, "title"), s(g, "content"));
        }
        return html("页面", "暂无内容");
    }

    /** The one-key login SDK's own server (org.ox): start-up settings and the carrier token exchange. */
    static Object oxsdk(Req r, String action) throws Exception {
        JsonObject a;
        if (r.p("app_id").isEmpty()) a = o("code", "40001", "msg", "app_id missing");
        else if (action.equals("init_sdk")) {
            String id = md5(r.p("app_id")).substring(0, 8);
            a = o("code", "00000", "msg", "ok", "supplierData", o("supplier_app_id", id, "supplier_app_key", md5(id)).toString());
        } else if (action.equals("create_access_token")) {
            a = r.p("dev_token").isEmpty() ? o("code", "40002", "msg", "dev_token missing")
                    : o("code", "00000", "msg", "success", "access_token", md5(r.p("dev_token") + r.p("secure_phone")));
            // The carrier stand-ins' tokens carry the SIM's number ("token-<appId>-<number>-<time>"): the phone it stands for.
            String phone = "";
            for (String part : r.p("dev_token").split("-")) if (part.matches("1\\d{10}")) phone = part;
            if (!r.p("dev_token").isEmpty()) add("onekey_logins", o("dev_token", r.p("dev_token"), "secure_phone", r.p("secure_phone"), "phone", phone, "access_token", s(a, "access_token")));
        } else a = o("code", "00000", "msg", "ok");
        return new Raw("application/json", a.toString());
    }

    static Object invitePage(String code) {
        JsonObject w = one("ways", "code", code);
        if (w == null) return html("访客通行", "邀请无效");
        boolean used = d(w, "used") == 1;
        if (!used) { w.addProperty("used", 1); w.addProperty("usetime", now()); }
        return html("访客通行", s(w, "name") + (used ? "（邀请已使用）" : "：凭此页面通行，有效期24小时"));
    }

    /** The seeded pictures (banners, policies...): a plain image whose colour comes from its name. */
    static Object staticImage(String file) throws Exception {
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 80; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, file.hashCode() & 0xffffff);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return new Raw("image/png", bo.toByteArray());
    }

    /** A user's QR code: it stands for their uuid (a gate's scanner reads "...uuid=<uuid>"); a plain pattern drawn from it. */
    static Object qrImage(String file) throws Exception {
        String uuid = file.replace(".png", "");
        if (one("users", "uuid", uuid) == null) return new Raw("image/png", new byte[0]);
        byte[] h = MessageDigest.getInstance("MD5").digest(uuid.getBytes("UTF-8"));
        BufferedImage img = new BufferedImage(84, 84, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 84; y++)
            for (int x = 0; x < 84; x++) {
                int bit = (x / 7) * 12 + y / 7;
                img.setRGB(x, y, ((h[(bit / 8) % 16] >> (bit % 8)) & 1) == 1 ? 0 : 0xffffff);
            }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return new Raw("image/png", bo.toByteArray());
    }

    // ---------------------------------------------------------------- verification

    static final String[] VFIELDS = {"name", "phone", "idcard", "roomId", "idcard1", "idcard2", "photos", "type", "sex", "days", "nationalityCode",
            "certificatesCode", "registerCode", "householdRegisterProvince", "householdRegisterCity", "householdRegisterArea", "householdRegisterDetailedAddress"};

    /** Compares what is sent with the household records and answers 10-18 / 101-103. */
    static Object verify(Req r, JsonObject rec) {
        for (String k : VFIELDS) if (r.p.containsKey(k)) rec.addProperty(k, r.p(k));
        String room = s(rec, "roomId");
        if (chain(room).isEmpty()) throw fail("请选择房间");
        int status;
        if (s(rec, "type").equals("0")) {
            JsonObject hh = one("households", "roomId", room);
            if (hh == null) status = 11;
            else {
                boolean n = !s(hh, "name").equals(s(rec, "name")), p = !s(hh, "phone").equals(s(rec, "phone")),
                        i = !s(hh, "idcard").equalsIgnoreCase(s(rec, "idcard"));
                rec.addProperty("yeZhuName", n ? 1 : 0);
                rec.addProperty("yeZhuPhone", p ? 1 : 0);
                rec.addProperty("yeZhuCard", i ? 1 : 0);
                int bad = (n ? 1 : 0) + (p ? 1 : 0) + (i ? 1 : 0);
                status = bad > 1 ? 103 : n ? 10 : p ? 101 : i ? 102 : s(rec, "photos").isEmpty() ? 14 : 18;
            }
        } else {
            if (myVerified(r, "0").stream().noneMatch(v -> s(v, "roomId").equals(room))) throw fail("请先进行业主认证");
            status = s(rec, "photos").isEmpty() ? 14 : 12;
        }
        rec.addProperty("status", status);
        rec.addProperty("uid", uid(r));
        if (!rec.has("id")) add("verifications", rec);
        throw new Fail(status, "", o("id", rec.get("id"), "wyphone", s(community(roomCommunity(room)), "wyphone")));
    }

    static JsonObject info(JsonObject v) {
        List<JsonObject> c = chain(s(v, "roomId"));
        JsonObject com = community(roomCommunity(s(v, "roomId")));
        String[] f = s(v, "photos").isEmpty() ? new String[0] : s(v, "photos").split(",");
        JsonObject i = o("id", v.get("id"), "user_re_community_room_id", v.get("id"), "rId", s(v, "roomId"),
                "authentication_name", s(v, "name"), "authentication_phone", s(v, "phone"), "authentication_idcard", s(v, "idcard"),
                "authenticationIdcard", s(v, "idcard"), "sex", s(v, "sex"), "days", s(v, "days"), "room_type", s(v, "type"),
                "guanxi", s(v, "type").equals("0") ? "业主" : "亲友", "idcard1", s(v, "idcard1"), "idcard2", s(v, "idcard2"),
                "face1", f.length > 0 ? f[0] : "", "face2", f.length > 1 ? f[1] : "", "face3", f.length > 2 ? f[2] : "",
                // AddYzAty shows the *_code fields (names) and submits the camel-case ones (codes).
                "nationality_code", dict("GJDM", s(v, "nationalityCode")), "nationalityCode", s(v, "nationalityCode"),
                "certificates_code", dict("FK_CYZJDM", s(v, "certificatesCode")), "certificatesCode", s(v, "certificatesCode"),
                "register_code", dict("RKDJLX", s(v, "registerCode")), "registerCode", s(v, "registerCode"),
                "provinceName", s(one("geographies", "code", s(v, "householdRegisterProvince")), "name"),
                "cityName", s(one("geographies", "code", s(v, "householdRegisterCity")), "name"),
                "countyName", s(one("geographies", "code", s(v, "householdRegisterArea")), "name"),
                "household_register_province", s(v, "householdRegisterProvince"), "household_register_city", s(v, "householdRegisterCity"),
                "household_register_area", s(v, "householdRegisterArea"), "household_register_detailed_address", s(v, "householdRegisterDetailedAddress"),
                "state", v.get("status"), "ischeck", false, "address_rule", com.get("addressRule"), "addr", addr(s(v, "roomId")),
                "communityId", com.get("communityId"), "communityName", s(com, "name"),
                "yeZhuName", n(v, "yeZhuName"), "yeZhuPhone", n(v, "yeZhuPhone"), "yeZhuCard", n(v, "yeZhuCard"),
                "authentication_success_time", OK.contains((int) d(v, "status")) ? s(v, "creatime") : "");
        String[] lv = {"Room", "Unit", "Num", "Region"};
        for (int k = 0; k < c.size(); k++) {
            i.add("community" + lv[k] + "Id", c.get(k).get("id"));
            i.addProperty("community" + lv[k] + "Name", s(c.get(k), "name"));
        }
        if (!c.isEmpty()) i.addProperty("name", s(c.get(0), "name"));
        return i;
    }

    static JsonObject house(JsonObject v) {
        int st = (int) d(v, "status");
        int cd = st == 18 || st == 12 || st == 16 ? 0 : st == 11 || st == 14 || st == 15 ? 2 : st == 13 || st == 17 ? 4 : 1;
        String[] f = s(v, "photos").split(",");
        return o("id", v.get("id"), "roomId", n(v, "roomId"), "pname", s(v, "name"), "phone", s(v, "phone"),
                "cname", s(community(roomCommunity(s(v, "roomId"))), "name"), "addr", addr(s(v, "roomId")), "photo", f[0],
                "roomType", s(v, "type").equals("0") ? "业主" : "亲友", "certification_details", cd,
                "certificationDetails", cd == 0 ? "" : cd == 2 ? "审核中" : cd == 4 ? "照片审核失败" : "信息不匹配");
    }

    // ---------------------------------------------------------------- endpoints

    static void init() {
        API.clear();
        PUBLIC.clear();
        account();
        home();
        mine();
        others();
    }

    static void account() {
        pub("/account/getString", r -> { String e = UUID.randomUUID().toString().substring(0, 8); ENCODES.add(e); return e; });
        pub("/account/code", r -> {
            String phone = need(r, "phone"), st = r.p("status");
            if (!ENCODES.remove(r.p("enCode"))) throw fail("验证失败，请重试");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            boolean known = one("users", "phone", phone) != null;
            if (st.equals("1") && known) throw fail("该手机号已注册");
            if (st.equals("2") && !known) throw fail("该手机号未注册");
            String code = String.format("%06d", RND.nextInt(1000000));
            StubServer.SMS.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return null;
        });
        pub("/account/register", r -> {
            String phone = need(r, "phone");
            checkCode(phone, r.p("code"));
            if (one("users", "phone", phone) != null) throw fail("该手机号已注册");
            newUser(phone, need(r, "pwd"), "0");
            return null;
        });
        pub("/account/login", r -> {
            JsonObject u = one("users", "phone", need(r, "phone"));
            if (u == null || s(u, "pwd").isEmpty() || !s(u, "pwd").equalsIgnoreCase(r.p("pwd"))) throw fail("手机号或密码错误");
            if (!r.p("communityId").isEmpty() && !r.p("communityId").equals("0")) u.addProperty("communityId", r.p("communityId"));
            return o("token", newToken(u), "state", 0, "phone", s(u, "phone"));
        });
        pub("/account/forget", r -> {
            String phone = need(r, "phone");
            JsonObject u = one("users", "phone", phone);
            if (u == null) throw fail("该手机号未注册");
            checkCode(phone, r.p("code"));
            u.addProperty("pwd", need(r, "pwd"));
            return null;
        });
        pub("/account/checkBinding", r -> {
            if (r.p("type").equals("4")) { // one-key login (手机号): info is the SDK's access_token, which stands for a phone number
                JsonObject k = one("onekey_logins", "access_token", need(r, "info"));
                if (k == null || s(k, "phone").isEmpty()) throw fail("一键登录失败");
                JsonObject u = one("users", "phone", s(k, "phone"));
                if (u == null) u = newUser(s(k, "phone"), "", r.p("communityId"));
                return o("state", 0, "token", newToken(u), "phone", s(u, "phone"));
            }
            List<JsonObject> b = rows("bindings", x -> s(x, "type").equals(r.p("type")) && s(x, "info").equals(need(r, "info")));
            JsonObject u = b.isEmpty() ? null : one("users", "id", s(b.get(0), "uid"));
            return u == null ? o("state", 1) : o("state", 0, "token", newToken(u), "phone", s(u, "phone"));
        });
        pub("/account/binding", r -> {
            String phone = need(r, "phone");
            checkCode(phone, r.p("code"));
            JsonObject u = one("users", "phone", phone);
            if (u == null) u = newUser(phone, "", r.p("communityId"));
            add("bindings", o("type", r.p("type"), "info", need(r, "info"), "uid", s(u, "id")));
            return o("state", 0, "token", newToken(u));
        });
        pub("/account/version", r -> StubServer.db.getAsJsonObject("version"));
    }

    /** A new user of the phone, with the uuid their QR code stands for. */
    static JsonObject newUser(String phone, String pwd, String communityId) {
        return add("users", o("phone", phone, "pwd", pwd, "payPwd", "", "nick", "用户" + phone.substring(7), "photo", "",
                "sex", "", "sr", "", "lables", "", "balance", 0.0, "communityId", communityId, "uuid", UUID.randomUUID().toString()));
    }

    static void home() {
        pub("/home/addClicks", r -> {
            add("clicks", o("type", r.p("type"), "target", need(r, "id")));
            return rows("clicks", c -> s(c, "type").equals(r.p("type")) && s(c, "target").equals(r.p("id"))).size();
        });
        pub("/home/appPropertyManagementBuildingNumberList", r -> arr(rows("places", p -> s(p, "parent").equals(cid(r))), "id", "name"));
        pub("/home/appBuildingNumberManagement", r -> arr(rows("managers", m -> s(m, "regionId").equals(need(r, "id"))), "img", "name", "phone", "jobs"));
        pub("/home/appCommunityNews", r -> arr(rows("news", n -> s(n, "communityId").equals(cid(r)))));
        pub("/home/appEfficiencyWenZheng", r -> arr(rows("articles", a -> s(a, "type").equals(r.p("type")))));
        pub("/home/appHomePageData", r -> {
            // A signed-in user sees the community the server holds for them; the app adopts it when it differs.
            JsonObject c = community(r.user != null || r.p("id").isEmpty() || r.p("id").equals("0") ? cid(r) : r.p("id"));
            List<JsonObject> news = rows("news", n -> s(n, "communityId").equals(s(c, "communityId")));
            return o("communityId", c.get("communityId"), "communityName", s(c, "name"), "images", c.get("images"), "gonggao", c.get("gonggao"),
                    "xinwen", news.isEmpty() ? null : news.get(news.size() - 1), "shangpin", c.get("shangpin"), "guanggao", c.get("guanggao"));
        });
        pub("/home/getHomeButton", r -> table("homeButtons"));
        pub("/home/appInvestment", r -> table("services"));
        pub("/home/appInvestmentListedFiles", r -> arr(rows("serviceFiles", f -> s(f, "parent").equals(need(r, "id"))), "id", "name", "type", "url"));
        pub("/home/seeFileInfo", r -> {
            JsonObject f = one("serviceFiles", "id", need(r, "id"));
            if (f == null) throw fail("事项不存在");
            return f.get("fields");
        });
        pub("/home/appPropertyManagementTelephone", r -> arr(rows("propertyPhones", p -> s(p, "communityId").equals(cid(r))), "name", "people_phone"));
        pub("/home/appSwitchoverCommunity", r -> {
            List<JsonObject> l = rows("communities", c -> s(c, "code").startsWith(r.p("code")));
            JsonArray a = arr(l, "communityId", "name", "adds", "xy", "addressRule");
            for (JsonElement e : a) e.getAsJsonObject().addProperty("ischeck", r.user != null && s(e.getAsJsonObject(), "communityId").equals(s(r.user, "communityId")));
            return a;
        });
        pub("/home/getCountyByCid", r -> {
            JsonObject county = one("geographies", "code", s(community(need(r, "cid")), "code"));
            JsonObject city = one("geographies", "code", s(county, "parent")), prov = one("geographies", "code", s(city, "parent"));
            return o("provinceCode", s(prov, "code"), "provinceName", s(prov, "name"), "cityCode", s(city, "code"), "cityName", s(city, "name"),
                    "countyCode", s(county, "code"), "countyName", s(county, "name"));
        });
        pub("/home/getGeographies", r -> o("list", arr(rows("geographies", g -> s(g, "parent").equals(r.p("code").isEmpty() ? "0" : r.p("code"))), "code", "name")));
        pub("/home/appThePartyPropaganda", r -> {
            JsonObject o = new JsonObject();
            String[] types = {"4", "2", "0"}; // the lead card (两学一做), 人大代表联络站, 党建心得
            for (int i = 0; i < 3; i++) {
                String t = types[i];
                List<JsonObject> l = rows("articles", a -> s(a, "type").equals(t));
                if (!l.isEmpty()) o.add("info" + (i + 1), pick(l.get(0), "id", "img", "name", "creatime", "url"));
            }
            return o;
        });
        pub("/home/appTheThreeLinkage", r -> arr(Arrays.asList(community(cid(r)).getAsJsonObject("linkage"))));
        pub("/home/appTheThreeLinkageOrganizationalStructure", r -> community(cid(r)).get("organization"));
        pub("/home/getUrl", r -> {
            if (!r.p("id").isEmpty())
                for (JsonElement c : table("communities"))
                    for (JsonElement g : c.getAsJsonObject().getAsJsonArray("shangpin"))
                        if (s(g.getAsJsonObject(), "id").equals(r.p("id"))) return s(g.getAsJsonObject(), "url");
            JsonObject urls = StubServer.db.getAsJsonObject("urls");
            String t = r.p("type").isEmpty() ? "0" : r.p("type");
            if (!urls.has(t)) throw fail("链接不存在");
            return urls.get(t).getAsString() + (r.user == null ? "" : "&userid=" + uid(r));
        });
        pub("/home/getChargingEquipmentByCommunityId", r -> {
            List<JsonObject> l = rows("piles", p -> s(p, "communityId").equals(r.p("communityId").isEmpty() ? cid(r) : r.p("communityId")));
            if (l.isEmpty()) throw fail("该小区暂未开通充电桩");
            JsonArray a = arr(l, "chargingEquipmentId", "deviceName", "deviceCode", "position", "xy");
            for (JsonElement e : a) e.getAsJsonObject().add("id", e.getAsJsonObject().get("chargingEquipmentId")); // ChargePilesAty opens a pile by its id
            return a;
        });
        pub("/home/getChargingChannelByEid", r -> {
            JsonObject p = one("piles", "chargingEquipmentId", need(r, "id"));
            if (p == null) throw fail("充电桩不存在");
            return o("channelList", p.get("channels"), "equipment", pick(p, "chargingEquipmentId", "deviceName", "deviceCode", "position", "xy"));
        });
        // The QR code on a pile reads "/app/home/getChargingChannelByCode?deviceCode=<code>".
        pub("/home/getChargingChannelByCode", r -> {
            JsonObject p = one("piles", "deviceCode", need(r, "deviceCode"));
            if (p == null) throw fail("充电桩不存在");
            return p.get("channels");
        });
        pub("/home/getPostagesByEid", r -> arr(rows("packages", p -> s(p, "communityId").equals(r.p("communityId").isEmpty() ? cid(r) : r.p("communityId"))),
                "chargingPostageId", "chargingTimeId", "money", "duration", "introduce"));
        my("/home/payChargingMoeny", r -> {
            JsonObject p = one("piles", "chargingEquipmentId", need(r, "chargingEquipmentId"));
            JsonObject pk = one("packages", "chargingPostageId", need(r, "chargingPostageId"));
            if (p == null || pk == null) throw fail("充电桩或套餐不存在");
            JsonObject ch = null;
            for (JsonElement c : p.getAsJsonArray("channels")) if (s(c.getAsJsonObject(), "num").equals(r.p("channelNum"))) ch = c.getAsJsonObject();
            if (ch == null || d(ch, "status") != 1) throw fail("该端口不可用");
            String trade = "CH" + System.currentTimeMillis();
            add("chargeOrders", o("uid", uid(r), "tradeNo", trade, "equip", s(p, "chargingEquipmentId"), "channel", r.p("channelNum"),
                    "postage", s(pk, "chargingPostageId"), "money", pk.get("money"), "duration", pk.get("duration"), "state", 0));
            // A real Alipay app order string carries the trade fields inside biz_content, together
            // with a sign; this one is plain unsigned parameters, so only this stub's own flow can
            // use it.
            return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + trade + "&total_amount=" + s(pk, "money") + "&subject=" + s(pk, "introduce");
        });
        my("/home/generateChargingOrder", r -> {
            List<JsonObject> l = rows("chargeOrders", c -> s(c, "uid").equals(uid(r)) && d(c, "state") == 0 && s(c, "equip").equals(r.p("chargingEquipmentId"))
                    && s(c, "channel").equals(r.p("chargingChannelNum")) && s(c, "postage").equals(r.p("chargingPostageId")));
            if (l.isEmpty()) throw fail("订单不存在");
            JsonObject ord = l.get(l.size() - 1), p = one("piles", "chargingEquipmentId", s(ord, "equip"));
            ord.addProperty("state", 1);
            for (JsonElement c : p.getAsJsonArray("channels")) if (s(c.getAsJsonObject(), "num").equals(s(ord, "channel"))) c.getAsJsonObject().addProperty("status", 2);
            JsonObject log = add("chargingLogs", o("uid", uid(r), "tradeNo", s(ord, "tradeNo"), "beginTime", now(), "chargingState", "2",
                    "money", ord.get("money"), "chargingMoney", ord.get("money"), "chargingTime", ord.get("duration"), "position", s(p, "position"),
                    "deviceCode", s(p, "deviceCode"), "deviceName", s(p, "deviceName"), "chargingChannelNum", n(ord, "channel"), "caoZuoTime", now(),
                    "surplusTime", ord.get("duration"), "surplusMoney", ord.get("money"), "payType", 1, "payResult", r.p("jsonStr")));
            log.addProperty("chargingLogId", n(log, "id"));
            return pick(log, "chargingChannelNum", "chargingTime", "money", "payType", "position", "tradeNo", "chargingLogId", "beginTime", "deviceCode", "deviceName");
        });
        my("/home/appSign", r -> {
            String today = now().substring(0, 10);
            if (!rows("signs", x -> s(x, "uid").equals(uid(r)) && s(x, "creatime").startsWith(today)).isEmpty()) return o("status", 0, "message", "今日已签到");
            add("signs", o("uid", uid(r), "jf", 5));
            return o("status", 1, "message", "签到成功，积分+5");
        });
        my("/home/appSwitchoverCommunitySubmit", r -> {
            if (one("communities", "communityId", need(r, "id")) == null) throw fail("社区不存在");
            r.user.addProperty("communityId", r.p("id"));
            return null;
        });
        my("/home/appUserAddressDetails", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : myVerified(r, r.p("type").isEmpty() ? null : r.p("type")))
                a.add(o("roomId", n(v, "roomId"), "name", s(v, "name"), "phone", s(v, "phone"), "addr", addr(s(v, "roomId")),
                        "path", addr(s(v, "roomId")), "addressRule", community(roomCommunity(s(v, "roomId"))).get("addressRule")));
            return a;
        });
        my("/home/appLivingPaymentType", r -> {
            Set<String> rooms = myRooms(r);
            String t = r.p("type");
            return arr(rows("bills", b -> rooms.contains(s(b, "roomId")) && (t.equals("2") || s(b, "billState").equals(t.isEmpty() ? "0" : t))),
                    "id", "bill", "billType", "billState", "time", "creatime");
        });
        my("/home/appLivingPaymentParticulars", r -> {
            JsonObject b = one("bills", "id", need(r, "id"));
            if (b == null || !myRooms(r).contains(s(b, "roomId"))) throw fail("账单不存在");
            JsonObject c = b.deepCopy();
            c.addProperty("rname", addr(s(b, "roomId")));
            return arr(Arrays.asList(c));
        });
        my("/home/appPropertyRepairs", r -> {
            String room = myRoom(r);
            JsonObject o = o("uid", uid(r), "roomId", room, "type", r.p("type"), "info", need(r, "info"), "files", r.p("files"),
                    "img", r.p("files").split(",")[0], "time", r.p("time"), "state", 0, "adds", addr(room), "phone", s(r.user, "phone"),
                    "name", r.p("type").matches("[0-3]") ? new String[]{"居家维修", "公共设备", "绿化", "其他"}[Integer.parseInt(r.p("type"))] : "其他");
            return add("repairs", o).get("id");
        });
        my("/home/appPropertyComplaint", r -> {
            JsonObject o = o("uid", uid(r), "roomId", myRoom(r), "info", need(r, "info"), "type", r.p("type"));
            photos(o, r.p("files"), "photo");
            return add("complaints", o).get("id");
        });
        my("/home/appConsultingTheComplaint", r -> add("consults", o("uid", uid(r), "roomId", myRoom(r), "phone", r.p("phone"), "info", need(r, "info"))).get("id"));
        my("/home/appTheThreeLinkageApplyFor", r -> add("linkageApplies", o("uid", uid(r), "roomId", myRoom(r), "info", need(r, "info"), "files", r.p("files"))).get("id"));
        my("/home/subPoliceOnline", r -> add("policeReports", o("uid", uid(r), "xy", r.p("xy"), "position", r.p("position"), "content", need(r, "content"), "url1", r.p("url1"))).get("id"));
        my("/home/subFileInfo", r -> {
            JsonObject f = one("serviceFiles", "id", need(r, "id"));
            if (f == null) throw fail("事项不存在");
            JsonArray list = r.json != null && r.json.has("list") ? r.json.getAsJsonArray("list") : new JsonArray();
            JsonObject cat = one("services", "id", s(f, "parent"));
            List<JsonObject> old = rows("applications", a -> s(a, "uid").equals(uid(r)) && s(a, "fid").equals(s(f, "id")) && d(a, "state") == 2);
            JsonObject a = old.isEmpty() ? add("applications", o("uid", uid(r), "fid", f.get("id"), "name", s(f, "name"), "dname", s(cat, "name"))) : old.get(0);
            a.add("old", list);
            a.addProperty("state", 0);
            a.addProperty("nowState", 0);
            a.addProperty("info", "");
            return a.get("id");
        });
    }

    static void mine() {
        my("/my/appMyHomePage", r -> pick(r.user, "nick", "photo", "balance"));
        my("/my/getHouseMangerPone", r -> o("customer_service_telephone", s(StubServer.db.getAsJsonObject("phones"), "customer_service_telephone"),
                "phone", s(community(cid(r)), "wyphone")));
        my("/my/getMyQRCode", r -> r.host + "/wisdom/qrcode/" + s(r.user, "uuid") + ".png");
        my("/my/getUserIdByToken", r -> o("userId", r.user.get("id")));
        my("/my/appMyHomePageLabel", r -> {
            List<String> mine = Arrays.asList(s(r.user, "lables").split(","));
            JsonArray a = arr(rows("labels", l -> true), "id", "name");
            for (JsonElement e : a) e.getAsJsonObject().addProperty("ischeck", mine.contains(s(e.getAsJsonObject(), "id")));
            return a;
        });
        my("/my/appEssentialInformation", r -> o("name", s(r.user, "nick"), "img", s(r.user, "photo"), "phone", s(r.user, "phone"),
                "sex", s(r.user, "sex"), "sr", s(r.user, "sr"), "ids", s(r.user, "lables")));
        my("/my/appEssentialInformationSubmit", r -> {
            for (String[] k : new String[][]{{"nick", "nick"}, {"sr", "sr"}, {"sex", "sex"}, {"lables", "lables"}, {"photo", "photo"}})
                if (r.p.containsKey(k[0])) r.user.addProperty(k[1], r.p(k[0]));
            return null;
        });
        my("/my/appDetermineThePassword", r -> o("p1", s(r.user, "pwd").isEmpty() ? 1 : 0, "p2", s(r.user, "payPwd").isEmpty() ? 1 : 0));
        my("/my/appUpdataRegisterPassword", r -> setPwd(r, "pwd"));
        my("/my/appUpdataThePayPassword", r -> setPwd(r, "payPwd"));
        my("/my/payPwd", r -> {
            if (s(r.user, "payPwd").isEmpty()) throw fail("请设置支付密码");
            if (!s(r.user, "payPwd").equalsIgnoreCase(r.p("pwd"))) throw fail("支付密码错误");
            r.user.addProperty("payOk", 1);
            return null;
        });
        my("/my/pay", r -> {
            JsonObject b = myBill(r);
            String trade = "BL" + System.currentTimeMillis();
            add("billOrders", o("uid", uid(r), "bill", b.get("id"), "tradeNo", trade, "type", r.p("type")));
            // Type 0 is WeChat Pay: its order is a prepay id for the bill's amount in fen; else Alipay's order string.
            if (r.p("type").equals("0")) return o("prepayid", "wx" + trade, "total_fee", Math.round(d(b, "bill") * 100));
            // This string is built like the charging order above: plain unsigned parameters rather
            // than Alipay's signed biz_content form.
            return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + trade + "&total_amount=" + s(b, "bill") + "&billType=" + r.p("billType");
        });
        my("/my/payBill", r -> {
            JsonObject b = myBill(r);
            String type = need(r, "type");
            if (type.equals("3")) {
                if (d(r.user, "payOk") != 1) throw fail("请先验证支付密码");
                r.user.addProperty("payOk", 0);
                if (d(r.user, "balance") < d(b, "bill")) throw fail("余额不足");
                r.user.addProperty("balance", d(r.user, "balance") - d(b, "bill"));
                add("balanceLogs", o("uid", uid(r), "type", 1, "info", "生活缴费", "money", d(b, "bill")));
            } else if (r.p("tradeNo").isEmpty()) throw fail("支付未完成");
            b.addProperty("billState", 1);
            b.addProperty("billPayType", Integer.parseInt(type));
            b.addProperty("tradeNo", r.p("tradeNo"));
            return null;
        });
        my("/my/appUserBalanceLogs", r -> arr(rows("balanceLogs", l -> s(l, "uid").equals(uid(r))), "id", "type", "info", "money", "creatime"));
        my("/my/appUserBalanceSexLogs", r -> {
            Map<String, Double> m = new TreeMap<>();
            // Each month's spending (the app shows type 2 as income, every other type as spending: 总支出).
            for (JsonObject l : rows("balanceLogs", l -> s(l, "uid").equals(uid(r)))) m.merge(s(l, "creatime").substring(0, 7), d(l, "type") == 2 ? 0 : d(l, "money"), Double::sum);
            if (!m.isEmpty()) m.put("sum", m.values().stream().mapToDouble(Double::doubleValue).sum()); // the statement's total (Zhanghuyuezhangdan)
            return json(m);
        });
        my("/my/appUserBalanceDel", r -> { mine("balanceLogs", need(r, "id"), r); return remove("balanceLogs", l -> s(l, "id").equals(r.p("id"))); });
        my("/my/appMyCheckinRecord", r -> {
            List<JsonObject> l = rows("signs", x -> s(x, "uid").equals(uid(r)));
            int jf = 0;
            for (JsonObject x : l) jf += (int) d(x, "jf");
            return o("jf", jf, "list", arr(l, "creatime", "jf"));
        });
        my("/my/appAddShareRecord", r -> add("shares", o("uid", uid(r), "type", r.p("type"), "shareType", r.p("shareType"), "name", r.p("title"), "url", r.p("url"))).get("id"));
        my("/my/appMyShareRecord", r -> arr(rows("shares", x -> s(x, "uid").equals(uid(r))), "id", "name", "type", "url", "creatime"));
        my("/my/appDeleteMyShareRecord", r -> { mine("shares", need(r, "id"), r); return remove("shares", x -> s(x, "id").equals(r.p("id"))); });
        my("/my/appMyClearShareRecord", r -> remove("shares", x -> s(x, "uid").equals(uid(r))));
        my("/my/appMyReportForRepair", r -> arr(rows("repairs", x -> s(x, "uid").equals(uid(r)) && s(x, "state").equals(r.p("type").isEmpty() ? "0" : r.p("type"))),
                "id", "name", "info", "img", "time", "creatime", "adds", "people", "phone", "pq_time", "closes"));
        my("/my/wyTs", r -> arr(rows("complaints", x -> s(x, "uid").equals(uid(r))), "id", "info", "type", "creatime", "photo1", "photo2", "photo3"));
        my("/my/subPtSuggest", r -> add("suggestions", o("uid", uid(r), "type", r.p("type"), "info", need(r, "info"), "img", r.p("img"))).get("id"));
        my("/my/selectByCode", r -> {
            JsonObject dict = StubServer.db.getAsJsonObject("dictionaries");
            return dict.has(r.p("dictionaryCode")) ? dict.get(r.p("dictionaryCode")) : new JsonArray();
        });
        for (String p : new String[]{"/my/getRegion", "/my/getNum", "/my/getUnit", "/my/getRoom"})
            my(p, r -> arr(rows("places", x -> s(x, "parent").equals(need(r, "id"))), "id", "name"));
        my("/my/getRoomWithAuthentication", r -> arr(rows("places", x -> s(x, "parent").equals(need(r, "id"))
                && !rows("verifications", v -> s(v, "roomId").equals(s(x, "id")) && s(v, "type").equals("0") && OK.contains((int) d(v, "status"))).isEmpty()), "id", "name"));
        my("/my/appUploadImg", r -> {
            byte[] b = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (b == null || b.length == 0) return o("code", 2, "msg", "未收到照片");
            r.fileNames.put("file", r.fileNames.values().iterator().next());
            String url = store(r, b);
            add("faces", o("uid", uid(r), "communityId", r.p("communityId"), "url", url));
            return o("code", 0, "msg", url);
        });
        my("/my/checkUserIsAuthentication", r -> {
            String room = need(r, "roomId");
            if (chain(room).isEmpty()) throw fail("请选择房间");
            if (!rows("verifications", v -> s(v, "uid").equals(uid(r)) && s(v, "roomId").equals(room) && d(v, "status") == 18).isEmpty())
                throw fail("该房间您已认证");
            return room;
        });
        my("/my/subCommunityRoomInfo", r -> verify(r, new JsonObject()));
        my("/my/modifySubCommunityRoomInfo", r -> verify(r, mine("verifications", need(r, "userReCommunityRoomId"), r)));
        my("/my/updateFace", r -> {
            JsonObject v = mine("verifications", need(r, "id"), r);
            v.addProperty("photos", need(r, "files"));
            int st = (int) d(v, "status");
            if (OK.contains(st) || st == 13 || st == 17) v.addProperty("status", st = 15);
            throw new Fail(st, "", o("id", v.get("id"), "wyphone", s(community(roomCommunity(s(v, "roomId"))), "wyphone")));
        });
        my("/my/houseInfo", r -> info(mine("verifications", need(r, "id"), r)));
        my("/my/getCommunityRoomInfo", r -> {
            List<JsonObject> l = rows("verifications", v -> s(v, "uid").equals(uid(r)) && s(v, "type").equals("0"));
            return l.isEmpty() ? null : o("data", info(l.get(l.size() - 1)));
        });
        my("/my/getMyHouses", r -> {
            boolean own = !r.p("type").equals("1");
            JsonArray a = new JsonArray();
            for (JsonObject v : rows("verifications", v -> s(v, "uid").equals(uid(r)) && s(v, "type").equals("0") == own)) a.add(house(v));
            String def = s(r.user, "defaultRoom");
            if (def.isEmpty() && !myVerified(r, "0").isEmpty()) def = s(myVerified(r, "0").get(0), "roomId");
            return o("default", def.isEmpty() ? null : Long.parseLong(def), "list", a);
        });
        my("/my/getMyHousesSuccess", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : myVerified(r, r.p("type").isEmpty() ? "0" : r.p("type"))) a.add(info(v));
            return o("list", a);
        });
        my("/my/updateUserDefRoom", r -> {
            r.user.addProperty("defaultRoom", s(mine("verifications", need(r, "id"), r), "roomId"));
            return null;
        });
        my("/my/relieveHouse", r -> { mine("verifications", need(r, "id"), r); return remove("verifications", v -> s(v, "id").equals(r.p("id"))); });
        my("/my/getMySpaces", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject sp : rows("spaces", x -> s(x, "uid").equals(uid(r)))) {
                StringBuilder cars = new StringBuilder();
                List<JsonObject> linked = rows("cars", c -> s(c, "truckSpaceId").equals(s(sp, "id")));
                for (JsonObject c : linked) cars.append(cars.length() > 0 ? "," : "").append(s(c, "carNum"));
                // num is read as an int (CarportBean): the number of linked cars.
                a.add(o("id", sp.get("id"), "name", s(sp, "truck_point"), "cname", s(community(s(sp, "communityId")), "name"), "num", linked.size(),
                        "carNum", cars.toString(), "state", sp.get("state")));
            }
            return o("space", a);
        });
        my("/my/getMySpaceInfo", r -> {
            JsonObject sp = mine("spaces", need(r, "id"), r);
            return o("truck_space_id", sp.get("id"), "truck_point", s(sp, "truck_point"), "truck_type", sp.get("truck_type"),
                    "truck_end_time", s(sp, "truck_end_time"), "cname", s(community(s(sp, "communityId")), "name"),
                    "carCount", rows("cars", c -> s(c, "truckSpaceId").equals(s(sp, "id"))).size());
        });
        my("/my/getMyCars", r -> {
            mine("spaces", need(r, "id"), r);
            JsonArray a = new JsonArray();
            for (JsonObject c : rows("cars", c -> s(c, "truckSpaceId").equals(r.p("id")))) a.add(car(c));
            return a;
        });
        my("/my/getCar", r -> car(mine("cars", need(r, "id"), r)));
        my("/my/addCar", r -> {
            mine("spaces", need(r, "truckSpaceId"), r);
            String num = need(r, "carNum");
            if (one("cars", "carNum", num) != null) throw fail("该车辆已添加");
            JsonObject c = o("uid", uid(r), "state", 1);
            for (String k : new String[]{"truckSpaceId", "carNum", "carNumType", "carNumColour", "carMasterName", "carMasterPhone", "carMasterIdcar"}) c.addProperty(k, r.p(k));
            return add("cars", c).get("id");
        });
        my("/my/delMyCars", r -> {
            List<String> ids = Arrays.asList(need(r, "ids").split(","));
            for (String id : ids) mine("cars", id, r);
            return remove("cars", c -> ids.contains(s(c, "id")));
        });
        my("/my/getMyChargingLogs", r -> arr(rows("chargingLogs", l -> s(l, "uid").equals(uid(r)))));
        my("/my/getChargingLogsDetails", r -> mine("chargingLogs", need(r, "chargingLogId"), r));
        my("/my/getChargingLogsDel", r -> { mine("chargingLogs", need(r, "chargingLogId"), r); return remove("chargingLogs", l -> s(l, "id").equals(r.p("chargingLogId"))); });
        my("/my/getMyAwaitFile", r -> arr(rows("applications", a -> s(a, "uid").equals(uid(r)) && s(a, "state").equals(r.p("state").isEmpty() ? "0" : r.p("state"))),
                "id", "dname", "name", "creatime", "state", "nowState", "info"));
        my("/my/getMyAwaitFileInfo", r -> {
            JsonObject a = mine("applications", need(r, "id"), r);
            JsonObject f = one("serviceFiles", "id", s(a, "fid"));
            // Each field: its name, what was sent (choices by their labels) and its definition ("old").
            JsonArray fields = new JsonArray();
            for (JsonElement e : f == null ? new JsonArray() : f.getAsJsonArray("fields")) {
                JsonObject def = e.getAsJsonObject();
                String sent = "";
                for (JsonElement v : a.has("old") ? a.getAsJsonArray("old") : new JsonArray())
                    if (s(v.getAsJsonObject(), "name").equals(s(def, "id"))) sent = s(v.getAsJsonObject(), "value");
                List<String> labels = new ArrayList<>();
                for (JsonElement son : def.getAsJsonArray("son"))
                    if (Arrays.asList(sent.split(",")).contains(s(son.getAsJsonObject(), "id"))) labels.add(s(son.getAsJsonObject(), "vals"));
                fields.add(o("name", s(def, "name"), "info", labels.isEmpty() ? sent : String.join(",", labels), "old", def));
            }
            return o("fid", a.get("fid"), "name", s(a, "name"), "state", a.get("state"), "nowState", a.get("nowState"), "info", s(a, "info"), "fields", fields);
        });
        my("/my/appUrgeMyFile", r -> { mine("applications", need(r, "id"), r).addProperty("nowState", 1); return null; });
        my("/my/wayList", r -> {
            String used = r.p("type").equals("1") ? "0" : "1"; // tab 0 = used passes, tab 1 = unused
            return arr(rows("ways", w -> s(w, "uid").equals(uid(r)) && s(w, "used").equals(used)), "id", "name", "creatime", "photo1");
        });
        my("/my/wayInfo", r -> {
            JsonObject w = mine("ways", need(r, "id"), r);
            JsonArray l = new JsonArray();
            if (d(w, "used") == 1) l.add(o("name", "访客已通行", "creatime", s(w, "usetime")));
            return o("info", o("nick", s(r.user, "nick"), "name", s(w, "name"), "creatime", s(w, "creatime"), "photo1", s(w, "photo1"),
                    "photo2", s(w, "photo2"), "photo3", s(w, "photo3")), "list", l);
        });
        my("/my/reWayInfo", r -> { mine("ways", need(r, "id"), r); return remove("ways", w -> s(w, "id").equals(r.p("id"))); });
    }

    static Object setPwd(Req r, String field) throws Exception {
        if (!s(r.user, field).isEmpty() && !s(r.user, field).equalsIgnoreCase(r.p("old"))) throw fail("原密码错误");
        if (r.p("news").isEmpty() || r.p("news").equals(md5(""))) throw fail("请输入新密码");
        r.user.addProperty(field, r.p("news"));
        return null;
    }

    static JsonObject myBill(Req r) {
        JsonObject b = one("bills", "id", need(r, "id"));
        if (b == null || !myRooms(r).contains(s(b, "roomId"))) throw fail("账单不存在");
        if (d(b, "billState") == 1) throw fail("该账单已支付");
        return b;
    }

    static JsonObject car(JsonObject c) {
        // The row shows the owner's relation to the space holder as "name(code)": the code of the holder's verification in that name, else 0.
        List<JsonObject> v = rows("verifications", x -> s(x, "uid").equals(s(c, "uid")) && s(x, "name").equals(s(c, "carMasterName")));
        String rel = v.isEmpty() ? "0" : s(v.get(0), "type");
        return o("id", c.get("id"), "car_num", s(c, "carNum"), "carNumTypeName", dict("JDCHPZLDM", s(c, "carNumType")),
                "carNumColourName", dict("JDCHPYSDM", s(c, "carNumColour")), "pname", s(c, "carMasterName") + "(" + rel + ")", "state", c.get("state"), "room_type", rel);
    }

    /** A checked-in resident's record (the gate's user records their trips). */
    static JsonObject faceBean(String id) {
        JsonObject f = one("faceBeans", "id", id);
        if (f == null) throw fail("记录不存在");
        return f;
    }

    /** The bytes a stored picture's URL serves (an upload or a seeded picture), or null. */
    static byte[] picture(String url) throws Exception {
        String path = url.replaceFirst("^https?://[^/]+", "");
        if (path.startsWith("/wisdom/upload/")) return StubServer.FILES.get(path.substring(15));
        return path.startsWith("/wisdom/static/") && path.endsWith(".png") ? ((Raw) staticImage(path.substring(15))).body : null;
    }

    static String dict(String code, String v) {
        for (JsonElement e : StubServer.db.getAsJsonObject("dictionaries").getAsJsonArray(code))
            if (s(e.getAsJsonObject(), "code").equals(v)) return s(e.getAsJsonObject(), "type");
        return v;
    }

    static void others() {
        my("/disease/checkJurisdiction", r -> (int) d(community(cid(r)), "jurisdiction"));
        // The resident checked in at the gate: type 1 the user whose QR code (uuid) was scanned, type 0 the user one of whose
        // stored face photos is the uploaded picture, byte for byte (a plain stand-in for face recognition).
        my("/disease/subFace", r -> {
            String com = need(r, "id");
            if (d(community(com), "jurisdiction") != 1) throw fail("该社区未开通");
            if ((r.p("type").equals("1") ? r.p("uuid") : r.p("image")).isEmpty()) throw fail("缺少照片或二维码");
            JsonObject u = r.p("type").equals("1") ? one("users", "uuid", r.p("uuid")) : null;
            byte[] photo = r.p("type").equals("1") ? null : picture(r.p("image"));
            if (photo != null)
                for (JsonObject v : rows("verifications", v -> true))
                    for (String url : s(v, "photos").split(",")) if (Arrays.equals(photo, picture(url))) u = one("users", "id", s(v, "uid"));
            if (u == null) throw fail("未找到该居民");
            String who = s(u, "id"), phone = s(u, "phone");
            List<JsonObject> rooms = rows("verifications", v -> s(v, "uid").equals(who) && OK.contains((int) d(v, "status")) && roomCommunity(s(v, "roomId")).equals(com));
            if (rooms.isEmpty()) throw fail("该居民未在本社区认证");
            JsonObject f = null;
            for (JsonObject x : rows("faceBeans", x -> s(x, "uid").equals(who) && s(x, "communityId").equals(com))) f = x;
            if (f == null) {
                f = add("faceBeans", o("uid", who, "communityId", com, "name", s(rooms.get(0), "name"), "phone", phone,
                        "communityName", s(community(com), "name"), "add", addr(s(rooms.get(0), "roomId")), "inNum", 0, "outNum", 0));
                f.addProperty("url", r.host + "/wisdom/app/web/toSeePtPagePage?type=face" + s(f, "id"));
            }
            f.addProperty("image", r.p("image"));
            return pick(f, "id", "name", "phone", "communityName", "add", "inNum", "outNum", "url");
        });
        my("/disease/subInfo", r -> {
            JsonObject f = faceBean(need(r, "id"));
            String k = r.p("type").equals("1") ? "inNum" : "outNum";
            f.addProperty(k, n(f, k) + 1);
            return add("trips", o("faceId", f.get("id"), "type", r.p("type"), "temperature", need(r, "temperature"), "way", r.p("way"), "info", r.p("info"))).get("id");
        });
        my("/disease/getList", r -> {
            JsonObject f = faceBean(need(r, "id"));
            return o("info", pick(f, "id", "name", "phone", "communityName", "add", "inNum", "outNum", "url"),
                    "list", arr(rows("trips", t -> s(t, "faceId").equals(s(f, "id"))), "type", "temperature", "info", "way", "creatime"));
        });
        my("/carInsurance/getCheXian", r -> {
            String num = need(r, "carNum");
            boolean mineCar = !rows("cars", c -> s(c, "uid").equals(uid(r)) && s(c, "carNum").equals(num)).isEmpty();
            return mineCar && one("insurance", "carNum", num) != null ? 1 : 0;
        });
        my("/carInsurance/getChexianXiangQing", r -> {
            JsonObject i = one("insurance", "carNum", need(r, "carNum"));
            if (i == null) throw fail("网络走丢了，未查询到车险信息");
            JsonArray a = new JsonArray();
            for (String k : new String[]{"jiben", "xianzhong", "yingxaing"}) a.add(o(k, i.get(k)));
            return a;
        });
        my("/carInsurance/updateCarInsuranceXuBao", r -> {
            JsonObject i = one("insurance", "carNum", need(r, "carNum"));
            if (i == null) throw fail("未查询到车险信息");
            String end = s(i, "endTime");
            String next = (Integer.parseInt(end.substring(0, 4)) + 1) + end.substring(4);
            i.addProperty("endTime", next);
            i.getAsJsonObject("jiben").addProperty("jiaoQiangTime", next);
            return next;
        });
        my("/carInsurance/updateCarInsuranceState", r -> {
            String num = need(r, "carNum");
            int n = 0;
            for (JsonObject m : rows("messages", m -> s(m, "carNum").equals(num) && (s(m, "uid").equals(uid(r))))) { m.addProperty("remind", 0); n++; }
            return n;
        });
        my("/msg/appTheMessageList", r -> arr(rows("messages", m -> s(m, "type").equals(r.p("type").isEmpty() ? "0" : r.p("type"))
                && (s(m, "uid").equals("0") || s(m, "uid").equals(uid(r))) && !s(m, "remind").equals("0")), "id", "title", "info", "time", "creatime", "url", "carNum"));
        my("/web/webSendUserInvites", r -> {
            String room = myRoom(r), code = UUID.randomUUID().toString().substring(0, 8);
            add("ways", o("uid", uid(r), "roomId", room, "name", addr(room), "code", code, "used", 0, "photo1", ""));
            return r.host.replaceFirst("^http:", "https:") + "/wisdom/app/web/invite?code=" + code;
        });
    }
}
