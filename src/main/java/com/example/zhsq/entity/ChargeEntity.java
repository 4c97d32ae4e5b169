/*
 * Wraps one of four charging records, or a bare string, as a row for a multi-type list adapter,
 * with the row's view type set by whichever constructor built it. Each bean constructor sets
 * exactly one bean field and its matching type constant, and the other bean fields stay null, so
 * callers should read only the getter that matches getItemType.
 */
package com.example.zhsq.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhsq.myjson.ChargeLogBean;
import com.example.zhsq.myjson.ChargePileBean;
import com.example.zhsq.myjson.PackageBean;
import com.example.zhsq.myjson.PileChannelBean;

public class ChargeEntity implements MultiItemEntity {

    public static final int TYPE_CHARGE_CHANNEL = 0;
    public static final int TYPE_CHARGE_LOG = 1;
    public static final int TYPE_CHARGE_DEVICE = 2;
    public static final int TYPE_CHARGE_PACKAGE = 3;

    private int type;
    private PileChannelBean pileChannelBean;
    private ChargeLogBean chargeLogBean;
    private String content;
    private ChargePileBean chargePile;
    private PackageBean packageBean;

    /**
     * Returns the text given to the (int, String) constructor; entities built from a bean return
     * null here.
     */
    public String getS() {
        return content;
    }

    /**
     * The type is stored as given and is not checked against the four constants, so a text row can
     * carry any view type.
     */
    public ChargeEntity(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public ChargeEntity(ChargeLogBean chargeLogBean) {
        this.chargeLogBean = chargeLogBean;
        this.type = TYPE_CHARGE_LOG;
    }

    public ChargeEntity(ChargePileBean chargePile) {
        this.chargePile = chargePile;
        this.type = TYPE_CHARGE_DEVICE;
    }

    public ChargeEntity(PileChannelBean pileChannelBean) {
        this.pileChannelBean = pileChannelBean;
        this.type = TYPE_CHARGE_CHANNEL;
    }

    public ChargeEntity(PackageBean packageBean) {
        this.packageBean = packageBean;
        this.type = TYPE_CHARGE_PACKAGE;
    }

    public PileChannelBean getPileChannelBean() {
        return pileChannelBean;
    }

    public ChargePileBean getChargePile() {
        return chargePile;
    }

    public ChargeLogBean getChargeLogBean() {
        return chargeLogBean;
    }


    public PackageBean getPackageBean() {
        return packageBean;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
