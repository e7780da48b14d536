/*
 * Room table row holding an item's image URL and size, title, content, author name and avatar,
 * timestamp text, category id, jumpH5Url and a clickTime. All fields are public, and each column
 * name equals its field name.
 */
package com.app.micai.zalbera.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class History {
    /**
     * There is no autoGenerate, so callers must supply the id, and two rows with the same id
     * collide on the primary key.
     */
    @PrimaryKey
    public long id;
    @ColumnInfo(name = "imgUrl")
    public String imgUrl;
    @ColumnInfo(name = "imgW")
    public int imgW;
    @ColumnInfo(name = "imgH")
    public int imgH;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "content")
    public String content;
    @ColumnInfo(name = "authorName")
    public String authorName;
    @ColumnInfo(name = "authorAvatar")
    public String authorAvatar;
    @ColumnInfo(name = "curTimestamp")
    public String curTimestamp;
    @ColumnInfo(name = "cateId")
    public int cateId;
    @ColumnInfo(name = "jumpH5Url")
    public String jumpH5Url;
    @ColumnInfo(name = "clickTime")
    public long clickTime;

    /**
     * Room can use this constructor because every parameter name matches a field.
     */
    public History(long id, String imgUrl, int imgW, int imgH, String title, String content, String authorName, String authorAvatar, String curTimestamp, int cateId, String jumpH5Url, long clickTime) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.imgW = imgW;
        this.imgH = imgH;
        this.title = title;
        this.content = content;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.curTimestamp = curTimestamp;
        this.cateId = cateId;
        this.jumpH5Url = jumpH5Url;
        this.clickTime = clickTime;
    }
}
