// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls.
// share() reports success to the listener when the media is usable (an image file that exists,
// or a web page with a url), and an error otherwise; no client app is contacted.
package com.umeng.socialize;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMImage image;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        boolean usable = web != null ? !TextUtils.isEmpty(web.getUrl()) : image != null && image.isUsable();
        if (usable) {
            listener.onResult(platform);
        } else {
            listener.onError(platform, new IllegalArgumentException("nothing to share"));
        }
    }
}
