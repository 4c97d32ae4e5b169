/*
 * Shows XiaoxiJson messages through a BaseAdapter, each row giving a time, a title and a body
 * text. getView inflates xiaoxiitem only when no convertView is passed in, and it keeps a
 * ViewHolder in the view's tag so that recycled rows skip the view lookups. ButterKnife fills the
 * holder's fields when the holder is constructed. The class also has a helper that posts a card id
 * and hides a button when the reply parses with a header, and a click listener class that stores a
 * tag string.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myjson.CheXianXuBao;
import com.example.zhsq.myjson.XiaoxiJson;
import com.google.gson.Gson;
import com.evbebex.RequestData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Xiaoxiadpter extends BaseAdapter {
    Context context;
    List<XiaoxiJson> list;
    /**
     * Passed in by the caller and switched on in getView.
     */
    int flag;
    private String CheXianTag = "CheXianTag";

    public Xiaoxiadpter(Context context, List<XiaoxiJson> list, int flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null root means the layout_ attributes on the row's root element
            // are not applied against the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.xiaoxiitem, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled convertView get its holder back
            // without any findViewById calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The time field is preferred. When it is null or empty, creatime is shown instead, so a
        // message with time "" and creatime "10:30" shows "10:30".
        if (list.get(position).getTime() == null || list.get(position).getTime().equals("")) {
            viewHolder.time_xxitem.setText(list.get(position).getCreatime());
        } else {
            viewHolder.time_xxitem.setText(list.get(position).getTime());
        }
        viewHolder.titleXxitem.setText(list.get(position).getTitle());
        viewHolder.neirongXxitem.setText(list.get(position).getInfo());
        switch (flag) {
            case 0:
                if (list != null && list.size() > 0) {
                }
        }
        return convertView;
    }

    // Fields are bound by Xiaoxiadpter$ViewHolder$$ViewBinder
    static class ViewHolder {
        TextView time_xxitem;
        TextView titleXxitem;
        TextView neirongXxitem;

        /**
         * ButterKnife.bind uses Xiaoxiadpter$ViewHolder$$ViewBinder to fill the three fields from
         * the row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends the id through RequestData.postJsonNoToken to the car insurance state endpoint, and on
     * success may hide the given button.
     */
    private void ConnectBuZaiTiXing(final String id, final Button button) {
        // 传id不提醒
        Map<String, String> map = new HashMap<>();
        map.put("userCardId", id);
        new RequestData().postJsonNoToken(new RequestData.postJsonNoTokenListener() {
            @Override
            public void succ(String json) {
                // 设置按钮影藏
                CheXianXuBao checXianXuBao = new Gson().fromJson(json, CheXianXuBao.class);
                // The button is hidden only when the reply parses into a CheXianXuBao with a
                // non-null header. err does nothing, so the button stays visible after a failed
                // request.
                if (checXianXuBao != null && checXianXuBao.getHeader() != null) {
                    button.setVisibility(View.GONE);
                }
            }

            @Override
            public void err(String json) {
            }
        }, "https://api.example/wisdom/app/carInsurance/updateCarInsuranceState", id, context);
    }

    /**
     * Holds a tag set through clikcLis; onClick only reports the click to JMMIAgent.
     */
    class clikcLis_BaoXian implements View.OnClickListener {
        String tag;

        public void clikcLis(String tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View v) {
            JMMIAgent.onClick(this, v);
        }
    }
}
