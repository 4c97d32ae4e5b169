/*
 * Pairs one ChargePileBean with a list of PileChannelBean entries. getChannelList returns the
 * stored list itself, so changes made through it show up in this object, and it returns null if no
 * list was set.
 */
package com.example.zhsq.myjson;

import java.util.List;

/** *
 * 外枠 设备编号 数量
 *  Channel表 通道号 状态
 */

public class GetChargeChannelJson {
    private List<PileChannelBean> channelList;
    private ChargePileBean  equipment;

    public List<PileChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<PileChannelBean> channelList) {
        this.channelList = channelList;
    }

    public ChargePileBean getEquipment() {
        return equipment;
    }

    public void setEquipment(ChargePileBean equipment) {
        this.equipment = equipment;
    }
}
