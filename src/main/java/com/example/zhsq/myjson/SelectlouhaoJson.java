package com.example.zhsq.myjson;

/**
 * Region / building / unit / room of the building picker chain.
 */
public class SelectlouhaoJson {
    private long id;
    private String name;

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
}
