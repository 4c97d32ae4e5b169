/*
 * Holds car-related text fields such as carNum, brandModel, engineNumber, frameNumber, insurance
 * entries and contact numbers, with getters and setters and no logic. Every value, including the
 * ones whose names end in Days, carAge and the ids, stays a String, so any arithmetic or ordering
 * needs parsing by the caller, and any field never set reads null. Fields are declared in three
 * places in the class body, and their position has no effect on behaviour.
 */
package com.example.zhsq.myjson;

public class JibenBean {
    private String shangYeTime;
    /**
     * phone and telphone are separate fields with separate accessors; setting one leaves the other
     * unchanged.
     */
    private String phone;
    private String carUseProperties;
    private String truckPoint;
    /**
     * userCarId and id are distinct String fields, so "007" and "7" are different values to
     * equals.
     */
    private String userCarId;
    private String carNum;
    private String engineNumber;
    private String brandModel;
    private String fuelType;
    private String ifImportCar;
    private String insuranceType;
    private String frameNumber;
    private String insuranceCompany;
    private String communityName;
    /**
     * The day count is held as text, so it must be parsed, for example with Integer.parseInt,
     * before any sum; "30" + "5" as Strings gives "305", not 35.
     */
    private String jiaoQiangDays;

    /**
     * Returns only this field; it does not fall back to telphone when null.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getJiaoQiangTime() {
        return jiaoQiangTime;
    }

    public void setJiaoQiangTime(String jiaoQiangTime) {
        this.jiaoQiangTime = jiaoQiangTime;
    }

    /**
     * Stored as given; no date parsing or validation happens here, and the same holds for
     * shangYeTime and firstTime.
     */
    private String jiaoQiangTime;

    public String getIfImportCar() {
        return ifImportCar;
    }

    public void setIfImportCar(String ifImportCar) {
        this.ifImportCar = ifImportCar;
    }

    public String getShangYeTime() {
        return shangYeTime;
    }

    public void setShangYeTime(String shangYeTime) {
        this.shangYeTime = shangYeTime;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }


    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    /**
     * shangYeDays follows the same text-only rule as jiaoQiangDays.
     */
    private String shangYeDays;
    private String id;
    private String ifTransfeCar;
    /**
     * carAge is text, so sorting ages as Strings puts "10" before "9".
     */
    private String carAge;
    private String carMasteName;
    private String firstTime;
    private String telphone;

    public String getUserCarId() {
        return userCarId;
    }

    public void setUserCarId(String userCarId) {
        this.userCarId = userCarId;
    }

    public String getCarMasteName() {
        return carMasteName;
    }

    public void setCarMasteName(String carMasteName) {
        this.carMasteName = carMasteName;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getCarAge() {
        return carAge;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
    }

    public String getJiaoQiangDays() {
        return jiaoQiangDays;
    }

    public void setJiaoQiangDays(String jiaoQiangDays) {
        this.jiaoQiangDays = jiaoQiangDays;
    }

    public String getTruckPoint() {
        return truckPoint;
    }

    public void setTruckPoint(String truckPoint) {
        this.truckPoint = truckPoint;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getShangYeDays() {
        return shangYeDays;
    }

    public void setShangYeDays(String shangYeDays) {
        this.shangYeDays = shangYeDays;
    }

    /**
     * This id is a String, unlike the long id in CarListBean.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getIfTransfeCar() {
        return ifTransfeCar;
    }

    public void setIfTransfeCar(String ifTransfeCar) {
        this.ifTransfeCar = ifTransfeCar;
    }

    /**
     * Returns the stored text as is; neither accessor trims it or changes its case.
     */
    public String getCarUseProperties() {
        return carUseProperties;
    }

    public void setCarUseProperties(String carUseProperties) {
        this.carUseProperties = carUseProperties;
    }
}
