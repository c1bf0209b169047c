/*
 * Models a goods detail in four parts: Info with the name, images, prices and HTML detail;
 * SpecificationList with each specification's name and possible values; ProductList with one entry
 * per stock unit; and an int favourite flag. Choosing a stock unit means matching the chosen
 * values against each ProductList specifications list. All accessors read or write fields
 * directly.
 */
package com.dalsarex.welfare.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Goods detail (wx/goods/detail). userHasCollect is 1 when the goods is a favourite.
 */
public class ShopInfoBean {
    private Info info;
    private List<SpecificationList> specificationList;
    private List<ProductList> productList;
    /**
     * An int, not a boolean, so tests compare with 1; a value that was never assigned reads as 0.
     */
    private int userHasCollect;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public List<SpecificationList> getSpecificationList() {
        return specificationList;
    }

    public void setSpecificationList(List<SpecificationList> specificationList) {
        this.specificationList = specificationList;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public int getUserHasCollect() {
        return userHasCollect;
    }

    public void setUserHasCollect(int userHasCollect) {
        this.userHasCollect = userHasCollect;
    }

    /**
     * detail is HTML; its img src URLs are shown one per row.
     */
    public static class Info {
        /**
         * Info.id is int while the goods ids in HomeDataBean are long, so the same goods id may be
         * held in both widths across these beans.
         */
        private int id;
        private String name;
        private String picUrl;
        /**
         * Gallery image URLs, separate from the single picUrl; either may be null or empty
         * independently of the other.
         */
        private List<String> gallery;
        private BigDecimal retailPrice;
        private BigDecimal counterPrice;
        /**
         * Raw HTML kept as one string; nothing in this class extracts the img URLs from it.
         */
        private String detail;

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

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<String> getGallery() {
            return gallery;
        }

        public void setGallery(List<String> gallery) {
            this.gallery = gallery;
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

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    public static class SpecificationList {
        private String name;
        private List<ValueList> valueList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ValueList> getValueList() {
            return valueList;
        }

        public void setValueList(List<ValueList> valueList) {
            this.valueList = valueList;
        }
    }

    public static class ValueList {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One stock unit: the specification values it matches, its price and stock.
     */
    public static class ProductList {
        private int id;
        /**
         * Compared with List.equals, a unit matches only when its values are in the same order as
         * the chosen ones: ["red","L"] matches a choice of red then L, but ["L","red"] does not.
         */
        private List<String> specifications;
        private BigDecimal price;
        /**
         * Primitive int, so a unit whose stock figure was never assigned reads as 0, the same as a
         * sold-out one.
         */
        private int number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<String> getSpecifications() {
            return specifications;
        }

        public void setSpecifications(List<String> specifications) {
            this.specifications = specifications;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
