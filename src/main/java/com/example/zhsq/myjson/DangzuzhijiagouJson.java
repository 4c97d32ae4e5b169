/*
 * Holds one organisation-chart image string and a list of members, each with a name and a jobs
 * text.
 */
package com.example.zhsq.myjson;

import java.util.List;

/**
 * Party organisation chart: image and members.
 */
public class DangzuzhijiagouJson {
    private String img;
    /**
     * Null when the reply has no list, so check it before iterating; an empty list just means
     * there are no members to show.
     */
    private List<ListBean> list;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A member.
     */
    public static class ListBean {
        private String name;
        /**
         * Free text kept exactly as received; no job codes are mapped here.
         */
        private String jobs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }
    }
}
