/*
 * Holds one wallet record with an id, a type code, info text, a money amount and a creation time.
 * It also has two extra fields, totalmoney and yuefen, which are filled in outside this class.
 */
package com.example.zhsq.myjson;

/**
 * Wallet record. type 2 = income. totalmoney/yuefen are set locally on the first record
 * of each month.
 */
public class QianbaoxiaofeijiluJson {
    private long id;
    private int type;
    private String info;
    private double money;
    private String creatime;
    /**
     * totalmoney is a boxed Double, unlike money, so it stays null on records where it was never
     * set and a caller can tell those apart from a zero total. Unboxing it without a null check
     * throws a NullPointerException.
     */
    private Double totalmoney;
    private String yuefen;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public Double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(Double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getYuefen() {
        return yuefen;
    }

    public void setYuefen(String yuefen) {
        this.yuefen = yuefen;
    }
}
