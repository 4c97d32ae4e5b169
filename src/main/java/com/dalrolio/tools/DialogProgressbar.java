package com.dalrolio.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * The loading spinner RequestData shows while a request runs (theme R.style.lodingDialog).
 */
public class DialogProgressbar extends Dialog {

	public DialogProgressbar(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ProgressBar(getContext()));
	}
}
