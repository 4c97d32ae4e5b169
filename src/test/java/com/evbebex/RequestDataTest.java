/*
 * Drives RequestData.requestPost against a local HttpServer and the shared stub server. result1 is
 * captured in ok and result2 in failed. The first test shows that envelope status 0 passes only
 * data to result1, status 12 passes the whole envelope, and status 5 reaches result2 as "5" with
 * its msg shown as a toast. The second test logs in, stores the token and reads the home page. It
 * then clears the token and expects "-1", ISLOGIN cleared and the activity finishing.
 */
package com.evbebex;

import android.app.Activity;

import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.Wxpay.MD5;
import com.example.zhsq.Ui;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** How RequestData passes each class of the server's envelope on to its callbacks. */
@RunWith(RobolectricTestRunner.class)
public class RequestDataTest {
    String ok, failed;

    RequestData request(Activity a) {
        // Both fields are cleared so that await waits for this request's answer, not the previous
        // one's.
        ok = failed = null;
        RequestData rd = new RequestData();
        rd.requestResult = new RequestData.RequestResult() {
            public void result1(String msg) { ok = msg; }
            public void result2(String msg) { failed = msg; }
        };
        return rd;
    }

    void await() {
        Ui.waitFor(() -> ok != null || failed != null);
    }

    @Test
    public void statusClassesReachTheirCallbacks() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when building the url.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // For the query "s=12" the body becomes
            // {"header":{"status":12,"msg":"m12"},"data":{"v":1}}, with the status spliced in as a
            // JSON number.
            String s = ex.getRequestURI().getQuery().replace("s=", "");
            byte[] b = ("{\"header\":{\"status\":" + s + ",\"msg\":\"m" + s + "\"},\"data\":{\"v\":1}}").getBytes(StandardCharsets.UTF_8);
            // The HTTP status is always 200, so only the envelope's status tells the cases apart.
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        });
        server.start();
        try {
            Activity a = Robolectric.buildActivity(Activity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/wisdom/app/x";
            Map<String, String> q = new HashMap<>();
            q.put("s", "0");
            request(a).requestPost(q, null, null, url, a);
            await();
            assertEquals("{\"v\":1}", ok);

            // put replaces the previous "s" value in the reused query map.
            q.put("s", "12");
            request(a).requestPost(q, null, null, url, a);
            await();
            assertTrue(ok.contains("\"status\":12") && ok.contains("\"data\""));

            q.put("s", "5");
            request(a).requestPost(q, null, null, url, a);
            await();
            assertEquals("5", failed);
            assertEquals("m5", Ui.lastToast());
        } finally {
            // Stopped in finally so the server is released even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void loginTokenAndMissingTokenAgainstTheStubServer() throws Exception {
        server.StubServer.start();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> q = new HashMap<>();
        q.put("phone", "13800000000");
        q.put("pwd", MD5.md5("123456"));
        request(a).requestPost(q, null, null, "https://community.example/wisdom/app/account/login", a);
        await();
        // The login answer passed to result1 carries the token, which is saved as the logged-in
        // state for the next request.
        String token = new org.json.JSONObject(ok).getString("token");
        SpUtil.putString(a, SpUtil.TOKEN, token);
        SpUtil.putBoolean(a, SpUtil.ISLOGIN, true);

        request(a).requestPost(null, null, null, "https://service.example/wisdom/app/my/appMyHomePage", a);
        await();
        assertTrue(ok, ok.contains("13800000000") || ok.contains("nick"));

        // With an empty token, the same request is expected to fail with "-1", clear ISLOGIN and
        // finish the activity on top.
        SpUtil.putString(a, SpUtil.TOKEN, "");
        Ui.onTop(a);
        request(a).requestPost(null, null, null, "https://service.example/wisdom/app/my/appMyHomePage", a);
        await();
        assertEquals("-1", failed);
        assertFalse(SpUtil.getBoolean(a, SpUtil.ISLOGIN, true));
        assertTrue(a.isFinishing());
    }
}
