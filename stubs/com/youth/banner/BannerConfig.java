// Stand-in for Banner 1.4 BannerConfig: the indicator style the app picks.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
}
