// Stand-in for AMap location 5.5 AMapLocationClientOption. The stand-in client reports one fix
// per start from the device's last known location, so mode and once-only change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}
