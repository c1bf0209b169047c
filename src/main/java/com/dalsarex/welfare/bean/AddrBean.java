/*
 * Holds the delivery address list as plain mutable fields: AddrBean wraps a list of Data entries,
 * each one address with its contact, region names, area code and default flag. Every accessor
 * reads or writes its field directly, with no checks or copies, so the list a caller sets is the
 * same object later getters return.
 */
package com.dalsarex.welfare.bean;

import java.util.List;

/**
 * Delivery addresses (wx/address/list); Data is also passed to the edit screen as JSON.
 */
public class AddrBean {
    /**
     * Null unless assigned, so a caller that iterates it needs a null check first.
     */
    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    public static class Data {
        /**
         * Primitive int, so an entry whose id was never assigned reads as 0 rather than null.
         */
        private int id;
        private String name;
        private String tel;
        private String province;
        private String city;
        private String county;
        private String addressDetail;
        private String areaCode;
        /**
         * A Boolean wrapper rather than boolean, so it can be null; using it directly in an if
         * unboxes it and throws NullPointerException when null, while
         * Boolean.TRUE.equals(getIsDefault()) treats null as false.
         */
        private Boolean isDefault;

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

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public Boolean getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
