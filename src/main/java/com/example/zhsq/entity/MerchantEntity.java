/*
 * Row for a multi-type merchant list, where the type constant picks the tab, merchant or
 * no-merchant layout. The constructor decides the payload: a MyMerchant, a MerchantType, or none,
 * and any field not passed stays null.
 */
package com.example.zhsq.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhsq.bean.MerchantType;
import com.example.zhsq.bean.MyMerchant;

public class MerchantEntity implements MultiItemEntity {
    public static final int TYPE_MERCHANT_TAB = 1;
    public static final int TYPE_MERCHANT = 2;
    public static final int TYPE_NO_MERCHANT = 3;

    private int type;
    private MerchantType merchantType;
    private MyMerchant myMerchant;

    public MyMerchant getMyMerchant() {
        return myMerchant;
    }

    public MerchantType getMerchantType() {
        return merchantType;
    }

    public MerchantEntity(int type, MyMerchant myMerchant) {
        this.type = type;
        this.myMerchant = myMerchant;
    }

    /**
     * Used for rows with no payload, so both getters return null.
     */
    public MerchantEntity(int type) {
        this.type = type;
    }

    public MerchantEntity(int type, MerchantType merchantType) {
        this.type = type;
        this.merchantType = merchantType;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
