/*
 * Models a list of rows that each come from another user: fromUid, fromUserAvatar, fromUserName,
 * timeStamp, text, a commentInfo string and a TopicInfoBean. The topic part matches
 * PostsEntity.DataBean.TopicInfo in id, title, cateId and jumpH5Url but differs in its image
 * field.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class PraiseMeEntity {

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

        /**
         * fromUid is an int, while the topic id below is a String.
         */
        private int fromUid;
        private String fromUserAvatar;
        private String fromUserName;
        private String timeStamp;
        private String text;
        /**
         * commentInfo is a plain String here, while PostsEntity wraps the same-named field in a
         * CommentInfo object with a title.
         */
        private String commentInfo;
        private TopicInfoBean topicInfo;

        public int getFromUid() {
            return fromUid;
        }

        public String getFromUserAvatar() {
            return fromUserAvatar;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getText() {
            return text;
        }

        public String getCommentInfo() {
            return commentInfo;
        }

        public TopicInfoBean getTopicInfo() {
            return topicInfo;
        }

        public static class TopicInfoBean {

            private String id;
            private String title;
            private int cateId;
            private String jumpH5Url;
            /**
             * A list of plain strings, not the ImgListwhBean entries that PostsEntity uses.
             */
            private List<String> imgList;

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

            public List<String> getImgList() {
                return imgList;
            }
        }
    }
}
