/*
 * One parking space of the user, with an id, name and cname texts, a num value, the car's plate
 * text and a state code. It is only a holder: nothing validates or converts its values.
 */
package com.example.zhsq.myjson;

/**
 * A parking space of the user (/my/getMySpaces space[] item). state 0 free, 1 busy.
 */
public class CarportBean {
    private long id;
    private String name;
    private String cname;
    private int num;
    private String carNum;
    /**
     * Codes other than 0 and 1 are stored as received. An absent state also reads 0, because int
     * defaults to 0, so a space with no state looks free.
     */
    private int state;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
