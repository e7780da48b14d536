/*
 * Wraps a String array of paths. The constructor and getter share the same array rather than
 * copying it, so edits on either side show through.
 */
package com.app.micai.zalbera.entity;

public class SendImageBean {

    private String[] path;

    public SendImageBean(String[] path) {
        this.path = path;
    }

    public String[] getPath() {
        return path;
    }
}
