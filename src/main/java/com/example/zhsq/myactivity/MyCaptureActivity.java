/*
 * Runs CaptureActivity's scanner with the activity_mycapture layout and a torch view id of 0.
 */
package com.example.zhsq.myactivity;

import com.example.zhsq.R;
import com.king.zxing.CaptureActivity;

public class MyCaptureActivity extends CaptureActivity {
    @Override
    public int getLayoutId() {
        return  R.layout.activity_mycapture;
    }

    @Override
    public int getIvTorchId() {
        return  0;
    }
}
