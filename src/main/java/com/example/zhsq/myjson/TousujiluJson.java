/*
 * Holds one record with a creation time, a type code, a text body and three photo strings, each
 * behind a plain accessor.
 */
package com.example.zhsq.myjson;

public class TousujiluJson {

    /**
     * creatime : string|2017-09-29 11:51:05
     * type : int|1
     * photo3 :
     * info : string|任性
     */

    private String photo1;
    private String creatime;
    private String photo2;
    /**
     * type is an int, so a record that never had it set reads 0.
     */
    private int type;
    /**
     * Each photo slot is independent; an empty string, as shown for photo3 in the sample, and null
     * are both kept as given and are not the same value.
     */
    private String photo3;
    private String info;

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPhoto3() {
        return photo3;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
