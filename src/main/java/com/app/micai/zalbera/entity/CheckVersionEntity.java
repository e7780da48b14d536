/*
 * Models a version-check response: code and msg plus a DataBean with updateType, title, content
 * and downloadUrl.
 */
package com.app.micai.zalbera.entity;

public class CheckVersionEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A plain int with no constants defined alongside it. It reads as 0 when nothing has set
         * it.
         */
        private int updateType;
        private String title;
        private String content;
        private String downloadUrl;

        public int getUpdateType() {
            return updateType;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
