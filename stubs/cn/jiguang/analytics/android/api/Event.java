// Stand-in for JAnalytics Event: base of the analytics events, holding their key-value pairs
// (analytics is a plain stand-in here).
package cn.jiguang.analytics.android.api;

import java.util.HashMap;
import java.util.Map;

public abstract class Event {
    final Map<String, String> extra = new HashMap<>();

    public Event addKeyValue(String key, String value) {
        extra.put(key, value);
        return this;
    }

    public Event addExtMap(Map<String, String> map) {
        extra.putAll(map);
        return this;
    }
}
