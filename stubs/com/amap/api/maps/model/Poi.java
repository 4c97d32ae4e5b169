// Stand-in for AMap 3dmap Poi: a tapped point of interest (the app reads nothing from it).
package com.amap.api.maps.model;

public class Poi {
}
