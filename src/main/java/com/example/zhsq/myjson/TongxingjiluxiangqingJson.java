/*
 * Represents a visitor pass detail as one InfoBean header and a list of ListBean entries. The
 * header repeats the list row's name, creatime and photo1 and adds nick, photo2 and photo3, while
 * each entry has only a name and a creation time.
 */
package com.example.zhsq.myjson;

import java.util.List;

/**
 * Visitor pass detail: info and its entries.
 */
public class TongxingjiluxiangqingJson {
    /**
     * info and list are both null until set, so readers should check each before use.
     */
    private InfoBean info;
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * InfoBean holds up to three photo strings in separate fields rather than in a list, so a
     * missing photo is simply a null field.
     */
    public static class InfoBean {
        private String nick;
        private String name;
        private String creatime;
        private String photo1;
        private String photo2;
        private String photo3;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }

        public String getPhoto1() {
            return photo1;
        }

        public void setPhoto1(String photo1) {
            this.photo1 = photo1;
        }

        public String getPhoto2() {
            return photo2;
        }

        public void setPhoto2(String photo2) {
            this.photo2 = photo2;
        }

        public String getPhoto3() {
            return photo3;
        }

        public void setPhoto3(String photo3) {
            this.photo3 = photo3;
        }
    }

    /**
     * An entry of the pass.
     */
    public static class ListBean {
        /**
         * Entries carry no id, so two entries with the same name and time cannot be told apart.
         */
        private String name;
        private String creatime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }
    }
}
