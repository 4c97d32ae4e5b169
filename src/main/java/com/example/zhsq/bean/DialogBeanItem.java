package com.example.zhsq.bean;

/**
 * A row of a MyListDialog: its text, the index of the item it stands for in the caller's list,
 * and whether it is the checked row.
 */
public class DialogBeanItem {
    private String str;
    private int index;
    private boolean check;

    public DialogBeanItem() {
    }

    public DialogBeanItem(String str, int index, boolean check) {
        this.str = str;
        this.index = index;
        this.check = check;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
