/*
 * Downloads a URL into a file on a new background thread with OkHttp and reports results through
 * DownloadCallback. downloadFile makes a blocking call. A successful response with a body goes to
 * saveResponseToFile, which creates the target directory, streams the body in 2048-byte chunks,
 * reports progress after each chunk, and then calls onComplete. Every callback runs on the
 * download thread, not the main thread.
 */
package app.util;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Downloader {

    public interface DownloadCallback {
        void onFailure();

        /**
         * @param percent 下载百分比数
         */
        void onProgress(float percent);

        void onComplete(File file);
    }

    /**
     * Returns at once; the request runs on the thread started here. Each call builds its own
     * OkHttpClient.
     */
    public static void downloadFile(String url, File targetDirectory, String fileName, DownloadCallback callback) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    Response response = client.newCall(request).execute();
                    // A response for which isSuccessful() is false, or whose body() is null, is reported
                    // through onFailure.
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        // An IOException thrown while saving, such as a directory that cannot be
                        // created, ends up in the catch below and is also reported through
                        // onFailure.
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
    public static File saveResponseToFile(Response response, File targetDirectory, String fileName, DownloadCallback callback) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            long total = response.body().contentLength();
            if (!targetDirectory.exists()) {
                // The result of mkdirs is not checked. If the directory still does not exist, the
                // FileOutputStream constructor throws FileNotFoundException.
                targetDirectory.mkdirs();
            }
            File file = new File(targetDirectory, fileName);
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // Progress is a fraction of contentLength(). For example, 1024 of 4096 bytes gives
                // 0.25. When the server gives no length, contentLength() is -1, so the value comes
                // out negative.
                final float progress = sum * 1.0f / total;
                callback.onProgress(progress);
            }
            fos.flush();
            // onComplete runs after flush but before the streams are closed in finally.
            callback.onComplete(file);
            return file;
        } finally {
            // Close failures are printed and swallowed so they never replace the returned file or
            // an exception already being thrown.
            try {
                response.body().close();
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
