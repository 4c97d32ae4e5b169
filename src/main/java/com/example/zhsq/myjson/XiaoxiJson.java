/*
 * Holds one message with a title, info, two time strings, a url, carNum and a boolean iszhanka,
 * each with a getter and setter and no checks.
 */
package com.example.zhsq.myjson;

/**
 * Message. carNum is set on car-insurance messages ("" otherwise).
 */
public class XiaoxiJson {
    private String title;
    private String info;
    private String time;
    private String creatime;
    private String url;
    private String carNum;
    /**
     * iszhanka starts false and changes only through setIszhanka.
     */
    private boolean iszhanka;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    /**
     * These accessors are named getcarNum and setcarNum with a lowercase c, unlike the other
     * getters, so callers must use that exact spelling.
     */
    public String getcarNum() {
        return carNum;
    }

    public void setcarNum(String carNum) {
        this.carNum = carNum;
    }

    public boolean isIszhanka() {
        return iszhanka;
    }

    public void setIszhanka(boolean iszhanka) {
        this.iszhanka = iszhanka;
    }
}
