/*
 * One district entry with a numeric code and a name, shared by the province, city and county
 * levels.
 */
package com.example.zhsq.myjson;

/**
 * Province / city / county of the district picker.
 */
public class DistrictBean {
    /**
     * Stored as a long, so codes beyond the int range fit.
     */
    private long code;
    private String name;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
