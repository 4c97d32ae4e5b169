/*
 * Holds only the response body text that ApiRequest passes to onSuccess.
 */
package org.ox.sdk.http;

public class HttpResponse {

    private final String body;

    public HttpResponse(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
