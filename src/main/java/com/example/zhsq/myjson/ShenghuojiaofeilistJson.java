/*
 * Holds one bill row: an id, an amount, billState and billType codes, and two time strings, each
 * with a plain getter and setter that neither checks nor converts values.
 */
package com.example.zhsq.myjson;

/**
 * A bill. billState 0 unpaid, 1 paid; billType 4 cannot be paid from the balance.
 */
public class ShenghuojiaofeilistJson {
    private long id;
    /**
     * bill is a double, so amounts such as 0.1 are held in binary floating point and can show
     * rounding error when summed or printed without formatting.
     */
    private double bill;
    private int billState;
    private int billType;
    /**
     * time and creatime are separate strings; this class neither relates nor parses them.
     */
    private String time;
    private String creatime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getBill() {
        return bill;
    }

    public void setBill(double bill) {
        this.bill = bill;
    }

    public int getBillState() {
        return billState;
    }

    public void setBillState(int billState) {
        this.billState = billState;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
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
