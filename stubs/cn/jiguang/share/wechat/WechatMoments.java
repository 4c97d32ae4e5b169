// Stand-in for JShare WechatMoments: the platform's name, as passed to JShareInterface.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
