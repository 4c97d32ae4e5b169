/*
 * Shows the result of an owner verification as one screen chosen by an integer state in the
 * launching Intent. The screen sets a prompt image, one to three message lines and one or two
 * buttons. onCreate reads the record id, the property phone number and the state from the extras,
 * and then hands the state to initViewWithState. That method fills the views and sets the button
 * actions. Each action either closes the screen, reopens the AddYzAty form, or shows
 * YzPhotoExampleAty. Tapping tv2 opens the dialer when a property phone number is present,
 * whatever the state.
 */
package com.example.zhsq.myactivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JACAct;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.meactivity.AddYzAty;
import com.example.zhsq.myactivity.meactivity.YzPhotoExampleAty;

public class PromptAty extends JACAct {

    ImageView imvPrompt;
    TextView tv1;
    TextView tv2;
    TextView tvTitle;
    ImageView imvBack;
    LinearLayout layoutTop;
    Button btn1;
    Button btn2;
    TextView tv3;

    /**
     * Record id forwarded to AddYzAty as "id". It is 0 when the launching Intent has no "verifyId"
     * extra.
     */
    private long verifyId;
    /**
     * Property contact number. It is null when the extra is absent, which is why every use goes
     * through TextUtils.isEmpty.
     */
    private String wyphone;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_prompt);
        ButterKnife.bind(this);
        tvTitle.setText("添加认证");
        verifyId = getIntent().getLongExtra("verifyId", 0);
        // Must be read before initViewWithState, because states 10, 101, 102 and 103 put this
        // number into tv2's text.
        wyphone = getIntent().getStringExtra("wyPhone");
        // A missing extra gives state 1, which matches no case, so the views stay as the layout
        // inflated them and only back and tv2 respond.
        initViewWithState(getIntent().getIntExtra("verifyState", 1));
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener reports the click to JMMIAgent, passing the anonymous listener
                // itself and the view, before doing its own work.
                JMMIAgent.onClick(this, v);
                finish();
            }
        });
        //tv2的拨号点击事件
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // With no number the tap does nothing. Otherwise ACTION_DIAL opens the dialer with
                // "tel:" plus the number filled in, without placing the call.
                if (TextUtils.isEmpty(wyphone)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + wyphone));
                startActivity(intent);
            }
        });
    }

    /**
     * Each case makes its views visible, picks the image and sets the texts and button listeners.
     * Any state without a case leaves the layout untouched. States 13 and 17 share one branch.
     * State 14 never touches tv2, so tv2 keeps whatever visibility and text the layout gives it.
     */
    private void initViewWithState(int verifyState) {
        switch (verifyState) {
            case 10://姓名验证不通过
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("信息匹配失败");
                // The contact line is appended only when wyphone is non-empty. With no number, the
                // text ends at 请查证后重新提交 and gets no contact suffix.
                tv2.setText("您提交的姓名不正确，\n请查证后重新提交" + (TextUtils.isEmpty(wyphone) ? "" : "。物业联系方式：" + wyphone));
                btn1.setText("查看详情");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        // The failed-information states 10, 101, 102 and 103 all reopen AddYzAty
                        // with the record id and flag 1, then finish. Finishing means going back
                        // from the form does not return to this prompt.
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case 11://审核中
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt1);
                tv1.setText("提交成功");
                tv2.setText("请等待物业人工审核");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            case 12://业主认证成功
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("业主认证成功");
                tv2.setText("您可以使用人脸识别通行啦！");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            case 13://网格审核失败
            case 17:
                tv1.setVisibility(View.VISIBLE);
                // This is the only branch that hides tv2 and shows tv3 and btn2. tv3 carries the
                // three photo rules, and the two buttons split into viewing an example or
                // uploading again.
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt2);
                tv1.setText("照片审核失败，请重新上传");
                tv3.setText("1.上传免冠正面照片\n2.不要开手机美颜功能\n3.不要上传全身照片及其他无关照片");
                btn1.setText("查看示例");
                btn2.setText("立即上传");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        // finish only schedules closing, so the startActivity call after it still
                        // opens the example screen, and this prompt is gone when the user comes
                        // back.
                        finish();
                        startActivity(new Intent(PromptAty.this, YzPhotoExampleAty.class));
                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        // This differs from the failed-information relaunch by also sending
                        // verifyState 2 and using flag 2 instead of 1.
                        bundle.putInt("verifyState", 2);
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 2);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case 14:// 网格审核通过
                tv1.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                // The whole message sits on two lines in tv1, because this state leaves tv2 alone.
                tv1.setText("业主认证成功\n等待人脸照片检验合格即可通行");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            case 15://网格提交照片等待审核
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt2);
                tv1.setText("照片提交成功！等待审核");
                tv2.setText("请耐心等待审核");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            case 16://网格提交照片审核成功
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("照片审核成功");
                tv2.setText("您可以使用人脸识别通行啦！");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;

            case 102: //ID身份证验证不通过
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("信息匹配失败");
                tv2.setText("您提交的身份证号不正确，\n请查证后重新提交" + (TextUtils.isEmpty(wyphone) ? "" : "。物业联系方式：" + wyphone));
                btn1.setText("查看详情");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case 101://手机号验证不通过
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("信息匹配失败");
                // Unlike the other failed-information states, this one also toggles tv2's enabled
                // state. A disabled view delivers no clicks, so the dial listener cannot fire when
                // there is no number. In the other states tv2 stays enabled, and the listener's
                // own empty check returns instead.
                if (TextUtils.isEmpty(wyphone)) {
                    tv2.setText("您提交的手机号不正确，\n请查证后重新提交");
                    tv2.setEnabled(false);
                } else {
                    tv2.setText("您提交的手机号不正确，\n请查证后重新提交。物业联系方式：" + wyphone);
                    tv2.setEnabled(true);
                }
                btn1.setText("查看详情");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case 103://ID三元素验证不通过
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("信息匹配失败");
                tv2.setText("您提交的认证姓名、手机号、身份证匹配错误，\n请查证后重新提交" + (TextUtils.isEmpty(wyphone) ? "" : "。物业联系方式：" + wyphone));
                btn1.setText("查看详情");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
                break;

        }
    }

    /**
     * Converts density-independent pixels to pixels using the context's display density, then
     * truncates toward zero. For example, 10.5 dp at density 2.0 gives 21.0, which becomes 21.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
