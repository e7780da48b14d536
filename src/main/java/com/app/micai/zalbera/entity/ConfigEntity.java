/*
 * Holds a configuration response: code, msg and a DataBean of eleven String settings, most named
 * as page URLs or share values. Each DataBean field has a plain getter and setter, so values reach
 * callers unparsed and unvalidated, and any setting never set reads null. The class has no
 * constructor of its own, so instances start empty and are filled through the setters.
 */
package com.app.micai.zalbera.entity;

public class ConfigEntity {

    private int code;
    /**
     * getData returns null until setData runs, so reading a setting as getData().getShareUrl()
     * needs a null check first.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Each URL field is stored as given; nothing here checks that it is non-empty or well
         * formed.
         */
        private String aboutUsUrl;
        /**
         * indexShowPos and startAdId are kept as Strings with no conversion here, so any numeric
         * use needs parsing by the caller.
         */
        private String indexShowPos;
        private String privateAgreementUrl;
        private String privateSettingUrl;
        private String shareDec;
        private String shareImg;
        private String shareTile;
        private String shareUrl;
        private String startAdId;
        private String userAgreementUrl;
        /**
         * The lowercase x carries into getxTDownUrl and setxTDownUrl, and callers use those exact
         * names; renaming the field alone would leave the accessors mismatched.
         */
        private String xTDownUrl;

        public String getAboutUsUrl() {
            return aboutUsUrl;
        }

        public String getIndexShowPos() {
            return indexShowPos;
        }

        public String getPrivateAgreementUrl() {
            return privateAgreementUrl;
        }

        public String getPrivateSettingUrl() {
            return privateSettingUrl;
        }

        public String getShareDec() {
            return shareDec;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareTile() {
            return shareTile;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getStartAdId() {
            return startAdId;
        }

        public String getUserAgreementUrl() {
            return userAgreementUrl;
        }

        public String getxTDownUrl() {
            return xTDownUrl;
        }

        public void setAboutUsUrl(String aboutUsUrl) {
            this.aboutUsUrl = aboutUsUrl;
        }

        public void setIndexShowPos(String indexShowPos) {
            this.indexShowPos = indexShowPos;
        }

        public void setPrivateAgreementUrl(String privateAgreementUrl) {
            this.privateAgreementUrl = privateAgreementUrl;
        }

        public void setPrivateSettingUrl(String privateSettingUrl) {
            this.privateSettingUrl = privateSettingUrl;
        }

        public void setShareDec(String shareDec) {
            this.shareDec = shareDec;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setShareTile(String shareTile) {
            this.shareTile = shareTile;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setStartAdId(String startAdId) {
            this.startAdId = startAdId;
        }

        public void setUserAgreementUrl(String userAgreementUrl) {
            this.userAgreementUrl = userAgreementUrl;
        }

        public void setxTDownUrl(String xTDownUrl) {
            this.xTDownUrl = xTDownUrl;
        }
    }
}
