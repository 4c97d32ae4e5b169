package com.example.zhsq.myevenbus;

/**
 * EventBus event: a bill was paid (flag true), bill lists reload.
 */
public class ShenghuojiaofeiEven {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
