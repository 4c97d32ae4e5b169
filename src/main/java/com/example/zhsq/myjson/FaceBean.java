/*
 * Holds one check-in person: id, name, phone, community name, the add text, in and out counters
 * and a url. Because it implements Serializable, a whole object can go into an Intent extra, and
 * the receiving screen gets a deserialized copy rather than the sender's instance.
 */
package com.example.zhsq.myjson;

import java.io.Serializable;

/**
 * Epidemic check-in person (/disease/subFace, /disease/getList info); passed between
 * screens as a Serializable extra.
 */
public class FaceBean implements Serializable {
    /**
     * Pinned to 1 so stored or passed copies stay readable while the fields stay compatible;
     * change it if fields change in an incompatible way.
     */
    private static final long serialVersionUID = 1L;

    private long id;
    private String name;
    private String phone;
    private String communityName;
    private String add;
    /**
     * Both counters are ints, so a reply that leaves them out gives 0 rather than null.
     */
    private int inNum;
    private int outNum;
    /**
     * A single string; nothing here checks whether it holds a usable address.
     */
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public int getInNum() {
        return inNum;
    }

    public void setInNum(int inNum) {
        this.inNum = inNum;
    }

    public int getOutNum() {
        return outNum;
    }

    public void setOutNum(int outNum) {
        this.outNum = outNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
