package com.example.zhsq.myjson;

/**
 * One submitted form value: name = field id, value = its value.
 */
public class BsdtscJson {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
