/*
 * Holds one in/out record with a type code, a temperature, info text and a creation time, all set
 * and read through plain accessors.
 */
package com.example.zhsq.myjson;

/**
 * Epidemic in/out record; type 0 = left the community, 1 = came back.
 */
public class TripRecordBean {
    /**
     * type is an int with no constants here, so an unset record reads 0.
     */
    private int type;
    /**
     * temperature is kept as a string, so any numeric check or comparison needs parsing by the
     * caller, and the value may hold any text.
     */
    private String temperature;
    private String info;
    private String creatime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }
}
