/*
 * Models a comment response: code, msg and a DataBean that pairs a cmtCount with a list of
 * CommentListBean entries. Each CommentListBean carries author data, text, counters, ids and a
 * sonCmt list of SonCmtBean entries. SonCmtBean repeats most of those fields but has no list of
 * its own, so nesting stops one level below CommentListBean. Every class is a mutable bean with an
 * implicit no-argument constructor and unchecked getters and setters, so unset ints and longs read
 * 0 and unset objects read null.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class CommentEntity {

    /**
     * code and msg are kept exactly as set; nothing in these classes checks code.
     */
    private int code;
    /**
     * Holds the whole payload; getData returns null until setData runs, so calling
     * getData().getCommentList() on an unset entity throws NullPointerException.
     */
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
     * Static nested, so it can be created without an enclosing CommentEntity.
     */
    public static class DataBean {

        /**
         * cmtCount is stored on its own and is not derived from commentList; a count of 10
         * alongside a list of 3 entries is kept as is, so the two can disagree.
         */
        private int cmtCount;
        /**
         * Null until set; getCommentList returns this same list object, so adding to it through
         * the getter changes this DataBean.
         */
        private List<CommentListBean> commentList;

        public int getCmtCount() {
            return cmtCount;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCmtCount(int cmtCount) {
            this.cmtCount = cmtCount;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * authorLevel, authorWearMedals and sonCmt exist here but not in SonCmtBean, so code that
         * handles both classes alike must skip those three.
         */
        public static class CommentListBean {

            private String authorAvatar;
            private int authorLevel;
            private String authorName;
            private int authorUid;
            /**
             * A single String, not a list; this class does not split or parse it.
             */
            private String authorWearMedals;
            /**
             * commentId and rootPid are long while authorUid and toUid are int; id is a separate
             * String, and nothing here enforces any link between id and commentId.
             */
            private long commentId;
            private String content;
            /**
             * Kept as text, so sorting comments by time requires parsing it first.
             */
            private String curTimestamp;
            private String device;
            private int focmt;
            private String id;
            /**
             * praiseNum and replyNum are plain stored counters; replyNum is not computed from
             * sonCmt, so it need not match that list's size.
             */
            private int praiseNum;
            private int replyNum;
            private long rootPid;
            private String title;
            private int toUid;
            private String toUserName;
            /**
             * Null when never set; callers must check before iterating.
             */
            private List<SonCmtBean> sonCmt;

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

            public int getPraiseNum() {
                return praiseNum;
            }

            public int getReplyNum() {
                return replyNum;
            }

            public long getRootPid() {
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

            public List<SonCmtBean> getSonCmt() {
                return sonCmt;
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

            public void setPraiseNum(int praiseNum) {
                this.praiseNum = praiseNum;
            }

            public void setReplyNum(int replyNum) {
                this.replyNum = replyNum;
            }

            public void setRootPid(long rootPid) {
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

            /**
             * Stores the given reference, so later edits to that list show through getSonCmt.
             */
            public void setSonCmt(List<SonCmtBean> sonCmt) {
                this.sonCmt = sonCmt;
            }

            /**
             * Has no child list, so entries cannot nest any deeper inside this model.
             */
            public static class SonCmtBean {

                private String authorAvatar;
                private String authorName;
                private int authorUid;
                /**
                 * Uses the same id types as CommentListBean: commentId and rootPid long, authorUid
                 * and toUid int, id a String.
                 */
                private long commentId;
                private String content;
                private String curTimestamp;
                private String device;
                private int focmt;
                private String id;
                private int praiseNum;
                private int replyNum;
                private long rootPid;
                private String title;
                /**
                 * toUid and toUserName are stored separately; setting one does not update the
                 * other.
                 */
                private int toUid;
                private String toUserName;

                public String getAuthorAvatar() {
                    return authorAvatar;
                }

                public String getAuthorName() {
                    return authorName;
                }

                public int getAuthorUid() {
                    return authorUid;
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

                public int getPraiseNum() {
                    return praiseNum;
                }

                public int getReplyNum() {
                    return replyNum;
                }

                public long getRootPid() {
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

                public void setAuthorAvatar(String authorAvatar) {
                    this.authorAvatar = authorAvatar;
                }

                public void setAuthorName(String authorName) {
                    this.authorName = authorName;
                }

                public void setAuthorUid(int authorUid) {
                    this.authorUid = authorUid;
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

                public void setPraiseNum(int praiseNum) {
                    this.praiseNum = praiseNum;
                }

                public void setReplyNum(int replyNum) {
                    this.replyNum = replyNum;
                }

                public void setRootPid(long rootPid) {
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
            }
        }
    }
}
