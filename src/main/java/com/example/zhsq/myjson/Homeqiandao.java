package com.example.zhsq.myjson;

/**
 * Check-in result; info is the message shown.
 */
public class Homeqiandao {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
