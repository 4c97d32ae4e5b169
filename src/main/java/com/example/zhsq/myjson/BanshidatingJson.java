/*
 * One service-hall entry: an id, a display name, a type code and a url.
 */
package com.example.zhsq.myjson;

/**
 * Service-hall entry (type 0 = form, otherwise a web page at url).
 */
public class BanshidatingJson {
    /**
     * A long, so ids beyond the int range fit.
     */
    private long id;
    private String name;
    /**
     * An int, so an entry whose reply has no type reads 0 and is handled like a form.
     */
    private int type;
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
