/*
 * Holds one entry of the houses reply, for either an own room or a relative, with ids, person and
 * community names, phone, address, photo, room type and certification fields. The reply fills
 * every field except isDefault, which the caller sets after parsing, so a freshly parsed entry
 * always reads false.
 */
package com.example.zhsq.myjson;

/**
 * A verified room (own rooms) or relative (/my/getMyHouses list item).
 * certification_details is the state code, certificationDetails its text. isDefault is set
 * locally from the reply's default room id.
 */
public class HouseListBean {
    /**
     * id and roomId are separate longs that each read 0 when absent; keep them apart when matching
     * entries.
     */
    private long id;
    private long roomId;
    private String pname;
    private String phone;
    private String cname;
    private String addr;
    private String photo;
    private String roomType;
    /**
     * The two certification fields differ only in spelling: the snake_case int holds the code and
     * the camelCase String holds its text. Each maps to its own key, so renaming either one breaks
     * its mapping.
     */
    private int certification_details;
    private String certificationDetails;
    /**
     * The getter is isDefault() and the setter setDefault(), so bean-style introspection names
     * this property default, not isDefault.
     */
    private boolean isDefault;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public int getCertification_details() {
        return certification_details;
    }

    public void setCertification_details(int certification_details) {
        this.certification_details = certification_details;
    }

    public String getCertificationDetails() {
        return certificationDetails;
    }

    public void setCertificationDetails(String certificationDetails) {
        this.certificationDetails = certificationDetails;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
