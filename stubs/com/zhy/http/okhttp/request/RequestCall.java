// Stand-in for okhttputils 2.6.2 RequestCall: runs the built request on OkHttp's threads and
// reports to the Callback on the Android main thread (a non-2xx status is an error).
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Each request goes out as a POST of the body and is reported with id 0, whereas okhttputils takes
 * the method and id from its builder and also calls onBefore and onAfter.
 */
public class RequestCall {
    private final Request.Builder request;
    private final String url;
    private final RequestBody body;

    public RequestCall(Request.Builder request, String url, RequestBody body) {
        this.request = request;
        this.url = url;
        this.body = body;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final int id = 0;
        final Call call;
        try {
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request.url(url).post(body).build());
        } catch (final Exception e) {
            main.post(() -> callback.onError(null, e, id));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                main.post(() -> callback.onError(c, e, id));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed , reponse's code is : " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    main.post(() -> callback.onResponse(result, id));
                } catch (final Exception e) {
                    main.post(() -> callback.onError(c, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
