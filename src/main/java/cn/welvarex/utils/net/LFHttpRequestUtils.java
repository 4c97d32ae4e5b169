/*
 * Builds a multipart form request for the recognition service and runs it asynchronously through
 * one shared OkHttp client. Every outcome is then posted onto the main thread, and each call ends
 * in exactly one callback: completed or failed.
 */
package cn.welvarex.utils.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LFHttpRequestUtils {

    /**
     * A single static client is reused by every request, so its connection pool and dispatcher
     * threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Posts the picture (form part "file") with app_id, app_secret, orientation, fetch_face and
     * each option as form fields. A body with HTTP 2xx goes to completed; a transport error
     * (code -1) or another HTTP code goes to failed.
     */
    public static void postDecodeCard(String url, String appId, String appSecret, int orientation, boolean fetchFace,
                                      byte[] image, Map<String, Object> options, final LFNetworkCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("app_id", String.valueOf(appId))
                .addFormDataPart("app_secret", String.valueOf(appSecret))
                .addFormDataPart("orientation", String.valueOf(orientation))
                .addFormDataPart("fetch_face", String.valueOf(fetchFace))
                .addFormDataPart("file", "card.jpg", RequestBody.create(MediaType.parse("image/jpeg"), image));
        // options may be null; each value is sent as its String.valueOf text, e.g. Integer 3
        // becomes "3".
        if (options != null) {
            for (Map.Entry<String, Object> option : options.entrySet()) {
                body.addFormDataPart(option.getKey(), String.valueOf(option.getValue()));
            }
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        // OkHttp runs callbacks on its worker thread; posting through this main-looper handler
        // lets callers touch views.
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> callback.failed(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Code and success flag are read before the body, because string() consumes it.
                final int code = response.code();
                final boolean ok = response.isSuccessful();
                final String text;
                try {
                    text = response.body().string();
                } catch (final IOException e) {
                    main.post(() -> callback.failed(-1, String.valueOf(e.getMessage())));
                    // Returning here keeps a failed body read from also reaching the
                    // success/failure post below.
                    return;
                }
                main.post(() -> {
                    // isSuccessful covers codes 200 to 299; a 404, for instance, passes its body
                    // text to failed as the message.
                    if (ok) {
                        callback.completed(text);
                    } else {
                        callback.failed(code, text);
                    }
                });
            }
        });
    }
}
