package com.example.zhsq.myjson;

/**
 * One charging port of a pile: num is the port number, status 1 = free.
 */
public class PileChannelBean {
    private int num;
    private int status;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
