/*
 * Lists AddrJson rooms with single selection: each row shows an address and a check icon, and
 * tapping a row's container makes it the selected one. The choice lives in selPosition and callers
 * read it through getSelectPisition; each tap redraws every row so the previous choice loses its
 * check.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myjson.AddrJson;

import java.util.List;

public class RvSelectRoomAdapter extends RecyclerView.Adapter<RvSelectRoomAdapter.viewHolder> {
    private final List<AddrJson> addrJsonList;
    private final Context context;

    public RvSelectRoomAdapter(Context context, List<AddrJson> addrJsonList) {
        this.context = context;
        this.addrJsonList = addrJsonList;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_rv_room, parent, false);
        viewHolder holder = new viewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        // Both branches set the icon because holders are reused across positions.
        if (position == selPosition) {
            holder.imvCkbHouse.setImageResource( R.mipmap.quanxuan);
        } else {
            holder.imvCkbHouse.setImageResource( R.mipmap.unquanxuan);
        }
        holder.tvName.setText(addrJsonList.get(position).getAddr());

        // A new listener is set on each bind, so the captured position is the one this holder
        // shows now. Tapping row 3 after row 1 sets selPosition to 3, and the full refresh turns
        // row 1's icon back to unchecked.
        holder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is passed to the analytics agent before the selection changes.
                JMMIAgent.onClick(this, view);
                selPosition=position;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so callers that change it must notify the adapter.
        return addrJsonList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
         public ImageView imvCkbHouse;
         public  TextView tvName;
         public  RelativeLayout rlContainer;
        public viewHolder(View itemView) {
            super(itemView);
            rlContainer=itemView.findViewById(R.id.rl_container);
            tvName=itemView.findViewById(R.id.tv_name);
            imvCkbHouse=itemView.findViewById(R.id.imv_check_house);
        }
    }
    /**
     * -1 matches no position, so every row starts unchecked until one is tapped.
     */
    private  int  selPosition=-1;
    public int getSelectPisition() {
        return selPosition;
    }

}
