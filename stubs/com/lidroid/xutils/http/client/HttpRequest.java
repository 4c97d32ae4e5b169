// Stand-in for xUtils 2.x HttpRequest: only its HttpMethod enum is used by the app.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod { GET, POST }
}
