/*
 * One building manager with a picture string, a name, a job text and a phone, all stored as
 * strings.
 */
package com.example.zhsq.myjson;

/**
 * Building manager.
 */
public class LouquguanliJson {
    private String img;
    private String name;
    private String jobs;
    /**
     * A String, so leading zeros and separators survive exactly as sent.
     */
    private String phone;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
