/*
 * Models a list of entries: code, msg and DataBean rows with commentId, type, timeStamp, the
 * author's avatar and name, text, commentText, and two nested objects. TopicInfo points to a topic
 * by id, cateId and jumpH5Url and carries image entries typed as TopicIndexEntity.ImgListwhBean.
 * CommentInfo holds only a title.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class PostsEntity {

    private int code;
    private String msg;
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

    public static class DataBean {

        private long commentId;
        private int type;
        private String timeStamp;
        private String userAvatar;
        private String userName;
        private String text;
        private String commentText;
        /**
         * topicInfo and commentInfo are null when not set, so dereference them only after a check.
         */
        private TopicInfo topicInfo;
        private CommentInfo commentInfo;

        public long getCommentId() {
            return commentId;
        }

        public int getType() {
            return type;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getText() {
            return text;
        }

        public String getCommentText() {
            return commentText;
        }

        public TopicInfo getTopicInfo() {
            return topicInfo;
        }

        public CommentInfo getCommentInfo() {
            return commentInfo;
        }

        public static class TopicInfo {

            /**
             * The topic id is a String here, while commentId above is a long.
             */
            private String id;
            private String title;
            private int cateId;
            private String jumpH5Url;
            /**
             * Image entries reuse TopicIndexEntity.ImgListwhBean, whereas PraiseMeEntity's topic
             * holds plain strings in imgList.
             */
            private List<TopicIndexEntity.ImgListwhBean> imgListwh;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getCateId() {
                return cateId;
            }

            public String getJumpH5Url() {
                return jumpH5Url;
            }

            public List<TopicIndexEntity.ImgListwhBean> getImgListwh() {
                return imgListwh;
            }
        }

        /**
         * Holds only a title, separate from the flat commentText string on DataBean.
         */
        public static class CommentInfo {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
