/*
 * Drives a countdown on a button: each tick disables it and shows the whole seconds left, and
 * finishing re-enables it and restores its label. startdaojishi builds and starts a separate
 * 60-second, one-second-tick timer for the given button.
 */
package com.dalrolio.tools;

import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCount extends CountDownTimer{
	Button zhuce_btn;
	public//计时器
	TimeCount(long millisInFuture, long countDownInterval,Button zhuce_btn) {
		super(millisInFuture, countDownInterval);
		this.zhuce_btn = zhuce_btn;
	}

	@Override
	public void onFinish() {//计时完毕时触发
		zhuce_btn.setClickable(true);
		zhuce_btn.setText("获取验证码");
	}

	@Override
	public void onTick(long millisUntilFinished) {//计时过程显示
		zhuce_btn.setClickable(false);
		// Integer division truncates, so 59,400 ms left shows "59秒".
		zhuce_btn.setText(millisUntilFinished / 1000 +"秒");
	}
	public
	void startdaojishi(Button zhuce_btn){
		TimeCount timec = new TimeCount(60000, 1000,zhuce_btn);
		timec.start();
	}
}
