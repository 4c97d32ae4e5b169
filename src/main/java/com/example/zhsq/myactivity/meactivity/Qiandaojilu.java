/*
 * Shows the user's check-in records and the total points earned. onCreate binds the views,
 * attaches an adapter over the list field, and fires two independent POST requests whose callbacks
 * run whenever each one returns. The records callback sets the total label, appends rows to the
 * shared list and then notifies the adapter. Tap handling lives in onViewClicked, which the binder
 * wires to three views.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Qiandaojiluadpter;
import com.example.zhsq.myjson.QiandaojiluJson;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;
import com.example.zhsq.myview.mydialog.Xuanzenianyue;
import com.google.gson.Gson;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Qiandaojilu extends BaseActivity {

    TextView lodmoreQdjl;
    TextView zonghuoquQdjl;
    TextView yuefenQdjl;
    TextView qingkongQdjl;
    NoScrollListView lvQdjl;


    /**
     * Shared with the adapter, which reads it directly, so rows are only added in place.
     */
    List<QiandaojiluJson.ListBean> list = new ArrayList<>();
    Qiandaojiluadpter adpter;

    @Override
    public int setMyContentView() {
        return R.layout.qiandaojilu;
    }

    @Override
    public String setTitile() {
        return "签到记录";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        adpter = new Qiandaojiluadpter(this, list);
        lvQdjl.setAdapter(adpter);
        // getData loads the records; getData1 posts type "1" to getUrl, and its result is only
        // logged.
        getData();
        getData1();

    }


    void getData() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://api.backend.example/wisdom/app/my/appMyCheckinRecord", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String fanhuiJson) {
                Log.e("result1: ", "");
                // The response is one object carrying the points total (jf) and a list. A null
                // list leaves the rows as they are, but the adapter is still notified.
                QiandaojiluJson qiandaojiluJson = new Gson().fromJson(fanhuiJson, QiandaojiluJson.class);
                zonghuoquQdjl.setText("总获取:" + qiandaojiluJson.getJf());
                List<QiandaojiluJson.ListBean> list1 = qiandaojiluJson.getList();
                if (list1 != null) {
                    // Rows are appended, not replaced, so each call adds its result after the rows
                    // already shown.
                    list.addAll(list1);
                }
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String fanhuiJson) {

            }
        };

    }
void getData1()
{
RequestData requestData = new RequestData();
    // The only request body field is type, set to "1".
    Map<String,String> map = new HashMap<>();
    map.put("type","1");
    requestData.requestPost(map, null, null, "https://api.backend.example/wisdom/app/home/getUrl", this);
    requestData.requestResult = new RequestData.RequestResult() {
        @Override
        public void result1(String fanhuiJson) {
            Log.e("result1: ", "");

        }

        @Override
        public void result2(String fanhuiJson) {

        }
    };

}

    /**
     * Dispatches on the id of the tapped view. The lodmore_qdjl case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qingkong_qdjl:
                // Builds the confirmation dialog with a title and a message about clearing this
                // month's check-in records.
                Shanchucheliangdialog shanchucheliangdialog = new Shanchucheliangdialog(this,"清空本月签到记录","您确定要清空本月签到记录吗？");
                shanchucheliangdialog.dialoginterface=new Shanchucheliangdialog.Dialoginterface()
                {
                    @Override
                    public void Dialoginterface1() {

                    }
                };
                break;
            case R.id.lodmore_qdjl:
                break;
            case R.id.yuefenll_qdjl:
                Xuanzenianyue xuanzenianyue = new Xuanzenianyue(this);
                xuanzenianyue.dialoginterface=new Xuanzenianyue.Dialoginterface()
                {
                    @Override
                    public void Dialoginterface1(String nian) {
                        // The value chosen in the year-month picker becomes the month label text
                        // unchanged.
                        yuefenQdjl.setText(nian);
                    }
                };
                break;


        }
    }
}
