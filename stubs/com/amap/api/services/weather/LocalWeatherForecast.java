// Stand-in for AMap search 7.9 LocalWeatherForecast (the app reads nothing from it).
package com.amap.api.services.weather;

public class LocalWeatherForecast {
}
