/*
 * Shows MyshenqinglistJson records as rows with a title, name, creation time and a status control
 * whose text, color and detail panel depend on the record's state. getView reuses row views
 * through a tagged ViewHolder and branches on getState: state 0 offers an urge action whose label
 * follows getNowState, and states 1 and 2 reveal the info panel, each with its own icon and color.
 * Tapping the status control does one of two things: for state 2 it opens Shenqingxiangqing with
 * isShow true, and for a state 0 record not yet urged it posts the id and, on success, sets
 * nowState to 1 and redraws. Tapping the content area always opens Shenqingxiangqing with isShow
 * false. The adapter reads and changes the caller's list directly.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.meactivity.Shenqingxiangqing;
import com.example.zhsq.myjson.MyshenqinglistJson;
import com.evbebex.RequestData;
import com.dalrolio.tools.Baocungerenxintoast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Myshenqingadpter extends BaseAdapter {
    Context context;
    List<MyshenqinglistJson>list;
    /**
     * Keeps context for inflating rows and starting screens, and keeps the list by reference, so
     * the caller's later edits and the urge callback's setNowState act on the same records.
     */
    public Myshenqingadpter(Context context, List<MyshenqinglistJson>list, int type){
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder stored as the tag; otherwise the holder from the tag is reused, which is why each
        // branch below must set every widget it touches.
        if(  convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.myshenqingitem,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        holder.titleMsqitem.setText(list.get(position).getDname()+"申请");
        holder.neirongMsqitem.setText(list.get(position).getName());
        holder.timeMsqitem.setText(list.get(position).getCreatime());
        // Because rows are recycled, each state branch sets the detail panel's visibility: state 0
        // hides it, while states 1 and 2 show it and fill its icon, color and text from getInfo.
        if(list.get(position).getState()==0) {
            holder.shibaiyuanyinlinearMsqitem.setVisibility(View.GONE);
            // A getNowState of 0 shows the urge label in one color; any other value shows the
            // already-urged label in the other color.
            if (list.get(position).getNowState() == 0) {
                holder.zhuangtaiMsqitem.setText("催促审核");
                holder.zhuangtaiMsqitem.setTextColor(context.getResources().getColor(R.color.hometabtextcolor));
            } else {
                holder.zhuangtaiMsqitem.setText("已催促");
                holder.zhuangtaiMsqitem.setTextColor(context.getResources().getColor(R.color.shenheshibaicolor));
            }
        }else if(list.get(position).getState()==1){
            holder.zhuangtaiMsqitem.setText("审核成功");
            holder.zhuangtaiMsqitem.setTextColor(context.getResources().getColor(R.color.zitigreen));
            holder.shibaiyuanyinlinearMsqitem.setVisibility(View.VISIBLE);
            holder.img_msqitem.setImageResource(R.mipmap.shenhetongguo);
            holder.shibaiyuanyinMsqitem.setTextColor(context.getResources().getColor(R.color.zitigreen));
            holder.shibaiyuanyinMsqitem.setText(list.get(position).getInfo());
        }else if(list.get(position).getState()==2){
            holder.zhuangtaiMsqitem.setText("重新提交");
            holder.zhuangtaiMsqitem.setTextColor(context.getResources().getColor(R.color.hometabtextcolor));
            holder.shibaiyuanyinlinearMsqitem.setVisibility(View.VISIBLE);
            holder.img_msqitem.setImageResource(R.mipmap.shenheshibaix);
            holder.shibaiyuanyinMsqitem.setTextColor(context.getResources().getColor(R.color.shenheshibaicolor));
            holder.shibaiyuanyinMsqitem.setText(list.get(position).getInfo());
        }
        // A new listener is attached on every bind and replaces the recycled row's old one, so
        // position here refers to the row just drawn.
        holder.zhuangtaiMsqitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                if(list.get(position).getState()==2){
                    Intent intent=new Intent(context,Shenqingxiangqing.class);
                    Bundle bundle=new Bundle();
                    bundle.putInt("flag",list.get(position).getState());
                    bundle.putLong("id",list.get(position).getId());
                    bundle.putString("name",list.get(position).getName());
                    bundle.putBoolean("isShow",true);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else  if(list.get(position).getState()==0){
                    if(list.get(position).getNowState()==0) {
                        RequestData requestData = new RequestData();
                        Map<String, String> map = new HashMap<>();
                        map.put("id", list.get(position).getId() + "");
                        requestData.requestPost(map, null, null, "https://api.example/wisdom/app/my/appUrgeMyFile", context);
                        // On success a toast is shown, the record's nowState becomes 1 and the
                        // list redraws, so this row then shows the already-urged label and later
                        // taps send nothing; result2 leaves everything as it was.
                        requestData.requestResult = new RequestData.RequestResult() {
                            @Override
                            public void result1(String  msg) {
                                new Baocungerenxintoast(context, "催促成功");
                                list.get(position).setNowState(1);
                                notifyDataSetChanged();
                            }
                            @Override
                            public void result2(String msg) {
                            }
                        };
                    }
                }
            }
        });
        // Unlike the status control, this opens the detail screen for a record in any state and
        // passes isShow false.
        holder.neirongraletiveMsqitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                Intent intent=new Intent(context,Shenqingxiangqing.class);
                Bundle bundle=new Bundle();
                bundle.putInt("flag",list.get(position).getState());
                bundle.putLong("id",list.get(position).getId());
                bundle.putString("name",list.get(position).getName());
                bundle.putBoolean("isShow",false);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
    static class ViewHolder {
        TextView titleMsqitem;
        TextView zhuangtaiMsqitem;
        TextView neirongMsqitem;
        RelativeLayout neirongraletiveMsqitem;
        TextView timeMsqitem;
        TextView shibaiyuanyinMsqitem;
        LinearLayout shibaiyuanyinlinearMsqitem;
        ImageView img_msqitem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
