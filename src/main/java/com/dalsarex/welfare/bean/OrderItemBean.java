/*
 * Models a page of orders in three nested holders: ShopList for an order summary, GoodsList for
 * each line inside it, and HandleOption for per-action flags. OrderInfoBean reuses GoodsList and
 * HandleOption, so fields added here also appear in the order detail shape. All accessors read or
 * write fields directly with no checks.
 */
package com.dalsarex.welfare.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A page of orders (wx/order/list). HandleOption says which actions the order allows.
 */
public class OrderItemBean {
    /**
     * Primitive int, 0 when never set, and stored apart from list, so this class does not keep the
     * two in step.
     */
    private int total;
    private List<ShopList> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ShopList> getList() {
        return list;
    }

    public void setList(List<ShopList> list) {
        this.list = list;
    }

    public static class ShopList {
        private int id;
        private String orderStatusText;
        /**
         * BigDecimal keeps the amount exact; formatting it with toPlainString avoids exponent
         * forms such as 1E+2 that toString can produce for some scales.
         */
        private BigDecimal actualPrice;
        /**
         * Each order carries its own goods list, which may be null, so code counting lines must
         * check before calling size.
         */
        private List<GoodsList> goodsList;
        private HandleOption handleOption;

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

        public BigDecimal getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(BigDecimal actualPrice) {
            this.actualPrice = actualPrice;
        }

        public List<GoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        public HandleOption getHandleOption() {
            return handleOption;
        }

        public void setHandleOption(HandleOption handleOption) {
            this.handleOption = handleOption;
        }
    }

    public static class GoodsList {
        private String goodsName;
        private int number;
        private String picUrl;
        /**
         * A plain string list; an empty list and null differ, so code joining the values for
         * display needs a null check.
         */
        private List<String> specifications;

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

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<String> getSpecifications() {
            return specifications;
        }

        public void setSpecifications(List<String> specifications) {
            this.specifications = specifications;
        }
    }

    /**
     * Seven independent primitive flags; a flag that was never assigned reads as false, the same
     * as an explicit false.
     */
    public static class HandleOption {
        private boolean cancel;
        private boolean pay;
        private boolean aftersale;
        private boolean refund;
        private boolean confirm;
        private boolean comment;
        private boolean delete;

        public boolean getCancel() {
            return cancel;
        }

        public void setCancel(boolean cancel) {
            this.cancel = cancel;
        }

        public boolean getPay() {
            return pay;
        }

        public void setPay(boolean pay) {
            this.pay = pay;
        }

        public boolean getAftersale() {
            return aftersale;
        }

        public void setAftersale(boolean aftersale) {
            this.aftersale = aftersale;
        }

        public boolean getRefund() {
            return refund;
        }

        public void setRefund(boolean refund) {
            this.refund = refund;
        }

        public boolean getConfirm() {
            return confirm;
        }

        public void setConfirm(boolean confirm) {
            this.confirm = confirm;
        }

        public boolean getComment() {
            return comment;
        }

        public void setComment(boolean comment) {
            this.comment = comment;
        }

        public boolean getDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }
}
