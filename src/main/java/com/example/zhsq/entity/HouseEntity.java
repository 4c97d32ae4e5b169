/*
 * Row for a multi-type house list: either a placeholder row built with only a type, or a row
 * holding one YzDetailJson.InfoBean. It also carries a selected flag that the list can toggle.
 */
package com.example.zhsq.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhsq.myjson.YzDetailJson;

public class HouseEntity implements MultiItemEntity {
    public static final int TYPE_RE_WRITE = 1;
    public static final int TYPE_HOUSE_CKB = 2;

    private YzDetailJson.InfoBean infoBean;
    private int type;
    /**
     * Starts false, and setCkeck is the only way to change it.
     */
    private boolean isCkeck;//是否被选择

    public boolean isCkeck() {
        return isCkeck;
    }

    public void setCkeck(boolean ckeck) {
        isCkeck = ckeck;
    }

    public HouseEntity(int type) {
        this.type = type;
    }

    public HouseEntity(int type, YzDetailJson.InfoBean infoBean) {
        this.type = type;
        this.infoBean = infoBean;
    }

    public YzDetailJson.InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(YzDetailJson.InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
