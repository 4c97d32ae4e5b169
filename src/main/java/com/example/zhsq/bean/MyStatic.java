package com.example.zhsq.bean;

/**
 * Dictionary entry (/my/selectByCode): code and its display text type.
 */
public class MyStatic {
    private String code;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
