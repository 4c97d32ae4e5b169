/*
 * Holds a news, article or video item as six strings (title, name, image, creation time, url and
 * share_url), each with a getter and setter that only copy the reference.
 */
package com.example.zhsq.myjson;

/**
 * News / article / video item (appCommunityNews, appEfficiencyWenZheng).
 */
public class ShequxinwenJson {
    private String title;
    private String name;
    private String img;
    private String creatime;
    private String url;
    /**
     * share_url is kept apart from url, and its accessors keep the underscore (getShare_url,
     * setShare_url), so callers must match that exact spelling.
     */
    private String share_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
