// Stand-in for xUtils 2.x RequestParams: query-string parameters (appended to the URL), body
// parameters (form-encoded, or multipart once a File is among them), a raw body entity
// (org.apache.http, e.g. StringEntity) and request headers. HttpUtils turns it into an OkHttp request.
package com.lidroid.xutils.http;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.http.HttpEntity;

public class RequestParams {
    private final List<String[]> queryParams = new ArrayList<>();
    private final List<Object[]> bodyParams = new ArrayList<>();
    private final List<String[]> headers = new ArrayList<>();
    private HttpEntity bodyEntity;
    private String contentType;

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new Object[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        bodyParams.add(new Object[]{name, file});
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    /** Content type of the body entity, in place of the entity's own. */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /** Stand-in internal, used by HttpUtils: builds the request; a GET carries no body (as with xUtils), any other method does. */
    public Request toRequest(String method, String url) throws IOException {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (String[] q : queryParams) u.addQueryParameter(q[0], q[1]);
        Request.Builder b = new Request.Builder().url(u.build());
        for (String[] h : headers) b.addHeader(h[0], h[1]);
        return b.method(method, "GET".equals(method) ? null : body()).build();
    }

    private RequestBody body() throws IOException {
        if (bodyEntity != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bodyEntity.writeTo(out);
            String type = contentType != null ? contentType
                    : bodyEntity.getContentType() != null ? bodyEntity.getContentType().getValue() : null;
            return RequestBody.create(type == null ? null : MediaType.parse(type), out.toByteArray());
        }
        boolean multipart = false;
        for (Object[] p : bodyParams) multipart |= p[1] instanceof File;
        if (multipart) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Object[] p : bodyParams) {
                if (p[1] instanceof File) {
                    File f = (File) p[1];
                    mb.addFormDataPart((String) p[0], f.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), f));
                } else {
                    mb.addFormDataPart((String) p[0], p[1] == null ? "" : (String) p[1]);
                }
            }
            return mb.build();
        }
        FormBody.Builder fb = new FormBody.Builder();
        for (Object[] p : bodyParams) fb.add((String) p[0], p[1] == null ? "" : (String) p[1]);
        return fb.build();
    }
}
