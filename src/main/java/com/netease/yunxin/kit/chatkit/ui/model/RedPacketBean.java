/*
 * Mutable data holder with ids, type, title, count, money and tgid fields, each with a plain
 * getter and setter that store any value unchecked. It has the same fields as RedDetailBean's
 * header except create_time, plus tgid. toString is the only derived output.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class RedPacketBean {

    private int tuid;
    private String red_id;
    private int fuid;
    private int type;
    private String title;
    private String faccid;
    private String taccid;
    private int count;
    private int money;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real 0.
     */
    private int tgid;


    public String getFaccid() {
        return faccid;
    }

    public void setFaccid(String faccid) {
        this.faccid = faccid;
    }

    public String getTaccid() {
        return taccid;
    }

    public void setTaccid(String taccid) {
        this.taccid = taccid;
    }

    public int getTgid() {
        return tgid;
    }

    public void setTgid(int tgid) {
        this.tgid = tgid;
    }




    public void setTuid(int tuid) {
        this.tuid = tuid;
    }

    public int getTuid() {
        return tuid;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setFuid(int fuid) {
        this.fuid = fuid;
    }

    public int getFuid() {
        return fuid;
    }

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

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    /**
     * Lists every field in declaration order, with string fields wrapped in single quotes; a null
     * title prints as title='null', a quoted word rather than a bare null.
     */
    @Override
    public String toString() {
        return "RedPacketBean{" +
                "tuid=" + tuid +
                ", red_id='" + red_id + '\'' +
                ", fuid=" + fuid +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", faccid='" + faccid + '\'' +
                ", taccid='" + taccid + '\'' +
                ", count=" + count +
                ", money=" + money +
                ", tgid=" + tgid +
                '}';
    }
}
