/*
 * Shows the living-expenses payment menu: a screen with a back control, a fixed title and the
 * aty_life_pay layout. onCreate binds the layout, which attaches listeners to the property-fee,
 * parking-fee and heating-fee rows. A tap reaches onViewClicked, which puts a page title and a
 * fixed payment web address into a Bundle and opens XieyiActivity with it.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.common.XieyiActivity;
import com.dalrolio.tools.activity.BaseActivity;

/**
 * 生活缴费的界面
 */
public class LifePayAty extends BaseActivity {

    /**
     * @return true 要返回键
     */
    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "生活缴费";
    }

    @Override
    public int setMyContentView() {
        return R.layout.aty_life_pay;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // bind has to follow super.onCreate, because its required view lookups fail unless the
        // layout is already in place, and this class never sets the layout itself.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }


    /**
     * 三个点击事件
     * @param view
     */
    public void onViewClicked(View view) {
        // Each case builds a fresh Bundle with the keys "title" and "url" and passes it to
        // XieyiActivity. An id not listed here falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.layout_wyf:
                Bundle wybundle = new Bundle();
                // Title for the property-fee page.
                wybundle.putString("title","物业费");
                // The three addresses differ only in a short stretch of the param value, so a new
                // fee type needs its own full param string.
                wybundle.putString("url", "https://cloud.life.ccb.com/index_u.jhtml?param=4C4A647F371B43F1340EFAA95302442BBEAC513B717B49FFA96C44E250D2E7C7D403688E2487C5BEA237FF682F4BD607D1AABB8CEA42084E4CE8C5ADAC6473BDC47749CBBD30B2A06C82607E4D2CF04BD9ADC269DEFD0FE7D61058311BDAABD73F7CAFA0C143779B602AF2A9BE9743569C714A5ABD64A6560B60B92AFEA11F2C0D75995186952173");
                goToActivityforbundle(XieyiActivity.class,wybundle,false);
              break;
            case R.id.layout_tcf:
                Bundle tingchfeibundle = new Bundle();
                // Title for the parking-fee page, sent the same way as the property-fee case.
                tingchfeibundle.putString("title","停车费");
                tingchfeibundle.putString("url", "https://cloud.life.ccb.com/index_u.jhtml?param=4C4A647F371B43F1340EFAA95302442BBEAC513B717B49FFA96C44E250D2E7C70CA666ACCFC0DD75A237FF682F4BD607D1AABB8CEA42084E4CE8C5ADAC6473BDC47749CBBD30B2A06C82607E4D2CF04BD9ADC269DEFD0FE7D61058311BDAABD73F7CAFA0C143779B602AF2A9BE9743569C714A5ABD64A6560B60B92AFEA11F2C0D75995186952173");
                goToActivityforbundle(XieyiActivity.class,tingchfeibundle,false);
                break;
            case R.id.layout_qnf:
                Bundle qufeibundle = new Bundle();
                // Title for the heating-fee page. Its address differs from the other two only
                // inside param.
                qufeibundle.putString("title","取暖费");
                qufeibundle.putString("url", "https://cloud.life.ccb.com/index_u.jhtml?param=4C4A647F371B43F1340EFAA95302442BBEAC513B717B49FFA96C44E250D2E7C7E4A8C204CC0CF3B7A237FF682F4BD607D1AABB8CEA42084E4CE8C5ADAC6473BDC47749CBBD30B2A06C82607E4D2CF04BD9ADC269DEFD0FE7D61058311BDAABD73F7CAFA0C143779B602AF2A9BE9743569C714A5ABD64A6560B60B92AFEA11F2C0D75995186952173");
                goToActivityforbundle(XieyiActivity.class,qufeibundle,false);
                break;
        }
    }
}
