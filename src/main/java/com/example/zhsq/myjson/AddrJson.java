package com.example.zhsq.myjson;

/**
 * A room of the signed-in user (addr, contact name/phone, roomId), offered in the
 * room pickers of the repair, complaint, visitor and linkage screens.
 */
public class AddrJson {
    private String addr;
    private int addressRule;
    private String name;
    private String phone;
    private long roomId;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getAddressRule() {
        return addressRule;
    }

    public void setAddressRule(int addressRule) {
        this.addressRule = addressRule;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
