/*
 * Holds a car count, room, manager and space ids, an end time in two forms, a point label, state
 * and type codes, and a creation time, each behind a plain accessor. Most fields are declared
 * below their accessors; ids are longs and codes are ints, and all of these read 0 when never set.
 */
package com.example.zhsq.myjson;

public class CheweixiangqingJson {
    private int carCount;

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public long getCommunityRoomId() {
        return communityRoomId;
    }

    public void setCommunityRoomId(long communityRoomId) {
        this.communityRoomId = communityRoomId;
    }

    public long getHouseManagerId() {
        return houseManagerId;
    }

    public void setHouseManagerId(long houseManagerId) {
        this.houseManagerId = houseManagerId;
    }

    public long getHouseManagerUserinfoId() {
        return houseManagerUserinfoId;
    }

    public void setHouseManagerUserinfoId(long houseManagerUserinfoId) {
        this.houseManagerUserinfoId = houseManagerUserinfoId;
    }

    public String getTruckEndTime() {
        return truckEndTime;
    }

    public void setTruckEndTime(String truckEndTime) {
        this.truckEndTime = truckEndTime;
    }

    /**
     * The field is typed Object, so it can hold a value of any type; callers must check its
     * runtime type or cast it before use, and it is null if never set.
     */
    public Object getTruckEndTimeInString() {
        return truckEndTimeInString;
    }

    public void setTruckEndTimeInString(Object truckEndTimeInString) {
        this.truckEndTimeInString = truckEndTimeInString;
    }

    public String getTruckPoint() {
        return truckPoint;
    }

    public void setTruckPoint(String truckPoint) {
        this.truckPoint = truckPoint;
    }

    public long getTruckSpaceId() {
        return truckSpaceId;
    }

    public void setTruckSpaceId(long truckSpaceId) {
        this.truckSpaceId = truckSpaceId;
    }

    public int getTruckState() {
        return truckState;
    }

    public void setTruckState(int truckState) {
        this.truckState = truckState;
    }

    public int getTruckType() {
        return truckType;
    }

    public void setTruckType(int truckType) {
        this.truckType = truckType;
    }

    private long communityRoomId;
    private long houseManagerId;
    private long houseManagerUserinfoId;
    /**
     * End time is plain text; nothing here parses it or keeps it in step with
     * truckEndTimeInString.
     */
    private String truckEndTime;
    private Object truckEndTimeInString;
    private String truckPoint;
    private long truckSpaceId;
    private int truckState;
    private int truckType;

    /**
     * The accessor names use a double t while the field is creatime; both accessors read and write
     * that one field.
     */
    public String getCreattime() {
        return creatime;
    }

    public void setCreattime(String creatime) {
        this.creatime = creatime;
    }

    private String creatime;
}
