package com.example.zhsq.yijiandenglu;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts shown to the user for the result codes of the one-key-login SDK. A code without a text
 * here shows the SDK's own message.
 */
public class OxSdkCode {
    private static final Map<String, String> MSGS = new HashMap<>();

    static {
        MSGS.put("10110", "网络请求失败");
        MSGS.put("45002", "请开启移动数据网络");
        MSGS.put("45003", "当前无可用网络");
        MSGS.put("45004", "网络不可用");
        MSGS.put("45005", "缺少获取网络状态权限");
        MSGS.put("45006", "缺少读取手机状态权限");
        MSGS.put("45009", "已取消一键登录");
        MSGS.put("45030", "获取登录凭证失败");
        MSGS.put("65018", "一键登录参数缺失");
        MSGS.put("65033", "一键登录受限");
        MSGS.put("65036", "移动取号失败");
        MSGS.put("65037", "联通取号失败");
        MSGS.put("65038", "电信取号失败");
    }

    public static String msgByCode(String code, String msg) {
        String text = code == null ? null : MSGS.get(code);
        return text != null ? text : msg;
    }
}
