/*
 * Holds a result made of an int code, a String msg and one DataDTO that groups four independent
 * parts: user info, sign-in record, first-time tasks and daily tasks. Every method only reads or
 * writes its own field, so nothing is validated, computed or defaulted beyond Java's zeros and
 * nulls: an unset int reads as 0 and an unset object or list reads as null. Callers reach a value
 * by walking the chain down from getData() and must null-check each link, since any level may be
 * absent. Lists are stored and handed back as the same reference, so a change made through a
 * getter is seen by every holder.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class TaskEntity {

    /**
     * code and msg sit beside data at the top level, and no method here checks code before data is
     * read, so a caller that relies on code must check it before using data.
     */
    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * DataDTO only aggregates, and its four members are unrelated objects. Setting one never
     * touches another, so any of them may be null on its own.
     */
    public static class DataDTO {

        private UserInfoDTO userInfo;
        private UserSignDTO userSign;
        private FirstTaskDTO firstTask;
        private TodayTaskDTO todayTask;

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public UserSignDTO getUserSign() {
            return userSign;
        }

        public FirstTaskDTO getFirstTask() {
            return firstTask;
        }

        public TodayTaskDTO getTodayTask() {
            return todayTask;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        public void setUserSign(UserSignDTO userSign) {
            this.userSign = userSign;
        }

        public void setFirstTask(FirstTaskDTO firstTask) {
            this.firstTask = firstTask;
        }

        public void setTodayTask(TodayTaskDTO todayTask) {
            this.todayTask = todayTask;
        }

        /**
         * UserInfoDTO has its own gold, integral and wearMedals fields that also appear on
         * UserEntity.DataBean. The two types share no reference, so updating one leaves the other
         * unchanged.
         */
        public static class UserInfoDTO {

            private int userId;
            private String avatar;
            private String wearMedals;
            private String userName;
            /**
             * nowLevel, nextLevel, scoreTotal and scoreRange are stored as given. No method
             * derives one from another or checks that nextLevel is above nowLevel, so any relation
             * between them is left to the reading code.
             */
            private int nowLevel;
            private int nextLevel;
            private int scoreTotal;
            private int gold;
            private int scoreRange;
            private int integral;

            public int getUserId() {
                return userId;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * wearMedals is a single String, not a list, so any structure inside it must be
             * interpreted by the caller.
             */
            public String getWearMedals() {
                return wearMedals;
            }

            public String getUserName() {
                return userName;
            }

            public int getNowLevel() {
                return nowLevel;
            }

            public int getNextLevel() {
                return nextLevel;
            }

            public int getScoreTotal() {
                return scoreTotal;
            }

            public int getGold() {
                return gold;
            }

            public int getScoreRange() {
                return scoreRange;
            }

            public int getIntegral() {
                return integral;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setWearMedals(String wearMedals) {
                this.wearMedals = wearMedals;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setNowLevel(int nowLevel) {
                this.nowLevel = nowLevel;
            }

            public void setNextLevel(int nextLevel) {
                this.nextLevel = nextLevel;
            }

            public void setScoreTotal(int scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }

            public void setScoreRange(int scoreRange) {
                this.scoreRange = scoreRange;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }
        }

        public static class UserSignDTO {

            /**
             * keepDay is stored on its own and is not computed from data, so it can differ from
             * the number of entries in that list.
             */
            private int keepDay;
            /**
             * setData stores the caller's list and getData returns that same object, so the list
             * may be null, empty or shared with other code.
             */
            private List<SignDataDTO> data;

            public int getKeepDay() {
                return keepDay;
            }

            public List<SignDataDTO> getData() {
                return data;
            }

            public void setKeepDay(int keepDay) {
                this.keepDay = keepDay;
            }

            public void setData(List<SignDataDTO> data) {
                this.data = data;
            }

            public static class SignDataDTO {

                /**
                 * day is kept as text, so sorting or date arithmetic needs parsing by the caller.
                 * type is a bare int with no constants or checks here.
                 */
                private String day;
                private int type;

                public String getDay() {
                    return day;
                }

                public int getType() {
                    return type;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }

        public static class FirstTaskDTO {

            /**
             * Each of these four ints defaults to 0, and nothing limits them to particular values.
             */
            private int register;
            private int follow;
            private int wechat;
            private int post;

            public int getRegister() {
                return register;
            }

            public int getFollow() {
                return follow;
            }

            public int getWechat() {
                return wechat;
            }

            public int getPost() {
                return post;
            }

            public void setRegister(int register) {
                this.register = register;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }

            public void setWechat(int wechat) {
                this.wechat = wechat;
            }

            public void setPost(int post) {
                this.post = post;
            }
        }

        /**
         * TodayTaskDTO reuses the names post and follow from FirstTaskDTO, but the two types are
         * separate objects with separate fields.
         */
        public static class TodayTaskDTO {

            private int login;
            private int post;
            private int share;
            private int comment;
            private int sign;
            private int follow;

            public int getLogin() {
                return login;
            }

            public int getPost() {
                return post;
            }

            public int getShare() {
                return share;
            }

            public int getComment() {
                return comment;
            }

            public int getSign() {
                return sign;
            }

            public int getFollow() {
                return follow;
            }

            public void setLogin(int login) {
                this.login = login;
            }

            public void setPost(int post) {
                this.post = post;
            }

            public void setShare(int share) {
                this.share = share;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }
        }
    }
}
