// Stand-in for JShare QQ: the platform's name, as passed to JShareInterface.
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
