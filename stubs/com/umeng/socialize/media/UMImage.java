// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class UMImage {
    private final File file;
    private final String url;
    private UMImage thumb;

    public UMImage(Context context, File file) {
        this.file = file;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.file = null;
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public boolean isUsable() {
        return file != null ? file.isFile() : !TextUtils.isEmpty(url);
    }
}
