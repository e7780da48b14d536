package app.util;

import i.f0;
import i.i0;
import i.k0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads a URL to a file on a background thread.
 */
public class Downloader {

    /**
     * Every callback method runs on the download thread, not on the main thread.
     */
    public interface DownloadCallback {
        void onFailure();

        /**
         * @param percent 下载百分比数
         */
        void onProgress(float percent);

        void onComplete(File file);
    }

    public static void downloadFile(String url, File targetDirectory, String fileName, DownloadCallback callback) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                f0 client = new f0();
                i0 request = new i0.a_2()
                        .q(url)
                        .b();
                try {
                    k0 response = client.a(request).execute();
                    // A response for which v0() is false, or whose b() is null, is reported
                    // through onFailure.
                    if (response != null && response.v0() && response.b() != null) {
                        saveResponseToFile(response, targetDirectory, fileName, callback);
                    } else {
                        callback.onFailure();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure();
                }
            }
        }.start();
    }

    /*
     *save the file to local
     */
    public static File saveResponseToFile(k0 response, File targetDirectory, String fileName, DownloadCallback callback) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.b().byteStream();
            long total = response.b().contentLength();
            if (!targetDirectory.exists()) {
                targetDirectory.mkdirs();
            }
            File file = new File(targetDirectory, fileName);
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // Progress is a fraction of contentLength, not a percentage: 1024 of 4096 bytes
                // gives 0.25.
                final float progress = sum * 1.0f / total;
                callback.onProgress(progress);
            }
            fos.flush();
            // onComplete runs before the streams are closed in the finally block.
            callback.onComplete(file);
            return file;
        } finally {
            // Errors while closing are only printed and do not reach the caller.
            try {
                response.b().close();
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
