/*
 * Immutable pairing of a Uri and a file path. The constructor fixes both, and there are no
 * setters.
 */
package com.app.micai.zalbera.entity;

import android.net.Uri;

public class FileBean {
    private Uri fileUri;
    private String filePath;

    public FileBean(Uri fileUri, String filePath) {
        this.fileUri = fileUri;
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public Uri getFileUri() {
        return fileUri;
    }
}
