/*
 * Shows the name of each SelectlouhaoJson in the textview of a layout chosen by the caller. The
 * flag set through setFlag selects the case in convert.
 */
package com.example.zhsq.baseadpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.SelectlouhaoJson;

import java.util.List;

public class LqAdapter extends BaseQuickAdapter<SelectlouhaoJson, BaseViewHolder> {

    public LqAdapter(int layoutResId, List<SelectlouhaoJson> data) {
        super(layoutResId, data);
    }

    /**
     * Affects only rows bound after the call.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    private int flag;


    @Override
    protected void convert(BaseViewHolder helper, SelectlouhaoJson item) {
        // flag starts at 0. Values 0 to 3 all set the item's name, and any other value sets no
        // text on the row.
        switch (flag) {
            case 0:
                helper.setText(R.id.textview, item.getName());
                break;
            case 1:
                helper.setText(R.id.textview, item.getName());
                break;
            case 2:
                helper.setText(R.id.textview, item.getName());
                break;
            case 3:
                helper.setText(R.id.textview, item.getName());
                break;
        }

    }
}
