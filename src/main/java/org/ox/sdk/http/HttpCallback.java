package org.ox.sdk.http;

/**
 * Answer of an ApiRequest, delivered on the main thread.
 */
public interface HttpCallback {

    void onError(String code, String message);

    void onSuccess(HttpResponse response);
}
