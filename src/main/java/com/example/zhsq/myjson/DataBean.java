/*
 * Groups one JibenBean, one XianzhongBean and one YingxaingBean under a single holder. Each
 * reference stays null until its setter runs, and each getter returns the stored object itself
 * rather than a copy.
 */
package com.example.zhsq.myjson;

public class DataBean {
    private JibenBean jiben;
    private XianzhongBean xianzhong;
    private YingxaingBean yingxaing;

    public JibenBean getJiben() {
        return jiben;
    }

    public void setJiben(JibenBean jiben) {
        this.jiben = jiben;
    }

    public XianzhongBean getXianzhong() {
        return xianzhong;
    }

    public void setXianzhong(XianzhongBean xianzhong) {
        this.xianzhong = xianzhong;
    }

    public YingxaingBean getYingxaing() {
        return yingxaing;
    }

    public void setYingxaing(YingxaingBean yingxaing) {
        this.yingxaing = yingxaing;
    }
}
