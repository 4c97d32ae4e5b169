/*
 * Holds one visitor pass row with an id, a name, a creation time and a single photo1 string, read
 * and written through plain accessors.
 */
package com.example.zhsq.myjson;

/**
 * Visitor pass record.
 */
public class TongxingjiluJson {
    private long id;
    private String name;
    private String creatime;
    /**
     * Only photo1 exists here; the detail class also carries photo2 and photo3.
     */
    private String photo1;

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

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }
}
