/*
 * Carries two phone Strings, phone and customer_service_telephone, with plain accessors; each
 * reads null until set, and neither setter touches the other.
 */
package com.example.zhsq.myjson;

public class Phonejson {
    private String phone;

    public String getCustomer_service_telephone() {
        return customer_service_telephone;
    }

    public void setCustomer_service_telephone(String customer_service_telephone) {
        this.customer_service_telephone = customer_service_telephone;
    }

    private String customer_service_telephone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
