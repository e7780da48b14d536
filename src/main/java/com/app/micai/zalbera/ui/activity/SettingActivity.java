/*
 * Shows stored preferences as on/off labels, lets the user flip them, and links to the about page,
 * the agreements, feedback, the app market and a version check. Push and recommendation flags live
 * in SPUtils under "is_push" and "is_recommend", both defaulting to true, while camera sound and
 * vibration go through SettingsManager. Each toggle reads the current value, stores its inverse
 * and sets the label from the old value. The version check shows a loading dialog and hands off to
 * CheckVersionPresenter, whose answer arrives in showVersion or showNoUpdate.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.zalbera.data.UserSession;
import app.presenter2.CheckVersionPresenter;
import app.util.CacheUtils;
import app.util.SettingsManager;
import app.view.BaseView;
import app.view.CheckVersionView;
import com.blankj.utilcode.util.SPUtils;

import com.app.micai.zalbera.AppApplication;
import com.app.micai.zalbera.databinding.ActivitySettingBinding;
import com.app.micai.zalbera.entity.CheckVersionEntity;
import com.app.micai.zalbera.ui.fragment.UpdateDialogFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class SettingActivity extends BaseActivity implements BaseView, CheckVersionView {

    private ActivitySettingBinding binding;

    private CheckVersionPresenter presenter;

    @Override
    public View createContentView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new CheckVersionPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // The logout button is shown only when the session is logged in.
        binding.logoutButton.setVisibility(UserSession.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        // Passes 1048576 (bytes in one MiB) as the unit, then prints two decimals with an MB
        // suffix, e.g. 3.5 becomes "3.50MB".
        double cacheSize = CacheUtils.getCacheSizeInUnit(1048576);
        binding.cacheSizeText.setText(String.format("%.2f", cacheSize) + "MB");
        boolean isPush = SPUtils.getInstance().getBoolean("is_push", true);
        binding.pushSwitchText.setText(isPush ? "开" : "关");
        boolean isRecommend = SPUtils.getInstance().getBoolean("is_recommend", true);
        binding.personalizedRecommendationSwitchText.setText(isRecommend ? "开" : "关");
        boolean isSound = SettingsManager.getInstance().isSoundEnabled();
        binding.cameraSoundSwitchText.setText(isSound ? "开" : "关");
        boolean isVibrate = SettingsManager.getInstance().isVibrateEnabled();
        binding.cameraVibrateSwitchText.setText(isVibrate ? "开" : "关");
    }

    @Override
    public void bindListeners() {
        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the session, then broadcasts "logout" so other screens can react before
                // this one closes.
                UserSession.getInstance().clear();
                LiveEventBus.get("logout").post(Boolean.TRUE);
                finish();
            }
        });
        binding.aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent webIntent = new Intent(SettingActivity.this, WebActivity.class);
                webIntent.putExtra("url", SPUtils.getInstance().getString("about_url"));
                startActivity(webIntent);
            }
        });
        binding.toAppMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showLong("没有检测到任何电子市场,无法评分");
                }
            }
        });
        binding.clearCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtils.clearDiskCacheAsync();
                // The label is reset at once, without waiting for the asynchronous clear to
                // finish.
                binding.cacheSizeText.setText("0.00MB");
                ToastUtils.showLong("缓存已全部清除");
            }
        });
        binding.pushSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: stored true becomes false, the label turns off and push is switched
                // off; turning push on calls initialize before turnOnPush.
                boolean isPush = SPUtils.getInstance().getBoolean("is_push", true);
                SPUtils.getInstance().put("is_push", !isPush);
                if (!isPush) {
                    binding.pushSwitchText.setText("开");
                    PushManager.getInstance().initialize(AppApplication.getAppContext());
                    PushManager.getInstance().turnOnPush(AppApplication.getAppContext());
                } else {
                    binding.pushSwitchText.setText("关");
                    PushManager.getInstance().turnOffPush(AppApplication.getAppContext());
                }
            }
        });
        binding.personalizedRecommendationSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only stores the flag and updates the label; nothing else on this screen reads
                // it.
                boolean isRecommend = SPUtils.getInstance().getBoolean("is_recommend", true);
                SPUtils.getInstance().put("is_recommend", !isRecommend);
                if (!isRecommend) {
                    binding.personalizedRecommendationSwitchText.setText("开");
                } else {
                    binding.personalizedRecommendationSwitchText.setText("关");
                }
            }
        });
        binding.checkVersionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is dismissed by whichever callback answers, showVersion or
                // showNoUpdate.
                showLoadingDialog();
                presenter.requestCheckVersion();
            }
        });
        binding.cameraSoundSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSound = SettingsManager.getInstance().isSoundEnabled();
                SettingsManager.getInstance().setSoundEnabled(!isSound);
                // The label follows the old value, so sound enabled before the tap shows off
                // afterwards.
                binding.cameraSoundSwitchText.setText(isSound ? "关" : "开");
            }
        });
        binding.cameraVibrateSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isVibrate = SettingsManager.getInstance().isVibrateEnabled();
                SettingsManager.getInstance().setVibrateEnabled(!isVibrate);
                binding.cameraVibrateSwitchText.setText(isVibrate ? "关" : "开");
            }
        });
        binding.feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent feedbackIntent = new Intent(SettingActivity.this, FeedbackActivity.class);
                startActivity(feedbackIntent);
            }
        });
        binding.privateAgreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement links come from SPUtils; an empty or missing URL makes the tap do
                // nothing.
                String url = SPUtils.getInstance().getString("private_agreement_url");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent webIntent = new Intent(SettingActivity.this, WebActivity.class);
                webIntent.putExtra("url", url);
                startActivity(webIntent);
            }
        });
        binding.userAgreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = SPUtils.getInstance().getString("user_agreement_url");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent webIntent = new Intent(SettingActivity.this, WebActivity.class);
                webIntent.putExtra("url", url);
                startActivity(webIntent);
            }
        });
    }

    /**
     * Skips all UI work if the activity is finishing. Null data shows a failure toast and
     * updateType 0 means already up to date. Any other updateType opens UpdateDialogFragment with
     * the returned data.
     */
    @Override
    public void showVersion(CheckVersionEntity data) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        if (data.getData() == null) {
            ToastUtils.showLong("检测版本失败,请重试");
            return;
        }
        if (data.getData().getUpdateType() == 0) {
            ToastUtils.showLong("当前已经是最新版本");
            return;
        }
        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        dialogFragment.setData(data.getData());
        dialogFragment.show(getSupportFragmentManager(), UpdateDialogFragment.class.getSimpleName());
    }

    /**
     * The failure toast always shows; the loading dialog is dismissed only while the activity is
     * still alive.
     */
    @Override
    public void showNoUpdate() {
        ToastUtils.showLong("检测版本失败,请重试");
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
    }
}
