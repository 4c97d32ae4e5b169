/*
 * Shows the result of adding a family member ("亲友"), chosen by the "verifyState" extra. onCreate
 * reads only the record id and the state, then initViewWithState sets the image, texts and btn1's
 * action. States 13 and 17 send the user back to AddQyAty to change the photo. Every other handled
 * state just closes the screen.
 */
package com.example.zhsq.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JACAct;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.meactivity.AddQyAty;

public class PromptQyAty extends JACAct {

	ImageView imvPrompt;
	TextView tv1;
	TextView tv2;
	TextView tvTitle;
	ImageView imvBack;
	LinearLayout layoutTop;
	Button btn1;
	Button btn2;

	/**
	 * Record id forwarded to AddQyAty as "id". It is 0 when the launching Intent lacks "verifyId".
	 */
	private long verifyId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_prompt_qy);
		ButterKnife.bind(this);
		tvTitle.setText("添加认证");
		verifyId = getIntent().getLongExtra("verifyId", 0);
		// A missing extra yields 1, which no case handles, so only the back button responds.
		initViewWithState(getIntent().getIntExtra("verifyState", 1));
		imvBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JMMIAgent.onClick(this, v);
				finish();
			}
		});
	}




	/**
	 * Only btn1 gets a listener in any state. States 13, 14, 15 and 17 leave tv2 as the layout
	 * defines it.
	 */
	private void initViewWithState(int verifyState) {
		switch (verifyState) {
			case 12://审核通过
				tv1.setVisibility(View.VISIBLE);
				tv2.setVisibility(View.VISIBLE);
				btn1.setVisibility(View.VISIBLE);
				imvPrompt.setImageResource(R.mipmap.img_prompt1);
				tv1.setText("亲友添加成功");
				tv2.setText("已添加的亲友手机号可作为'安居家园'APP账号直接使用！");
				// Only this state sets tv2's colour, taking it from the black_333 colour resource.
				tv2.setTextColor(getResources().getColor(R.color.black_333));
				btn1.setText("好的");
				btn1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						JMMIAgent.onClick(this, v);
						finish();
					}
				});
				break;
			case 13://审核失败
			// Shares the failure branch with 13. The relaunch sends verifyState 2, the id and flag
			// 2, the same extras the owner screen's photo-failure button sends to AddYzAty.
			case 17:
				tv1.setVisibility(View.VISIBLE);
				btn1.setVisibility(View.VISIBLE);
				imvPrompt.setImageResource(R.mipmap.img_prompt1);
				tv1.setText("亲友人脸照片审核失败");
				btn1.setText("修改照片");
				btn1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						JMMIAgent.onClick(this, v);
						Intent intent = new Intent(PromptQyAty.this, AddQyAty.class);
						Bundle bundle = new Bundle();
						bundle.putInt("verifyState", 2);
						bundle.putLong("id", verifyId);
						bundle.putInt("flag", 2);
						intent.putExtras(bundle);
						startActivity(intent);
						// Finishing after the launch means going back from AddQyAty skips this
						// prompt.
						finish();
					}
				});
				break;
			case 14://审核中
				tv1.setVisibility(View.VISIBLE);
				btn1.setVisibility(View.VISIBLE);
				imvPrompt.setImageResource(R.mipmap.img_prompt3);
				tv1.setText("提交成功！等待审核");
				btn1.setText("好的");
				btn1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						JMMIAgent.onClick(this, v);
						finish();
					}
				});
				break;
			case 15://照片审核中
				tv1.setVisibility(View.VISIBLE);
				btn1.setVisibility(View.VISIBLE);
				imvPrompt.setImageResource(R.mipmap.img_prompt2);
				tv1.setText("亲友人脸照片审核中");
				btn1.setText("好的");
				btn1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						JMMIAgent.onClick(this, v);
						finish();
					}
				});
				break;
			case 16://照片验证成功，认证完成
				tv1.setVisibility(View.VISIBLE);
				tv2.setVisibility(View.VISIBLE);
				btn1.setVisibility(View.VISIBLE);
				imvPrompt.setImageResource(R.mipmap.img_prompt3);
				tv1.setText("亲友人脸照片审核成功");
				tv2.setText("亲友可以使用人脸识别通行啦！");
				btn1.setText("好的");
				btn1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						JMMIAgent.onClick(this, v);
						finish();
					}
				});
				break;
		}
	}


}
