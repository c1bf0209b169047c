/*
 * A plain holder for a notification's fields, with no logic or checks. Fields that are never set
 * stay at their defaults: 0 for type and money, and null for the strings.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * Body of a system notification message. type 21 to 24 are wallet notices (money in cents),
 * 31 is an announcement (title and content).
 */
public class NotificationBean {

    private int type;
    private String title;
    private String time;
    private String content;
    /**
     * As an int, money holds whole cents, so 1230 stands for 12.30.
     */
    private int money;
    private String remark;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
