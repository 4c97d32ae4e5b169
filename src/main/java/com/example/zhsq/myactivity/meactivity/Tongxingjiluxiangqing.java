/*
 * Shows the details of one pass record, identified by the long "id" extra in the launching intent.
 * onCreate binds the views, attaches empty adapters to the photo grid and the list, and then posts
 * the id to the server. The callback parses the JSON, fills the three text fields and adds up to
 * three photo URLs and the list entries. It then refreshes both adapters and hides the list
 * section when that list is empty.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Tongxingjiluimgadpter;
import com.example.zhsq.baseadpter.Tongxingjuluxiangqingtxjladpter;
import com.example.zhsq.myjson.TongxingjiluxiangqingJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通行记录详情
 */

public class Tongxingjiluxiangqing extends BaseActivity {
    TextView yaoqingrennameTxjlxq;
    TextView timeTxjlxq;
    TextView shouyaorennameTxjllx;
    NoScrollGridView gvTxjlxq;
    NoScrollListView lvTxjlxq;
    LinearLayout txjllinear;
    /**
     * Record id read from the intent. It is 0 when the extra is missing, and that 0 is still sent
     * to the server.
     */
    long id;
    List<String> photo = new ArrayList<>();
    Tongxingjiluimgadpter gvadpter;
    Tongxingjuluxiangqingtxjladpter txjladpter;
    List<TongxingjiluxiangqingJson.ListBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        id = getIntent().getLongExtra("id", 0);
        initview();
        getData();
    }

    void initview() {
        // Both adapters are built on the photo and list fields themselves, so the callback fills
        // those lists and only has to notify.
        gvadpter = new Tongxingjiluimgadpter(this, photo);
        gvTxjlxq.setAdapter(gvadpter);
        txjladpter = new Tongxingjuluxiangqingtxjladpter(this,list);
        lvTxjlxq.setAdapter(txjladpter);

    }

    void getData() {

        Map<String, String> prams = new HashMap<>();
        // The id is sent as a decimal string; for example, 1024L becomes "1024".
        prams.put("id", id + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(prams, null, null, "https://app-server.example/wisdom/app/my/wayInfo", Tongxingjiluxiangqing.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String value) {
                Log.e("result1: ", "");


                Gson gson = new Gson();
                TongxingjiluxiangqingJson json = gson.fromJson(value, TongxingjiluxiangqingJson.class);
                yaoqingrennameTxjlxq.setText(json.getInfo().getNick());
                timeTxjlxq.setText(json.getInfo().getCreatime());
                shouyaorennameTxjllx.setText(json.getInfo().getName());
                 // Only non-empty photo fields are added, in the order 1, 2, 3. For example, if
                 // photo1 and photo3 are set but photo2 is "", the grid shows two images.
                 if(json.getInfo().getPhoto1()!=null&&!json.getInfo().getPhoto1().equals("")){
                     photo.add(json.getInfo().getPhoto1());

                }
                if(json.getInfo().getPhoto2()!=null&&!json.getInfo().getPhoto2().equals("")){
                    photo.add(json.getInfo().getPhoto2());

                }
                if(json.getInfo().getPhoto3()!=null&&!json.getInfo().getPhoto3().equals("")){
                    photo.add(json.getInfo().getPhoto3());

                }
                gvadpter.notifyDataSetChanged();
                // A missing list in the response counts as empty, which leads to the section being
                // hidden below.
                if(json.getList()!=null){
                    list.addAll(json.getList());
                }
                txjladpter.notifyDataSetChanged();
                // This check follows addAll, so the section is hidden only when the server
                // returned no entries.
                if(list.size()==0){
                    txjllinear.setVisibility(View.GONE);
                }

            }

            // On failure the screen keeps its empty views and shows no error.
            @Override
            public void result2(String value) {

            }
        };

    }

    @Override
    public int setMyContentView() {
        return R.layout.tongxingjiluxiangqing;
    }

    @Override
    public String setTitile() {
        return "通行记录";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
