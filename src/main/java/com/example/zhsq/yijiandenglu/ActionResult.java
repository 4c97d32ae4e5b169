package com.example.zhsq.yijiandenglu;

/**
 * Result JSON of a one-key-login SDK action: code ("00000" = success) and msg.
 */
public class ActionResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
