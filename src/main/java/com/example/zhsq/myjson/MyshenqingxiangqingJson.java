/*
 * Models an application's detail as a header (fid, name, state, nowState, info) plus a list of
 * FieldsBean entries. Each entry links a filled name and value to its WenjianxiangqingJson form
 * field definition through old.
 */
package com.example.zhsq.myjson;

import java.util.List;

/**
 * Detail of an application: fid = form id, fields = filled fields with their form field.
 */
public class MyshenqingxiangqingJson {
    private long fid;
    private String name;
    private int state;
    private int nowState;
    private String info;
    /**
     * fields is stored and returned as the same list reference, so changes a caller makes through
     * getFields show up in this object; it is null until set.
     */
    private List<FieldsBean> fields;

    public long getFid() {
        return fid;
    }

    public void setFid(long fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getNowState() {
        return nowState;
    }

    public void setNowState(int nowState) {
        this.nowState = nowState;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<FieldsBean> getFields() {
        return fields;
    }

    public void setFields(List<FieldsBean> fields) {
        this.fields = fields;
    }

    /**
     * A filled field: info = value given, old = the form field.
     */
    public static class FieldsBean {
        private String name;
        private String info;
        /**
         * old points to a full WenjianxiangqingJson, so each entry carries the field's type,
         * choices and limits alongside the value held in info.
         */
        private WenjianxiangqingJson old;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public WenjianxiangqingJson getOld() {
            return old;
        }

        public void setOld(WenjianxiangqingJson old) {
            this.old = old;
        }
    }
}
