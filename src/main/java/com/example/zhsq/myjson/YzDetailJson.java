/*
 * Wraps a single InfoBean under the data field, with the nested static InfoBean holding the
 * record's values as Strings, ints, longs and one boolean. Most accessors store and return a field
 * unchanged. The province, city and county getters are the exception: they turn null or empty into
 * "", while every other String getter can return null. Several values appear twice, once in
 * camelCase and once with underscores. Each copy is a separate field with its own accessors, and
 * nothing copies one into the other.
 */
package com.example.zhsq.myjson;

import android.text.TextUtils;

public class YzDetailJson {
  /**
   * Stays null until setData is called, so callers of getData must check for null before reading
   * any InfoBean value.
   */
  private InfoBean data;

  public InfoBean getData() {
    return data;
  }

  public void setData(InfoBean data) {
    this.data = data;
  }

  /**
   * Static, so an instance can be created without any YzDetailJson around it. Fields not
   * explicitly initialized keep Java defaults: 0 for numbers, false for the boolean and null for
   * Strings.
   */
  public static class InfoBean {
    /**
     * Starts at -1 rather than 0, so an instance whose sex was never set reports -1 and can be
     * told apart from one set to 0.
     */
    private int sex = -1;//性别
    /**
     * Like the other long ids below, this reads 0 when it was never set.
     */
    private long user_re_community_room_id;
    private String authentication_phone;
    private String authentication_idcard;
    private String authentication_name;
    private long rId;
    private int room_type;
    private String address;

    private String days;
    /**
     * Separate from authentication_idcard above. Setting one leaves the other unchanged, so code
     * reading one must know which of the two was filled.
     */
    private String authenticationIdcard;
    /**
     * Defaults to false. Its getter is named isIscheck because boolean properties use the "is"
     * prefix in front of the field name.
     */
    private boolean ischeck;
    private String idcard2;
    private String idcard1;
    private int state;
    /**
     * These three camelCase codes are distinct fields from nationality_code, register_code and
     * certificates_code further down, and the two sets are never synchronized.
     */
    private String registerCode;
    private String nationalityCode;
    private String certificatesCode;
    private String cityName;
    private String provinceName;
    private String countyName;
    /**
     * Stored apart from address above, so the two can hold different text.
     */
    private String addr;
    private String communityName;
    private long communityId;
    private String communityRegionName;
    private long communityRegionId;
    private String communityNumName;
    private long communityNumId;
    private String communityUnitName;
    private long communityUnitId;
    private String communityRoomName;
    private String name;
    private String face1;
    private String face2;
    private String face3;
    private String authentication_success_time;
    private String nationality_code;
    private String register_code;
    private String certificates_code;
    private String household_register_province;
    private String household_register_city;
    private String household_register_area;
    private String household_register_detailed_address;
    private int address_rule;
    private String guanxi;
    /**
     * These three int values read 0 until set, with no other default.
     */
    private int yeZhuCard;
    private int yeZhuName;
    private int yeZhuPhone;
    public int getYeZhuCard() {
      return yeZhuCard;
    }

    public void setYeZhuCard(int yeZhuCard) {
      this.yeZhuCard = yeZhuCard;
    }

    public int getYeZhuName() {
      return yeZhuName;
    }

    public void setYeZhuName(int yeZhuName) {
      this.yeZhuName = yeZhuName;
    }

    public int getYeZhuPhone() {
      return yeZhuPhone;
    }

    public void setYeZhuPhone(int yeZhuPhone) {
      this.yeZhuPhone = yeZhuPhone;
    }

    public String getCommunityName() {
      return communityName;
    }

    public void setCommunityName(String communityName) {
      this.communityName = communityName;
    }

    public long getCommunityId() {
      return communityId;
    }

    public void setCommunityId(long communityId) {
      this.communityId = communityId;
    }

    public String getCommunityRegionName() {
      return communityRegionName;
    }

    public void setCommunityRegionName(String communityRegionName) {
      this.communityRegionName = communityRegionName;
    }

    public long getCommunityRegionId() {
      return communityRegionId;
    }

    public void setCommunityRegionId(long communityRegionId) {
      this.communityRegionId = communityRegionId;
    }

    public String getCommunityNumName() {
      return communityNumName;
    }

    public void setCommunityNumName(String communityNumName) {
      this.communityNumName = communityNumName;
    }

    public long getCommunityNumId() {
      return communityNumId;
    }

    public void setCommunityNumId(long communityNumId) {
      this.communityNumId = communityNumId;
    }

    public String getCommunityUnitName() {
      return communityUnitName;
    }

    public void setCommunityUnitName(String communityUnitName) {
      this.communityUnitName = communityUnitName;
    }

    public long getCommunityUnitId() {
      return communityUnitId;
    }

    public void setCommunityUnitId(long communityUnitId) {
      this.communityUnitId = communityUnitId;
    }

    public String getCommunityRoomName() {
      return communityRoomName;
    }

    public void setCommunityRoomName(String communityRoomName) {
      this.communityRoomName = communityRoomName;
    }

    public String getAddr() {
      return addr;
    }

