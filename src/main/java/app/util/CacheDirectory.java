/*
 * Returns the app's external cache directory, and falls back to internal cache storage when
 * getExternalCacheDir() returns null.
 */
package app.util;

import com.app.micai.zalbera.AppApplication;

import java.io.File;

/**
 * 获取 APP 可用缓存目录
 */
public class CacheDirectory {
    public static File getCacheDirectory() {
        File dir = AppApplication.getAppContext().getExternalCacheDir();
        if (dir == null) {
            dir = AppApplication.getAppContext().getCacheDir();
        }
        return dir;
    }
}
