/*
 * Holds a check-in history as an overall jf count and a list of ListBean entries, each with its
 * own creation time and jf.
 */
package com.example.zhsq.myjson;

import java.util.List;

/**
 * Check-in history: jf = points got, list = check-ins.
 */
public class QiandaojiluJson {
    /**
     * This top-level jf is stored separately and is never recomputed from the entries, so it need
     * not equal their sum.
     */
    private int jf;
    private List<ListBean> list;

    public int getJf() {
        return jf;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A check-in.
     */
    public static class ListBean {
        private String creatime;
        private int jf;

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }

        public int getJf() {
            return jf;
        }

        public void setJf(int jf) {
            this.jf = jf;
        }
    }
}
