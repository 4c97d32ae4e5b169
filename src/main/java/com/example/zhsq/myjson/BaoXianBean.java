/*
 * Maps the car insurance detail reply into a header with a status and a message, plus a list of
 * DataBean entries that are read by position rather than by key.
 */
package com.example.zhsq.myjson;

import java.util.List;

/**
 * Car insurance detail reply: data[0] jiben, data[1] xianzhong, data[2] yingxaing.
 */
public class BaoXianBean {
    private HeaderBean header;
    /**
     * Entries are taken by index, so a reply with fewer than three items has no entry at the
     * higher positions; check the size before calling get(2). A missing list stays null.
     */
    private List<DataBean> data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class HeaderBean {
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
