/*
 * Models a follow-status response: code, msg and data with a single int isFollow.
 */
package com.app.micai.zalbera.entity;

public class IsFollowEntity {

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
         * An int rather than a boolean. It reads as 0 when not set.
         */
        private int isFollow;

        public int getIsFollow() {
            return isFollow;
        }
    }
}
