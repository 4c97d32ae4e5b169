/*
 * Holds the detail of one bill: an id, rname, an amount, billType, billPayType and two time
 * strings, exposed through plain accessors with no validation.
 */
package com.example.zhsq.myjson;

/**
 * Bill detail.
 */
public class ShenghuojiaofeixiangqingJson {
    private long id;
    private String rname;
    private double bill;
    private int billType;
    /**
     * billPayType is separate from billType and has no constants here; an unset value reads 0, so
     * zero cannot be told apart from missing.
     */
    private int billPayType;
    private String time;
    /**
     * Unlike the list row, this detail has no billState field, so paid status is not carried by
     * this object.
     */
    private String creatime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public double getBill() {
        return bill;
    }

    public void setBill(double bill) {
        this.bill = bill;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getBillPayType() {
        return billPayType;
    }

    public void setBillPayType(int billPayType) {
        this.billPayType = billPayType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }
}
