package com.example.zhsq.myjson;

/**
 * A face photo path; flag 1 = newly picked/uploaded, 0 = already stored.
 */
public class photopathJson {
    private String path;
    private int flag;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
