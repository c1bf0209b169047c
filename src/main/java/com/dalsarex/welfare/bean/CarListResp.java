/*
 * Models a cart as two parts: CartTotal with the item count and the amount for the checked items,
 * and CartList with one entry per product line. Amounts are BigDecimal, so adding prices such as
 * 0.10 and 0.20 gives exactly 0.30 rather than a binary floating-point approximation. All
 * accessors read or write fields directly.
 */
package com.dalsarex.welfare.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shopping cart (wx/cart/index, checked, delete).
 */
public class CarListResp {
    private CartTotal cartTotal;
    private List<CartList> cartList;

    public CartTotal getCartTotal() {
        return cartTotal;
    }

    public void setCartTotal(CartTotal cartTotal) {
        this.cartTotal = cartTotal;
    }

    public List<CartList> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartList> cartList) {
        this.cartList = cartList;
    }

    public static class CartTotal {
        private int goodsCount;
        /**
         * May be null if never assigned, and calling add or multiply on it would then throw
         * NullPointerException; equal amounts written with a different scale, such as 1.0 and
         * 1.00, are not equal under equals, so compare them with compareTo.
         */
        private BigDecimal checkedGoodsAmount;

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public BigDecimal getCheckedGoodsAmount() {
            return checkedGoodsAmount;
        }

        public void setCheckedGoodsAmount(BigDecimal checkedGoodsAmount) {
            this.checkedGoodsAmount = checkedGoodsAmount;
        }
    }

    public static class CartList {
        /**
         * Primitive int, so a value that was never assigned reads as 0.
         */
        private int productId;
        private String goodsName;
        private int number;
        private BigDecimal price;
        private String picUrl;
        private List<String> specifications;
        /**
         * Boolean wrapper: a missing flag is null, which unboxing in a condition turns into a
         * NullPointerException.
         */
        private Boolean checked;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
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

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }
    }
}
