/*
 * Shows a centred list dialog from which the user picks one item. The four-argument constructor
 * shows the dialog, sets the title and attaches an adapter over the shared list, then calls
 * getlouqu. getlouqu posts the id to the endpoint chosen by flag; in result1 it parses the reply
 * into SelectlouhaoJson items, appends them to the list and refreshes the adapter. Tapping an item
 * dismisses the dialog and hands that item to dialoginterface, while the close image only
 * dismisses. The one-argument constructor sets a fixed title and an adapter with no list, so its
 * list stays empty.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myjson.SelectlouhaoJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Xuanzelouhaodialog {
    AlertDialog alertDialog;
    TextView titleXzlhdialog;
    ListView lvXzlhdialog;
    ImageView guanbiXzlhdialog;
    Xuanzeshequadpter xuanzeshequadpter;
    /**
     * Shared by reference with the adapter built in the four-argument constructor, so items
     * appended in result1 are both what the adapter shows and what onItemClick reads by position.
     */
    List<SelectlouhaoJson> list=new ArrayList<>();
    /**
     * Receives the tapped item; the caller has to assign it before the user taps a row.
     */
    public Dialoginterface dialoginterface;
    Context context;
    int flag;
    public interface Dialoginterface {
        void Dialoginterface1(SelectlouhaoJson item);
    }

    public Xuanzelouhaodialog(Context context) {
        this.context=context;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.xuanzelouhaodialog);
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//宽高可设置具体大小
        ButterKnife.bind(this, window.getDecorView());
        titleXzlhdialog.setText("选择楼区");
        xuanzeshequadpter=new Xuanzeshequadpter(context);
        lvXzlhdialog.setAdapter(xuanzeshequadpter);


    }
    /**
     * flag picks both the endpoint in getlouqu and the label suffix in the adapter; id is sent as
     * the request's id parameter.
     */
    public Xuanzelouhaodialog(Context context,int flag,long id,String title){
        this.context=context;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.xuanzelouhaodialog);
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//宽高可设置具体大小
        ButterKnife.bind(this, window.getDecorView());
        titleXzlhdialog.setText(title);
        xuanzeshequadpter=new Xuanzeshequadpter(context,list,flag);
        lvXzlhdialog.setAdapter(xuanzeshequadpter);
        lvXzlhdialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the tap to the analytics agent before handling it.
                JMMIAgent.onItemClick(this, parent, view, position, id);
                dissmiss();
                // position indexes the same list the adapter displays, so the item handed on is
                // the row that was tapped.
                dialoginterface.Dialoginterface1(list.get(position));
            }
        });
        // Loading starts only after the adapter and item listener are in place, so rows can appear
        // as soon as the reply is appended.
        getlouqu(flag,id);
    }
    /**
     * flag values 0 to 4 each pick one endpoint. The id goes into the form map as a decimal
     * string, e.g. 15 becomes "15".
     */
    public void getlouqu(int flag,long id){
        String url="";
        switch (flag){
            case 0:    url="https://api.host.example/wisdom/app/my/getRegion";
                break;
            case 1:    url="https://api.host.example/wisdom/app/my/getNum";
                break;
            case 2:   url="https://api.host.example/wisdom/app/my/getUnit";
                break;
            case 3:   url="https://api.host.example/wisdom/app/my/getRoom";
                break;
            case 4:  url="https://api.host.example/wisdom/app/my/getRoomWithAuthentication";
                break;
        }
        Map<String,String> map=new HashMap<>();
        map.put("id",id+"");
        RequestData requestData=new RequestData();
        requestData.requestPost(map,null,null,url,context);
        // The callback is attached to the same RequestData instance that sent the post; result1
        // receives a string that is parsed as a JSON array of SelectlouhaoJson.
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                Log.e("result1: ","" );
                List<SelectlouhaoJson> list1 =new Gson().fromJson(s,new TypeToken<List<SelectlouhaoJson>>(){}.getType());
                // Appends rather than replaces, so calling getlouqu again adds to the rows already
                // shown.
                list.addAll(list1);
                // Makes the ListView ask getCount again and redraw with the appended items.
                xuanzeshequadpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String s) {

            }
        };
    }
    public void dissmiss() {
        alertDialog.dismiss();
    }

    /**
     * Reads the list it is given by reference and labels each row according to flag.
     */
    class Xuanzeshequadpter extends BaseAdapter {
        int flag;               //0表示的小区，1表示的楼号，2表示的单元，3表示的房间 ，4表示的本人认证房间
        List<SelectlouhaoJson> list;
        Context context;
        public Xuanzeshequadpter(Context context) {
            this.context=context;
        }
        public Xuanzeshequadpter(Context context,List<SelectlouhaoJson> list,int flag) {
            this.context=context;
            this.list=list;
            this.flag=flag;
        }


        public Xuanzeshequadpter(Context context,List<SelectlouhaoJson> list) {
            this.context=context;
           this.list=list;
        }

        @Override
        public int getCount() {
            // A null list, as left by the one-argument constructor, counts as empty, so getView is
            // never asked for a row.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Rows are inflated once and then reused: the ViewHolder is stored as the view's tag and
         * read back when the ListView hands in a recycled view.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.xuanzeshequlogitem, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The check image is hidden on every row, recycled ones included.
            viewHolder.checkboximgXzsqlogitem.setVisibility(View.GONE);
            // flag 1 appends 号楼 (building) and flag 2 appends 单元 (unit) to the name, e.g. name 3
            // with flag 1 shows 3号楼; any other flag shows the name as it is.
            switch (flag){
                case 1:
                    viewHolder.dizhiXzsqlogitem.setText(list.get(position).getName()+"号楼");
                    break;
                case 2:
                    viewHolder.dizhiXzsqlogitem.setText(list.get(position).getName()+"单元");
                    break;
                default:
                    viewHolder.dizhiXzsqlogitem.setText(list.get(position).getName());
                    break;
            }
            return view;
        }

        /**
         * Created once per inflated row; ButterKnife fills its two fields from that row view.
         */
        class ViewHolder {
            ImageView checkboximgXzsqlogitem;
            TextView dizhiXzsqlogitem;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Only the close image is wired to this method, so the single case covers every click it
     * receives.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanbi_xzlhdialog:
                dissmiss();
                break;
        }
    }
}
