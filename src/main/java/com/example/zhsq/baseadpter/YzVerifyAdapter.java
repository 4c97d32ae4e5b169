/*
 * Shows the photos of a verification record as tiles. A tile is inflated from the shared upload
 * layout only when none is recycled, and its flag, delete and hint views are hidden at that
 * moment. Each bind then loads the photo's path into the card image through SetImgUtil.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.zhsq.R;
import com.example.zhsq.myjson.photopathJson;
import com.evbebex.SetImgUtil;

import java.util.List;

/**
 * Read-only face photos of a verification record, in the photo tile layout with its flag, delete
 * button and hint hidden.
 */
public class YzVerifyAdapter extends BaseAdapter {
    Activity context;
    List<photopathJson> list;

    public YzVerifyAdapter(Activity context, List<photopathJson> list) {
        this.context = context;
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.addyezhurenzhengitem, null);
            // Hidden once at inflation. A recycled tile keeps them hidden, so binds need not hide
            // them again.
            convertView.findViewById(R.id.cardflag1_yzrzitem).setVisibility(View.GONE);
            convertView.findViewById(R.id.deletezhengmian_yzrzitem).setVisibility(View.GONE);
            convertView.findViewById(R.id.hittv_yzrzitem).setVisibility(View.GONE);
        }
        // Looked up on each bind, since no holder is kept in the tag.
        ImageView img = convertView.findViewById(R.id.cardzheng_yzrzitem);
        SetImgUtil.setImg(context, img, list.get(position).getPath(), 0);
        return convertView;
    }
}
