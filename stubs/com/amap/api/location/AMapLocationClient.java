// Stand-in for AMap location 5.5 AMapLocationClient (AMap's location service is outside reach):
// each startLocation reports once, on the main looper, the device's last known location from
// Android's LocationManager with the first address Android's Geocoder gives for it, or error 12
// (no location permission) / 13 (no location available).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private String address(Location fix) {
        try {
            List<Address> l = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return l == null || l.isEmpty() ? "" : l.get(0).getAddressLine(0);
        } catch (IOException e) {
            return "";
        }
    }

    private void report() {
        if (listener == null) return;
        AMapLocation result = new AMapLocation(13, "定位失败，没有可用的位置信息");
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : lm.getProviders(true)) {
                Location fix = lm.getLastKnownLocation(provider);
                if (fix != null) {
                    result = new AMapLocation(fix, address(fix));
                    break;
                }
            }
        } catch (SecurityException e) {
            result = new AMapLocation(12, "缺少定位权限");
        }
        listener.onLocationChanged(result);
    }
}
