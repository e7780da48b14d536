// Stand-in for SimpleCropView (not served by any registry): only the members this app calls.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.io.InputStream;

public class LoadRequest {
    private final CropImageView view;
    private final Uri uri;
    private float initialFrameScale = 1f;
    private RectF initialFrameRect;

    LoadRequest(CropImageView view, Uri uri) {
        this.view = view;
        this.uri = uri;
    }

    public LoadRequest initialFrameScale(float scale) {
        initialFrameScale = scale;
        return this;
    }

    public LoadRequest initialFrameRect(RectF rect) {
        initialFrameRect = rect;
        return this;
    }

    /**
     * The flag is ignored and the full image is decoded, while SimpleCropView can show a
     * downscaled thumbnail first.
     */
    public LoadRequest useThumbnail(boolean useThumbnail) {
        return this;
    }

    /** Decodes the image (on the calling thread) and shows it with its crop frame. */
    public void execute(LoadCallback callback) {
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("cannot decode " + uri);
            }
            view.setSource(uri, bitmap, initialFrameRect, initialFrameScale);
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess();
    }
}
