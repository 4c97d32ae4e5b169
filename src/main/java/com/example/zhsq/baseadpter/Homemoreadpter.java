/*
 * Fills a grid of thirteen fixed service entries from an icon list and a label list that the
 * constructor fills in step, one cell per icon. Each newly inflated cell is sized to a third of
 * the screen width. Each bound cell gets a background chosen by its position, which is why getView
 * resets the background on every call.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//主页更多
public class Homemoreadpter extends BaseAdapter {
    Context context;
    /**
     * Holds icon resource ids. Index i pairs with listtopdata.get(i), so both lists must stay the
     * same length and order.
     */
    List<Integer> listtop = new ArrayList<>();
    List<String> listtopdata = new ArrayList<>();

    public Homemoreadpter(Context context) {
        this.context = context;
        listtop.add(R.mipmap.hometop1);
        listtop.add(R.mipmap.hometop2);
        listtop.add(R.mipmap.hometop3);
        listtop.add(R.mipmap.hometop4);
        listtop.add(R.mipmap.hometop5);
        listtop.add(R.mipmap.hometop6);
        listtop.add(R.mipmap.hometop7);
        listtop.add(R.mipmap.wuyebaoxiuimg);
        listtop.add(R.mipmap.louquguanliimg);
        listtop.add(R.mipmap.wuyetousuimg);
        listtop.add(R.mipmap.wuguanlianhuaimg);
        listtop.add(R.mipmap.jkgl);
        listtop.add(R.mipmap.icon_charge_log);
        listtopdata.add("政务服务");
        listtopdata.add("访客通行");
        listtopdata.add("生活缴费");
        listtopdata.add("车位管理");
        listtopdata.add("党务宣传");
        listtopdata.add("三方联动");
        listtopdata.add("通讯工程师");
        listtopdata.add("物业报修");
        listtopdata.add("楼区管理");
        listtopdata.add("物业投诉");
        listtopdata.add("物管电话");
        listtopdata.add("疫情管理");
        listtopdata.add("充电桩");

    }

    @Override
    public int getCount() {
        // The count follows the icon list, so an icon without a matching label would make getView
        // throw on listtopdata.get.
        return listtop.size();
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.homemoreitem, null);
            viewHolder = new ViewHolder(convertView);

            //动态设置高度和宽度
            DisplayMetrics outMetrics = new DisplayMetrics();
            ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // Example: a screen 1080 pixels wide gives (1080 - 20) / 3 = 353 with integer
            // division, so the layout becomes 352 by 352 pixels.
            int width = (outMetrics.widthPixels - 20) / 3;
            ViewGroup.LayoutParams layoutParams = viewHolder.layoutHomemoreitme.getLayoutParams();
            layoutParams.width = width - 1;
            layoutParams.height = width - 1;
            viewHolder.layoutHomemoreitme.setLayoutParams(layoutParams);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getCount returns listtop.size(), so this test holds for every position the grid asks
        // for.
        if (i < listtop.size()) {
            SetImgUtil.setImg(context, viewHolder.imgHomemoreitme, listtop.get(i), 0);
            viewHolder.tvHomemoreitme.setText(listtopdata.get(i));
        }

        // Positions 0, 2, 9 and 11 get their own drawables, and every other position, including
        // 12, gets homemorebiankuang. The default branch also overwrites a drawable left on a
        // recycled cell from one of those four positions.
        switch (i) {
            case 0:
                viewHolder.bg_homemoreitme.setBackgroundResource(R.drawable.whiteleftyuanjiao);
                break;
            case 2:
                viewHolder.bg_homemoreitme.setBackgroundResource(R.drawable.whitelrightyuanjiao);
                break;
            case 9:
                viewHolder.bg_homemoreitme.setBackgroundResource(R.drawable.whitezuoxiayuanjiao);
                break;
            case 11:
                viewHolder.bg_homemoreitme.setBackgroundResource(R.drawable.whiterightxiayuanjiao);
                break;
            default:
                viewHolder.bg_homemoreitme.setBackgroundResource(R.drawable.homemorebiankuang);
        }


        return convertView;
    }


    static class ViewHolder {
        ImageView imgHomemoreitme;
        TextView tvHomemoreitme;
        RelativeLayout layoutHomemoreitme;
        LinearLayout bg_homemoreitme;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
