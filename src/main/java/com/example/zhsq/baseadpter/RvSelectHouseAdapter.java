/*
 * Drives the house-selection list with two row types: type 1 uses item_re_write with nothing
 * bound, type 2 shows the house address. One selected adapter position is kept, and each row's
 * check icon is drawn from it.
 */
package com.example.zhsq.baseadpter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.entity.HouseEntity;

import java.util.List;

/**
 * 添加社区列表中rv的adapter
 */
public class RvSelectHouseAdapter extends BaseMultiItemQuickAdapter<HouseEntity, BaseViewHolder> {

    /**
     * -1 means nothing is selected. setSelPosition does not refresh rows, so the caller must
     * notify the adapter afterwards for the icons to change.
     */
    private int selPosition = -1;
    public RvSelectHouseAdapter(List<HouseEntity> data) {
        super(data);
        addItemType(1, R.layout.item_re_write);
        addItemType(2, R.layout.item_rv_room);

    }

    @Override
    protected void convert(BaseViewHolder helper, HouseEntity item) {
        int itemViewType = item.getItemType();

        switch (itemViewType) {
            case 1:

                break;
            case 2:
                helper.setText(R.id.tv_name, item.getInfoBean().getAddr());
            default:
                break;
        }
        // Runs for both row types, so both layouts need an imv_check_house view.
        if (helper.getAdapterPosition() == selPosition) {
            helper.setImageResource(R.id.imv_check_house, R.mipmap.quanxuan);
        } else {
            helper.setImageResource(R.id.imv_check_house,R.mipmap.unquanxuan);
        }
    }

    public int getSelectPisition() {
        return selPosition;
    }

    public void setSelPosition(int pos) {
        selPosition = pos;
    }
}
