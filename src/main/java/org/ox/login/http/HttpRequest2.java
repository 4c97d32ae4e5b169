/*
 * Sends a JSON POST on a new thread and posts the outcome to a handler on the main looper. The
 * chained setters fill url and body, which enqueue's worker thread reads only when it runs, so
 * both should be set before enqueue. A status below 400 is read from the input stream and anything
 * higher from the error stream. Only 200 to 299 reach onSuccess; any other status goes to onError
 * as its decimal string, and an exception goes to onError as "-1" with its message.
 */
package org.ox.login.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ox.login.config.AuthConfig;

/**
 * JSON POST on a background thread; the answer reaches the callback on the main thread
 * (2xx: onSuccess, otherwise onError with the HTTP status, or "-1" when the request failed).
 */
public class HttpRequest2 {

    private String url;
    private String body;

    public HttpRequest2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest2 setBody(String body) {
        this.body = body;
        return this;
    }

    public void enqueue(final HttpCallback callback) {
        // The handler is bound to the main looper, not to the calling thread, so callbacks land on
        // the main thread whichever thread calls enqueue.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                OutputStream out = null;
                InputStream in = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(AuthConfig.TIMEOUT);
                    conn.setReadTimeout(AuthConfig.TIMEOUT);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    out = conn.getOutputStream();
                    // A null body is sent as an empty request body instead of failing.
                    out.write((body == null ? "" : body).getBytes("UTF-8"));
                    out.close();
                    // getErrorStream can return null, which the check below allows for. A 302 is
                    // read from the input stream but still ends in onError, because only 2xx
                    // counts as success.
                    final int code = conn.getResponseCode();
                    in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    if (in != null) {
                        byte[] b = new byte[4096];
                        for (int n; (n = in.read(b)) != -1; ) {
                            buf.write(b, 0, n);
                        }
                        in.close();
                    }
                    conn.disconnect();
                    final String text = buf.toString("UTF-8");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (code >= 200 && code < 300) {
                                callback.onSuccess(new HttpResponse(code, text));
                            } else {
                                callback.onError(String.valueOf(code), text);
                            }
                        }
                    });
                } catch (final Exception e) {
                    // Any failure, such as a bad URL or a connect or read timeout of
                    // AuthConfig.TIMEOUT, reports code "-1". String.valueOf turns a null message
                    // into "null".
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError("-1", String.valueOf(e.getMessage()));
                        }
                    });
                } finally {
                    // Closing again here covers an exception thrown while a stream was open. Close
                    // errors are swallowed so they cannot replace the callback already posted.
                    try {
                        if (out != null) out.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (in != null) in.close();
                    } catch (Exception ignored) {
                    }
                    if (conn != null) conn.disconnect();
                }
            }
        }).start();
    }
}
