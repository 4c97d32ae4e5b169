/*
 * Menu of three government service entries. The generated binder sends clicks on all three rows to
 * onViewClicked, which opens the matching screen based on the clicked view's id. The performance
 * inquiry entry also passes a title and a type to its list screen.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.dalrolio.tools.activity.BaseActivity;

/*
政务服务
 */
public class Zhengwufuwu extends BaseActivity {


    //效能问政
    RelativeLayout xiaonengwenzhengZfwf;
    //社区新闻
    RelativeLayout shequxinwenZfwf;
    //办事大厅
    RelativeLayout banshidatingZfwf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Ids outside the three listed rows match no case and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.banshidating_zfwf:
                goToActivity(Banshidating.class);
                break;
            case R.id.shequxinwen_zfwf:
                goToActivity(Shequxinwenlist.class);
                break;
            case R.id.xiaonengwenzheng_zfwf:
                // The list screen receives the title "效能问政" and type 1 in the bundle. The third
                // argument is handed to goToActivityforbundle as false.
                Bundle bundle = new Bundle();
                bundle.putString("title","效能问政");
                bundle.putInt("type",1);
                goToActivityforbundle(Xiaonengweizhenglist.class,bundle,false);
                break;
        }
    }

    @Override
    public int setMyContentView() {
        return R.layout.zhengwufuwu;
    }

    @Override
    public String setTitile() {
        return "政务服务";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
