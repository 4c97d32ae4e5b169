/*
 * Lists QianbaoxiaofeijiluJson records as rows showing info, creation time and a signed
 * two-decimal amount. A month header with the total appears only on the first row of each
 * getYuefen group. getView reuses rows through a tagged ViewHolder, sets header visibility by
 * comparing each record's month with the previous record's, and colors the sign and the amount by
 * getType. Each row's delete control opens a confirm dialog whose callback calls DeleteJilu.
 * DeleteJilu posts the id and, on success, removes the record from the shared list, redraws the
 * list and closes that row's swipe menu.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myjson.QianbaoxiaofeijiluJson;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.evbebex.RequestData;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Myzhanghuadpter extends BaseAdapter {
    Context context;
    List<QianbaoxiaofeijiluJson> list;//记录收入或支出的
    public Myzhanghuadpter(Context context,  List<QianbaoxiaofeijiluJson> list){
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
        final ViewHolder holder;
        // A recycled row keeps its previous header visibility and colors, so the branches below
        // set both on every pass.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.myzhanghuitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        /**
         *判断总收入或总支出
         */

        if(position==0){
            // The first row always shows the month header, because there is no earlier record to
            // compare it with.
            holder.relativeMyzhanghuitem.setVisibility(View.VISIBLE);
            BigDecimal num=BigDecimal.valueOf(list.get(position).getTotalmoney());
            // The sign is chosen by comparing the double's text with "0.0": a total of 0.0 prints
            // as ¥0.00, and any other value prints as -¥ followed by the total rounded half up to
            // two places, e.g. 12.345 gives -¥12.35.
            if(TextUtils.equals("0.0",String.valueOf(list.get(position).getTotalmoney()))){
                holder.zongzhichuhuoshouruMzhanghuitem.setText("总支出："+"¥"+num.setScale(2, BigDecimal.ROUND_HALF_UP));
            }else {
                holder.zongzhichuhuoshouruMzhanghuitem.setText("总支出："+"-¥"+num.setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            holder.yuefenMyzhanghuitem.setText(list.get(position).getYuefen());
        }else {
            // A later row shows the header only when its month differs from the previous record's.
            // A null month always hides it, and because equals is called on the current month, a
            // null previous month counts as different.
            if(list.get(position).getYuefen()!=null) {
                if (!list.get(position).getYuefen().equals(list.get(position - 1).getYuefen())) {
                    holder.relativeMyzhanghuitem.setVisibility(View.VISIBLE);
                    BigDecimal num=BigDecimal.valueOf(list.get(position).getTotalmoney());
                    if(TextUtils.equals("0.0",String.valueOf(list.get(position).getTotalmoney()))){
                        holder.zongzhichuhuoshouruMzhanghuitem.setText("总支出："+"¥"+num.setScale(2, BigDecimal.ROUND_HALF_UP));
                    }else {
                        holder.zongzhichuhuoshouruMzhanghuitem.setText("总支出："+"-¥"+num.setScale(2, BigDecimal.ROUND_HALF_UP));
                    }
                    holder.yuefenMyzhanghuitem.setText(list.get(position).getYuefen());
                } else {
                    holder.relativeMyzhanghuitem.setVisibility(View.GONE);
                }
            } else {
                holder.relativeMyzhanghuitem.setVisibility(View.GONE);
            }

        }
        holder.leixingMyzhanghuitem.setText(list.get(position).getInfo());
        holder.jiaofeitimeMyzhanghuitem.setText(list.get(position).getCreatime());
        // The amount is printed without a sign, rounded half up to two decimals (5.0 becomes
        // 5.00); the sign comes from the separate view set below.
        BigDecimal num=BigDecimal.valueOf(list.get(position).getMoney());
        holder.jineMyzhanghuitem.setText(num.setScale(2, BigDecimal.ROUND_HALF_UP)+"");


        // Type 2 gets a plus sign and green text; every other type, including unknown values, gets
        // a minus sign in the other color.
        if (list.get(position).getType() == 2) {
            holder.shouruhuozhichuMyzhanghuitem.setText("+¥");
            holder.shouruhuozhichuMyzhanghuitem.setTextColor
                    (context.getResources().getColor(R.color.zitigreen));
            holder.jineMyzhanghuitem.setTextColor
                    (context.getResources().getColor(R.color.zitigreen));
        } else {
            holder.shouruhuozhichuMyzhanghuitem.setText("-¥");
            holder.shouruhuozhichuMyzhanghuitem.setTextColor
                    (context.getResources().getColor(R.color.hometabtextcolor));
            holder.jineMyzhanghuitem.setTextColor
                    (context.getResources().getColor(R.color.hometabtextcolor));
        }
        holder.delete_myzhanghuitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                Shanchucheliangdialog shanchucheliangdialog = new Shanchucheliangdialog(context, "删除账单", "您确定要删除此账单记录吗？");
                // Deletion starts only from the dialog's Dialoginterface1 callback, using the
                // position and holder captured when this row was bound.
                shanchucheliangdialog.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        DeleteJilu(list.get(position).getId(),position,holder);
                    }
                };
            }
        });
        return convertView;
    }


     /**
      * Posts the record id. On success it removes the entry at position from the list shared with
      * the caller, redraws, then quick-closes the swipe menu of the holder passed in. A failure
      * reported to result2 leaves the list and the row unchanged.
      */
     void DeleteJilu(long id, final int position, final ViewHolder viewHolder) {
         Map<String, String> map = new HashMap<>();
         map.put("id", id+"");
         RequestData requestData = new RequestData();
         requestData.requestPost(map, null, null, "https://api.example/wisdom/app/my/appUserBalanceDel", context);
         requestData.requestResult = new RequestData.RequestResult() {
             @Override
             public void result1(String msg) {
                 list.remove(position);
                 notifyDataSetChanged();
                 viewHolder.item.quickClose();
             }

             @Override
             public void result2(String msg) {

             }
         };
     }


    static class ViewHolder {
            TextView yuefenMyzhanghuitem;
            TextView zongzhichuhuoshouruMzhanghuitem;
            RelativeLayout relativeMyzhanghuitem;
            TextView leixingMyzhanghuitem;
            TextView jiaofeitimeMyzhanghuitem;
            TextView shouruhuozhichuMyzhanghuitem;
            TextView jineMyzhanghuitem;
            TextView delete_myzhanghuitem;
            SwipeMenuLayout item;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
}
