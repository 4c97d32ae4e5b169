/*
 * Holds a nickname, a photo string and a balance for the Me tab reply as a mutable bean. Each
 * getter returns its field unchanged, and each setter overwrites it without checks.
 */
package com.example.zhsq.myjson;

/**
 * Me tab reply.
 */
public class MeJson {
    private String nick;
    private String photo;
    private double balance;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
