/*
 * Describes a community with an id, a name, address text, an xy coordinate string, an addressRule
 * code and a selection flag, all exposed through plain accessors.
 */
package com.example.zhsq.myjson;

/**
 * A community of the community picker; xy is "lng,lat". Also posted on EventBus when
 * the user switches community.
 */
public class QiehuanshequJson {
    private long communityId;
    private String name;
    private String adds;
    /**
     * xy is one string holding both coordinates, so callers must split it themselves; no number
     * parsing or range check happens here.
     */
    private String xy;
    private int addressRule;
    /**
     * ischeck defaults to false, so a freshly built row shows as not selected until
     * setIscheck(true) is called.
     */
    private boolean ischeck;

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdds() {
        return adds;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }

    public int getAddressRule() {
        return addressRule;
    }

    public void setAddressRule(int addressRule) {
        this.addressRule = addressRule;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
