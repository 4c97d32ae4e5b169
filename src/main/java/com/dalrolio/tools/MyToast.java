/*
 * Builds a toast view in code: a vertical LinearLayout with an icon above white text on a
 * translucent dark rounded panel, shown centred for the short duration.
 */
package com.dalrolio.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A centred toast with an icon above the text, on a dark rounded panel.
 */
public class MyToast {

	private Context context;

	public MyToast(Context context) {
		this.context = context;
	}

	public void showToast(String text, int iconRes) {
		float density = context.getResources().getDisplayMetrics().density;
		// Sizes are in dp scaled by screen density; at density 2.0 the padding is 32 px and the
		// corner radius 16 px.
		int pad = (int) (16 * density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		// The leading CC is the alpha byte, so the black panel is partly see-through.
		bg.setColor(Color.parseColor("#CC000000"));
		bg.setCornerRadius(8 * density);
		layout.setBackgroundDrawable(bg);
		ImageView icon = new ImageView(context);
		icon.setImageResource(iconRes);
		layout.addView(icon);
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setTextColor(Color.WHITE);
		tv.setGravity(Gravity.CENTER);
		// Only top padding, half of pad, separates the text from the icon above it.
		tv.setPadding(0, pad / 2, 0, 0);
		layout.addView(tv);
		Toast toast = new Toast(context);
		toast.setView(layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
}
