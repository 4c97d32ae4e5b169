/*
 * Holds a car count, a name, an end time, a point label, a space id and a type, each behind a
 * plain accessor with no checks.
 */
package com.example.zhsq.myjson;

/**
 * 车位缴费的首页
 */
public class CarportInfoBean {
    /**
     * carCount : 0
     * cname : 车位名字
     * truck_end_time : 2017-09-30
     * truck_point : 黄区0050
     * truck_space_id : 1
     */

    private int carCount;
    private String cname;
    /**
     * The end time is kept as text exactly as supplied; nothing here parses or validates the date.
     */
    private String truck_end_time;
    /**
     * The key truck_point appears in both sample blocks but is held once, in this single field.
     */
    private String truck_point;
    private long truck_space_id;
    /**
     * truck_type : 2
     * truck_point : D区1
     */

    private int truck_type;


    /**
     * Returns 0 when no type was ever set, since int fields default to 0.
     */
    public int getTruck_type() {
        return truck_type;
    }

    public void setTruck_type(int truck_type) {
        this.truck_type = truck_type;
    }

    public String getTruck_point() {
        return truck_point;
    }

    public void setTruck_point(String truck_point) {
        this.truck_point = truck_point;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTruck_end_time() {
        return truck_end_time;
    }

    public void setTruck_end_time(String truck_end_time) {
        this.truck_end_time = truck_end_time;
    }


    public long getTruck_space_id() {
        return truck_space_id;
    }

    public void setTruck_space_id(long truck_space_id) {
        this.truck_space_id = truck_space_id;
    }
}
