/*
 * Shows a centred list dialog. The three-argument constructor fetches dictionary entries for
 * dicCode from a remote endpoint, parses the JSON reply into MyStatic items and appends them to a
 * list it shares with its adapter. Tapping a row dismisses the dialog and hands that item to
 * dialoginterface. The one-argument constructor shows only the "选择楼区" title over an adapter with
 * no list, so no rows appear and no item listener is set. The close image reaches onViewClicked
 * through the view binder.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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
import com.example.zhsq.bean.MyStatic;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowStaticDialog {


    public ShowStaticDialog(Context context) {
        this.context = context;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();//显示dialog
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.xuanzelouhaodialog);
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置为居中
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
        ButterKnife.bind(this, window.getDecorView());
        titleXzlhdialog.setText("选择楼区");
        // This adapter gets no list, so getCount reports 0 and getView is never called.
        showStaticAdapter = new ShowStaticAdapter(context);
        lvXzlhdialog.setAdapter(showStaticAdapter);
    }

    public ShowStaticDialog(Context context, String dicCode, String titleText) {
        this.context = context;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();//显示dialog
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.xuanzelouhaodialog);
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置为居中
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
        ButterKnife.bind(this, window.getDecorView());
        titleXzlhdialog.setText(titleText);
        // list is initialised at its declaration, which runs before this body, so the adapter
        // receives a non-null list. The adapter keeps the same reference, so later addAll calls
        // are visible to it.
        showStaticAdapter = new ShowStaticAdapter(context, list);
        lvXzlhdialog.setAdapter(showStaticAdapter);
        // The listener is attached before the fetch starts, so rows that arrive later are tappable
        // without further wiring.
        lvXzlhdialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JMMIAgent.onItemClick(this, parent, view, position, id);
                dissmiss();
                // Reads from the dialog's own list, because the adapter's getItem returns null.
                // dialoginterface has no null check and must be set before any row appears.
                dialoginterface.Dialoginterface1(list.get(position));
                //position表示listView中的条目位置，下标从0开始
            }
        });
        getStatic(dicCode);
    }


    TextView titleXzlhdialog;
    ListView lvXzlhdialog;
    ImageView guanbiXzlhdialog;
    Context context;
    AlertDialog alertDialog;
    ShowStaticAdapter showStaticAdapter;
    /**
     * Shared with showStaticAdapter and only ever appended to, never replaced.
     */
    List<MyStatic> list = new ArrayList<>();


    public Dialoginterface dialoginterface;

    public interface Dialoginterface {
        void Dialoginterface1(MyStatic myStatic);
    }

    /**
     * Sends dictionaryCode as the only form field and appends the parsed reply to list.
     */
    public void getStatic(String dicCode) {
        Map<String, String> map = new HashMap<>();
        map.put("dictionaryCode", dicCode);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://service.example/wisdom/app/my/selectByCode", context);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                // An anonymous TypeToken subclass keeps the generic List<MyStatic> type for Gson,
                // which a plain List.class would lose.
                Type type = new TypeToken<List<MyStatic>>() {
                }.getType();
                List<MyStatic> list1 = new Gson().fromJson(result, type);
                // Results are appended, not replacing the list, so calling getStatic twice for the
                // same code shows every entry twice.
                list.addAll(list1);
                // The adapter has to be told about the change because it reads the shared list
                // directly; without this the rows stay empty.
                showStaticAdapter.notifyDataSetChanged();
            }

            // On failure nothing happens: the list stays as it was and the dialog stays open.
            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * Adapts the dialog's MyStatic list to rows that show each item's type text, with the row's
     * check-box image always hidden.
     */
    class ShowStaticAdapter extends BaseAdapter {

        Context context;
        List<MyStatic> list;

        class ViewHolder {
            ImageView checkboximgXzsqlogitem;
            TextView dizhiXzsqlogitem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        public ShowStaticAdapter(Context context) {
            this.context = context;
        }

        /**
         * Stores the same state as the two-argument constructor; index is not kept.
         */
        public ShowStaticAdapter(Context context, List<MyStatic> list, int index) {
            this.context = context;
            this.list = list;
        }

        public ShowStaticAdapter(Context context, List<MyStatic> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // the single-argument constructor leaves the list unset
            return list == null ? 0 : list.size();
        }

        /**
         * Returns null for every position, so callers must index the list themselves, as the item
         * click listener does.
         */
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
            // Standard holder reuse: a new row is inflated and bound once and stored as its tag,
            // and recycled rows fetch the holder back instead of looking the views up again.
            ViewHolder holder = null;
            if (convertView == null) {
                // Inflating with a null parent means the row's root layout parameters from the XML
                // are not applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.xuanzeshequlogitem, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Set on every call, recycled rows included, so no row ever shows the check box.
            holder.checkboximgXzsqlogitem.setVisibility(View.GONE);
            holder.dizhiXzsqlogitem.setText(list.get(position).getType());
            return convertView;
        }
    }

    /**
     * Only the close image routes here; list taps go through the item click listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanbi_xzlhdialog:
                dissmiss();
                break;
        }
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }
}
