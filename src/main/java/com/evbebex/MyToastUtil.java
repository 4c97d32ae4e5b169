/*
 * Shows toasts against the application context. Type 0 uses MyToast with the baocunchenggong icon,
 * any other type uses toastx, and showNormalToastBtm shows a Toasty toast through JMMIAgent.
 */
package com.evbebex;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.App;
import com.example.zhsq.R;
import com.dalrolio.tools.MyToast;

import es.dmoral.toasty.Toasty;

public class MyToastUtil {

    public static void showNormalToast(String tip){
        showToastByType(tip,0);
    }

    public static void showErrorToast(String tip){
        showToastByType(tip,1);
    }

    public static void showToastByType(String tip,int type){
        // Any nonzero type, not only 1, gets the second icon.
        if (type==0){
            new MyToast(App.myApplication).showToast(tip, R.mipmap.baocunchenggong);
        }else{
        new MyToast(App.myApplication).showToast(tip, R.mipmap.toastx);
        }
    }

    public static void showNormalToastBtm(String tip){
        JMMIAgent.showToast(Toasty.normal(App.myApplication,tip));
    }
}
