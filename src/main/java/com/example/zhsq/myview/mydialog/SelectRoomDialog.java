/*
 * Lets the user pick one address from a given list and passes that AddrJson to a callback. The
 * constructor keeps the list, and onCreate hands it to the adapter once the layout is set and the
 * views are bound. The adapter holds the selection, and onViewClicked reads it when confirm is
 * pressed.
 */
package com.example.zhsq.myview.mydialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.RvSelectRoomAdapter;
import com.example.zhsq.myjson.AddrJson;
import com.evbebex.MyToastUtil;

import java.util.List;

public class SelectRoomDialog extends AppCompatDialog {


    RecyclerView rvRoom;

    private Context context;
    private RvSelectRoomAdapter rvSelectRoomAdapter;
    private onConfirmListener onConfirmListener;
    /**
     * Adapter positions index this list directly, with no leading extra row, so a selection of i
     * reports addrJsonList.get(i).
     */
    private final List<AddrJson> addrJsonList;


    public SelectRoomDialog(Context context, List<AddrJson> addrJsonList, onConfirmListener onConfirmListener) {
        super(context);
        this.context = context;
        this.addrJsonList=addrJsonList;

        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_room);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        rvSelectRoomAdapter = new RvSelectRoomAdapter(context, addrJsonList);
        rvRoom.setLayoutManager(new LinearLayoutManager(context));
        rvRoom.setAdapter(rvSelectRoomAdapter);


    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                int selectPisition = rvSelectRoomAdapter.getSelectPisition();
                // With no selection (-1) the dialog stays open and shows a toast asking for a
                // room; otherwise it reports the address and then closes.
                if (selectPisition == -1) {
                    MyToastUtil.showToastByType("请选择房间", 1);
                } else {
                    onConfirmListener.onClickListener(addrJsonList.get(selectPisition));
                    dismiss();
                }
                break;
        }
    }


    public interface onConfirmListener {
        void onClickListener(AddrJson addrJson);
    }


}
