/*
 * Shows a list of bills as rows and lets the user pay an unpaid one. getView fills each row from a
 * ShenghuojiaofeilistJson: the date, a bill type label, the period, the amount rounded to two
 * places, and a status label. Rows with billState 0 get a clickable pay-now status, which opens a
 * payment-method dialog; the choice leads to a pay-password check (comparepsw), Wxpayutil or
 * Alipayutil. The password and Alipay routes end in paydingdan, which posts the payment, marks the
 * item paid in the shared list, posts a ShenghuojiaofeiEven and opens Jiaofeijieguo.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.homepacke.Jiaofeijieguo;
import com.example.zhsq.myevenbus.ShenghuojiaofeiEven;
import com.example.zhsq.myjson.SettingJson;
import com.example.zhsq.myjson.ShenghuojiaofeilistJson;
import com.example.zhsq.myview.mydialog.Zhifufangshidialog;
import com.google.gson.Gson;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.evbebex.Alipayutil;
import com.evbebex.RequestData;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.Wxpay.MD5;
import com.dalrolio.tools.Wxpay.Wxpayutil;
import com.dalrolio.tools.activity.BaseActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Shenghuojiaofeiadpter extends BaseAdapter {
    Context context;
    /**
     * The caller's list is stored as is, not copied. Rows read from it by position, and paydingdan
     * changes its items in place.
     */
    List<ShenghuojiaofeilistJson> list;
    public Shenghuojiaofeiadpter(Context context,List<ShenghuojiaofeilistJson> list){
        this.context=context;
        this.list=list;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder  holder;
        // Inflates a row only when the ListView offers no view to reuse. The holder is kept as the
        // view's tag, so a recycled view skips the id lookups done in ButterKnife.bind.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.shenghuojiaofeiitem,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        holder.jiaofeishijian_shjfitem.setText(list.get(position).getCreatime());
        // Maps billType 0 to 4 to a fee label: 0 property plus parking fee, 1 property fee, 2
        // parking fee, 3 heating fee, 4 rent. Any other value sets no text, so a recycled row
        // keeps the label of the item it showed before.
        switch ( list.get(position).getBillType()){
            case 0:
                holder.leixingShjfitem.setText("物业费+停车费");
                break;
            case 1:
                holder.leixingShjfitem.setText("物业费");
                break;
            case 2:
                holder.leixingShjfitem.setText("停车费");
                break;
            case 3:
                holder.leixingShjfitem.setText("暖气费");
                break;
            case 4:
                holder.leixingShjfitem.setText("房租");
                break;

        }
        holder.qixianShjfitem.setText("("+list.get(position).getTime()+")");
        // BigDecimal.valueOf goes through the double's string form. setScale(2, HALF_UP) then
        // prints 12.5 as 12.50 and 3.456 as 3.46.
        BigDecimal decimal=BigDecimal.valueOf(list.get(position).getBill());
        holder.jineShjfitem.setText(decimal.setScale(2, BigDecimal.ROUND_HALF_UP)+"");
        // Only billState 0 shows the pay-now label, in the first colour, and lets the click below
        // start payment. Any other state shows the completed label in the second colour.
        if(list.get(position).getBillState()==0){
            holder.zhuangtaiShjfitem.setText("立即付款");
            holder.zhuangtaiShjfitem.setTextColor(context.getResources().getColor(R.color.hometabtextcolor));
        }else{
            holder.zhuangtaiShjfitem.setText("已完成");
            holder.zhuangtaiShjfitem.setTextColor(context.getResources().getColor(R.color.homegonggaotextcolor));
        }
        // A new listener is set on every getView so that it captures the current position. It
        // rereads billState at click time, so once paydingdan has set an item to 1 the click no
        // longer opens the dialog.
        holder.zhuangtaiShjfitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                if (list.get(position).getBillState()==0){
                // The amount is passed as the double's plain text. The last argument is true for
                // every bill type except 4, the rent label.
                Zhifufangshidialog dialog=new Zhifufangshidialog(context,list.get(position).getBill()+"",list.get(position).getBillType()!=4);
                dialog.dialoginterface=new Zhifufangshidialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(int flag) {
                         // flag picks the route: 0 is pay-password entry, 1 is Wxpayutil, 2 is
                         // Alipayutil. Any other value does nothing.
                         switch (flag){
                             case 0:
                                 RequestData requestData=new RequestData();
                                 // Posts with no parameters. The listener is assigned only after
                                 // requestPost returns, so RequestData has to report its result
                                 // later for result1 to run.
                                 requestData.requestPost(null,null,null, "https://api.community.example/wisdom/app/my/appDetermineThePassword",context);
                                 requestData.requestResult=new RequestData.RequestResult() {
                                     @Override
                                     public void result1(String result) {
                                         Log.e("result1: ","");
                                         // If Gson yields null for the reply, a default
                                         // SettingJson takes its place, so getP2 reads a default
                                         // instead of throwing.
                                         SettingJson json=new Gson().fromJson(result,SettingJson.class);
                                         if(json==null){
                                             json=new SettingJson();
                                         }
                                         // p2 equal to 1 stops here with a toast asking the user
                                         // to set a pay password or choose another method. Any
                                         // other value opens a PayPassDialog.
                                         if (json.getP2()==1){
                                             new Baocungerenxintoast(context,"请设置支付密码或选择其他支付方式",R.mipmap.toastx);
                                         }else{
                                             final PayPassDialog dialog=new PayPassDialog(context);
                                             dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                                                 @Override
                                                 public void onPassFinish(String passContent) {
                                                     // The password route passes type 3 to paydingdan,
                                                     // while the Alipay route passes 1. The dialog closes
                                                     // after the entered digits are handed on.
                                                     comparepsw(passContent,3,list.get(position));
                                                     dialog.dismiss();
                                                 }
                                                 @Override
                                                 public void onPayClose() {
                                                     dialog.dismiss();
                                                 }
                                             });
                                         }
                                     }

                                     @Override
                                     public void result2(String result) {

                                     }
                                 };
                                 break;
                             case 1:
                                 // The amount goes to Wxpayutil as an int in hundredths: a bill of
                                 // 12.5 becomes 1250. It is passed together with the bill id and
                                 // billType.
                                 Wxpayutil.pay(context, (int) (list.get(position).getBill()*100),list.get(position).getId(),list.get(position).getBillType());
                                 break;
                             case 2:
                                 final Alipayutil alipayutil=new Alipayutil();
                                 // context must be a BaseActivity, or this cast throws
                                 // ClassCastException.
                                 alipayutil.Pay((BaseActivity) context,list.get(position).getId(),list.get(position).getBillType());
                                 alipayutil.Result=new Alipayutil.Alipayresult() {
                                     @Override
                                     public void result1(String result) {
                                        // The string Alipay returns is sent on as tradeNo, with
                                        // type 1.
                                        paydingdan(1,list.get(position),result);
                                     }
                                     @Override
                                     public void result2(String result) {

                                     }
                                 };

                                 break;
                         }
                    }
                };
            }
            }
        });
        return convertView;
    }


    /**
     * Sends the MD5 of the entered password as pwd. On result1 it calls paydingdan with the given
     * type and an empty tradeNo, which paydingdan leaves out of its request. result2 is empty, so
     * a rejected request leaves the bill unchanged.
     */
    void comparepsw(final String psw, final int type,final ShenghuojiaofeilistJson json){
        Map<String,String>maps=new HashMap<>();
        maps.put("pwd",MD5.md5(psw));
        RequestData requestData=new RequestData();
        requestData.requestPost(maps,null,null, "https://api.community.example/wisdom/app/my/payPwd",context);
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                paydingdan(type,json,"");
            }

            @Override
            public void result2(String result) {

            }
        };

    }

    /**
     * Posts the bill id and type, and adds tradeNo only when it is non-empty. On result1 it sets
     * the item's billState to 1 in place, so the row shows as completed on its next getView. It
     * then posts a ShenghuojiaofeiEven with flag true on the default EventBus and starts
     * Jiaofeijieguo with flag 0 and the bill id.
     */
    void paydingdan(int flag,final ShenghuojiaofeilistJson json,final String tradeNo){
        Map<String,String> maps=new HashMap<>();
        maps.put("id",json.getId()+"");
        maps.put("type",flag+"");
        if(!TextUtils.isEmpty(tradeNo)){
            maps.put("tradeNo",tradeNo);
        }
        RequestData       requestData=new RequestData();
        requestData.requestPost(maps,null,null, "https://api.community.example/wisdom/app/my/payBill",context);
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
            json.setBillState(1);
            ShenghuojiaofeiEven even=new ShenghuojiaofeiEven();
            even.setFlag(true);
            EventBus.getDefault().post(even);
            Bundle bundle=new Bundle();
            bundle.putInt("flag",0);
            bundle.putLong("id",json.getId());
            Intent in =new Intent(context,Jiaofeijieguo.class);
            in.putExtras(bundle);
            context.startActivity(in);
            }

            @Override
            public void result2(String result) {

            }
        };
    }


    /**
     * Holds one row's five TextViews. The constructor fills them through ButterKnife.bind, which
     * uses Shenghuojiaofeiadpter$ViewHolder$$ViewBinder.
     */
    static class ViewHolder {
        TextView jiaofeishijian_shjfitem;
        TextView leixingShjfitem;
        TextView qixianShjfitem;
        TextView jineShjfitem;
        TextView zhuangtaiShjfitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
