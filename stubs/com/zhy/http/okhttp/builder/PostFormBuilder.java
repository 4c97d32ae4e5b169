// Stand-in for okhttputils 2.6.2 PostFormBuilder: a POST with form fields, sent as multipart
// once a file is added (content type guessed from the file name).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private String url;
    private final Request.Builder request = new Request.Builder();
    private final List<String[]> params = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addHeader(String key, String val) {
        request.addHeader(key, val);
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        // Each repeated key is sent here; okhttputils keeps its params in a map, where a repeated
        // key replaces the earlier value.
        params.add(new String[]{key, val});
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (String[] p : params) fb.add(p[0], p[1]);
            body = fb.build();
        } else {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : params) mb.addFormDataPart(p[0], p[1]);
            for (Object[] f : files) {
                String type = URLConnection.guessContentTypeFromName((String) f[1]);
                mb.addFormDataPart((String) f[0], (String) f[1], RequestBody.create(
                        MediaType.parse(type == null ? "application/octet-stream" : type), (File) f[2]));
            }
            body = mb.build();
        }
        return new RequestCall(request, url, body);
    }
}
