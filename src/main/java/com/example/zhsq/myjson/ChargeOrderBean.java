/*
 * Holds an order record of eleven fields and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. The only constructor takes a
 * Parcel, so instances are built from parcelled data, after which the setters change fields in
 * place.
 */
package com.example.zhsq.myjson;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeOrderBean implements Parcelable {

    /**
     * chargingChannelNum : 1
     * payType : 0
     * chargingLogId : 0
     * money : 0
     * tradeNo : 2
     * chargingTime : 2
     * position : 3
     * beginTime : 4
     * endTime : 5
     * deviceCode : 6
     * deviceName : 44
     */

    private int chargingChannelNum;
    private int payType;
    private long chargingLogId;
    private double money;
    private String tradeNo;
    private double chargingTime;
    private String position;
    private String beginTime;
    private String endTime;
    private String deviceCode;
    private String deviceName;

    /**
     * Reads must mirror writeToParcel one for one: int, int, long, double, String, double, then
     * five Strings. Reordering or adding a field on only one side shifts every later read, so each
     * following field receives a value meant for another.
     */
    protected ChargeOrderBean(Parcel in) {
        chargingChannelNum = in.readInt();
        payType = in.readInt();
        chargingLogId = in.readLong();
        money = in.readDouble();
        tradeNo = in.readString();
        chargingTime = in.readDouble();
        position = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        deviceCode = in.readString();
        deviceName = in.readString();
    }

    public int getChargingChannelNum() {
        return chargingChannelNum;
    }

    public void setChargingChannelNum(int chargingChannelNum) {
        this.chargingChannelNum = chargingChannelNum;
    }

    public long getChargingLogId() {
        return chargingLogId;
    }

    public void setChargingLogId(long chargingLogId) {
        this.chargingLogId = chargingLogId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public double getChargingTime() {
        return chargingTime;
    }

    public void setChargingTime(double chargingTime) {
        this.chargingTime = chargingTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

   public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Android finds this public static final field by the name CREATOR when rebuilding the object,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<ChargeOrderBean> CREATOR = new Creator<ChargeOrderBean>() {
        @Override
        public ChargeOrderBean createFromParcel(Parcel in) {
            return new ChargeOrderBean(in);
        }

        @Override
        public ChargeOrderBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ChargeOrderBean[size];
        }
    };

    /**
     * Static accessor that hands back the same CREATOR instance.
     */
    public static Creator<ChargeOrderBean> getCREATOR() {
        return CREATOR;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chargingChannelNum);
        dest.writeInt(payType);
        dest.writeLong(chargingLogId);
        dest.writeDouble(money);
        dest.writeString(tradeNo);
        dest.writeDouble(chargingTime);
        dest.writeString(position);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeString(deviceCode);
        dest.writeString(deviceName);
    }
}
