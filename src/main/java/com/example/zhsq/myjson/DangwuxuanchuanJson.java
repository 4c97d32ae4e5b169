/*
 * Holds three featured items in the fixed fields info1, info2 and info3 rather than in a list.
 * Each is an InfoBean with a name, an image string, a url and a creation-time string. The page
 * therefore always shows at most three items, and adding a fourth means adding a field and its
 * accessors.
 */
package com.example.zhsq.myjson;

/**
 * Party publicity page: three featured items.
 */
public class DangwuxuanchuanJson {
    /**
     * Each of the three is null when the reply omits it, so check each one separately before use.
     */
    private InfoBean info1;
    private InfoBean info2;
    private InfoBean info3;

    public InfoBean getInfo1() {
        return info1;
    }

    public void setInfo1(InfoBean info1) {
        this.info1 = info1;
    }

    public InfoBean getInfo2() {
        return info2;
    }

    public void setInfo2(InfoBean info2) {
        this.info2 = info2;
    }

    public InfoBean getInfo3() {
        return info3;
    }

    public void setInfo3(InfoBean info3) {
        this.info3 = info3;
    }

    /**
     * All four values are plain strings; creatime is not parsed into a date here, so its format is
     * whatever the reply sends.
     */
    public static class InfoBean {
        private String name;
        private String img;
        private String url;
        private String creatime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }
    }
}
