package com.example.zhsq.myjson;

/**
 * Raw reply of getCheXian: data 1 = the car has insurance data.
 */
public class CheXianTagBean {
    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
