package com.example.zhsq.updataapk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.zhsq.myjson.VesitionJson;

/**
 * Update offer of MainActivity, shown once it has found the server's version newer than the
 * installed one: a dialog with the server's title and notes whose button opens the download URL.
 * version_way 1 is a forced update (no way to dismiss); 0 also offers 以后再说.
 */
public class UpDataAPK {
    private Activity activity;
    private VesitionJson versionJson;

    public UpDataAPK(Activity activity, VesitionJson versionJson) {
        this.activity = activity;
        this.versionJson = versionJson;
    }

    public void checkUpdataInfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(versionJson.getVersion_alert_title())
                .setMessage(versionJson.getVersion_alert_info())
                .setCancelable(versionJson.getVersion_way() != 1)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionJson.getUrl())));
                    }
                });
        if (versionJson.getVersion_way() != 1) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
