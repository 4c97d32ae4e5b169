/*
 * Pairs a numeric id and a name with a boolean check flag. The flag starts false and changes only
 * through setIscheck, so a fresh instance reads as unchecked.
 */
package com.example.zhsq.myjson;

/**
 * A hobby / suggestion tag with its check flag.
 */
public class MyinfoJson {
    private long id;
    private String name;
    private boolean ischeck;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
