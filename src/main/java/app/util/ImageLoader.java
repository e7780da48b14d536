/*
 * Glide-backed ImageEngine for the EasyPhotos picker, provided as one lazily created instance.
 * Photos and GIFs fade in with a cross-fade. getCacheBitmap blocks the calling thread until the
 * bitmap is decoded at resizeX by resizeY. loadGifAsBitmap loads a GIF as a bitmap, so it shows a
 * still image.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class ImageLoader implements ImageEngine {
    private static ImageLoader instance;

    private ImageLoader() {
    }

    /**
     * Double-checked creation: the first check avoids taking the lock once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int resizeX, int resizeY) throws Exception {
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(resizeX, resizeY)
                .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }
}
