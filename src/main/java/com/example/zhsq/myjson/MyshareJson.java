/*
 * Describes one shared item by id, name, numeric type, url and creation time string, exposing each
 * through a getter and setter pair with no checks.
 */
package com.example.zhsq.myjson;

/**
 * Shared item of the user.
 */
public class MyshareJson {
    private long id;
    private String name;
    /**
     * type is a bare int with no named constants, so an unset value reads as 0.
     */
    private int type;
    private String url;
    /**
     * creatime stays the raw text it was set to; no date parsing happens here.
     */
    private String creatime;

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

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }
}
