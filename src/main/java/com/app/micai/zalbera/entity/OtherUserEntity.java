/*
 * Models another user's profile: code, msg and data with userId, userName, avatar, profile, level,
 * an isFollow int and a medal list of UserEntity.DataBean.MedalBean.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class OtherUserEntity {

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

        private int userId;
        private String userName;
        private String avatar;
        private String profile;
        private int level;
        private int isFollow;
        /**
         * Null rather than empty until something sets it, so iterating it needs a check first.
         */
        private List<UserEntity.DataBean.MedalBean> medal;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getProfile() {
            return profile;
        }

        public int getLevel() {
            return level;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public List<UserEntity.DataBean.MedalBean> getMedal() {
            return medal;
        }

        /**
         * isFollow is the only field with a setter, so the follow state can be changed in place
         * while the other fields stay as received.
         */
        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }
    }
}
