/*
 * Mirrors the home page payload in two layers: an outer errno plus Data, and Data holding four
 * lists for banners, channels, hot goods and new goods. Each nested class is a flat holder whose
 * accessors read or write fields directly. Since no wrapper class is involved, errno sits beside
 * data in this same object, and any list that was never assigned stays null.
 */
package com.dalsarex.welfare.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Mall home page (wx/home/index), parsed without an envelope. Goods ids are long: the adapters put
 * them as the "id" extra and ShopInfoActivity reads it with getLongExtra.
 */
public class HomeDataBean {
    /**
     * Primitive int, so an errno that was never assigned reads as 0 and can't be told apart from
     * an explicit 0.
     */
    private int errno;
    private Data data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Banner> banner;
        private List<Channel> channel;
        private List<HotGoodsList> hotGoodsList;
        /**
         * Four independent lists; a page showing all of them must null-check each one, since any
         * can be missing while the others are present.
         */
        private List<NewGoodsList> newGoodsList;

        public List<Banner> getBanner() {
            return banner;
        }

        public void setBanner(List<Banner> banner) {
            this.banner = banner;
        }

        public List<Channel> getChannel() {
            return channel;
        }

        public void setChannel(List<Channel> channel) {
            this.channel = channel;
        }

        public List<HotGoodsList> getHotGoodsList() {
            return hotGoodsList;
        }

        public void setHotGoodsList(List<HotGoodsList> hotGoodsList) {
            this.hotGoodsList = hotGoodsList;
        }

        public List<NewGoodsList> getNewGoodsList() {
            return newGoodsList;
        }

        public void setNewGoodsList(List<NewGoodsList> newGoodsList) {
            this.newGoodsList = newGoodsList;
        }
    }

    public static class Banner {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Channel {
        /**
         * Channel ids are int while the goods ids below are long; an int widens to long silently,
         * but narrowing a goods id to int would need a cast and would lose values above
         * 2147483647.
         */
        private int id;
        private String name;
        private String iconUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    public static class HotGoodsList {
        /**
         * long so the value put as an extra matches the getLongExtra read; an int put under the
         * same key is stored as an Integer, and getLongExtra then returns its default instead of
         * the id.
         */
        private long id;
        private String name;
        private String brief;
        private String picUrl;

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

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    public static class NewGoodsList {
        private long id;
        private String name;
        private String brief;
        private String picUrl;
        /**
         * HotGoodsList has no price fields, so prices can only be shown from NewGoodsList; compare
         * these two with compareTo, since equals also checks scale and treats 9.9 and 9.90 as
         * different.
         */
        private BigDecimal retailPrice;
        private BigDecimal counterPrice;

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

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public BigDecimal getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(BigDecimal retailPrice) {
            this.retailPrice = retailPrice;
        }

        public BigDecimal getCounterPrice() {
            return counterPrice;
        }

        public void setCounterPrice(BigDecimal counterPrice) {
            this.counterPrice = counterPrice;
        }
    }
}
