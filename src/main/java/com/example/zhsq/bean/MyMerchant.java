/*
 * Plain data class with getters and setters for id, name and thumb; all three start null.
 */
package com.example.zhsq.bean;

/**
 * Merchant of the shop API.
 */
public class MyMerchant {
    private String id;
    private String name;
    private String thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
