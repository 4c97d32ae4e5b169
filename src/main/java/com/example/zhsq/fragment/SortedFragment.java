/*
 * Shows a static tab layout with no bound views, arguments or data loading.
 */
package com.example.zhsq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.analytics.android.api.aop.JFragV4;

import com.example.zhsq.R;

public class SortedFragment extends JFragV4 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.main_tab2_fragment, container, false);

        return view;
    }
}
