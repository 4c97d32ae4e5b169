/*
 * Holds one repair record with its text fields as the reply sends them (name, adds, people, phone,
 * time, pq_time, creatime, closes), one img string, and the iszhankai flag. Every value is a
 * String except the flag, and nothing is parsed or checked here.
 */
package com.example.zhsq.myjson;

/**
 * Repair record (/my/appMyReportForRepair list item); img is a comma-joined list of URLs.
 */
public class BaoxiuJson {
    private String name;
    private String adds;
    private String people;
    private String phone;
    /**
     * All three time values stay strings, so any sorting or formatting works on the text as
     * received.
     */
    private String time;
    private String pq_time;
    private String creatime;
    private String closes;
    /**
     * Several URLs joined by commas: split on ',' before use. Check for null and empty first,
     * because "".split(",") still returns one empty element.
     */
    private String img;
    /**
     * Starts false on each new object and changes only through setIszhankai.
     */
    private boolean iszhankai;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdds() {
        return adds;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPq_time() {
        return pq_time;
    }

    public void setPq_time(String pq_time) {
        this.pq_time = pq_time;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getCloses() {
        return closes;
    }

    public void setCloses(String closes) {
        this.closes = closes;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isIszhankai() {
        return iszhankai;
    }

    public void setIszhankai(boolean iszhankai) {
        this.iszhankai = iszhankai;
    }
}
