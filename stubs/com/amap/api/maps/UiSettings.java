// Stand-in for AMap 3dmap UiSettings (the stand-in map has no own controls).
package com.amap.api.maps;

public final class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
