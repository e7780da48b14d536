/*
 * Splash screen that first gates the app on a privacy agreement, then tries to show a TTAdSdk
 * splash ad before opening MainActivity. On first launch the agreement dialog either finishes the
 * activity or stores is_agree and calls scheduleJump. On later launches scheduleJump runs
 * directly. scheduleJump posts a delayed jump message, makes the presenter's splash request and
 * then loads the ad. Every path (timeout, load or render failure, ad close) ends in jumpToMainNow.
 * Once that method has started MainActivity and finished, isFinishing makes any later call return
 * early. The paused and adClosed flags hold back the jump after an ad closes until the activity is
 * resumed.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import app.presenter2.SplashPresenter;
import app.view.BaseView;
import app.view.OnViewClickListener;
import app.util.SdkInitializer;
import app.util.ViewUtils;

import com.app.micai.zalbera.databinding.ActivitySplashBinding;
import com.app.micai.zalbera.ui.fragment.AgreeDialogFragment;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * @desc 开屏页
 */
public class SplashActivity extends BaseActivity implements BaseView {
    private ActivitySplashBinding binding;

    private CSJSplashAd splashAd;
    private SplashPresenter presenter;
    /**
     * Message code for the delayed jump; every post, check and removal of the timeout uses this
     * value.
     */
    private int jumpWhat = 2;
    /**
     * Fallback timeout: if nothing jumps first, MainActivity opens 5000 ms after scheduleJump
     * posts the message.
     */
    private Long jumpDelayMillis = 5000L;
    /**
     * True between onPause and onResume. If the ad closes while paused, adClosed records it and
     * onResume performs the jump.
     */
    private boolean paused;
    private boolean adClosed;

    @Override
    public View createContentView() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new SplashPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // 状态栏着色
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 首次打开，弹窗隐私政策
        if (!SPUtils.getInstance().getBoolean("is_agree")) {
            // 弹出隐私政策确认弹窗
            AgreeDialogFragment agreeDialogFragment = new AgreeDialogFragment();
            // The primary button declines and finishes without ever opening MainActivity. The
            // secondary button agrees, initializes the SDKs and stores is_agree so that later
            // launches skip the dialog.
            agreeDialogFragment.setCallback(new OnViewClickListener() {
                @Override
                public void onPrimaryClick(View view) {
                    finish();
                }

                @Override
                public void onSecondaryClick(View view) {
                    SdkInitializer.init(getApplication());
                    // 标记已经同意隐私政策
                    SPUtils.getInstance().put("is_agree", true);
                    // 加载开屏广告并定时跳转首页
                    scheduleJump(true);
                }
            });
            agreeDialogFragment.show(getSupportFragmentManager(), AgreeDialogFragment.class.getSimpleName());
        } else {
            // 加载开屏广告并定时跳转首页
            scheduleJump(false);
        }
    }

    /**
     * verified is true only when the user has just agreed in the dialog, so the ad SDK was
     * initialized moments ago.
     */
    private void scheduleJump(boolean verified) {
        // 超时后跳转首页
        handler.sendEmptyMessageDelayed(jumpWhat, jumpDelayMillis);

        cancelPresenter();

        // After a fresh agreement the ad waits 1000 ms for SDK init. On later launches it loads at
        // once if TTAdSdk reports success, otherwise it waits 500 ms. loadSplashAd2 checks init
        // again and jumps straight on if the SDK is still not ready.
        if (verified) { // 第一次同意隐私政策，等1秒再加载广告
            loadAdDelayed(1000);
        } else {
            if (TTAdSdk.isInitSuccess()) {
                loadSplashAd2();
            } else {
                loadAdDelayed(500);
            }
        }
    }

    private void loadAdDelayed(long delay) {
        com.blankj.utilcode.util.ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                loadSplashAd2();
            }
        }, delay);
    }

    /**
     * Built during activity construction on the main thread, so the no-argument constructor binds
     * the handler to the main looper. Only jumpWhat messages trigger the jump.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == jumpWhat) {
                jumpToMainNow();
            }
        }
    };

    /**
     * Removes any pending timeout first so the jump cannot fire a second time. The isFinishing
     * check turns repeated calls into no-ops.
     */
    private void jumpToMainNow() {
        if (handler.hasMessages(jumpWhat)) {
            handler.removeMessages(jumpWhat);
        }
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    private void cancelPresenter() {
        presenter.requestSplash();
    }

    private void loadSplashAd2() {
        if (isFinishing()) {
            return;
        }

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // The ad slot id is read from the start_ad_id preference with a fixed default. An empty
        // id, a failed SDK init or a null manager skips the ad and jumps immediately.
        String id = SPUtils.getInstance().getString("start_ad_id", "YOUR_SPLASH_AD_ID");
        if (!TTAdSdk.isInitSuccess() || ttAdManager == null || TextUtils.isEmpty(id)) {
            jumpToMainNow();
            return;
        }

        //step2:创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(SplashActivity.this);

        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .build();
        //step5:请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // The 3500 passed after this listener is the SDK's load timeout in milliseconds.
            // Either failure callback goes straight to MainActivity.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                showSplashAd(ad);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                jumpToMainNow();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Once the ad loads, the 5000 ms timeout is replaced by a 3000 ms one. The ad
                // therefore gets 3 s to render before the screen moves on.
                splashAd = ad;
                handler.removeMessages(jumpWhat);
                handler.sendEmptyMessageDelayed(jumpWhat, 3000L);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                jumpToMainNow();
            }
        }, 3500);
    }

    public void showSplashAd(CSJSplashAd ad) {
        if (isFinishing()) {
            return;
        }

        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                if (isFinishing()) {
                    return;
                }
                // When the ad is on screen the timeout is cancelled, so only closing the ad ends
                // the splash. The app's own content layout is hidden.
                handler.removeMessages(jumpWhat);
                binding.contentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                // The closing is recorded so that onResume can finish the jump if the activity is
                // currently paused, for example after an ad click opened another screen.
                adClosed = true;
                if (!paused) {
                    jumpToMainNow();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

            }
        });
        View splashView = ad.getSplashView();
        // A View can have only one parent, so the ad view is detached first and the container is
        // cleared before it is added.
        ViewUtils.removeFromParent(splashView);
        binding.adContainer.removeAllViews();
        binding.adContainer.addView(splashView);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler.hasMessages(jumpWhat)) {
            handler.removeMessages(jumpWhat);
        }
        // Releases the ad's mediation resources only when an ad was actually loaded.
        if (splashAd != null
                && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Completes a jump that was deferred because the ad closed while the activity was paused.
        if (adClosed) {
            this.jumpToMainNow();
        }
    }
}
