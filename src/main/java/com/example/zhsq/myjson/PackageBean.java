/*
 * Holds one selectable entry: two long ids, a money amount, an introduction text, a duration and a
 * selected state, each behind a plain accessor.
 */
package com.example.zhsq.myjson;

public  class PackageBean {
    /**
     * 套餐id
     */
    private long chargingTimeId;
    /**
     * 套餐类型
     */
    private long chargingPostageId;
    /**
     * 套餐金额
     */
    private double money;
    /**
     *套餐简介
     */
    private String introduce;
    /**
     *套餐时长
     */
    private double duration;
    //是否选中
    private  boolean isChecked;
    /**
     * The flag defaults to false, so a new entry starts unselected until setChecked(true) is
     * called.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so the field can be assigned without this; renaming the
     * parameter to isChecked would make the line assign it to itself.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public double getDuration() {
        return duration;
    }
    public void setDuration(double duration) {
        this.duration = duration;
    }

    public long getChargingTimeId() {
        return chargingTimeId;
    }

    public void setChargingTimeId(long chargingTimeId) {
        this.chargingTimeId = chargingTimeId;
    }

    public long getChargingPostageId() {
        return chargingPostageId;
    }

    public void setChargingPostageId(long chargingPostageId) {
        this.chargingPostageId = chargingPostageId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }


}
