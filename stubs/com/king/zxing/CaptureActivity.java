// Stand-in for ZXingLite 1.x CaptureActivity. The scanner is a device: no camera runs here. The
// screen shows getLayoutId() (or a ViewfinderView when it is 0); when the starting intent carries
// the extra "SCAN_RESULT", that text is returned at once as the scan result (RESULT_OK, extra
// "SCAN_RESULT"), otherwise the screen waits until it is closed (RESULT_CANCELED).
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    private static final String KEY_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            setContentView(new ViewfinderView(this, null));
        }
        String text = getIntent().getStringExtra(KEY_RESULT);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, text));
            finish();
        }
    }

    public int getLayoutId() {
        return 0;
    }

    /** The torch button's id in the layout; the stand-in has no torch, so it is not looked up. */
    public int getIvTorchId() {
        return 0;
    }
}
