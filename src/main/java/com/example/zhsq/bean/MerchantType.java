/*
 * Plain data class with getters and setters for a category id, a name and a selection flag.
 */
package com.example.zhsq.bean;

/**
 * Merchant category of the shop API; selected is local.
 */
public class MerchantType {
    private String id;
    private String catename;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
