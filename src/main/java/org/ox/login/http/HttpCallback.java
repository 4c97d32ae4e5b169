package org.ox.login.http;

/**
 * Answer of an HttpRequest2, delivered on the main thread.
 */
public interface HttpCallback {

    void onError(String code, String result);

    void onSuccess(HttpResponse result);
}
