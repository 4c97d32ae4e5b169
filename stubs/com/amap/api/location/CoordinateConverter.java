// Stand-in for AMap location 5.5 CoordinateConverter: the straight-line distance between two points.
package com.amap.api.location;

import android.location.Location;

public class CoordinateConverter {
    /** Distance in metres. */
    public static float calculateLineDistance(DPoint start, DPoint end) {
        float[] result = new float[1];
        Location.distanceBetween(start.getLatitude(), start.getLongitude(), end.getLatitude(), end.getLongitude(), result);
        return result[0];
    }
}
