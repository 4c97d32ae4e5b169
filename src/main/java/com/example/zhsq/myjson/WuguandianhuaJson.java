/*
 * Holds a name and a phone number as two Strings with plain accessors; both read null until set,
 * and people_phone keeps its underscore in getPeople_phone.
 */
package com.example.zhsq.myjson;

/**
 *  我的管家->点击电话跳出的对话框的电话
 */

public class WuguandianhuaJson {

    /**
     * name : 测试员工001
     */

    private String name;
    private String people_phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeople_phone() {
        return people_phone;
    }

    public void setPeople_phone(String people_phone) {
        this.people_phone = people_phone;
    }
}
