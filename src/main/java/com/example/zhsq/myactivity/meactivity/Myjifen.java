/*
 * Shows the user's points screen with two tabs that swap fragments in the content_myjifen
 * container. onCreate binds the views, sets the empty-state image and text, and then initTab adds
 * the tab-0 fragment and records it as currentFragment. Tab clicks go to onViewClicked, which
 * lazily builds a Myjifenfragment with a "flag" argument of 0 or 1. It passes that fragment to
 * addOrShowFragment, which hides the current fragment and adds or shows the chosen one, and then
 * recolors the tab labels and toggles their underlines. The int field flag tracks the selected tab
 * and starts at 0, matching the fragment initTab shows.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.fragment.Myjifenfragment;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class Myjifen extends BaseActivity {
    ImageView imgEmpty;
    TextView tvEmpty;
    TextView bottombtEmpty;
    LinearLayout emptyEmpty;
    TextView shengyujifenMyjifen;
    TextView xiaohaojifentvMyjifen;
    View xiaohaojifenviewMyjifen;
    TextView huoqujilutvMyjifen;
    View huoqujiluviewMyjifen;
    LinearLayout contentMyjifen;
    int flag;
    /**
     * currentFragment is the fragment visible in content_myjifen. addOrShowFragment hides it
     * before showing another, so initTab must set it before any tab switch.
     */
    private Fragment currentFragment;
    private Fragment xiaohaojifenfg;
    private Fragment huoqujilufg;

    @Override
    public int setMyContentView() {
        return R.layout.myjifen;
    }

    @Override
    public String setTitile() {
        return "我的积分";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through Myjifen$$ViewBinder. initview and initTab read those
        // fields, so they must run after this call.
        ButterKnife.bind(this);
        initview();
        initTab();
    }

    void initview() {
        imgEmpty.setImageResource(R.mipmap.nojifen);
        tvEmpty.setText("您还没有积分哦~");
        bottombtEmpty.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huoqufangshi_myjifen:
                goToActivity(Jifenhuoqufangshi.class);
                break;
            case R.id.huoqujilurelative_myjifen:
                // Clicking the tab that is already selected returns early, leaving the fragments
                // and colors untouched.
                if (flag == 1) {
                    return;
                }
                if (huoqujilufg == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 1);
                    huoqujilufg = new Myjifenfragment();
                    huoqujilufg.setArguments(bundle);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), huoqujilufg);
                flag = 1;
                xiaohaojifentvMyjifen.setTextColor(getResources().getColor(R.color.myjifnebsecolor));
                xiaohaojifenviewMyjifen.setVisibility(View.GONE);
                huoqujilutvMyjifen.setTextColor(getResources().getColor(R.color.hometabtextcolor));
                huoqujiluviewMyjifen.setVisibility(View.VISIBLE);
                break;
            case R.id.xiaohaojifenrelative_myjifen:
                if (flag == 0) {
                    return;
                }
                if (xiaohaojifenfg == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 0);
                    xiaohaojifenfg = new Myjifenfragment();
                    xiaohaojifenfg.setArguments(bundle);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), xiaohaojifenfg);
                flag = 0;
                xiaohaojifentvMyjifen.setTextColor(getResources().getColor(R.color.hometabtextcolor));
                xiaohaojifenviewMyjifen.setVisibility(View.VISIBLE);
                huoqujilutvMyjifen.setTextColor(getResources().getColor(R.color.myjifnebsecolor));
                huoqujiluviewMyjifen.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Nothing is written to outState and super is not called, so this activity saves no view or
     * fragment state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    void getData1() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://app.example/wisdom/app/home/getUrl", Myjifen.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
            }

            @Override
            public void result2(String result2) {
            }
        };
    }

    private void initTab() {
        if (xiaohaojifenfg == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 0);
            xiaohaojifenfg = new Myjifenfragment();
            xiaohaojifenfg.setArguments(bundle);
        }
        // The isAdded check keeps the same fragment from being added to the container twice.
        if (!xiaohaojifenfg.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_myjifen, xiaohaojifenfg).commit();
            currentFragment = xiaohaojifenfg;
        }
    }

    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // Selecting the fragment that is already shown returns before commit, so the transaction
        // passed in is simply dropped.
        if (currentFragment == fragment) {
            return;
        }
        // A fragment is added the first time it is selected and only shown after that. Either way
        // the previous fragment is hidden rather than removed, so it stays in memory with its
        // state.
        if (!fragment.isAdded()) { // 如果fragment还没有added
            transaction.hide(currentFragment).add(R.id.content_myjifen, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }
}
