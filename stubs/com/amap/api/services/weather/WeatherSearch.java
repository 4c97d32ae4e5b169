// Stand-in for AMap search 7.9 WeatherSearch: asks AMap's weather web service
// (restapi.amap.com/v3/weather/weatherInfo, answered here by the stub server) for the query's city
// and reports on the main looper; a failed request reports the network-error code.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import org.json.JSONObject;

import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WeatherSearch {
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    /**
     * The context is not used by this stub.
     */
    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        final OnWeatherSearchListener l = listener;
        final WeatherSearchQuery q = query;
        new Thread(() -> {
            LocalWeatherLive live = null;
            try {
                String url = "https://restapi.amap.com/v3/weather/weatherInfo?extensions=base&city=" + URLEncoder.encode(q.getCity(), "UTF-8");
                JSONObject o = new JSONObject(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string());
                JSONObject w = o.getJSONArray("lives").getJSONObject(0);
                live = new LocalWeatherLive(w.getString("weather"), w.getString("winddirection"), w.getString("windpower"), w.getString("temperature"));
            } catch (Exception e) {
                live = null;
            }
            final LocalWeatherLive result = live;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (l == null) return;
                int code = result == null ? AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION : AMapException.CODE_AMAP_SUCCESS;
                if (q.getType() == WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                    l.onWeatherLiveSearched(result == null ? null : new LocalWeatherLiveResult(result), code);
                } else {
                    // Forecast queries always get a null result and the network-error code in this
                    // stub, whereas AMap's WeatherSearch answers them with the forecast.
                    l.onWeatherForecastSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                }
            });
        }).start();
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
