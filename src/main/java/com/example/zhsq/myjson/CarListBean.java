/*
 * Holds one entry of a car list with plain accessors and no logic: a plate number, its colour and
 * type names, a state code, a room type, an id and pname. Underscored field names such as car_num
 * and room_type carry into accessor names like getCar_num.
 */
package com.example.zhsq.myjson;

/**
 * 车位-业主车管理的内容列表
 */
public class CarListBean {

    /**
     * carNumColourName : 绿
     * carNumTypeName : 新能源
     * state : 1
     * car_num : 粤A12345
     * id : 830
     * room_type : 2
     */

    private String carNumColourName;
    private String carNumTypeName;
    private int state;
    /**
     * pname is not among the sample keys above; it stays null unless setPname is called.
     */
    private String pname;
    private String car_num;
    /**
     * id is a long, so values past the int range, such as 3000000000, still fit.
     */
    private long id;
    private int room_type;

    public String getCarNumColourName() {
        return carNumColourName;
    }

    public void setCarNumColourName(String carNumColourName) {
        this.carNumColourName = carNumColourName;
    }

    public String getCarNumTypeName() {
        return carNumTypeName;
    }

    public void setCarNumTypeName(String carNumTypeName) {
        this.carNumTypeName = carNumTypeName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }
}
