/*
 * Holds one tradeno String, which is null until setTradeno is called.
 */
package com.dalsarex.welfare.bean;

public class TradeBean {
    String tradeno;

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }
}
