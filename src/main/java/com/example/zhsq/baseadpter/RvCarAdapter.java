/*
 * Binds each CarListBean row of a car list: the plate number, an entry-state badge and a label for
 * the holder's relation to the household. The library calls convert for every visible row and
 * reuses row views, so everything a row shows is set again on each call. Taps on the delete button
 * and the content area are registered as child clicks, so the hosting screen receives them through
 * the adapter's child-click listener rather than a plain item click.
 */
package com.example.zhsq.baseadpter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.myjson.CarListBean;

public class RvCarAdapter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {
    /**
     * Only the row layout is given here; the data is supplied later through the adapter's data
     * methods.
     */
    public RvCarAdapter() {
        super(R.layout.item_rv_cars);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean item) {
        helper.setText(R.id.tv_car_number, item.getCar_num())
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.ll_content);


        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvZhuren = helper.getView(R.id.tv_car_zhuren);
        // State 0 gets a red badge and state 1 a green one; any other value leaves the badge as
        // the reused view last showed it.
        if (item.getState() == 0) {
            tvState.setText("入");
            tvState.setBackgroundResource(R.drawable.shape_bg_tv_carport_red);
        } else if (item.getState() == 1) {
            tvState.setText("未");
            tvState.setBackgroundResource(R.drawable.shape_bg_tv_carport_green);
        }
        // The relation code is the number between the parentheses of the name
        String i = item.getPname().substring(item.getPname().indexOf("(") + 1, item.getPname().indexOf(")"));
        // Made visible first because a reused row may have been hidden by code 0. The name must
        // contain an integer in parentheses: for "Li(2)", i is "2" and the label becomes "Li(爸爸)".
        tvZhuren.setVisibility(View.VISIBLE);
        switch (Integer.parseInt(i)){
            case 0:
                // Code 0 hides the label.
                tvZhuren.setVisibility(View.GONE);
                tvZhuren.setText(item.getPname().replace(i,"业主"));
                break;
            case 1:
                tvZhuren.setText(item.getPname().replace(i,"租客"));
                break;
            case 2:
                tvZhuren.setText(item.getPname().replace(i,"爸爸"));
                break;
            case 3:
                tvZhuren.setText(item.getPname().replace(i,"妈妈"));
                break;
            case 4:
                tvZhuren.setText(item.getPname().replace(i,"爷爷"));
                break;
            case 5:
                tvZhuren.setText(item.getPname().replace(i,"奶奶"));
                break;
            case 6:
                tvZhuren.setText(item.getPname().replace(i,"配偶"));
                break;
            case 7:
                tvZhuren.setText(item.getPname().replace(i,"儿子"));
                break;
            case 8:
                tvZhuren.setText(item.getPname().replace(i,"女儿"));
                break;
            case 9:
                tvZhuren.setText(item.getPname().replace(i,"孙子"));
                break;
            case 10:
                tvZhuren.setText(item.getPname().replace(i,"孙女"));
                break;
            case 11:
                tvZhuren.setText(item.getPname().replace(i,"亲人"));
                break;
            case 12:
                tvZhuren.setText(item.getPname().replace(i,"其他"));
                break;
        }

    }
}
