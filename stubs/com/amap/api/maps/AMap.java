// Stand-in for AMap 3dmap AMap. The map renderer is native, so no tiles are drawn: markers appear
// as tappable icons in the MapView (a tap calls OnMarkerClickListener), the camera position is only
// kept, and with my-location enabled the device's last known location (LocationManager) is reported
// once to OnMyLocationChangeListener.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;

public class AMap {
    private final LinearLayout markerLayer;
    private final UiSettings uiSettings = new UiSettings();
    private OnMyLocationChangeListener myLocationListener;
    private OnMarkerClickListener markerClickListener;

    AMap(LinearLayout markerLayer) {
        this.markerLayer = markerLayer;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = markerLayer.getContext();
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                for (String provider : lm.getProviders(true)) {
                    Location location = lm.getLastKnownLocation(provider);
                    if (location != null) {
                        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
                        return;
                    }
                }
            } catch (SecurityException ignored) {
                // no location permission: nothing to report
            }
        });
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMinZoomLevel(float zoom) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * The listener is dropped, so onPOIClick never fires in this stub, unlike AMap, which calls it
     * when a point of interest on the map is tapped.
     */
    public void setOnPOIClickListener(OnPOIClickListener listener) {
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(markerLayer.getContext());
        final Marker marker = new Marker(options, view);
        view.setOnClickListener(v -> {
            if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
        });
        markerLayer.addView(view);
        return marker;
    }

    public void clear() {
        markerLayer.removeAllViews();
    }

    /**
     * The update is ignored in this stub, unlike AMap, where moveCamera moves the visible map to
     * the new position.
     */
    public void moveCamera(CameraUpdate update) {
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }
}
