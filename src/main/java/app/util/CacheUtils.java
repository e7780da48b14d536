/*
 * Measures and clears Glide's on-disk image cache for the application context. getImageCacheSize
 * totals the image_manager_disk_cache folder under the app cache directory, and getCacheSizeInUnit
 * converts that byte count with ConvertUtils.
 */
package app.util;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

import com.app.micai.zalbera.AppApplication;

import java.io.File;

public class CacheUtils {
    public static void clearDiskCacheAsync() {
        // Glide requires clearDiskCache to run off the main thread, so it gets a throwaway
        // background thread and returns at once.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Glide.get(AppApplication.getAppContext()).clearDiskCache();
            }
        }.start();
    }

    public static double getCacheSizeInUnit(int unit) {
        long size = getImageCacheSize();
        return ConvertUtils.byte2MemorySize(size, unit);
    }

    public static long getImageCacheSize() {
        String diskCacheDir = AppApplication.getAppContext().getCacheDir()
                + File.separator + "image_manager_disk_cache";
        return FileUtils.getLength(diskCacheDir);
    }
}
