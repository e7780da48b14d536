package app.util;

import c.b.a.c.c0;
import c.b.a.c.v;
import c.d.a.b_2;

import com.app.micai.zalbera.AppApplication;

import java.io.File;

public class CacheUtils {
    public static void clearDiskCacheAsync() {
        // Clearing runs on a new thread on every call, so the caller is not blocked.
        new Thread() {
            @Override
            public void run() {
                super.run();
                b_2.d(AppApplication.getAppContext()).b();
            }
        }.start();
    }

    public static double getCacheSizeInUnit(int unit) {
        long size = getImageCacheSize();
        return v.g(size, unit);
    }

    public static long getImageCacheSize() {
        // Only this folder under the app cache directory is measured.
        String diskCacheDir = AppApplication.getAppContext().getCacheDir()
                + File.separator + "image_manager_disk_cache";
        return c0.Z(diskCacheDir);
    }
}
