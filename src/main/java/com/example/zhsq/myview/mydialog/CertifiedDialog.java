/*
 * Dialog whose layout and view bindings are created in onCreate, which runs when it is first
 * shown. Both buttons close it, and btnSeeVerifi first calls the optional SeeVerifyInterface.
 */
package com.example.zhsq.myview.mydialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

/**
 * 用户认证页面的成功的提示框
 */
public class CertifiedDialog extends AppCompatDialog {

    ImageView imvClose;
    TextView btnSeeVerifi;
    private SeeVerifyInterface seeVerifyInterface;
    Context context;

    public CertifiedDialog(Context context, CertifiedDialog.SeeVerifyInterface seeVerifyInterface) {
        super(context);
        this.context = context;
        this.seeVerifyInterface = seeVerifyInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_certified);
        // The fields are null until this bind, so onViewClicked works only once the dialog has
        // been shown.
        ButterKnife.bind(this);
    }

    public interface SeeVerifyInterface {
        void onClickSeeVerify();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_close:
                dismiss();
                break;
            case R.id.btn_see_verifi:
                // A null listener is allowed, and the dialog dismisses either way.
                if (seeVerifyInterface!=null)
                    seeVerifyInterface.onClickSeeVerify();
                dismiss();
                break;
        }
    }
}
