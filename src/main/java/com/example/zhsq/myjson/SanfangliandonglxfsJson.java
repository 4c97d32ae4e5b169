/*
 * Holds three phone numbers as Strings named after their linkage_ keys, one each for government,
 * community and house manager; accessors pass values through unchanged.
 */
package com.example.zhsq.myjson;

/**
 *  三方联动的联系方式
 */

public class SanfangliandonglxfsJson {

    /**
     * linkage_government_phone : 政府的电话：正确
     * linkage_community_phone : 物业电话：正确
     * linkage_house_manager_phone : 房管员电话：正确
     */

    private String linkage_government_phone;
    /**
     * No format check happens on set, so any text is stored as given, and a field never set reads
     * null.
     */
    private String linkage_community_phone;
    private String linkage_house_manager_phone;

    public String getLinkage_government_phone() {
        return linkage_government_phone;
    }

    public void setLinkage_government_phone(String linkage_government_phone) {
        this.linkage_government_phone = linkage_government_phone;
    }

    public String getLinkage_community_phone() {
        return linkage_community_phone;
    }

    public void setLinkage_community_phone(String linkage_community_phone) {
        this.linkage_community_phone = linkage_community_phone;
    }

    /**
     * Each getter returns only its own field; a null house manager phone does not fall back to the
     * community one.
     */
    public String getLinkage_house_manager_phone() {
        return linkage_house_manager_phone;
    }

    public void setLinkage_house_manager_phone(String linkage_house_manager_phone) {
        this.linkage_house_manager_phone = linkage_house_manager_phone;
    }
}
