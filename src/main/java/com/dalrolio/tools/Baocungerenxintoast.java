package com.dalrolio.tools;

import android.content.Context;

import com.dalrolio.R;

/**
 * Creating one shows it: a MyToast with the given icon, or the "saved" tick when none is given.
 */
public class Baocungerenxintoast {

	public Baocungerenxintoast(Context context, String text) {
		this(context, text, R.mipmap.baocunchenggong);
	}

	public Baocungerenxintoast(Context context, String text, int iconRes) {
		new MyToast(context).showToast(text, iconRes);
	}
}
