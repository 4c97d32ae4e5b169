/*
 * Immutable status and body pair that HttpRequest2 hands to onSuccess. toString gives, for
 * example, 200 {"a":1}.
 */
package org.ox.login.http;

public class HttpResponse {

    private final int code;
    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return code + " " + body;
    }
}
