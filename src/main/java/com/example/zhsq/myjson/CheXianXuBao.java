/*
 * Maps the insurance renewal reply: a header with a status and a message, and data as one string
 * holding the valid-until date.
 */
package com.example.zhsq.myjson;

/**
 * Raw reply of the insurance renewal calls: header and data (valid-until date).
 */
public class CheXianXuBao {
    private HeaderBean header;
    /**
     * Kept as text, so parse it before comparing dates. It is null when the reply carries no data.
     */
    private String data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Same shape as BaoXianBean.HeaderBean but a separate nested type, so one cannot be assigned
     * to the other.
     */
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
