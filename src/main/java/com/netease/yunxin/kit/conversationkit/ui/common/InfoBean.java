/*
 * Plain holder for the app info reply, with a Version part and a Notice part. Each part is filled
 * through setters and left null when the reply omits it. Callers reach the update fields through
 * getVersion() and the notice text through getNotice(), so both need a null check first.
 */
package com.netease.yunxin.kit.conversationkit.ui.common;

/**
 * The app info from /appinfo: the latest version for the update check and the notice text.
 */
public class InfoBean {

    private Version version;
    private Notice notice;

    public void setVersion(Version version) {
        this.version = version;
    }

    public Version getVersion() {
        return version;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public Notice getNotice() {
        return notice;
    }

    /**
     * isUpdate tells whether an update is offered at all; newVersion is compared with the
     * installed versionName.
     */
    public static class Version {
        /**
         * The flags are Boolean objects, so they are null when absent, and unboxing a null into a
         * boolean throws NullPointerException.
         */
        private Boolean isUpdate;
        /**
         * This is held as a string, so any ordering against the installed version is left to the
         * caller's comparison.
         */
        private String newVersion;
        private String apkUrl;
        private Boolean forceUpdate;
        private String updateDescription;

        public void setIsUpdate(Boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public Boolean getIsUpdate() {
            return isUpdate;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setForceUpdate(Boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public Boolean getForceUpdate() {
            return forceUpdate;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }
    }

    /**
     * Only the notice body text is held here.
     */
    public static class Notice {
        private String content;

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
