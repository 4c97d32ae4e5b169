/*
 * Holds one application row: an id, two name strings, a creation time, a state code, a nowState
 * code and an info string, each read and written through plain accessors.
 */
package com.example.zhsq.myjson;

/**
 * An application of the user. state 0 pending, 1 passed, 2 rejected (info = reason);
 * nowState 1 = already urged.
 */
public class MyshenqinglistJson {
    private long id;
    private String dname;
    private String name;
    private String creatime;
    /**
     * state is a plain int, so an instance whose state was never set reads 0, the same value the
     * class comment gives for pending.
     */
    private int state;
    /**
     * nowState is stored independently of state; nothing here keeps the two consistent.
     */
    private int nowState;
    private String info;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getNowState() {
        return nowState;
    }

    public void setNowState(int nowState) {
        this.nowState = nowState;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
