/*
 * Maps the home page reply: the community id and name, two lists of GuanggaoBean (images and
 * guanggao), one GonggaoBean, one XinwenBean and a list of ShangpinBean goods. The nested types
 * are plain holders of strings and, where present, a long id. Each list or single object stays
 * null when the reply omits it, so every section must be checked on its own before the screen
 * fills it, and one missing section does not affect the others.
 */
package com.example.zhsq.myjson;

import java.util.List;

/**
 * Home page reply (/home/appHomePageData).
 */
public class HomepageJson {
    /**
     * Reads 0 when absent, because a primitive long cannot be null.
     */
    private long communityId;
    private String communityName;
    /**
     * Uses the same element type as guanggao, so one loader can handle both lists; they differ
     * only in where the reply puts them.
     */
    private List<GuanggaoBean> images;
    /**
     * A single object, not a list, so the reply carries at most one of these.
     */
    private GonggaoBean gonggao;
    /**
     * Also a single object: only the latest item is held, never a history.
     */
    private XinwenBean xinwen;
    private List<GuanggaoBean> guanggao;
    /**
     * Goods entries carry no url, unlike the other image entries here.
     */
    private List<ShangpinBean> shangpin;

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public List<GuanggaoBean> getImages() {
        return images;
    }

    public void setImages(List<GuanggaoBean> images) {
        this.images = images;
    }

    public GonggaoBean getGonggao() {
        return gonggao;
    }

    public void setGonggao(GonggaoBean gonggao) {
        this.gonggao = gonggao;
    }

    public XinwenBean getXinwen() {
        return xinwen;
    }

    public void setXinwen(XinwenBean xinwen) {
        this.xinwen = xinwen;
    }

    public List<GuanggaoBean> getGuanggao() {
        return guanggao;
    }

    public void setGuanggao(List<GuanggaoBean> guanggao) {
        this.guanggao = guanggao;
    }

    public List<ShangpinBean> getShangpin() {
        return shangpin;
    }

    public void setShangpin(List<ShangpinBean> shangpin) {
        this.shangpin = shangpin;
    }

    /**
     * Banner image.
     */
    public static class GonggaoBean {
        /**
         * GonggaoBean holds a title, a creation-time string and a url, but no image field, unlike
         * XinwenBean and GuanggaoBean.
         */
        private String title;
        private String creatime;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Latest community news.
     */
    public static class XinwenBean {
        /**
         * XinwenBean has img but no url, so nothing in it gives a link for the news item.
         */
        private String title;
        private String img;
        /**
         * Kept as raw text, like every creatime in this reply.
         */
        private String creatime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }
    }

    /**
     * Advertisement.
     */
    public static class GuanggaoBean {
        /**
         * A long id pairs the picture in img with the link in url; the id reads 0 when the reply
         * omits it.
         */
        private long id;
        private String img;
        private String url;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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
    }

    /**
     * Goods item.
     */
    public static class ShangpinBean {
        /**
         * id is the only handle to the goods item, since ShangpinBean has no url.
         */
        private long id;
        private String img;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
