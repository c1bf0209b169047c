/*
 * Combines one order's header, its goods lines and its shipping record. It reuses
 * OrderItemBean.GoodsList for the lines and OrderItemBean.HandleOption for the allowed actions, so
 * a change to those classes changes both the order list shape and this detail shape. All accessors
 * read or write fields directly.
 */
package com.dalsarex.welfare.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Order detail (wx/order/detail); expressInfo is null until the order ships.
 */
public class OrderInfoBean {
    private OrderInfo orderInfo;
    private List<OrderItemBean.GoodsList> orderGoods;
    /**
     * Because this can be null, reading getExpressInfo().getTraces() needs a null check on the
     * first call, and the traces list itself may also be null.
     */
    private ExpressInfoBean expressInfo;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<OrderItemBean.GoodsList> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderItemBean.GoodsList> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    public static class OrderInfo {
        private int id;
        private String orderStatusText;
        private String consignee;
        private String mobile;
        private String address;
        /**
         * Three BigDecimal amounts kept as given; nothing here checks that actualPrice equals
         * goodsPrice plus freightPrice, so any display that needs that sum must compute it.
         */
        private BigDecimal goodsPrice;
        private BigDecimal actualPrice;
        private BigDecimal freightPrice;
        private String orderSn;
        /**
         * Kept as raw text, unlike the Date in ExpressInfoBean.Traces, so it is shown exactly as
         * received and sorting by it follows string order, not time order.
         */
        private String addTime;
        /**
         * May be null if never assigned; its boolean flags then can't be read without a
         * NullPointerException.
         */
        private OrderItemBean.HandleOption handleOption;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public void setOrderStatusText(String orderStatusText) {
            this.orderStatusText = orderStatusText;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public BigDecimal getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(BigDecimal goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public BigDecimal getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(BigDecimal actualPrice) {
            this.actualPrice = actualPrice;
        }

        public BigDecimal getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(BigDecimal freightPrice) {
            this.freightPrice = freightPrice;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public OrderItemBean.HandleOption getHandleOption() {
            return handleOption;
        }

        public void setHandleOption(OrderItemBean.HandleOption handleOption) {
            this.handleOption = handleOption;
        }
    }
}
