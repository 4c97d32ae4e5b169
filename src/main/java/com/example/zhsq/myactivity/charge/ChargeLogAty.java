/*
 * Lists the user's charging records and lets the user open or delete one. onCreate binds the
 * views, attaches a ChargeAdapter to the RecyclerView and requests the list. The handler wraps
 * each parsed ChargeLogBean in a ChargeEntity, stores it in chargeEntities and hands that list to
 * the adapter. An item tap indexes chargeEntities to open ChargeDetailAty with the record id, and
 * a confirmed delete posts the id and then reloads the list through getChargeLog.
 */
package com.example.zhsq.myactivity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.ChargeAdapter;
import com.example.zhsq.entity.ChargeEntity;
import com.example.zhsq.myjson.ChargeLogBean;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.evbebex.MyLog;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充电记录
 */
public class ChargeLogAty extends BaseActivity {

    RecyclerView rcvChargeLog;
    LinearLayout layoutNoChargeLog;

    /**
     * Entries in the order given to the adapter. Click positions are used directly as indexes into
     * this list.
     */
    private List<ChargeEntity> chargeEntities = new ArrayList<>();

    /**
     * Created in onCreate before getChargeLog, so that the response handler always finds it when
     * calling setNewData.
     */
    private ChargeAdapter chargeLogAdapter;

    @Override
    public int setMyContentView() {
        return R.layout.aty_charge_log;
    }

    @Override
    public String setTitile() {
        return "充电记录";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the next lines, which use rcvChargeLog. That field is null until bound.
        ButterKnife.bind(this);

        chargeLogAdapter = new ChargeAdapter();
        rcvChargeLog.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvChargeLog.setAdapter(chargeLogAdapter);
        getChargeLog();

        chargeLogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the first entry of the last loaded list. The record's id is read
                // from the wrapped bean.
                ChargeEntity entity = chargeEntities.get(position);
                ChargeLogBean chargeLogBean = entity.getChargeLogBean();
                Intent intent = new Intent(ChargeLogAty.this, ChargeDetailAty.class);
                // ChargeDetailAty reads this key with getLongExtra, falling back to 0 when it is
                // missing.
                intent.putExtra("chargingLogId", chargeLogBean.getChargingLogId());
                startActivity(intent);
            }
        });

        chargeLogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_del_log is the only child id handled. Clicks on other child views do nothing.
                switch (view.getId()){
                    case R.id.tv_del_log:
                        Shanchucheliangdialog shandialog = new Shanchucheliangdialog(ChargeLogAty.this,
                                "删除充电记录",
                                "您确定要删除充电记录吗？");
                        // On confirmation, the position captured at click time selects the record
                        // whose id is sent for deletion.
                        shandialog.dialoginterface=new Shanchucheliangdialog.Dialoginterface() {
                            @Override
                            public void Dialoginterface1() {
                                ChargeEntity entity = chargeEntities.get(position);
                                ChargeLogBean chargeLogBean = entity.getChargeLogBean();
                                delChargeLog(chargeLogBean.getChargingLogId());
                            }
                        };
                        break;
                }
            }
        });

    }

    /**
     * 获取充电记录
     */
    private void getChargeLog() {
        // No parameters are posted, so the server decides whose records are returned.
        RequestData requestData =new RequestData();
        requestData.requestPost(null,null,null,"https://pt.community.example/wisdom/app/my/getMyChargingLogs",this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String res) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<ChargeLogBean> type,
                // which a plain class literal would lose to erasure.
                List<ChargeLogBean> chargeLogBeans = gson.fromJson(res, new TypeToken<List<ChargeLogBean>>() {
                }.getType());

                // A null result, as Gson gives for an empty response, or an empty array both show
                // the empty-state layout and hide the list.
                if(chargeLogBeans ==null || chargeLogBeans.size()==0){
                    layoutNoChargeLog.setVisibility(View.VISIBLE);
                    rcvChargeLog.setVisibility(View.GONE);
                }else{

                    layoutNoChargeLog.setVisibility(View.GONE);
                    rcvChargeLog.setVisibility(View.VISIBLE);

                    // reloads replace the previous entries
                    chargeEntities.clear();
                    for(ChargeLogBean logBean : chargeLogBeans){
                        ChargeEntity chargeEntity = new ChargeEntity(logBean);
                        chargeEntities.add(chargeEntity);
                    }


                    // Passes chargeEntities itself, the list that the click handlers index into.
                    chargeLogAdapter.setNewData(chargeEntities);
                }

            }

            @Override
            public void result2(String res) {

            }
        };

    }

    /**
     * 删除充电记录
     * @param chargingLogId 记录ID
     */
    private void delChargeLog(long chargingLogId){
        // Logs the id being deleted before the request is sent.
        MyLog.log("-----删除记录---" + chargingLogId);
        RequestData requestData = new RequestData();
        Map<String, String> par =new HashMap<>(1);
        par.put("chargingLogId", chargingLogId + "");
        // The id goes out as a decimal string under the same key the detail request uses.
        requestData.requestPost(par,null,null,"https://pt.community.example/wisdom/app/my/getChargingLogsDel",this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String res) {
                ToastUtils.show("删除成功！");
                // Reloading replaces the list contents. If the server returns no records, the
                // empty-state layout appears instead.
                getChargeLog();
            }

            @Override
            public void result2(String res) {

            }
        };
    }

}
