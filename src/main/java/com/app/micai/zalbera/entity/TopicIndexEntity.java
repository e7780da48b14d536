/*
 * Holds a list result: an int code, a String msg and a List of DataBean entries, each describing
 * one item with author, target user, text, counters, time strings and media. Image and video
 * details live in ImgListwhBean and VideoListBean, which are nested directly in the outer class,
 * and DataBean refers to them through two lists. Every member only stores or returns a field.
 * Lists pass by reference and start as null, so callers must check data, imgListwh and videoList
 * for null before iterating.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class TopicIndexEntity {

    private int code;
    private String msg;
    /**
     * data is null until it is set, not an empty list, so looping over getData() without a null
     * check throws NullPointerException when the list was never assigned.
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

        private int cateId;
        private String authorName;
        private String authorAvatar;
        /**
         * authorUid, toUid, rootPid and commentId are longs while id is a String, so these
         * identifiers cannot be compared directly without conversion.
         */
        private long authorUid;
        private String toUserName;
        private long toUid;
        private long rootPid;
        private long commentId;
        private String content;
        /**
         * lastTimeFormat and curTimestamp are both Strings that no method parses, so any time
         * arithmetic has to be done by the caller.
         */
        private String lastTimeFormat;
        /**
         * replyNum and praiseNum are plain ints. Nothing here enforces a lower bound or changes
         * them apart from their setters.
         */
        private int replyNum;
        private int praiseNum;
        private String title;
        private String position;
        private String curTimestamp;
        private String id;
        /**
         * jumpH5Url is stored as raw text and is not checked for form or emptiness.
         */
        private String jumpH5Url;
        /**
         * The two media lists are independent of each other and of content, and either may be null
         * or empty.
         */
        private List<ImgListwhBean> imgListwh;
        private List<VideoListBean> videoList;

        public int getCateId() {
            return cateId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public long getAuthorUid() {
            return authorUid;
        }

        public String getToUserName() {
            return toUserName;
        }

        public long getToUid() {
            return toUid;
        }

        public long getRootPid() {
            return rootPid;
        }

        public long getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getLastTimeFormat() {
            return lastTimeFormat;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public String getTitle() {
            return title;
        }

        public String getPosition() {
            return position;
        }

        public String getCurTimestamp() {
            return curTimestamp;
        }

        public String getId() {
            return id;
        }

        public String getJumpH5Url() {
            return jumpH5Url;
        }

        public List<ImgListwhBean> getImgListwh() {
            return imgListwh;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setAuthorUid(long authorUid) {
            this.authorUid = authorUid;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public void setToUid(long toUid) {
            this.toUid = toUid;
        }

        public void setRootPid(long rootPid) {
            this.rootPid = rootPid;
        }

        public void setCommentId(long commentId) {
            this.commentId = commentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLastTimeFormat(String lastTimeFormat) {
            this.lastTimeFormat = lastTimeFormat;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setCurTimestamp(String curTimestamp) {
            this.curTimestamp = curTimestamp;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJumpH5Url(String jumpH5Url) {
            this.jumpH5Url = jumpH5Url;
        }

        public void setImgListwh(List<ImgListwhBean> imgListwh) {
            this.imgListwh = imgListwh;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }
    }

    /**
     * Because it is nested in TopicIndexEntity and not in DataBean, this class is referenced as
     * TopicIndexEntity.ImgListwhBean. width and height default to 0, so a ratio such as 1080 over
     * 720, which gives 1.5 in floating point, needs a guard against a height of 0. Integer
     * division would also truncate that ratio to 1.
     */
    public static class ImgListwhBean {

        private int width;
        private int height;
        private String url;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * imgUrl and videoUrl are set separately, so either one may be null while the other is
     * present.
     */
    public static class VideoListBean {

        private String imgUrl;
        private String videoUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
