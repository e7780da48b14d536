/*
 * Holds a title and a content string, with no constructor or setters.
 */
package com.app.micai.zalbera.entity;

public class PushEntity {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
