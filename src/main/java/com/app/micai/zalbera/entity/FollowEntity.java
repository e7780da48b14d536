/*
 * Models a response whose data is a list of user rows. Each row carries userId, avatar, userName,
 * level, wearMedals, profile, followType and followTime.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class FollowEntity {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private int userId;
        private String avatar;
        private String userName;
        private int level;
        /**
         * wearMedals is a single String, not a list like OtherUserEntity's medal field, so any
         * splitting is left to the reader.
         */
        private String wearMedals;
        private String profile;
        private int followType;
        private String followTime;

        public int getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public int getLevel() {
            return level;
        }

        public String getWearMedals() {
            return wearMedals;
        }

        public String getProfile() {
            return profile;
        }

        public int getFollowType() {
            return followType;
        }

        public String getFollowTime() {
            return followTime;
        }

        /**
         * followType is the only field with a setter, so a row's follow state can be changed in
         * place while every other field stays as received.
         */
        public void setFollowType(int followType) {
            this.followType = followType;
        }
    }
}
