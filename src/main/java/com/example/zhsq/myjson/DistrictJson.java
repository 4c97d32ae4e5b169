/*
 * Wraps the DistrictBean entries of one picker level; the list is null when the reply omits it.
 */
package com.example.zhsq.myjson;

import java.util.List;

/**
 * District list reply.
 */
public class DistrictJson {
    private List<DistrictBean> list;

    public List<DistrictBean> getList() {
        return list;
    }

    public void setList(List<DistrictBean> list) {
        this.list = list;
    }
}
