/*
 * Models a list response of code, msg and DataBean entries. Each entry pairs a user's name, avatar
 * and id with commentText, secCmtInfo, a timeStamp and a TopicInfoBean. TopicInfoBean holds an id,
 * cateId, title, jumpH5Url and a list of image strings. Every class is a mutable bean with
 * unchecked getters and setters, so unset fields stay 0 or null.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class CommentMeEntity {

    private int code;
    private String msg;
    /**
     * Null until setData runs; getData then returns null, not an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String commentText;
        /**
         * A plain String; nothing here parses it into structured data.
         */
        private String secCmtInfo;
        /**
         * Named timeStamp here, while CollectListEntity and CommentEntity use curTimestamp, so
         * code mapping between these classes must use each name as it stands.
         */
        private String timeStamp;
        private TopicInfoBean topicInfo;
        private String userAvatar;
        /**
         * An int, unlike the String id in TopicInfoBean.
         */
        private int userId;
        private String userName;

        public String getCommentText() {
            return commentText;
        }

        public String getSecCmtInfo() {
            return secCmtInfo;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public TopicInfoBean getTopicInfo() {
            return topicInfo;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCommentText(String commentText) {
            this.commentText = commentText;
        }

        public void setSecCmtInfo(String secCmtInfo) {
            this.secCmtInfo = secCmtInfo;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTopicInfo(TopicInfoBean topicInfo) {
            this.topicInfo = topicInfo;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public static class TopicInfoBean {

            private int cateId;
            private String id;
            private String jumpH5Url;
            private String title;
            /**
             * getImgList returns this same list, and it is null when never set, so code reading
             * the first image must check for both null and an empty list.
             */
            private List<String> imgList;

            public int getCateId() {
                return cateId;
            }

            public String getId() {
                return id;
            }

            public String getJumpH5Url() {
                return jumpH5Url;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setCateId(int cateId) {
                this.cateId = cateId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJumpH5Url(String jumpH5Url) {
                this.jumpH5Url = jumpH5Url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }
        }
    }
}
