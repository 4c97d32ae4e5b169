/*
 * Holds a record of charging fields with getters and setters only: an operation time, the money
 * charged and remaining, charging and remaining time, a channel number, a log id, a trade number,
 * a begin time, a position, a device code and a state text. Values pass through unchanged, and any
 * field never set keeps its default of null, 0 or 0.0. surplusMoney and surplusTime are declared
 * below their accessors, which Java permits for instance fields.
 */
package com.example.zhsq.myjson;

public class ChargeLogBean {
    private String caoZuoTime;
    /**
     * Amounts are doubles, so a value such as 0.1 is held as the nearest binary fraction; round
     * when formatting for display.
     */
    private double money;
    private double chargingTime;
    /**
     * A long, so ids do not overflow at the int limit of 2147483647.
     */
    private long chargingLogId;
    private int chargingChannelNum;

    public int getChargingChannelNum() {
        return chargingChannelNum;
    }

    public void setChargingChannelNum(int chargingChannelNum) {
        this.chargingChannelNum = chargingChannelNum;
    }

    public String getCaoZuoTime() {
        return caoZuoTime;
    }

    public void setCaoZuoTime(String caoZuoTime) {
        this.caoZuoTime = caoZuoTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getChargingTime() {
        return chargingTime;
    }

    public void setChargingTime(double chargingTime) {
        this.chargingTime = chargingTime;
    }

    public double getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(double surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public double getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(double surplusTime) {
        this.surplusTime = surplusTime;
    }

    public long getChargingLogId() {
        return chargingLogId;
    }

    public void setChargingLogId(long chargingLogId) {
        this.chargingLogId = chargingLogId;
    }

    private double surplusMoney;
    private double surplusTime;

    /**
     * tradeNo : 201710060655042102
     * chargingMoney : 0.1
     * beginTime : 2017-10-06 18:55:04
     * position : 安贞派出所
     * deviceCode : 2017092900123123
     * chargingState : 充电完成 |充电中|结算中
     */

    private String tradeNo;
    /**
     * chargingMoney is a separate double from money; nothing in the class keeps the two in step.
     */
    private double chargingMoney;
    private String beginTime;
    private String position;
    private String deviceCode;

    /**
     * Kept as free text rather than a code, so any check on it must compare whole strings; null
     * matches none of the listed states.
     */
    private String chargingState;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public double getChargingMoney() {
        return chargingMoney;
    }

    public void setChargingMoney(double chargingMoney) {
        this.chargingMoney = chargingMoney;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getChargingState() {
        return chargingState;
    }

    public void setChargingState(String chargingState) {
        this.chargingState = chargingState;
    }
}
