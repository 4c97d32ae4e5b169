/*
 * Shows one tab of a points record: onCreateView inflates the layout, binds the views, reads the
 * "flag" argument and then calls initview. initview picks the expenditure or income total label
 * and attaches an adapter built from the same flag. The clear control leads to onViewClicked,
 * which builds a confirmation dialog. Views are unbound again in onDestroyView.
 */
package com.example.zhsq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JFragV4;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Myjifenadpter;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;

public class Myjifenfragment extends JFragV4 {

    TextView timeMyjifenfg;
    TextView zhichuorshouruMyjifenfg;
    TextView qingkongMyjifenfg;
    NoScrollListView lvMyjifenfg;
    Myjifenadpter myjifenadpter;
    //标志0.支出 1.收入
    int flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myjifenfg, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle; a missing "flag" key falls back to 0, the expenditure view.
        flag = getArguments().getInt("flag", 0);
        initview();
        return view;
    }

    void initview() {
        // Only 0 selects the expenditure label; any other value, such as 1 or 5, shows the income
        // label.
        if (flag == 0)
            zhichuorshouruMyjifenfg.setText("总支出：200");
        else
            zhichuorshouruMyjifenfg.setText("总收入：200");

        // The adapter receives the flag, not a data list, so what rows appear is decided inside
        // Myjifenadpter.
        myjifenadpter = new Myjifenadpter(getActivity(), flag);
        lvMyjifenfg.setAdapter(myjifenadpter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so they do not keep the destroyed view hierarchy alive.
        ButterKnife.unbind(this);
    }

    public void onViewClicked() {
        Shanchucheliangdialog shanchucheliangdialog = new Shanchucheliangdialog(getActivity(), "清空记录", "您确定要清空所有记录吗？");
        shanchucheliangdialog.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
            @Override
            public void Dialoginterface1() {
            }
        };
    }
}
