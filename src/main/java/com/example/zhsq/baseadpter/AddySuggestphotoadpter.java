/*
 * Photo grid for the feedback screen: one cell per path in btpath, plus a trailing "add" cell.
 * btpath is held by reference, and the activity's listfaceurl is kept index-aligned with it on
 * every delete. A tap on the add cell asks the activity for permissions to pick another photo,
 * unless three are already held. Position 3 is always hidden, which caps the visible grid at three
 * tiles.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.meactivity.SoftWareSuggestActivity;
import com.evbebex.MyToastUtil;
import com.evbebex.SetImgUtil;

import java.util.List;

/**
 * 软件反馈
 */

public class AddySuggestphotoadpter extends BaseAdapter {
	private Context mContext;
	private List<String> btpath;
	private SoftWareSuggestActivity activity;

	public AddySuggestphotoadpter(Context mContext, List<String> btpath,SoftWareSuggestActivity activity) {
		this.mContext = mContext;
		this.btpath = btpath;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The extra cell is the add tile; with 2 paths there are 3 cells, where indices 0 and 1
		// are images and 2 is the add tile.
		return btpath.size() + 1;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.item_suggest_photo, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Position 3 exists only when three paths are held (count 4), and it is then the add tile,
		// so hiding it removes the add option once the limit is reached.
		if (position == 3) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
		}
		// Indices below the path count show a photo with its delete icon; the last index shows the
		// placeholder and hint.
		if (position < btpath.size()) {
			SetImgUtil.setImg(mContext, holder.cardzhengYzrzitem,
					btpath.get(position), 0);
			holder.cardflag1Yzrzitem.setVisibility(View.GONE);
			holder.deletezhengmianYzrzitem.setVisibility(View.VISIBLE);
			holder.hittv_yzrzitem.setText("图片");
		} else {
			holder.cardzhengYzrzitem.setImageResource(R.mipmap.bg_photo);
			holder.cardflag1Yzrzitem.setVisibility(View.VISIBLE);
			holder.deletezhengmianYzrzitem.setVisibility(View.GONE);
			holder.hittv_yzrzitem.setVisibility(View.VISIBLE);
			holder.hittv_yzrzitem.setText("上传1~3张图片");
		}
		holder.deletezhengmianYzrzitem
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						JMMIAgent.onClick(this, v);
						// Removing by position and then from listfaceurl at the same index keeps
						// both lists paired; it relies on them having matching order and length.
						btpath.remove(position);
						notifyDataSetChanged();
						activity.listfaceurl.remove(position);
					}
				});
		holder.cardzhengYzrzitem
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						JMMIAgent.onClick(this, v);
						// Only the trailing add cell reacts to this tap; image cells ignore it.
						if (position == btpath.size()) {
							if (btpath.size() == 3) {
								MyToastUtil.showToastByType("最多上传三张图片", 1);
							} else {
								activity.requestMorePermissions();
							}
						}
					}
				});

		return view;
	}

	/**
	 * The fields are filled by the generated binder when the constructor calls ButterKnife.bind.
	 */
	static class ViewHolder {
		@Bind(R.id.cardzheng_yzrzitem)
		ImageView cardzhengYzrzitem;
		@Bind(R.id.cardflag1_yzrzitem)
		ImageView cardflag1Yzrzitem;
		@Bind(R.id.imv_del_photo)
		ImageView deletezhengmianYzrzitem;
		@Bind(R.id.hittv_yzrzitem)
		TextView hittv_yzrzitem;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
