/*
 * Shows a bottom popup number pad. The ten digits and an X key are reshuffled each time it opens,
 * and a clear key is fixed in the last cell. Each tap edits two parallel strings at the text
 * field's cursor: result holds the real characters, and random holds what is shown, which is
 * asterisks in CIPHERTEXT mode or the same characters in PLAINTEXT mode. initKeyboard must run
 * before any key works, since it builds the popup, grid and listeners and fills maps. The confirm
 * button passes both strings to the callback.
 */
package com.talvatia.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.InputType;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

public class KeyBoardView extends View {

	public enum KEYBOARD_TYPE {
		PLAINTEXT, CIPHERTEXT;
	}

	private PopupWindow mPopupWindow;
	private Button btn_ok;
	private GridView gridView;
	private Context context;
	private MyKeyBoardAdapter adapter;
	private EditText inputContext;
	/**
	 * result and random stay the same length with matching indexes, because every edit applies the
	 * same cursor position to both and the field shows random.
	 */
	private String result = "";
	private String random = "";
	private onResultCallback mCallback;
	/**
	 * Key labels in grid order. The last entry is the clear key, and the handlers detect it by
	 * position, not by text.
	 */
	private ArrayList<String> maps;
	private KEYBOARD_TYPE type = KEYBOARD_TYPE.PLAINTEXT;

	public KeyBoardView(Context context) {
		super(context);
		this.context = context;
	}

	public void setOnResultCallback(onResultCallback mCallback) {
		this.mCallback = mCallback;
	}

	public interface onResultCallback {
		/**
		 * The displayed string comes first and the real input second.
		 */
		void onResult(String random, String result);
	}

	private class MyKeyBoardAdapter extends BaseAdapter {

		private ArrayList<String> items;
		private Context context;

		public MyKeyBoardAdapter(Context context, ArrayList<String> items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position, not the label, so the handlers read labels from maps.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String item = items.get(position);
			// The last cell, the clear key, uses the overload with an extra 18 argument, and X
			// keys get a colour string.
			if (position == getCount() - 1) {// 退格
				return ViewGenerator.getKeyBoardItem(context, item, 18);
			} else if ("X".equalsIgnoreCase(item)) {
				return ViewGenerator.getKeyBoardItem(context, "#947777", item);
			}
			return ViewGenerator.getKeyBoardItem(context, item);
		}

	}

	/**
	 * Each call rebuilds the popup and listeners, empties pending input through clearCache and
	 * reshuffles the keys, so a reopened pad starts blank.
	 */
	public void initKeyboard(View parent, KEYBOARD_TYPE type) {
		onCreate();
		this.type = type;
		// 重新获取随机数字数组
		randomNum();
		adapter = new MyKeyBoardAdapter(context, maps);
		// 设置数据源
		gridView.setAdapter(adapter);
		JMMIAgent.showAtLocation(mPopupWindow, parent, Gravity.BOTTOM
				| Gravity.FILL_HORIZONTAL, 0, 0);
	}

	/**
	 * The context must be an Activity, or the cast throws. On API level 10 or lower the field gets
	 * no input type. Newer levels hide the soft keyboard for the window and turn off showing it on
	 * focus by reflection; if reflection fails, the error is printed and ignored.
	 */
	public void hideSoftInputMethod(EditText mEditText) {
		int currentVersion = android.os.Build.VERSION.SDK_INT;
		if (currentVersion <= 10) {// 旧版本 隐藏键盘
			mEditText.setInputType(InputType.TYPE_NULL);
		} else {
			((Activity) context).getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			try {
				Method setShowSoftInputOnFocus = EditText.class.getMethod(
						"setShowSoftInputOnFocus", boolean.class);
				setShowSoftInputOnFocus.setAccessible(true);
				setShowSoftInputOnFocus.invoke(mEditText, false);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void onCreate() {
		clearCache();
		View view = ViewGenerator.getKeyBoardPopLayout(context);
		btn_ok = (Button) view.findViewWithTag("confirm");
		inputContext = (EditText) view.findViewWithTag("showEdit");
		hideSoftInputMethod(inputContext);
		gridView = (GridView) view.findViewWithTag("grid");

		// 长按事件
		gridView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				int index = inputContext.getSelectionStart();
				StringBuffer buffer = new StringBuffer(result);
				// A long press on the clear key deletes everything before the cursor from both
				// strings. For example, cursor 2 in 4817 leaves 17.
				if (position == maps.size() - 1) {
					result = buffer.delete(0, index).toString();
					random = new StringBuffer(random).delete(0, index)
							.toString();
					inputContext.setText(random);
				}
				return false;
			}
		});

		// 点击事件
		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				JMMIAgent.onItemClick(this, parent, view, position, id);
				// The trimmed field text is checked so that backspace acts only when the field is
				// not empty.
				String value = inputContext.getText().toString().trim();
				StringBuffer buffer = new StringBuffer(result);
				int index = inputContext.getSelectionStart();
				view.performHapticFeedback(
						HapticFeedbackConstants.VIRTUAL_KEY, // 按键震动
						HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING // 忽略系统的"触摸反馈"设置
								| HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING // 忽略自身的"触摸反馈"设置
				);

				// Backspace removes the one character before the cursor from both strings. For
				// example, cursor 3 in 1234 deletes index 2, giving 124 with the cursor at 2. At
				// cursor 0 no branch below applies, so nothing changes.
				if (position == (maps.size() - 1) && maps.size() != 0
						&& !value.equals("")) {// 删除
					int i = index - 1;
					if (i >= 0) {
						result = buffer.delete(i, index).toString();
						random = new StringBuffer(random).delete(i, index)
								.toString();
						inputContext.setText(random);
						inputContext.setSelection(i);
						return;
					}
				}
				if (position == (maps.size() - 1) && maps.size() == 1
						&& !value.equals("")) {// 清空
					inputContext.setText("");
					clearCache();
				} else if (position != (maps.size() - 1)) {// 输入
					// Inserts the label into result and the matching asterisk or label into
					// random, then moves the cursor past it. For example, key 3 at cursor 1 in 59
					// gives 539 with the cursor at 2.
					buffer.insert(index, maps.get(position));
					result = buffer.toString();
					switch (type) {
					case CIPHERTEXT:
						random = new StringBuffer(random).insert(index, "*").toString();
						break;
					case PLAINTEXT:
						random = new StringBuffer(random).insert(index, maps.get(position)).toString();
						break;
					}

					inputContext.setText(random);
					inputContext.setSelection(index + 1);
				}
			}
		});

		btn_ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				JMMIAgent.onClick(this, v);
				// The field is cleared and the popup dismissed before the callback runs, and both
				// strings are reset only when a callback is set.
				try {
					inputContext.setText("");
					mPopupWindow.dismiss();
					if (mCallback != null) {
						mCallback.onResult(random, result);
						result = "";
						random = "";
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		//默认为 Wrap_content
		mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// 设置PopupWindow的View可点击
		mPopupWindow.setTouchable(true);
		// 点击外面关闭菜单
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
				(Bitmap) null));
	}

	/**
	 * Resets both strings but leaves the field's text as it is.
	 */
	public void clearCache() {
		result = "";
		random = "";
	}

	/**
	 * Shuffles X and the digits 0 to 9, which makes 11 keys, then appends the clear key so that it
	 * stays last at index 11.
	 */
	private void randomNum() {
		maps = new ArrayList<String>();
		maps.add("X");
		for (int i = 0; i <= 9; i++) {
			maps.add(i + "");
		}
		Collections.shuffle(maps);
		maps.add("清除");// 添加退格
	}

}
