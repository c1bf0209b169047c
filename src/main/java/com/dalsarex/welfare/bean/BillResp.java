/*
 * Holds an int total and a list of BillBean entries with direct accessors; a content list that was
 * never set stays null, not empty.
 */
package com.dalsarex.welfare.bean;

import java.util.List;

public class BillResp {
    private int total;
    private List<BillBean> content;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BillBean> getContent() {
        return content;
    }

    public void setContent(List<BillBean> content) {
        this.content = content;
    }
}