    public void setAddr(String addr) {
      this.addr = addr;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so null and "" both come
     * back as "", while "abc" comes back as "abc". Callers can concatenate the result without
     * producing the text "null". The field itself may still be null, because the setter stores
     * whatever it receives.
     */
    public String getProvinceName() {
      return TextUtils.isEmpty(provinceName) ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
      this.provinceName = provinceName;
    }

    /**
     * Unlike getProvinceName, this returns the raw field and may return null.
     */
    public String getHousehold_register_province() {
      return household_register_province;
    }

    public void setHousehold_register_province(String household_register_province) {
      this.household_register_province = household_register_province;
    }

    /**
     * Uses the same null-or-empty-to-"" rule as getProvinceName.
     */
    public String getCityName() {
      return TextUtils.isEmpty(cityName) ? "" : cityName;
    }

    public void setCityName(String cityName) {
      this.cityName = cityName;
    }

    /**
     * Returns the raw field, so null is possible here even though getCityName never returns null.
     */
    public String getHousehold_register_city() {
      return household_register_city;
    }

    public void setHousehold_register_city(String household_register_city) {
      this.household_register_city = household_register_city;
    }

    /**
     * Follows the same rule as getProvinceName, returning "" for null or empty.
     */
    public String getCountyName() {
      return TextUtils.isEmpty(countyName) ? "" : countyName;
    }

    public void setCountyName(String countyName) {
      this.countyName = countyName;
    }

    /**
     * This getter and the detailed-address one below return the raw field, with no substitution
     * for null.
     */
    public String getHousehold_register_area() {
      return household_register_area;
    }

    public void setHousehold_register_area(String household_register_area) {
      this.household_register_area = household_register_area;
    }

    public String getHousehold_register_detailed_address() {
      return household_register_detailed_address;
    }

    public void setHousehold_register_detailed_address(String household_register_detailed_address) {
      this.household_register_detailed_address = household_register_detailed_address;
    }

    public int getAddress_rule() {
      return address_rule;
    }

    public void setAddress_rule(int address_rule) {
      this.address_rule = address_rule;
    }

    /**
     * Reads the camelCase field only. A value stored through setCertificates_code is not visible
     * here.
     */
    public String getCertificatesCode() {
      return certificatesCode;
    }

    public void setCertificatesCode(String certificatesCode) {
      this.certificatesCode = certificatesCode;
    }

    public String getRegisterCode() {
      return registerCode;
    }

    public void setRegisterCode(String registerCode) {
      this.registerCode = registerCode;
    }

    public String getNationalityCode() {
      return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
      this.nationalityCode = nationalityCode;
    }

    public String getAuthenticationIdcard() {
      return authenticationIdcard;
    }

    public void setAuthenticationIdcard(String authenticationIdcard) {
      this.authenticationIdcard = authenticationIdcard;
    }

    public boolean isIscheck() {
      return ischeck;
    }

    public void setIscheck(boolean ischeck) {
      this.ischeck = ischeck;
    }

    /**
     * Returns -1 when setSex was never called, because of the field initializer.
     */
    public int getSex() {
      return sex;
    }

    public void setSex(int sex) {
      this.sex = sex;
    }

    public String getDays() {
      return days;
    }

    public void setDays(String days) {
      this.days = days;
    }

    public String getAuthentication_success_time() {
      return authentication_success_time;
    }

    public void setAuthentication_success_time(String authentication_success_time) {
      this.authentication_success_time = authentication_success_time;
    }

    public String getAddress() {
      return address;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    /**
     * Reads the underscore field, which is independent of the one behind getNationalityCode.
     */
    public String getNationality_code() {
      return nationality_code;
    }

    public void setNationality_code(String nationality_code) {
      this.nationality_code = nationality_code;
    }

    public String getCertificates_code() {
      return certificates_code;
    }

    public void setCertificates_code(String certificates_code) {
      this.certificates_code = certificates_code;
    }

    public String getRegister_code() {
      return register_code;
    }

    public void setRegister_code(String register_code) {
      this.register_code = register_code;
    }

    public String getFace2() {
      return face2;
    }

    public void setFace2(String face2) {
      this.face2 = face2;
    }

    public String getFace3() {
      return face3;
    }

    public void setFace3(String face3) {
      this.face3 = face3;
    }

    /**
     * Returns 0 when unset. An id of 0 and a missing id cannot be told apart from this value
     * alone.
     */
    public long getUser_re_community_room_id() {
      return user_re_community_room_id;
    }

    public void setUser_re_community_room_id(long user_re_community_room_id) {
      this.user_re_community_room_id = user_re_community_room_id;
    }

    public String getIdcard2() {
      return idcard2;
    }

    public void setIdcard2(String idcard2) {
      this.idcard2 = idcard2;
    }

    public String getIdcard1() {
      return idcard1;
    }

    public void setIdcard1(String idcard1) {
      this.idcard1 = idcard1;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getAuthentication_name() {
      return authentication_name;
    }

    public void setAuthentication_name(String authentication_name) {
      this.authentication_name = authentication_name;
    }

    public int getState() {
      return state;
    }

    public void setState(int state) {
      this.state = state;
    }

    public String getAuthentication_idcard() {
      return authentication_idcard;
    }

    public void setAuthentication_idcard(String authentication_idcard) {
      this.authentication_idcard = authentication_idcard;
    }

    public String getAuthentication_phone() {
      return authentication_phone;
    }

    public void setAuthentication_phone(String authentication_phone) {
      this.authentication_phone = authentication_phone;
    }

    public String getFace1() {
      return face1;
    }

    public void setFace1(String face1) {
      this.face1 = face1;
    }

    public int getRoom_type() {
      return room_type;
    }

    public void setRoom_type(int room_type) {
      this.room_type = room_type;
    }

    /**
     * The accessor names keep the field's lowercase first letter, giving getrId and setrId rather
     * than getRId.
     */
    public long getrId() {
      return rId;
    }

    public void setrId(long rId) {
      this.rId = rId;
    }

    /**
     * The last pair follows the plain pattern: the stored String is returned as is, and null if it
     * was never set.
     */
    public String getGuanxi() {
      return guanxi;
    }

    public void setGuanxi(String guanxi) {
      this.guanxi = guanxi;
    }
  }
}
