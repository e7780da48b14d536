/*
 * Holds a user result: an int code, a String msg and one DataBean. The DataBean carries profile
 * fields, counters, a MeesageBean of three counts, a medal list and a TaskResultEntity mission.
 * Every member only stores and returns a field, with nothing validated or computed, so unset ints
 * read as 0 and unset objects and lists read as null. Because mission reuses TaskResultEntity, any
 * change to that class's fields changes what this bean carries.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class UserEntity {

    private int code;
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

        private int userId;
        private String avatar;
        private int gold;
        private String userName;
        /**
         * regdate is text, not a date type, and nothing here parses it.
         */
        private String regdate;
        private int posts;
        private int integral;
        /**
         * isSign is a bare int with no constants or checks, so the meaning of its values is set by
         * the code that reads it.
         */
        private int isSign;
        /**
         * wearMedals is a String kept apart from the medal list, and no method keeps the two
         * consistent.
         */
        private String wearMedals;
        /**
         * fans and follow are user totals. MeesageBean has its own follow field, and the two
         * follow values are unrelated and can differ.
         */
        private int fans;
        private int follow;
        private MeesageBean meesage;
        private int level;
        private int status;
        private String profile;
        //任务系统
        private TaskResultEntity mission;

        /**
         * setMedal stores the caller's list without copying it, so later edits to that list show
         * through getMedal().
         */
        private List<MedalBean> medal;

        public int getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGold() {
            return gold;
        }

        public String getUserName() {
            return userName;
        }

        public String getRegdate() {
            return regdate;
        }

        public int getPosts() {
            return posts;
        }

        public int getIntegral() {
            return integral;
        }

        public int getIsSign() {
            return isSign;
        }

        public String getWearMedals() {
            return wearMedals;
        }

        public int getFans() {
            return fans;
        }

        public int getFollow() {
            return follow;
        }

        public MeesageBean getMeesage() {
            return meesage;
        }

        public int getLevel() {
            return level;
        }

        public int getStatus() {
            return status;
        }

        public String getProfile() {
            return profile;
        }

        public List<MedalBean> getMedal() {
            return medal;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setRegdate(String regdate) {
            this.regdate = regdate;
        }

        public void setPosts(int posts) {
            this.posts = posts;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public void setWearMedals(String wearMedals) {
            this.wearMedals = wearMedals;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setMeesage(MeesageBean meesage) {
            this.meesage = meesage;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setMedal(List<MedalBean> medal) {
            this.medal = medal;
        }

        public static class MeesageBean {

            /**
             * These three counts default to 0 and are updated only through their setters, never
             * from the totals on DataBean.
             */
            private int follow;
            private int comment;
            private int praise;

            public int getFollow() {
                return follow;
            }

            public int getComment() {
                return comment;
            }

            public int getPraise() {
                return praise;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public void setPraise(int praise) {
                this.praise = praise;
            }
        }

        public static class MedalBean {
            private String imgUrl;
            /**
             * medalId and type default to 0, so an unset medal looks the same as one whose id is
             * really 0.
             */
            private int medalId;
            private int type;

            public String getImgUrl() {
                return imgUrl;
            }

            public int getMedalId() {
                return medalId;
            }

            public int getType() {
                return type;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setMedalId(int medalId) {
                this.medalId = medalId;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public TaskResultEntity getMission() {
            return mission;
        }

        public void setMission(TaskResultEntity mission) {
            this.mission = mission;
        }
    }
}
