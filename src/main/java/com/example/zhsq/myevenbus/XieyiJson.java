/*
 * Holds two independent boolean flags behind plain accessors; both read false until their setters
 * run, and neither setter touches the other.
 */
package com.example.zhsq.myevenbus;

public class XieyiJson {
    private boolean xieyiflag;

    public boolean isXieyiflag() {
        return xieyiflag;
    }

    public void setXieyiflag( boolean xieyiflag) {
        this.xieyiflag = xieyiflag;
    }

    private boolean istongyi;

    public boolean isIstongyi() {
        return istongyi;
    }

    public void setIstongyi(boolean istongyi) {
        this.istongyi = istongyi;
    }
}
