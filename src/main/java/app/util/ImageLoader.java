package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import c.d.a.b_2;
import c.k.a.f.a_2;

/**
 * Lazily created singleton.
 */
public class ImageLoader implements a_2 {
    private static ImageLoader instance;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads from each creating one.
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
    public void a(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        b_2.D(context)
                .c(uri)
                .G1(c.d.a.p.r.f.c_2.m())
                .l1(imageView);
    }

    @Override
    public Bitmap b(@NonNull Context context, @NonNull Uri uri, int resizeX, int resizeY) throws Exception {
        return b_2.D(context)
                .u()
                .c(uri)
                .C1(resizeX, resizeY)
                .get();
    }

    @Override
    public void c(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        b_2.D(context)
                .x()
                .c(uri)
                .G1(c.d.a.p.r.f.c_2.m())
                .l1(imageView);
    }

    @Override
    public void d(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        b_2.D(context)
                .u()
                .c(uri)
                .l1(imageView);
    }
}
