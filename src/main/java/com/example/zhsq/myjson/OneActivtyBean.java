/*
 * Holds a name, an int ico and a boolean flags for one row of the first-run screen. flags starts
 * false, and each setter overwrites its field without checks.
 */
package com.example.zhsq.myjson;

/**
 * A permission row of the first-run screen.
 */
public class OneActivtyBean {
    private String name;
    private int ico;
    private boolean flags;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIco() {
        return ico;
    }

    public void setIco(int ico) {
        this.ico = ico;
    }

    public boolean isFlags() {
        return flags;
    }

    public void setFlags(boolean flags) {
        this.flags = flags;
    }
}
