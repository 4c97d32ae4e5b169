/*
 * One home image entry with a type code, an image string, a url and an ifCheck flag.
 */
package com.example.zhsq.myjson;

/**
 * Home image entry (type 0 = first image); ifCheck 0 = opens without the permission check.
 */
public class ImageDataBean {
    /**
     * An int, so an entry without type reads 0 and counts as the first image.
     */
    private int type;
    private String img;
    private String url;
    /**
     * Also an int: an entry whose reply lacks ifCheck reads 0 and opens like one that skips the
     * check.
     */
    private int ifCheck;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(int ifCheck) {
        this.ifCheck = ifCheck;
    }
}
