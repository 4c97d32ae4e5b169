/*
 * Dialog that loads the image at the url given to its constructor into the iv_qrcode view of
 * dialog_qrcode. Nothing is loaded until the dialog is shown and onCreate runs.
 */
package com.example.zhsq.myview.mydialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.widget.ImageView;

import com.example.zhsq.R;
import com.evbebex.SetImgUtil;

public class QRCodeDialog extends AppCompatDialog {
    private final String url;
    private ImageView ivQRCode;

    public QRCodeDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrcode);
        // Looked up only after setContentView, since the layout is inflated on that line.
        ivQRCode = findViewById(R.id.iv_qrcode);
        SetImgUtil.setImg(getContext(),ivQRCode,url,0);
    }
}
