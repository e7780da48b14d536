/*
 * Models a reply with code, msg and data holding a String id, an int cateId, jumpH5Url and a
 * mission of type TaskResultEntity.
 */
package com.app.micai.zalbera.entity;

public class SendPostsEntity {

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

        private String id;
        private int cateId;
        private String jumpH5Url;
        /**
         * Null when not set. The same TaskResultEntity type appears in FollowResultEntity and
         * SignInEntity.
         */
        private TaskResultEntity mission;

        public String getId() {
            return id;
        }

        public int getCateId() {
            return cateId;
        }

        public String getJumpH5Url() {
            return jumpH5Url;
        }

        public TaskResultEntity getMission() {
            return mission;
        }
    }
}
