/*
 * Moves one comment's details between Android components as a Parcelable. writeToParcel writes the
 * eleven fields in a fixed order, nine strings and two ints. The Parcel constructor and
 * readFromParcel read them back in that same order. CREATOR lets the platform rebuild single
 * instances and arrays from a Parcel.
 */
package com.app.micai.zalbera.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentExtraEntity implements Parcelable {

    private String commentId; //评论ID
    private String postsId; //帖子ID
    /**
     * An int while commentId and postsId are Strings, so it travels through writeInt and readInt
     * while those two use the string calls.
     */
    private int commentatorUid; //评论者用户ID
    private String authorUrl; //评论者头像
    private String authorName; //评论者昵称
    private String commentTime; //评论时间
    private String commentContent; //评论内容
    private String postsImg;//帖子首图
    private String postsTitle; //帖子标题
    /**
     * authorLevel and authorWearMedals are tenth and eleventh in the parcel order, after
     * postsTitle.
     */
    private int authorLevel;
    private String authorWearMedals;

    /**
     * Assigns every field from its argument with no checks; a null String is kept and later
     * written as null, which Parcel.writeString accepts and readString returns.
     */
    public CommentExtraEntity(String commentId, String postsId, int commentatorUid, String authorUrl, String authorName, String commentTime, String commentContent, String postsImg, String postsTitle, int authorLevel, String authorWearMedals) {
        this.commentId = commentId;
        this.postsId = postsId;
        this.commentatorUid = commentatorUid;
        this.authorUrl = authorUrl;
        this.authorName = authorName;
        this.commentTime = commentTime;
        this.commentContent = commentContent;
        this.postsImg = postsImg;
        this.postsTitle = postsTitle;
        this.authorLevel = authorLevel;
        this.authorWearMedals = authorWearMedals;
    }

    public int getAuthorLevel() {
        return authorLevel;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorUrl() {
        return authorUrl;
    }

    public String getAuthorWearMedals() {
        return authorWearMedals;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getCommentatorUid() {
        return commentatorUid;
    }

    public String getPostsId() {
        return postsId;
    }

    public String getPostsImg() {
        return postsImg;
    }

    public String getPostsTitle() {
        return postsTitle;
    }

    public void setAuthorLevel(int authorLevel) {
        this.authorLevel = authorLevel;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorUrl(String authorUrl) {
        this.authorUrl = authorUrl;
    }

    public void setAuthorWearMedals(String authorWearMedals) {
        this.authorWearMedals = authorWearMedals;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentatorUid(int commentatorUid) {
        this.commentatorUid = commentatorUid;
    }

    public void setPostsId(String postsId) {
        this.postsId = postsId;
    }

    public void setPostsImg(String postsImg) {
        this.postsImg = postsImg;
    }

    public void setPostsTitle(String postsTitle) {
        this.postsTitle = postsTitle;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, which fits fields that
        // are only strings and ints.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. The constructor and readFromParcel read field by field
        // in exactly this sequence, so any field added, removed or moved here must change in both
        // readers. Otherwise later values land in the wrong fields; swapping postsImg and
        // postsTitle here alone would fill each with the other's text.
        dest.writeString(this.commentId);
        dest.writeString(this.postsId);
        // An int sits between strings; reading it at this position as a string would shift every
        // field after it.
        dest.writeInt(this.commentatorUid);
        dest.writeString(this.authorUrl);
        dest.writeString(this.authorName);
        dest.writeString(this.commentTime);
        dest.writeString(this.commentContent);
        dest.writeString(this.postsImg);
        dest.writeString(this.postsTitle);
        dest.writeInt(this.authorLevel);
        dest.writeString(this.authorWearMedals);
    }

    /**
     * Called by CREATOR; it reads the sequence writeToParcel wrote, starting from the parcel's
     * current position.
     */
    public CommentExtraEntity(Parcel parcel)
    {
        commentId = parcel.readString();
        postsId = parcel.readString();
        commentatorUid = parcel.readInt();
        authorUrl = parcel.readString();
        authorName = parcel.readString();
        commentTime = parcel.readString();
        commentContent = parcel.readString();
        postsImg = parcel.readString();
        postsTitle = parcel.readString();
        authorLevel = parcel.readInt();
        authorWearMedals = parcel.readString();
    }

    /**
     * The platform finds this public static CREATOR by name when unparcelling; newArray only
     * allocates a null-filled array of the given size.
     */
    public static final Parcelable.Creator<CommentExtraEntity> CREATOR = new Parcelable.Creator<CommentExtraEntity>()
    {
        @Override
        public CommentExtraEntity createFromParcel(Parcel parcel)
        {
            return new CommentExtraEntity(parcel);
        }

        @Override
        public CommentExtraEntity[] newArray(int size)
        {
            return new CommentExtraEntity[size];
        }
    };

    /**
     * Overwrites all eleven fields of an existing instance in place, in the same order as the
     * Parcel constructor; the two readers are duplicated and must stay in step.
     */
    public void readFromParcel(Parcel parcel)
    {
        commentId = parcel.readString();
        postsId = parcel.readString();
        commentatorUid = parcel.readInt();
        authorUrl = parcel.readString();
        authorName = parcel.readString();
        commentTime = parcel.readString();
        commentContent = parcel.readString();
        postsImg = parcel.readString();
        postsTitle = parcel.readString();
        authorLevel = parcel.readInt();
        authorWearMedals = parcel.readString();
    }
}
