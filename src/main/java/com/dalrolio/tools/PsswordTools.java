package com.dalrolio.tools;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dalrolio.R;

/**
 * Input checks before the account requests. Each check shows a toast naming what is wrong and
 * returns false; true means the input may be sent.
 */
public class PsswordTools {

	/** Phone filled in and a valid mobile number (Zhengze.checkPhone). */
	public static boolean comparephone(Context context, String phone) {
		if (TextUtils.isEmpty(phone)) {
			new Baocungerenxintoast(context, "请输入手机号", R.mipmap.toastx);
			return false;
		}
		if (!Zhengze.checkPhone(phone)) {
			new Baocungerenxintoast(context, "请输入正确的手机号", R.mipmap.toastx);
			return false;
		}
		return true;
	}

	/** Password filled in and 6 to 16 characters long. */
	public static boolean PSw(Activity activity, String psw) {
		if (TextUtils.isEmpty(psw)) {
			new Baocungerenxintoast(activity, "请输入密码", R.mipmap.toastx);
			return false;
		}
		if (psw.length() < 6 || psw.length() > 16) {
			new Baocungerenxintoast(activity, "请输入6-16位密码", R.mipmap.toastx);
			return false;
		}
		return true;
	}

	/** Login: the phone first, then the password. */
	public static boolean logincomparepsandphone(Activity activity, String psw, String phone) {
		return comparephone(activity, phone) && PSw(activity, psw);
	}

	/** Register / reset: phone, SMS code, password, and the repeated password must match. */
	public static boolean Zhucecompare(Activity activity, String phone, String code, String psw, String psw1) {
		if (!comparephone(activity, phone)) {
			return false;
		}
		if (TextUtils.isEmpty(code)) {
			new Baocungerenxintoast(activity, "请输入验证码", R.mipmap.toastx);
			return false;
		}
		if (!PSw(activity, psw)) {
			return false;
		}
		if (!psw.equals(psw1)) {
			new Baocungerenxintoast(activity, "两次输入的密码不一致", R.mipmap.toastx);
			return false;
		}
		return true;
	}
}
