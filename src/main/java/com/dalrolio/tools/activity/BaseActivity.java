package com.dalrolio.tools.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrolio.R;
import com.dalrolio.tools.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: draws the title bar (lib_base_activity) and puts the layout from
 * setMyContentView() into the frame below it. The title is setTitile(); the back arrow shows
 * when showBack() is true and finishes the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

	/** Screens kept by addActivityList until finishAllActivity closes them together. */
	private static List<Activity> activityList = new ArrayList<>();

	public FrameLayout frameLayout;
	public ImageView ib_back;
	public TextView tv_title;
	public TextView tv_register;
	public ImageView lib_base_rightiv;
	public LinearLayout base_rightxiala;
	public TextView xialacontent_rightxiala;
	public ImageView sanjiao_rightxiala;

	public abstract int setMyContentView();

	public abstract String setTitile();

	public abstract boolean showBack();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCollector.addActivity(this);
		setContentView(R.layout.lib_base_activity);
		frameLayout = findViewById(R.id.lib_base_fl);
		ib_back = findViewById(R.id.lib_base_ib_back);
		tv_title = findViewById(R.id.lib_base_tv_title);
		tv_register = findViewById(R.id.lib_base_register);
		lib_base_rightiv = findViewById(R.id.lib_base_rightiv);
		base_rightxiala = findViewById(R.id.base_rightxiala);
		xialacontent_rightxiala = findViewById(R.id.xialacontent_rightxiala);
		sanjiao_rightxiala = findViewById(R.id.sanjiao_rightxiala);
		FrameLayout content = findViewById(R.id.lib_base_content);
		getLayoutInflater().inflate(setMyContentView(), content, true);
		tv_title.setText(setTitile());
		if (showBack()) {
			ib_back.setVisibility(View.VISIBLE);
			ib_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} else {
			ib_back.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
		activityList.remove(this);
	}

	/** Hides the whole title bar. */
	public void disTitle() {
		frameLayout.setVisibility(View.GONE);
	}

	/** Shows the right-hand text action with the given text. */
	public void showRegister(String text) {
		tv_register.setVisibility(View.VISIBLE);
		tv_register.setText(text);
	}

	/** Shows the right-hand image action with the given image. */
	public void showrightiv(int resId) {
		lib_base_rightiv.setVisibility(View.VISIBLE);
		lib_base_rightiv.setImageResource(resId);
	}

	/** Sets the visibility (View.VISIBLE, GONE...) of the right-hand drop-down. */
	public void showrightpop(int visibility) {
		base_rightxiala.setVisibility(visibility);
	}

	public void goToActivity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	public void goToActivityFinish(Class<?> cls) {
		startActivity(new Intent(this, cls));
		finish();
	}

	/** Starts cls with the bundle as extras; finishes this screen when isFinish is true. */
	public void goToActivityforbundle(Class<?> cls, Bundle bundle, boolean isFinish) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
		if (isFinish) {
			finish();
		}
	}

	/** Keeps this screen so that a later finishAllActivity closes it. */
	public void addActivityList() {
		if (!activityList.contains(this)) {
			activityList.add(this);
		}
	}

	/** Finishes every screen kept by addActivityList and empties the list. */
	public void finishAllActivity() {
		for (Activity activity : activityList) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activityList.clear();
	}
}
