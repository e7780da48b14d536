// Stand-in for EasyPhotos (not served by any registry): only the members this app calls.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Keeps only the camera, count and authority settings. setPuzzleMenu, setCleanMenu and
 * setCameraLocation ignore their argument, whereas EasyPhotos uses them to show those menus or
 * place the camera item.
 */
public class AlbumBuilder {
    private final FragmentActivity activity;
    private final Intent intent;
    private final ImageEngine imageEngine;

    public AlbumBuilder(FragmentActivity activity, boolean cameraOnly, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
        intent = new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA_ONLY, cameraOnly)
                .putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, showCamera);
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority);
        return this;
    }

    public AlbumBuilder setCount(int count) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    public AlbumBuilder setCameraLocation(int location) {
        return this;
    }

    public void start(int requestCode) {
        EasyPhotosActivity.imageEngine = imageEngine;
        activity.startActivityForResult(intent, requestCode);
    }
}
