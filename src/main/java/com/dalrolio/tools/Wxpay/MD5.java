/*
 * Produces 32-character lowercase hex MD5 digests in two ways. One takes bytes and returns null on
 * any exception. The other takes a string encoded with the platform default charset and returns ""
 * for empty input or when MD5 is unavailable. The private constructor limits the class to static
 * use.
 */
package com.dalrolio.tools.Wxpay;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    private MD5() {
        // 私有构造函数的目的：不允许创建本类实例对象
    }

    public final static String getMessageDigest(byte[] buffer) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The high nibble comes first, then the low one. The byte is sign-extended to int,
                // but & 0xf keeps only four bits, so 0xA3 (-93) yields 'a' then '3'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param content
     * @return
     */
    public static String md5(String content) {
        // A null content throws NullPointerException here.
        if (content.isEmpty()) {
            return "";
        } else {
            try {
                java.security.MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] results = md.digest(content.getBytes());
                String resultString = "";
                for (byte b : results) {
                    String tmpv = Integer.toHexString(b & 0xFF);
                    // toHexString drops a leading zero, so 0x0F becomes "f" and is padded to "0f"
                    // to keep two characters per byte.
                    if(tmpv.length() == 1)
                        tmpv = "0" + tmpv;
                    resultString = resultString + tmpv;
                }
                return resultString;
            } catch (NoSuchAlgorithmException nsae) {
                nsae.printStackTrace();
                return "";
            }
        }
    }



}
