/*
 * Describes one form field: an id, a name, a numeric type, an explanation, a required flag, a
 * maximum length, vals text and a list of SonBean choices, each with its own id, value and check
 * flag. MyshenqingxiangqingJson.FieldsBean points to this class through old, so the same
 * definition is reused when an application's filled values are shown.
 */
package com.example.zhsq.myjson;

import java.util.List;

/**
 * One form field of a service-hall form. type: 0-3 text/number input, 4/5 date pickers, 6 single
 * choice, 7 multiple choice, 8 photo; son holds the choices.
 */
public class WenjianxiangqingJson {
    private long id;
    private String name;
    private int type;
    private String explain;
    /**
     * is_required is an int rather than a boolean, so callers decide which values count as
     * required; it reads 0 when unset.
     */
    private int is_required;
    /**
     * max_len is stored but not enforced here, so any length limit must be applied by the input
     * code; an unset value reads 0.
     */
    private int max_len;
    private String vals;
    /**
     * son is null until set, including for field types that have no choices.
     */
    private List<SonBean> son;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getIs_required() {
        return is_required;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public int getMax_len() {
        return max_len;
    }

    public void setMax_len(int max_len) {
        this.max_len = max_len;
    }

    public String getVals() {
        return vals;
    }

    public void setVals(String vals) {
        this.vals = vals;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    /**
     * A choice of a choice field.
     */
    public static class SonBean {
        private long id;
        private String vals;
        /**
         * ischeck starts false on every choice, and setting it on one choice does not clear the
         * others, so single-choice behaviour is left to the caller.
         */
        private boolean ischeck;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getVals() {
            return vals;
        }

        public void setVals(String vals) {
            this.vals = vals;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
