/*
 * Models the checkout summary: the chosen address id and its CheckedAddress details, the list of
 * goods lines being ordered, and three BigDecimal totals. The nested classes are plain field
 * holders, and every accessor reads or writes its field directly with no validation or copying, so
 * lists set here are shared with the caller. Because addressId is a primitive int it can't be
 * null, and 0 is the value it holds when never assigned.
 */
package com.dalsarex.welfare.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Checkout (wx/cart/checkout); addressId 0 means no address yet.
 */
public class ConfirmBean {
    private int addressId;
    /**
     * Kept apart from addressId as its own object; when addressId is 0, nothing in this class
     * forces this to be null or empty, so code reading the address should decide by addressId.
     */
    private CheckedAddress checkedAddress;
    private List<CheckedGoodsList> checkedGoodsList;
    /**
     * Three separate BigDecimal totals; this class neither computes nor checks any of them against
     * the goods list or against each other, so a mismatch passes through unchanged.
     */
    private BigDecimal goodsTotalPrice;
    private BigDecimal orderTotalPrice;
    private BigDecimal actualPrice;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public CheckedAddress getCheckedAddress() {
        return checkedAddress;
    }

    public void setCheckedAddress(CheckedAddress checkedAddress) {
        this.checkedAddress = checkedAddress;
    }

    public List<CheckedGoodsList> getCheckedGoodsList() {
        return checkedGoodsList;
    }

    public void setCheckedGoodsList(List<CheckedGoodsList> checkedGoodsList) {
        this.checkedGoodsList = checkedGoodsList;
    }

    public BigDecimal getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(BigDecimal goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public BigDecimal getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(BigDecimal orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(BigDecimal actualPrice) {
        this.actualPrice = actualPrice;
    }

    public static class CheckedAddress {
        private String name;
        private String tel;
        private String province;
        private String city;
        private String county;
        private String addressDetail;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }
    }

    public static class CheckedGoodsList {
        private String picUrl;
        private String goodsName;
        /**
         * Primitive int, 0 when never assigned.
         */
        private int number;
        private BigDecimal price;
        /**
         * Specification values as a list of strings; an empty list and null are distinct, so
         * joining them for display needs a null check.
         */
        private List<String> specifications;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public List<String> getSpecifications() {
            return specifications;
        }

        public void setSpecifications(List<String> specifications) {
            this.specifications = specifications;
        }
    }
}
