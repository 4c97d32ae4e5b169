/*
 * Shows the charging ports of one pile in a four-column grid, then leads from a free port through
 * package choice and payment to an order. With the from extra equal to "saoma", ports are fetched
 * by the scanned device code and the pile itself is found by findPile. Otherwise the pileId extra
 * drives getChargeChannel, whose reply holds both ports and pile. A tap on a port with status 1
 * runs getPackage, then PayForChargeDialog, payNow and paySuccess, which opens PayDetailAty.
 * equipId, channelId and packageId are shared fields that these steps fill in and later read.
 */
package com.example.zhsq.myactivity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.ChargeAdapter;
import com.example.zhsq.entity.ChargeEntity;
import com.example.zhsq.myjson.ChargeOrderBean;
import com.example.zhsq.myjson.ChargePileBean;
import com.example.zhsq.myjson.GetChargeChannelJson;
import com.example.zhsq.myjson.PackageBean;
import com.example.zhsq.myjson.PileChannelBean;
import com.example.zhsq.myview.mydialog.PayForChargeDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.MyAlipayutil;
import com.evbebex.MyLog;
import com.evbebex.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeChannelAty extends BaseActivity {
    /**
     * The same list object is handed to the adapter, so onItemClick can index it by the tapped
     * position.
     */
    private List<ChargeEntity> chargeEntities = new ArrayList<>();
    private ChargeAdapter chargeAdapter;
    @Bind(R.id.rcv_charge_ports)
    RecyclerView rcvChargePorts;
    @Bind(R.id.layout_no_charge_channel)
    LinearLayout layoutNoChargeChannel;
    @Bind(R.id.tv_pile_hao)
    TextView tvPileHao;
    @Bind(R.id.imv)
    ImageView imv;
    @Bind(R.id.tv_pile_address)
    TextView tvPileAddress;
    @Bind(R.id.layout_charge_ports)
    LinearLayout layoutChargePorts;
    @Bind(R.id.lib_base_register)
    TextView tvRight;
    /**
     * equipId is set from getChargeChannel's reply, or by findPile on the scan path, and payNow and
     * paySuccess send it as it stands at that moment.
     */
    private long equipId;
    /**
     * Port number (PileChannelBean.getNum) of the last tapped port, sent with the payment and the
     * order.
     */
    private int channelId;
    /**
     * Taken from the pileId extra, 0 when absent; only the non-scan path uses it.
     */
    private long pileId;
    /**
     * Id of the package chosen in PayForChargeDialog.
     */
    private long packageId;
    /**
     * Only "saoma" selects the scan path; null or any other value falls to the pileId path.
     */
    String from = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Shows the stored community name on the right, or empty text when none is saved.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(SpUtil.getString(this, SpUtil.SHEQUName, ""));
        from = getIntent().getStringExtra("from");
        rcvChargePorts.setLayoutManager(new GridLayoutManager(this, 4));
        chargeAdapter = new ChargeAdapter();
        rcvChargePorts.setAdapter(chargeAdapter);
        initView();
        // equals is called on the constant, so a null from extra safely takes the else branch.
        if ("saoma".equals(from)) {
            getChargeChannelByCode(getIntent().getStringExtra("deviceCode"), getIntent().getStringExtra("saomaUrl"));
        } else {
            pileId = getIntent().getLongExtra("pileId", 0);
            getChargeChannel();
        }
    }

    private void initView() {
        chargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChargeEntity chargeEntity = chargeEntities.get(position);
                PileChannelBean pileChannelBean = chargeEntity.getPileChannelBean();
                // channelId is stored even for a port whose status is not 1, but only status 1
                // goes on to the package step.
                channelId = pileChannelBean.getNum();
                if (pileChannelBean.getStatus() == 1) {
                    getPackage();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onCreate load each time the screen resumes, so the ports are refreshed after
        // returning, for example from PayDetailAty.
        if ("saoma".equals(from)) {
            getChargeChannelByCode(getIntent().getStringExtra("deviceCode"), getIntent().getStringExtra("saomaUrl"));
        } else {
            pileId = getIntent().getLongExtra("pileId", 0);
            getChargeChannel();
        }

    }

    private void getPackage() {
        Map<String, String> paramsMap = new HashMap<>(1);
        // The stored community id is sent as a string, for example "0" when none is stored.
        paramsMap.put("communityId", "" + SpUtil.getLong(ChargeChannelAty.this, SpUtil.SHEQUID, 0));
        RequestData requestData = new RequestData();
        requestData.requestPost(paramsMap, null, null, "https://server.example/wisdom/app/home/getPostagesByEid", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                List<ChargeEntity> chargeEntityPackage = new ArrayList<>();
                Gson gson = new Gson();

                // The reply is parsed as a bare JSON array of PackageBean.
                final List<PackageBean> packageBeans = gson.fromJson(result, new TypeToken<List<PackageBean>>() {
                }.getType());
                // With a null or empty list no dialog is built, so the tap has no visible effect.
                if (packageBeans != null && packageBeans.size() > 0) {
                    for (PackageBean package1 : packageBeans) {
                        ChargeEntity chargeEntity1 = new ChargeEntity(package1);
                        chargeEntityPackage.add(chargeEntity1);
                    }
                    PayForChargeDialog payForChargeDialog = new PayForChargeDialog(ChargeChannelAty.this, chargeEntityPackage, new PayForChargeDialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1(long id, double money) {
                            // packageId must be set before payNow, which reads it when starting
                            // the payment.
                            packageId = id;
                            payNow(money);
                        }
                    });
                }
            }

            @Override
            public void result2(String result) {
            }
        };
    }

    private void payNow(final double money) {
        MyAlipayutil pay = new MyAlipayutil();
        // Reads equipId, channelId and packageId as they stand when the dialog callback fires.
        pay.Pay(ChargeChannelAty.this, "https://server.example/wisdom/app/home/payChargingMoeny", equipId, channelId, packageId);
        pay.Result = new MyAlipayutil.Alipayresult() {
            @Override
            public void result1(String jsonStr) {
                MyLog.log("--支付 payNow     返回---" + jsonStr);
                // Only the exact string "fail" counts as failure; anything else is passed on to
                // paySuccess.
                if ("fail".equals(jsonStr)) {
                    MyLog.log("---payNow--支付失败---");
                    Intent intent = new Intent(ChargeChannelAty.this, PayDetailAty.class);
                    intent.putExtra("payResult", "fail");
                    // The amount is turned into text by concatenation, so 12.5 is sent as "12.5".
                    intent.putExtra("payMoney", money + "");
                    startActivity(intent);
                } else {
                    MyLog.log("--payNow---支付成功---");
                    paySuccess(jsonStr);
                }
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    private void paySuccess(String jsonStr) {
        // Drops the first and last character of any string longer than two, so a five-character
        // quoted "abc" becomes abc. A string of two or fewer characters is sent unchanged.
        if (jsonStr.length() > 2) {
            jsonStr = jsonStr.substring(1, jsonStr.length() - 1);
        }
        Map<String, String> paramsMap = new HashMap<>(4);
        paramsMap.put("chargingChannelNum", channelId + "");
        paramsMap.put("chargingEquipmentId", equipId + "");
        paramsMap.put("chargingPostageId", packageId + "");
        paramsMap.put("jsonStr", jsonStr);
        RequestData requestData = new RequestData();
        requestData.requestPostWithOutTime(paramsMap, null, null, "https://server.example/wisdom/app/home/generateChargingOrder", this, 18000000);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                MyLog.log("--支付 paySuccess     返回---" + result);
                Gson gson = new Gson();
                ChargeOrderBean chargeOrderBean = gson.fromJson(result, new TypeToken<ChargeOrderBean>() {
                }.getType());
                Intent intent = new Intent(ChargeChannelAty.this, PayDetailAty.class);
                intent.putExtra("payResult", "success");
                Bundle bundle = new Bundle();
                // putParcelable requires ChargeOrderBean to implement Parcelable; PayDetailAty
                // receives it under this key.
                bundle.putParcelable("chargeOrderBean", chargeOrderBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    private void getChargeChannel() {
        Map<String, String> paramsMap = new HashMap<>(1);
        // pileId is sent as text, for example "0" when the extra was absent.
        paramsMap.put("id", pileId + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(paramsMap, null, null, "https://server.example/wisdom/app/home/getChargingChannelByEid", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Gson gson = new Gson();
                GetChargeChannelJson getChargeChannelJson = gson.fromJson(result, new TypeToken<GetChargeChannelJson>() {
                }.getType());
                List<PileChannelBean> channelList = getChargeChannelJson.getChannelList();
                // A null or empty port list both show the no-channel layout and hide the ports
                // layout.
                if (channelList != null && channelList.size() != 0) {
                    // The list is emptied before refilling, so repeated loads from onResume do not
                    // stack entries.
                    chargeEntities.clear();
                    layoutNoChargeChannel.setVisibility(View.GONE);
                    layoutChargePorts.setVisibility(View.VISIBLE);
                    for (PileChannelBean channelBean : channelList) {
                        ChargeEntity chargeEntity = new ChargeEntity(channelBean);
                        chargeEntities.add(chargeEntity);
                    }
                    chargeAdapter.setNewData(chargeEntities);
                } else {
                    layoutNoChargeChannel.setVisibility(View.VISIBLE);
                    layoutChargePorts.setVisibility(View.GONE);
                }

                // The pile fields are read outside the branch, so address, code and equipId update
                // even when no ports come back.
                ChargePileBean chargePileBean = getChargeChannelJson.getEquipment();
                equipId = chargePileBean.getChargingEquipmentId();
                tvPileAddress.setText(chargePileBean.getPosition());
                tvPileHao.setText(chargePileBean.getDeviceCode());
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    private void getChargeChannelByCode(String deviceCode, String saomaUrl) {
        Map<String, String> paramsMap = new HashMap<>(1);
        paramsMap.put("deviceCode", deviceCode);
        RequestData requestData = new RequestData();
        // saomaUrl is appended to the base address exactly as given, so it has to begin with a
        // path separator to form a valid path.
        requestData.requestPost(paramsMap, null, null, "https://server.example/wisdom" + saomaUrl, this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Gson gson = new Gson();
                // Unlike getChargeChannel, this reply is a bare array of ports with no pile data.
                List<PileChannelBean> channelList = gson.fromJson(result, new TypeToken<List<PileChannelBean>>() {
                }.getType());
                if (channelList != null && channelList.size() != 0) {
                    chargeEntities.clear();
                    layoutNoChargeChannel.setVisibility(View.GONE);
                    // This path toggles the RecyclerView instead of layoutChargePorts. The pile
                    // itself (id, address and code) comes from findPile.
                    rcvChargePorts.setVisibility(View.VISIBLE);
                    for (PileChannelBean channelBean : channelList) {
                        ChargeEntity chargeEntity = new ChargeEntity(channelBean);
                        chargeEntities.add(chargeEntity);
                    }
                    chargeAdapter.setNewData(chargeEntities);
                } else {
                    layoutNoChargeChannel.setVisibility(View.VISIBLE);
                    rcvChargePorts.setVisibility(View.GONE);
                }
            }

            @Override
            public void result2(String result) {

            }
        };
        // Sent right after the port request without waiting for it. The two replies may arrive in
        // either order, and each updates different views and fields.
        findPile(deviceCode);
    }

    /**
     * The scanned ports don't name their pile, so it is looked up by its code among the
     * community's piles, the list a tap on a pile comes from.
     */
    private void findPile(final String deviceCode) {
        Map<String, String> paramsMap = new HashMap<>(1);
        paramsMap.put("communityId", "" + SpUtil.getLong(ChargeChannelAty.this, SpUtil.SHEQUID, 0));
        RequestData requestData = new RequestData();
        requestData.requestPost(paramsMap, null, null, "https://server.example/wisdom/app/home/getChargingEquipmentByCommunityId", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                List<ChargePileBean> chargePileBeans = new Gson().fromJson(result, new TypeToken<List<ChargePileBean>>() {
                }.getType());
                // Each matching pile overwrites equipId and both texts, so the last match wins.
                // With no match, they keep their earlier values.
                for (ChargePileBean chargePileBean : chargePileBeans) {
                    if (chargePileBean.getDeviceCode().equals(deviceCode)) {
                        equipId = chargePileBean.getChargingEquipmentId();
                        tvPileAddress.setText(chargePileBean.getPosition());
                        tvPileHao.setText(chargePileBean.getDeviceCode());
                    }
                }
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    @Override
    public int setMyContentView() {
        // Layout holding the port grid, the no-channel view and the pile address and code texts.
        return R.layout.aty_charge_port;
    }

    @Override
    public String setTitile() {
        return "充电桩";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
