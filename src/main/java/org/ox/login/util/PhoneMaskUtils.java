package org.ox.login.util;

public class PhoneMaskUtils {

    /** 13812345678 -> 138****5678; other lengths are returned as they are. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
