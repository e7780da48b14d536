/*
 * Loads the URL stored under the "xt_down_url" preference into a WebView and exposes a JavaScript
 * bridge named app_js, through which the page can check for, launch, and download and install
 * apps. Each page load records the current URL and a failure flag; the flag decides whether the
 * error view shows when the page finishes. A download request must pass a same-origin check
 * against the start URL, a single-download flag and a cache-path check. It then shows a progress
 * notification, fetches the file with Downloader and passes the finished file to the installer,
 * reporting each stage through StatUtils.
 */
package com.app.micai.zalbera.ui.fragment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.util.CacheDirectory;
import app.util.Downloader;
import app.util.StatUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.FragmentWebBinding;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StarMapFragment extends BaseFragment {
    private FragmentWebBinding binding;
    private String url;
    private boolean loadFailed;
    /**
     * Written by onPageStarted and read by bridge calls, which the WebView runs on a different
     * thread than the page callbacks, so the field is volatile.
     */
    private volatile String currentPageUrl;
    private NotificationManager notificationManager;
    private Notification notification;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * One fixed id, so each download reuses and replaces the same notification.
     */
    private int notificationId = 1;
    public static final String ACTION_DOWNLOAD = "download";
    public static final String ACTION_DOWNLOAD_COMPLETED = "download_completed";
    public static final String ACTION_DOWNLOAD_FAILED = "download_failed";
    public static final String ACTION_APP_INSTALL = "app_install";
    public static final String ACTION_APP_OPEN = "app_open";
    /**
     * Static, so the one-download-at-a-time rule holds across all instances of this fragment.
     */
    private static boolean downloading;
    /**
     * Together with lastInstalledApp, set from the finished download just before the install is
     * started.
     */
    public static String lastInstallPath;
    public static String lastInstalledApp;
    /**
     * The highest whole percent shown so far; reports at or below it are skipped. For example,
     * 0.423 and 0.428 both give 42, so only the first of them updates the notification.
     */
    private int lastProgress = -1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWebBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the WebView's cache and history when the fragment is destroyed.
        if (binding.webView != null) {
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
    }

    @Override
    public void initPresenter() {

    }

    private void initWebView() {
        url = SPUtils.getInstance().getString("xt_down_url");
        // With no stored URL the WebView stays blank and no bridge is added; isTrustedPage would
        // also reject every download in that case.
        if (TextUtils.isEmpty(url)) return;
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Every bridge method can be called from any page loaded here, but only downloadApk checks
        // where the page came from.
        binding.webView.addJavascriptInterface(new JsBridge(), "app_js");
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentPageUrl = url;
                // Each new page resets the failure flag, so an error affects only the load it
                // happened in.
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Whether the error view shows is decided once per finished load, from the flag
                // set in onReceivedError.
                if (loadFailed) {
                    binding.errorView.setVisibility(View.VISIBLE);
                } else {
                    binding.errorView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadFailed = true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        binding.webView.loadUrl(url);
    }

    /**
     * 这个是js要调用的方法
     */
    public class JsBridge {
        /**
         * 调用此api下载安装包
         *
         * @param downloadUrl 下载地址
         * @param appName     应用名称
         */
        @JavascriptInterface
        public void downloadApk(String downloadUrl, String appName, String installPath, long fileSize) {
            if (TextUtils.isEmpty(downloadUrl)) {
                return;
            }
            // Downloads are accepted only while the current page has the same scheme, host and
            // port as the start URL.
            if (!isTrustedPage(currentPageUrl)) {
                return;
            }
            downloadApk2(downloadUrl, appName, installPath);
        }

        @JavascriptInterface
        public boolean isAppInstalled(String packageName, String appName) {
            return AppUtils.isAppInstalled(packageName);
        }

        @JavascriptInterface
        public void launchApp(String packageName, String appName) {
            AppUtils.launchApp(packageName);
            // Records an app_open event for the given name after asking AppUtils to launch the
            // package.
            reportStatus(appName, ACTION_APP_OPEN);
        }
    }

    private void showDownloadNotification(Context context, String appName) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O on, notifications need a channel; the channel id reuses ACTION_DOWNLOAD.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(ACTION_DOWNLOAD, "下载", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, ACTION_DOWNLOAD);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_download);
        remoteViews.setTextViewText(R.id.tv_download_name, "正在下载" + appName);
        // Progress starts at 0 of 100; onProgress later updates this same RemoteViews through
        // notification.contentView.
        remoteViews.setProgressBar(R.id.pb_download_progress, 100, 0, false);
        notificationBuilder.setCustomContentView(remoteViews);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        // Later notify calls for progress then update the notification without alerting again.
        notificationBuilder.setOnlyAlertOnce(true);
        notification = notificationBuilder.build();
        notificationManager.notify(notificationId, notification);
    }


    private void downloadApk2(String downloadUrl, String appName, String installPath) {
        if (getContext() == null) return;
        // A second request while a download is running only shows a toast.
        if (downloading) {
            ToastUtils.showLong("正在下载");
            return;
        }
        File cacheDir = new File(String.valueOf(CacheDirectory.getCacheDirectory()));
        // The file name comes from the page, so the target path is resolved canonically and
        // refused if it leaves the cache directory; an appName of "../x", for example, resolves
        // outside it.
        if (!isInsideDirectory(cacheDir, new File(cacheDir, appName + ".apk"))) {
            ToastUtils.showLong("下载失败");
            return;
        }
        showDownloadNotification(getContext(), appName);
        // The flag is set only after every check passes, so a refused request never blocks later
        // ones.
        downloading = true;
        // 每次新下载重新从0开始计算进度
        lastProgress = -1;
        reportStatus(appName, ACTION_DOWNLOAD);
        Downloader.downloadFile(downloadUrl, CacheDirectory.getCacheDirectory(), appName + ".apk", new Downloader.DownloadCallback() {
            @Override
            public void onFailure() {
                reportStatus(appName, ACTION_DOWNLOAD_FAILED);
                downloading = false;
                notificationManager.cancel(notificationId);
                ToastUtils.showLong("下载失败");
            }

            @Override
            public void onProgress(float progress) {
                downloading = true;
                // Progress arrives as a fraction, so 0.5 becomes 50.
                int progressValue = (int) (progress * 100);
                if (progressValue <= lastProgress) return;
                lastProgress = progressValue;
                notification.contentView.setTextViewText(R.id.tv_download_progress, "下载进度：" + progressValue + "%");
                notification.contentView.setProgressBar(R.id.pb_download_progress, 100, progressValue, false);
                notificationManager.notify(notificationId, notification);
            }

            @Override
            public void onComplete(File outFile) {
                reportStatus(appName, ACTION_DOWNLOAD_COMPLETED);
                downloading = false;
                notificationManager.cancel(notificationId);
                // Stored in the statics right before the install is handed to AppUtils.
                lastInstallPath = installPath;
                lastInstalledApp = appName;
                AppUtils.installApp(outFile);
            }
        });
    }

    private boolean isTrustedPage(String pageUrl) {
        // A missing URL or host fails the check instead of matching.
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) return false;
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(url);
        if (page.getHost() == null || home.getHost() == null) return false;
        // Uri.getPort returns -1 when no port is given, so an explicit port such as :443 does not
        // match a URL without one.
        return TextUtils.equals(page.getScheme(), home.getScheme())
                && page.getHost().equalsIgnoreCase(home.getHost())
                && page.getPort() == home.getPort();
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            // The trailing separator stops a sibling directory such as "cache2" from passing a
            // prefix check against "cache".
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside the directory.
            return false;
        }
    }

    private void reportStatus(String appName, String action) {
        Map<String, Object> data = new HashMap<>();
        data.put("app_name", appName);
        data.put("status", action);
        // Sends the app name and the action constant together as one event.
        StatUtils.reportEvent(data);
    }

}
