// Stand-in for PayPassDialog (com.lzj.pass.dialog): a dialog, shown on construction, holding a
// PayPassView for the 6-digit payment password.
package com.lzj.pass.dialog;

import android.app.Dialog;
import android.content.Context;

public class PayPassDialog extends Dialog {
    private final PayPassView payPassView;

    public PayPassDialog(Context context) {
        super(context);
        payPassView = new PayPassView(context);
        setContentView(payPassView);
        show();
    }

    public PayPassView getPayViewPass() {
        return payPassView;
    }
}
