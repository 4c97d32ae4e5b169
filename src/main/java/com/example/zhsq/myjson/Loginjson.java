package com.example.zhsq.myjson;

/**
 * Login / binding reply: token and the account's phone; state 1 = third-party account not bound yet.
 */
public class Loginjson {
    private int state;
    private String token;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
