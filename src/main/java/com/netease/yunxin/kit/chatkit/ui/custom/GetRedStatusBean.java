/*
 * Holds a done flag and an integer money amount, boxed so either can be null when absent.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

public class GetRedStatusBean {
    Boolean is_done;
    Integer money;

    public Boolean getIs_done() {
        return is_done;
    }

    public void setIs_done(Boolean is_done) {
        this.is_done = is_done;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }


}
