/*
 * Holds one charging pile: its own id, a separate chargingEquipmentId, a device code and name, a
 * position text and the coordinates packed into one string.
 */
package com.example.zhsq.myjson;

/**
 * Charging pile (equipment) of the charging screens; xy is "lng,lat".
 */
public class ChargePileBean {
    private long id;
    /**
     * Separate from id, so code that looks up a pile must pass whichever of the two ids the call
     * expects.
     */
    private long chargingEquipmentId;
    private String deviceCode;
    private String deviceName;
    private String position;
    /**
     * Longitude comes first: "120.1,30.2" split on ',' gives [0] = "120.1" as lng and [1] = "30.2"
     * as lat. Double.parseDouble throws on a malformed part, and split fails on null.
     */
    private String xy;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChargingEquipmentId() {
        return chargingEquipmentId;
    }

    public void setChargingEquipmentId(long chargingEquipmentId) {
        this.chargingEquipmentId = chargingEquipmentId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }
}
