// Stand-in for AMap search 7.9 LatLonPoint.
package com.amap.api.services.core;

/**
 * The coordinates cannot be read back in this stub, unlike AMap's LatLonPoint with its getLatitude
 * and getLongitude.
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
