/*
 * Holds one response made of code, msg and a list of DataBean records. Each record carries author
 * fields, a title, content, counters, several ids and a list of TopicIndexEntity.ImgListwhBean
 * entries. Both levels are plain mutable beans with an implicit no-argument constructor and a
 * getter and setter per field with no checks, so unset fields stay 0, 0L or null. Getters return
 * the stored objects as they are, lists included, so changing a returned list changes this entity.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

//收藏列表
public class CollectListEntity {

    /**
     * code and msg are stored exactly as set; nothing in this class interprets them.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; getData then returns null rather than an empty list, so
     * callers must check before iterating.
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

    /**
     * Static nested, so it can be created without an enclosing CollectListEntity instance.
     */
    public static class DataBean {

        private String authorAvatar;
        private String authorName;
        private int authorUid;
        private int cateId;
        /**
         * commentId and rootPid are long while authorUid, cateId and toUid are int, so a value
         * above 2147483647 fits only in the first two; id, by contrast, is a String.
         */
        private long commentId;
        private String content;
        /**
         * curTimestamp is kept as text, not a number, so ordering or formatting by time needs
         * parsing first.
         */
        private String curTimestamp;
        private String device;
        private int focmt;
        private String id;
        private String position;
        private int praiseNum;
        private int replyNum;
        private long rootPid;
        private String jumpH5Url;
        private int status;
        private String title;
        private int toUid;
        private String toUserName;
        /**
         * The element type comes from TopicIndexEntity, so changing ImgListwhBean there changes
         * what this list holds; it stays null until setImgListwh is called.
         */
        private List<TopicIndexEntity.ImgListwhBean> imgListwh;

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public String getAuthorName() {
            return authorName;
        }

        public int getAuthorUid() {
            return authorUid;
        }

        public int getCateId() {
            return cateId;
        }

        public long getCommentId() {
            return commentId;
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

        public int getFocmt() {
            return focmt;
        }

        public String getId() {
            return id;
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

        public long getRootPid() {
            return rootPid;
        }

        public String getJumpH5Url() {
            return jumpH5Url;
        }

        public int getStatus() {
            return status;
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

        public List<TopicIndexEntity.ImgListwhBean> getImgListwh() {
            return imgListwh;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCommentId(long commentId) {
            this.commentId = commentId;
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

        public void setFocmt(int focmt) {
            this.focmt = focmt;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setRootPid(long rootPid) {
            this.rootPid = rootPid;
        }

        public void setJumpH5Url(String jumpH5Url) {
            this.jumpH5Url = jumpH5Url;
        }

        public void setStatus(int status) {
            this.status = status;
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

        /**
         * Stores the given reference, so later changes to that list show through getImgListwh.
         */
        public void setImgListwh(List<TopicIndexEntity.ImgListwhBean> imgListwh) {
            this.imgListwh = imgListwh;
        }
    }
}
