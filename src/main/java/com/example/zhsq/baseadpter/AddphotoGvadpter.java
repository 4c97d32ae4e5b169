/*
 * Shows one thumbnail per path in btpath in a grid, each with a delete icon. btpath is the
 * caller's list, held by reference, so a delete shrinks that same list. After removing a path the
 * adapter reports the position through Dialoginterface and does not refresh itself, so the
 * listener is where the grid gets updated. The context must be a BaseActivity, and setinterface
 * must be called before any delete tap.
 */
package com.example.zhsq.baseadpter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.List;

/**
 * 选择图片界面添加
 */

public class AddphotoGvadpter extends BaseAdapter {
	private Context mContext;
	// 选中的图片的File地址集合类型
	private List<String> btpath;

	/**
	 * The context is cast to BaseActivity in getView, so passing any other Context fails when the
	 * first cell is created.
	 */
	public AddphotoGvadpter(Context mContext, List<String> btpath) {
		this.mContext = mContext;
		this.btpath = btpath;
	}

	@Override
	public int getCount() {
		return btpath.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	// 每一个item的实体类
	public class ItemChatPublish {
		public ImageView mimage, UploadDelete;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ItemChatPublish item;
		if (view == null) {
			item = new ItemChatPublish();
			view = LayoutInflater.from(mContext).inflate(
					R.layout.item_gridview_upload_image, null);
			item.mimage = view.findViewById(R.id.photo_addphoto);
			item.UploadDelete = (ImageView) view
					.findViewById(R.id.delete_addphoto);
			//根据屏幕宽度设置图片大小
			DisplayMetrics dm = new DisplayMetrics();
			((BaseActivity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Tiles are square at one fifth of the screen width; a 1080 px wide screen gives 216 x
			// 216 px.
			int width = dm.widthPixels/5;
			ViewGroup.LayoutParams imgParams = item.mimage.getLayoutParams();
			imgParams.height = width;
			imgParams.width = width;
			item.mimage.setLayoutParams(imgParams);
			// Caching the holder lets recycled cells skip the lookups and the resizing, which only
			// run on inflation.
			view.setTag(item);
		} else {
			item = (ItemChatPublish) view.getTag();
		}
		SetImgUtil.setImg(mContext, item.mimage, btpath.get(position), 0);
		// The listener is replaced on every bind so it captures this cell's current position, not
		// the one the recycled view last showed.
		item.UploadDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				JMMIAgent.onClick(this, v);
				// The path is removed before the callback fires, so the listener already sees the
				// shortened list.
				btpath.remove(position);
				dialoginterface.Dialoginterface1(position);
			}
		});

		return view;
	}

	public Dialoginterface dialoginterface;

	/**
	 * Must be set before the first delete tap, because onClick calls this listener without a null
	 * check.
	 */
	public void setinterface(Dialoginterface dialoginterface) {
		this.dialoginterface = dialoginterface;
	}

	public interface Dialoginterface {
		void Dialoginterface1(int position);
	}
}
