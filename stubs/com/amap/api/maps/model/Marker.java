// Stand-in for AMap 3dmap Marker: shown by the stand-in map as an icon view that can be tapped.
package com.amap.api.maps.model;

import android.widget.ImageView;

public final class Marker {
    private final LatLng position;
    private final ImageView view;

    public Marker(MarkerOptions options, ImageView view) {
        this.position = options.getPosition();
        this.view = view;
        if (options.getIcon() != null) {
            options.getIcon().applyTo(view);
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        icon.applyTo(view);
    }
}
