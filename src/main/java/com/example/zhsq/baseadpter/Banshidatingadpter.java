/*
 * Lists service categories, each row showing a BanshidatingJson's name as its label and a fixed
 * icon chosen by that name. The adapter keeps the caller's list by reference, so getCount follows
 * it and changes show once the caller notifies the adapter. Rows are recycled through a
 * ButterKnife-bound ViewHolder stored in the view's tag.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myjson.BanshidatingJson;
import com.evbebex.SetImgUtil;

import java.util.List;

public class Banshidatingadpter extends BaseAdapter {
    Context context;
    List<BanshidatingJson> list;

    public Banshidatingadpter(Context context, List<BanshidatingJson> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        // The row count follows the list directly, with no extra cells.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every row, so callers must read data
        // from the list by position and cannot rely on ids to tell rows apart.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and binding happen once per view; recycled views reuse the holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.banshidatingitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label is set on every bind, so a recycled row never keeps its previous text.
        holder.tvBsdtitme.setText(list.get(position).getName());

        // The icon is picked by exact name match. A name not listed clears the image, so a recycled
        // view shows no icon for that row. A null name makes the switch throw
        // NullPointerException.
        switch (list.get(position).getName()) {
            case "医保":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.bsdt_juminyibao, 0);
                break;
            case "城中村改造":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.bsdt_chengzhongcungaizao, 0);
                break;
            case "治保民调信访":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.bsdt_zhibaomindiaoxinfang, 0);
                break;
            case "农业办":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.bsdt_nongyeban, 0);

                break;
            case "组织办":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.bsdt_zuzhiban, 0);

                break;
            case "卫计妇联":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.bsdt_weijifulian, 0);

                break;
            case "市场办":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.bsdt_shichangban, 0);

                break;
            case "民政办":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.bsdt_minzhengban, 0);

                break;
            case "办公室":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.bsdt_bangongshi, 0);
                break;
            case "咨询·投诉":
                SetImgUtil.setImg(context, holder.imgBsdtitme, R.mipmap.banshidating_zixuntousu, 0);

                break;
            default:
                // Clearing the drawable is what keeps a recycled row from showing the icon of the
                // category it displayed before.
                holder.imgBsdtitme.setImageDrawable(null);
                break;

        }

        return convertView;
    }

    /**
     * Four views are bound, but getView only uses the icon and the label.
     */
    static class ViewHolder {
        @Bind(R.id.img_bsdtitme)
        ImageView imgBsdtitme;
        @Bind(R.id.tv_bsdtitme)
        TextView tvBsdtitme;
        @Bind(R.id.layout_bsdtitme)
        RelativeLayout layoutBsdtitme;
        @Bind(R.id.bg_bsdtitme)
        LinearLayout bgBsdtitme;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
