/*
 * Reuses HomeDataBean.NewGoodsList for its entries, so these goods carry long ids and both prices;
 * total and list are set and read directly.
 */
package com.dalsarex.welfare.bean;

import java.util.List;

/**
 * A page of goods (wx/goods/list, wx/collect/list).
 */
public class ShopByTypeBean {
    private int total;
    private List<HomeDataBean.NewGoodsList> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HomeDataBean.NewGoodsList> getList() {
        return list;
    }

    public void setList(List<HomeDataBean.NewGoodsList> list) {
        this.list = list;
    }
}
