package com.netease.yunxin.kit.teamkit.ui;

/**
 * Server-side view of group members.
 */
public class SerUserBean {

    /**
     * One member: app uid, IM account and whether it may grab red packets in the group.
     */
    public static class UserBean {
        private int uid;
        private String accid;
        private Boolean allow;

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

        public void setAllow(Boolean allow) {
            this.allow = allow;
        }

        public Boolean getAllow() {
            return allow;
        }
    }
}
