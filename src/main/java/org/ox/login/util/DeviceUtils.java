package org.ox.login.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    /** IMSI of the SIM (needs READ_PHONE_STATE); null when there is none. */
    public static String getImsi(Context context, int simSlot) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getSubscriberId();
    }
}
