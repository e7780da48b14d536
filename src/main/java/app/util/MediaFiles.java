/*
 * Builds paths for captured photos and videos in the directoryName folder under the public DCIM
 * directory. Each create method makes the folder if missing and returns a timestamped File but
 * does not create the file itself.
 */
package app.util;

import android.os.Environment;

import java.io.File;

public class MediaFiles {
    public static String directoryName = "TWDSCamera";

    /**
     * 获取拍摄文件存放目录
     */
    public static String getCameraDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + directoryName;
    }

    public static File createImageFile() {
        File dir = new File(MediaFiles.getCameraDirectory());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names differ only by millisecond, so two calls within the same millisecond return the
        // same path.
        return new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
    }


    public static File createVideoFile() {
        File dir = new File(MediaFiles.getCameraDirectory());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
    }
}
