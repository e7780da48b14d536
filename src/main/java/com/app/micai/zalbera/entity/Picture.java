/*
 * Holds an image's originalUrl, uriString and photoName, and Serializable lets it pass through
 * Java serialization. Only the first two fields have setters, and nothing here assigns photoName.
 */
package com.app.micai.zalbera.entity;

import java.io.Serializable;

public class Picture implements Serializable {

    private String originalUrl;
    private String uriString;
    private String photoName;

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getUriString() {
        return uriString;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }
}
