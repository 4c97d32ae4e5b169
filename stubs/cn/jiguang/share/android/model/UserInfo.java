// Stand-in for JShare UserInfo: a third-party account's profile, as JShareInterface.getUserInfo
// gives it when the platform's client is installed.
package cn.jiguang.share.android.model;

public class UserInfo extends BaseResponseInfo {
    private String openid;
    private String name;
    private String imageUrl;
    private int gender;

    public UserInfo(String openid, String name) {
        this.openid = openid;
        this.name = name;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getGender() {
        return gender;
    }
}
