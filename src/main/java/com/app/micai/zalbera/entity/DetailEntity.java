/*
 * Mutable data holder for a detail response: an envelope with an int code, a text message and one
 * DataBean payload. The payload carries author fields, counters, text content and three lists:
 * videos of this file's VideoListBean, plus image entries and comments typed by nested classes of
 * TopicIndexEntity and CommentEntity. There is no logic, only plain getters and setters, so every
 * value stays at its Java default (0 or null) until it is assigned.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class DetailEntity {

    /**
     * Travels alongside msg; this class gives no meaning to any particular value.
     */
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

    /**
     * Static nested class, so it can be created without an enclosing DetailEntity. Renaming its
     * fields changes the names that any field-based mapping reads and writes.
     */
    public static class DataBean {

        private String content;
        private String curTimestamp;
        private int authorUid;
        private String authorName;
        private String authorWearMedals;
        private String authorAvatar;
        private String title;
        private String device;
        /**
         * The id is held as a String, while authorUid, toUid, commentId and rootPid are ints, so
         * comparing them needs a conversion.
         */
        private String id;
        private int commentId;
        private int rootPid;
        private int toUid;
        private String toUserName;
        private int authorLevel;
        /**
         * Stored as an int rather than a boolean, and no allowed values are defined here, so
         * callers decide how to read it.
         */
        private int isFollow;
        private int replyNum;
        private int cateId;
        private String position;
        private int praiseNum;
        /**
         * The three lists stay null unless they are set, so code that iterates them must handle
         * null as well as empty.
         */
        private List<VideoListBean> videoList;
        /**
         * Element types come from TopicIndexEntity and CommentEntity, so changing those nested
         * classes changes what this payload holds.
         */
        private List<TopicIndexEntity.ImgListwhBean> imgListwh;
        private List<CommentEntity.DataBean.CommentListBean> commentList;

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public int getAuthorLevel() {
            return authorLevel;
        }

        public String getAuthorName() {
            return authorName;
        }

        public int getAuthorUid() {
            return authorUid;
        }

        public String getAuthorWearMedals() {
            return authorWearMedals;
        }

        public int getCateId() {
            return cateId;
        }

        public int getCommentId() {
            return commentId;
        }

        /**
         * The field is commentList, but its accessor pair is named getComments/setComments.
         * Mapping by field name and mapping by bean property therefore see different names for the
         * same value.
         */
        public List<CommentEntity.DataBean.CommentListBean> getComments() {
            return commentList;
        }

        public String getContent() {
            return content;
        }

        public String getCurTimestamp() {
            return curTimestamp;
        }

        public String getDevice() {
            return device;
        }

        public String getId() {
            return id;
        }

        public List<TopicIndexEntity.ImgListwhBean> getImgListwh() {
            return imgListwh;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public String getPosition() {
            return position;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getRootPid() {
            return rootPid;
        }

        public String getTitle() {
            return title;
        }

        public int getToUid() {
            return toUid;
        }

        public String getToUserName() {
            return toUserName;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setAuthorLevel(int authorLevel) {
            this.authorLevel = authorLevel;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setAuthorWearMedals(String authorWearMedals) {
            this.authorWearMedals = authorWearMedals;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setComments(List<CommentEntity.DataBean.CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCurTimestamp(String curTimestamp) {
            this.curTimestamp = curTimestamp;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgListwh(List<TopicIndexEntity.ImgListwhBean> imgListwh) {
            this.imgListwh = imgListwh;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public void setRootPid(int rootPid) {
            this.rootPid = rootPid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToUid(int toUid) {
            this.toUid = toUid;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

    }

    /**
     * Declared at the outer level rather than inside DataBean, though DataBean's videoList is the
     * only reference to it here. It pairs a video URL with an image URL and that image's integer
     * width and height.
     */
    public static class VideoListBean {

        private String imgUrl;
        private String videoUrl;
        /**
         * Width and height default to 0 when unset, so any ratio computed from them must guard
         * against division by zero.
         */
        private int imgWidth;
        private int imgHeight;

        public int getImgHeight() {
            return imgHeight;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
