// Stand-in for JShare PlatformConfig: the app keys of each sharing platform, by platform name.
package cn.jiguang.share.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlatformConfig {
    private final Map<String, String[]> platformconfigs = new LinkedHashMap<>();

    public PlatformConfig setWechat(String appId, String appSecret) {
        platformconfigs.put("Wechat", new String[]{appId, appSecret});
        return this;
    }

    public PlatformConfig setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        platformconfigs.put("SinaWeibo", new String[]{appKey, appSecret, redirectUrl});
        return this;
    }

    public PlatformConfig setQQ(String appId, String appKey) {
        platformconfigs.put("QQ", new String[]{appId, appKey});
        return this;
    }

    public Map<String, String[]> getPlatformconfigs() {
        return platformconfigs;
    }
}
