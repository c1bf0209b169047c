/*
 * Mutable data holder for one record and its list of Details entries, each with a uid, accid,
 * money and time. Every member is a plain getter or setter with no checks, so any value, including
 * null strings and negative ints, is stored as given. The snake_case setter names are the property
 * names a setter-based JSON mapper would bind to.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import java.util.ArrayList;

public class RedDetailBean {

    private String red_id;
    private int type;
    private int count;
    private String title;
    /**
     * A whole int; this class does no scaling, rounding or formatting, so any display conversion
     * happens where it is read.
     */
    private int money;
    private int fuid;
    private String faccid;
    private int tuid;
    private String taccid;
    /**
     * Kept as the raw string it arrives in; no format is parsed or enforced.
     */
    private String create_time;
    /**
     * Null until set; the getter hands back the same list object, so callers that change it change
     * this bean's contents.
     */
    private ArrayList<Details> details;

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public void setFuid(int fuid) {
        this.fuid = fuid;
    }

    public int getFuid() {
        return fuid;
    }

    public void setFaccid(String faccid) {
        this.faccid = faccid;
    }

    public String getFaccid() {
        return faccid;
    }

    public void setTuid(int tuid) {
        this.tuid = tuid;
    }

    public int getTuid() {
        return tuid;
    }

    public void setTaccid(String taccid) {
        this.taccid = taccid;
    }

    public String getTaccid() {
        return taccid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setDetails(ArrayList<Details> details) {
        this.details = details;
    }

    public ArrayList<Details> getDetails() {
        return details;
    }

    /**
     * A non-static inner class, so each Details instance holds a reference to an enclosing
     * RedDetailBean and is created through one.
     */
    public class Details {
        private int uid;
        private String accid;
        private int money;
        /**
         * Raw string, not parsed.
         */
        private String time;

        public void setMoney(int money) {
            this.money = money;
        }

        public int getMoney() {
            return money;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getUid() {
            return uid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getAccid() {
            return accid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }
    }
}
