/*
 * Shows a list of image address strings as square thumbnails, one per row. getView sizes the image
 * to a fifth of the screen width only when a row is first inflated. On every call it loads the
 * photo through SetImgUtil and hides the flag, delete and hint views of the shared item layout.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.List;

public class Tongxingjiluimgadpter extends BaseAdapter {
    Context context;
    List<String>photo;
    public Tongxingjiluimgadpter(Context context,List<String>photo){
        this.context=context;
        this.photo=photo;
    }
    @Override
    public int getCount() {
        return photo.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder  holder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.addyezhurenzhengitem,null);
            holder=new ViewHolder(convertView);
            // Runs once per new row, and recycled rows keep the size they already have. context
            // must be a BaseActivity for the window manager cast. On a 1080-pixel-wide screen w is
            // 1080/5 = 216, and because integer division drops the remainder, 1081 also gives 216.
            // Setting both width and height to w makes the thumbnail square.
            DisplayMetrics dm = new DisplayMetrics();
            ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int w = (screenWidth/5);
            ViewGroup.LayoutParams layoutParams=holder.cardzhengYzrzitem.getLayoutParams();
            layoutParams.width=w;
            layoutParams.height=w;
            holder.cardzhengYzrzitem.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        SetImgUtil.setImg(context,holder.cardzhengYzrzitem,photo.get(position),0);
        // Hides the flag, delete and hint views on every bind so that only the image shows. The
        // hint text is set even though the view stays GONE.
        holder.cardflag1Yzrzitem.setVisibility(View.GONE);
        holder.deletezhengmianYzrzitem.setVisibility(View.GONE);
        holder.hittv_yzrzitem.setVisibility(View.GONE);
        holder.hittv_yzrzitem.setText("免冠正面照片");
        return convertView;
    }

    static class ViewHolder {
        ImageView cardzhengYzrzitem;
        ImageView cardflag1Yzrzitem;
        ImageView deletezhengmianYzrzitem;
        TextView hittv_yzrzitem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
