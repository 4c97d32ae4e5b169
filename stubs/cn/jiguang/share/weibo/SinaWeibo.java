// Stand-in for JShare SinaWeibo: the platform's name, as passed to JShareInterface.
package cn.jiguang.share.weibo;

public class SinaWeibo {
    public static final String Name = "SinaWeibo";
}
