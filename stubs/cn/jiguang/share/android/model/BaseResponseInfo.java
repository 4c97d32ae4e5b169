// Stand-in for JShare BaseResponseInfo: base of the data an AuthListener receives.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
}
