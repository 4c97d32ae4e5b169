/*
 * Pairs an account string zhanghao with a password string mima in plain fields, which are stored
 * and returned exactly as given.
 */
package com.example.zhsq.myjson;

/**
 * A remembered account (zhanghao) and password (mima).
 */
public class zhanghaomimaJson {
    private String zhanghao;
    private String mima;

    public String getZhanghao() {
        return zhanghao;
    }

    public void setZhanghao(String zhanghao) {
        this.zhanghao = zhanghao;
    }

    public String getMima() {
        return mima;
    }

    public void setMima(String mima) {
        this.mima = mima;
    }
}
