// Stand-in for JShare Wechat: the platform's name, as passed to JShareInterface.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
