/*
 * Holds the weather reply, of which only the nested evn object and its quality string are mapped.
 * When the reply has no evn, getEvn returns null, so check it before reading quality.
 */
package com.example.zhsq.myjson;

/**
 * Weather reply; evn.quality is the air quality text.
 */
public class AQIjson {
    private EvnBean evn;

    public EvnBean getEvn() {
        return evn;
    }

    public void setEvn(EvnBean evn) {
        this.evn = evn;
    }

    public static class EvnBean {
        private String quality;

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }
    }
}
