/*
 * Builds a focusable drop-down that lists one name per entry of the given list. A tap on a row
 * reports that entry through OnAddPopWindow and then closes the popup. Row positions match list
 * indices because names is filled in list order. showPopupWindow toggles the popup under an anchor
 * view.
 */
package com.example.zhsq.myview.mydialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.zhsq.R;
import com.example.zhsq.myjson.LouqulouhaoJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down under the title bar's right-hand selector of 楼区管理: one row per building area; a tap
 * hands that entry to OnAddPopWindow and closes the popup.
 */
public class Qiehuanlouqupop extends PopupWindow {

    /**
     * Receives the entry whose row was tapped, from the list's click listener.
     */
    public interface OnAddPopWindow {
        void setOnAddPopWindow(LouqulouhaoJson json);
    }

    public Qiehuanlouqupop(Activity activity, final List<LouqulouhaoJson> list, final OnAddPopWindow onAddPopWindow) {
        View view = LayoutInflater.from(activity).inflate(R.layout.qiehuanlouqupop, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // With focusable and outside-touchable both set, a touch outside the popup closes it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        List<String> names = new ArrayList<>();
        for (LouqulouhaoJson json : list) {
            // String.valueOf turns a null name into the text "null" rather than throwing.
            names.add(String.valueOf(json.getName()));
        }
        ListView lv = view.findViewById(R.id.lv_qhlqpop);
        lv.setAdapter(new ArrayAdapter<>(activity, R.layout.item_address, R.id.textview, names));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes list directly. This holds because the adapter's rows were built
                // from list in the same order, with nothing filtered.
                onAddPopWindow.setOnAddPopWindow(list.get(position));
                dismiss();
            }
        });
    }

    /**
     * Acts as a toggle: it shows the popup below parent when hidden and closes it otherwise, so a
     * second tap on the anchor hides it.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }
}
