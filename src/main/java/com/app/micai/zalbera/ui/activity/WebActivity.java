/*
 * Shows the page named by the "url" extra in a WebView with JavaScript and DOM storage on, and
 * with zoom, app cache and database storage off. pageError ties three callbacks together:
 * onPageStarted clears it, onReceivedError sets it, and onPageFinished uses it to show or hide the
 * error view. A non-empty page title is written into the common title bar and reveals it. The back
 * key walks WebView history while there is history and no error.
 */
package com.app.micai.zalbera.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.micai.zalbera.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity {

    /**
     * Set when the current page load fails and cleared when the next page load starts. While set,
     * the error view is shown and back presses no longer walk the WebView history.
     */
    private boolean pageError;
    private ActivityWebBinding binding;
    private String url;

    @Override
    public View createContentView() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // A missing intent or an empty URL leaves the WebView unconfigured and blank.
        if (getIntent() == null) {
            return;
        }
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(false);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // 设置缓存方式
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Reset at each page start so an error from the previous page doesn't keep the
                // error view up.
                pageError = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Relies on onReceivedError arriving before onPageFinished for the same load; e.g.
                // an unreachable host sets pageError to true, so the finish callback shows
                // errorView.
                if (pageError) {
                    binding.errorView.setVisibility(View.VISIBLE);
                } else {
                    binding.errorView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                pageError = true;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the bar keeps its previous title or stays hidden.
                if (!TextUtils.isEmpty(title)) {
                    binding.commonTitle.setTitle(title);
                    binding.commonTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        //调用链接
        binding.webView.loadUrl(url);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cache and history are wiped after the base teardown has run.
        if (binding.webView != null) {
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the error view is up, back falls through to super and leaves the screen instead of
        // going back in history.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView != null && binding.webView.canGoBack() && !pageError) {
            // 返回键退回
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void bindListeners() {

    }
}
