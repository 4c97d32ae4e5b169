// Stand-in for AMap location 5.5 AMapLocation: a fix (error code 0) or an error code with its text.
// The address is what Android's Geocoder gives for the fix (AMap's reverse geocoding is outside reach), or empty.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    private String address = "";

    public AMapLocation(Location fix, String address) {
        super(fix);
        this.address = address;
        errorCode = 0;
        errorInfo = "success";
    }

    public AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }
}
