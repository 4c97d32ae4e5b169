package com.example.zhsq.myjson;

/**
 * A local photo picked for a form field (position = index of the field).
 */
public class photoJson {
    private String name;
    private String path;
    private int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
