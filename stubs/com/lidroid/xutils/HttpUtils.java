// Stand-in for xUtils 2.x HttpUtils: sends real HTTP through OkHttp on OkHttp's background
// threads and calls the RequestCallBack on the Android main thread. A 2xx answer goes to
// onSuccess with the body text; any other status goes to onFailure with an HttpException
// carrying the status code, as xUtils does; a transport error goes to onFailure too.
// No response cache is kept (configCurrentHttpCacheExpiry is accepted and ignored).
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final OkHttpClient BASE = new OkHttpClient();

    private long connectTimeout = 15000;
    private long soTimeout = 15000;
    private String responseTextCharset = "UTF-8";

    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        return this;
    }

    public HttpUtils configTimeout(int timeout) {
        connectTimeout = timeout;
        return this;
    }

    public HttpUtils configSoTimeout(int timeout) {
        soTimeout = timeout;
        return this;
    }

    /** Charset for answers that name none; the app's "UTF_8" is read as UTF-8. */
    public HttpUtils configResponseTextCharset(String charSet) {
        responseTextCharset = charSet.replace('_', '-');
        return this;
    }

    public <T> void send(HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
        enqueue(method.name(), url, params, callBack, new Body<T>() {
            @SuppressWarnings("unchecked")
            public T read(Response response) throws IOException {
                MediaType type = response.body().contentType();
                Charset cs = type != null && type.charset() != null ? type.charset() : Charset.forName(responseTextCharset);
                return (T) new String(response.body().bytes(), cs);
            }
        });
    }

    /** GET url and write the answer to target (autoResume and autoRename are not done here). */
    public void download(String url, final String target, boolean autoResume, boolean autoRename, RequestCallBack<File> callBack) {
        enqueue("GET", url, new RequestParams(), callBack, new Body<File>() {
            public File read(Response response) throws IOException {
                File file = new File(target);
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(response.body().bytes());
                }
                return file;
            }
        });
    }

    private interface Body<T> {
        T read(Response response) throws IOException;
    }

    private <T> void enqueue(String method, String url, RequestParams params, final RequestCallBack<T> callBack, final Body<T> body) {
        Request request;
        try {
            request = params.toRequest(method, url);
        } catch (Exception e) {
            fail(callBack, new HttpException(e), e.getMessage());
            return;
        }
        OkHttpClient client = BASE.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(soTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(soTimeout, TimeUnit.MILLISECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, new HttpException(e), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(callBack, new HttpException(response.code(), response.message()), response.message());
                        return;
                    }
                    final ResponseInfo<T> info = new ResponseInfo<>(body.read(response));
                    new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(info));
                } catch (IOException e) {
                    fail(callBack, new HttpException(e), e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final RequestCallBack<?> callBack, final HttpException error, final String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onFailure(error, msg));
    }
}
