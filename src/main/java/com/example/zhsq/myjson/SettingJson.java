package com.example.zhsq.myjson;

/**
 * Password settings: p1 = login password set (1) or not, p2 = pay password set (1) or not;
 * flag tells which one was just set.
 */
public class SettingJson {
    private int p1;
    private int p2;
    private int flag;

    public int getP1() {
        return p1;
    }

    public void setP1(int p1) {
        this.p1 = p1;
    }

    public int getP2() {
        return p2;
    }

    public void setP2(int p2) {
        this.p2 = p2;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
