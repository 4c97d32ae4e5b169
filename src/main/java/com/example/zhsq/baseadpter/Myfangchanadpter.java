/*
 * Lists the user's registered properties and lets each row be made the default, have its photos
 * edited, or be unbound. getView fills a recycled row from the YzDetailJson.InfoBean at its index
 * and marks the checked entry as the current community. The check and delete taps post the row's
 * user_re_community_room_id to a server endpoint through RequestData. On the success callback the
 * shared list is changed in place, either by moving the single checked flag or by dropping the
 * entry, and notifyDataSetChanged redraws. The photo button instead opens
 * Myfangchuanxiugaizhaopian with that id in the extras.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.meactivity.Myfangchuanxiugaizhaopian;
import com.example.zhsq.myjson.YzDetailJson;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;
import com.evbebex.RequestData;
import com.dalrolio.tools.Baocungerenxintoast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Myfangchanadpter extends BaseAdapter {
    Context context;
    List<YzDetailJson.InfoBean> list;


    public Myfangchanadpter(Context context, List<YzDetailJson.InfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // One row per entry; the list is the caller's own object, so removals in Deletefangchan
        // shrink the count directly.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.myfangchanitem, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.addr_myfcitem.setText(list.get(i).getName());
        // The isIscheck flag picks both the check icon and the label, so checked rows read as the
        // current community and others offer to become it.
        if (list.get(i).isIscheck()){
            viewHolder.checkivMyfcitem.setImageResource(R.mipmap.quanxuan);
            viewHolder.shezhiweidangqianxiaoquMyfcitem.setText("当前社区");
        }else {
            viewHolder.checkivMyfcitem.setImageResource(R.mipmap.unquanxuan);
            viewHolder.shezhiweidangqianxiaoquMyfcitem.setText("设置为当前社区");
        }
        //上传照相信息
        viewHolder.xiugaizhaopianMyfcitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                // Passes the room link id under the key "id" in the extras bundle.
                bundle.putLong("id", list.get(i).getUser_re_community_room_id());
                Intent intent = new Intent(context, Myfangchuanxiugaizhaopian.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        //设置为当前默认房产
        viewHolder.checkivMyfcitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // Tapping the already-checked row does nothing; only unchecked rows send the
                // default-room request.
                if (list.get(i).isIscheck()){

                }else {
                    updatafangjian(list.get(i).getUser_re_community_room_id(),i);//更新房间
                }
            }
        });
        //删除
        viewHolder.deletefangchanMyfcitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                Shanchucheliangdialog  deletecar = new Shanchucheliangdialog(context, "删除房产", "您确定要删除已添加的房产信息吗？");
                // The delete request is sent only from Dialoginterface1, so nothing is removed
                // before that callback runs.
                deletecar.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        Deletefangchan(list.get(i).getUser_re_community_room_id(),i);


                    }
                };
            }
        });
        return view;
    }

    /**
     * 切换默认房产
     */
    void updatafangjian(long id,final int index) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id+"");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/my/updateUserDefRoom", context);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // Clears every flag before setting the chosen one, keeping exactly one entry
                // checked; e.g. moving from row 0 to row 2 leaves only row 2 true.
                for (int i = 0; i <list.size() ; i++) {
                    list.get(i).setIscheck(false);
                }
                // index is the position captured at bind time, so it names the intended row only
                // if the list has not changed since.
                list.get(index).setIscheck(true);
                notifyDataSetChanged();
            }

            @Override
            public void result2(String result) {

            }
        };

    }

    /**
     * 解除房间
     */
    void  Deletefangchan(long id, final int index) {
        Map<String, String> map = new HashMap<>();
        map.put("id",id+"");
        RequestData requestData=new RequestData();
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/my/relieveHouse", context);
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                new Baocungerenxintoast(context, "操作成功", R.mipmap.baocunchenggong);
                // Removal uses the bound index and happens after the success toast; the redraw
                // then shifts the later rows up by one.
                list.remove(index);
                notifyDataSetChanged();
            }
            @Override
            public void result2(String result) {

            }
        };
    }

    static class ViewHolder {
        ImageView checkivMyfcitem;
        TextView shezhiweidangqianxiaoquMyfcitem;
        TextView addr_myfcitem;
        ImageView xiugaizhaopianMyfcitem;
        ImageView deletefangchanMyfcitem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
