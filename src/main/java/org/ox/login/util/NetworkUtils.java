/*
 * Classifies the active connection and the SIM's carrier through system services. Both network
 * methods share activeNetwork, so a missing ConnectivityManager or no active network counts as no
 * network.
 */
package org.ox.login.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** 0: no network, 1: mobile data, 2: Wi-Fi (or another non-mobile network). */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than mobile, for example Ethernet, also returns 2.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 1 : 2;
    }

    /** Carrier of the SIM: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none/other. */
    public static int getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives the MCC and MNC digits. For example, "46001" matches the second
        // group and returns 2, and any code not listed returns 0.
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return 0;
        }
        if (op.equals("46000") || op.equals("46002") || op.equals("46004") || op.equals("46007") || op.equals("46008")) {
            return 1;
        }
        if (op.equals("46001") || op.equals("46006") || op.equals("46009")) {
            return 2;
        }
        if (op.equals("46003") || op.equals("46005") || op.equals("46011")) {
            return 3;
        }
        return 0;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
