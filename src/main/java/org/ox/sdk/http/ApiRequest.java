/*
 * Collects a url and a body, then sends them through HttpRequest2, adapting its callbacks. onError
 * passes the code and text on unchanged, while onSuccess keeps only the body and drops the status
 * code.
 */
package org.ox.sdk.http;

import org.ox.login.http.HttpRequest2;

/**
 * JSON POST, sent through org.ox.login.http.HttpRequest2.
 */
public class ApiRequest {

    private String url;
    private String body;

    public ApiRequest url(String url) {
        this.url = url;
        return this;
    }

    public ApiRequest body(String body) {
        this.body = body;
        return this;
    }

    public void send(final HttpCallback callback) {
        new HttpRequest2().setUrl(url).setBody(body).enqueue(new org.ox.login.http.HttpCallback() {
            @Override
            public void onError(String code, String result) {
                callback.onError(code, result);
            }

            @Override
            public void onSuccess(org.ox.login.http.HttpResponse result) {
                callback.onSuccess(new HttpResponse(result.getBody()));
            }
        });
    }
}
