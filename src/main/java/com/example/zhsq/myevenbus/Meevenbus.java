/*
 * Carries a boolean flag and an int index between callers; accessors only, with no other logic.
 */
package com.example.zhsq.myevenbus;

public class Meevenbus {
    private boolean flags;
    /**
     * Starts at -1, so getIx returns -1 until setIx stores another value.
     */
    private int ix = -1;

    public boolean isFlags() {
        return flags;
    }

    public void setFlags(boolean flags) {
        this.flags = flags;
    }

    public int getIx() {
        return ix;
    }

    public void setIx(int ix) {
        this.ix = ix;
    }
}
