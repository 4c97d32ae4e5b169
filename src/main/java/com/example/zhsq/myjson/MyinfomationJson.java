/*
 * Carries a user's name, image, phone, sex code, sr string and ids string as plain mutable fields
 * with matching getters and setters, doing no parsing or validation.
 */
package com.example.zhsq.myjson;

/**
 * Personal information: ids = comma-joined hobby tag ids, sr = birthday.
 */
public class MyinfomationJson {
    private String name;
    private String img;
    private String phone;
    private int sex;
    private String sr;
    /**
     * ids is kept as one string, so splitting it into separate tag ids is left to whoever reads
     * it; it is null until set.
     */
    private String ids;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
