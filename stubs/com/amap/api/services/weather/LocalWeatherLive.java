// Stand-in for AMap search 7.9 LocalWeatherLive: live weather of a city.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String weather;
    private final String windDirection;
    private final String windPower;
    private final String temperature;

    public LocalWeatherLive(String weather, String windDirection, String windPower, String temperature) {
        this.weather = weather;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.temperature = temperature;
    }

    public String getWeather() {
        return weather;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getTemperature() {
        return temperature;
    }
}
