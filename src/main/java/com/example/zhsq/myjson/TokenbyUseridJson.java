package com.example.zhsq.myjson;

/**
 * User id of the current token.
 */
public class TokenbyUseridJson {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
