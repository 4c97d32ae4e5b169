/*
 * Offers two choices in a dialog, reports which one was tapped to the listener given at
 * construction, and then closes. Views are bound in onCreate after setContentView, so the click
 * wiring exists only once the dialog has been shown.
 */
package com.example.zhsq.myview.mydialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class SelecNcpDialog extends AppCompatDialog {
    private final onSelectClickListener onSelectClickListener;

    public SelecNcpDialog(Context context,onSelectClickListener onSelectClickListener){
        super(context);
        this.onSelectClickListener=onSelectClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_ncp);
        // The single-argument bind works because this class is a Dialog. It must follow
        // setContentView so that tv_ma and tv_lian exist.
        ButterKnife.bind(this);
    }

    /**
     * In both cases the listener is called before dismiss. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ma:
                onSelectClickListener.onSelectMa();
                this.dismiss();
                break;
            case R.id.tv_lian:
                onSelectClickListener.onSelectLian();
                this.dismiss();
                break;
        }
    }

    public interface onSelectClickListener{
        void onSelectMa();
        void onSelectLian();
    }
}
