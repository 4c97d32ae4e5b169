package com.example.zhsq.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the insurance tabs: inflates setLayout(), binds the subclass's views with ButterKnife,
 * then runs initView() and initData() in that order.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /** Starts cls from context, with bundle (may be null) as its extras. */
    public void toClass(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
