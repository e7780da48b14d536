/*
 * Holds an image URL with int width and height, set only through the constructor. The values are
 * stored unchecked, so zero or negative sizes pass through.
 */
package com.app.micai.zalbera.entity;

public class ImageEntity {

    private String url;
    private int width;
    private int height;

    public ImageEntity(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
