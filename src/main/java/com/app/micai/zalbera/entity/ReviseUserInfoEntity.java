/*
 * Models a reply with code, msg and data holding userName, profile and avatar strings. No field
 * has a setter, so an object keeps the values it was filled with.
 */
package com.app.micai.zalbera.entity;

public class ReviseUserInfoEntity {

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

        private String userName;
        private String profile;
        private String avatar;

        public String getUserName() {
            return userName;
        }

        public String getProfile() {
            return profile;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
