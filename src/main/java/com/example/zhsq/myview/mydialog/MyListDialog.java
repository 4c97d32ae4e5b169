/*
 * Presents a single-choice list in a centered AlertDialog. The items of a DialogBean fill a
 * vertical RecyclerView, tapping an item makes it the only checked one, and the sure button hands
 * that item to dialoginterface. The item list is the same object given to the adapter, so check
 * flags set in the click handler are what convert reads when rows are redrawn. selectposition
 * records the chosen index and stays -1 until a row is tapped, which keeps sure from acting before
 * a choice.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhsq.R;
import com.example.zhsq.bean.DialogBean;
import com.example.zhsq.bean.DialogBeanItem;

import java.util.List;

public class MyListDialog {

    TextView listDialogTitle;
    View titleLine;
    RecyclerView rcvDialogList;
    ImageView dialogClose;
    TextView dialogSure;
    TextView dialogCancle;
    private DialogBean dialogBean;
    private List<DialogBeanItem> list;
    public Dialoginterface dialoginterface;
    AlertDialog alertDialog;
    /**
     * -1 means no row has been chosen. onViewClicked checks for it before letting sure close the
     * dialog or index into list.
     */
    private int selectposition = -1;


    public MyListDialog(Context context, DialogBean dialogBean) {
        // This list object is handed to the adapter through setNewData below, so flags changed on
        // its items show up in the rows.
        this.list = dialogBean.getList();
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.layout_list_dialog);
        // 设置居中
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 宽高

        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, window.getDecorView());
        listDialogTitle.setText(dialogBean.getTitle());
        titleLine.setVisibility(View.GONE);
        // listDialogAdapter is declared further down the class. It is created here and must exist
        // before the item listener is attached to it.
        listDialogAdapter = new ListDialogAdapter();
        rcvDialogList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rcvDialogList.setAdapter(listDialogAdapter);
        listDialogAdapter.setNewData(list);
        listDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an unchecked row clears every flag, checks that row, records its
                // position and then redraws. For example, if row 1 is checked and row 3 is tapped,
                // only row 3 ends checked and selectposition becomes 3. Tapping the row that is
                // already checked only records its position and returns without a redraw. An item
                // that arrives already checked does not count as chosen until it is tapped,
                // because selectposition starts at -1.
                if (!list.get(position).isCheck()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(position).setCheck(true);
                    selectposition = position;
                } else {
                    selectposition = position;
                    return;
                }
                listDialogAdapter.notifyDataSetChanged();
            }
        });
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }

    private ListDialogAdapter listDialogAdapter;

    /**
     * An inner class, so it uses the dialog's resources directly. Each row shows one of two mipmap
     * images according to the item's check flag, and the item's string beside it.
     */
    class ListDialogAdapter extends BaseQuickAdapter<DialogBeanItem, BaseViewHolder> {

        ListDialogAdapter() {
            super(R.layout.layout_list_dialog_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, DialogBeanItem item) {
            if (item.isCheck()) {
                helper.setImageResource(R.id.imv_item, R.mipmap.quanxuan);
            } else {
                helper.setImageResource(R.id.imv_item, R.mipmap.unquanxuan);
            }
            helper.setText(R.id.tv_item, item.getStr());
        }
    }

    /**
     * Close and cancel just dismiss. Sure does nothing while selectposition is -1; otherwise it
     * dismisses first and then passes list.get(selectposition) to dialoginterface, which the
     * caller must have set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_close:
            case R.id.dialog_cancle:
                dissmiss();
                break;
            case R.id.dialog_sure:
                if (selectposition == -1) return;
                else {
                    dissmiss();
                    dialoginterface.Dialoginterface1(list.get(selectposition));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The callback receives the chosen DialogBeanItem itself, not its position.
     */
    public interface Dialoginterface {
        public void Dialoginterface1(DialogBeanItem item);
    }

}
