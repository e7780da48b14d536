/*
 * Confirmation screen shown after a successful exchange, with no presenter or data loading. Every
 * exit path, including the title back button, the system back key and the home button, closes all
 * activities except MainActivity and then opens the exchange center. "View order" also clears the
 * stack down to MainActivity, then opens the order detail for the "id" extra.
 */
package com.app.micai.zalbera.ui.activity;

import android.view.View;

import app.util.IntentNavigator;
import com.blankj.utilcode.util.ActivityUtils;

import com.app.micai.zalbera.databinding.ActivityExchangeSuccessBinding;

/**
 * Description: 兑换成功
 */
public class ExchangeSuccessActivity extends BaseActivity {


    private ActivityExchangeSuccessBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityExchangeSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        // Returning true consumes the title's back click, so only goBackToMain runs.
        binding.commonTitle.setInterceptBackClickListener(v -> {
            goBackToMain();
            return true;
        });

        binding.btnToMain.setOnClickListener(v -> goBackToMain());

        binding.btnViewOrder.setOnClickListener(v -> {
            ActivityUtils.finishOtherActivities(MainActivity.class);
            // A missing "id" extra yields -1, and that is passed on unchanged.
            long id = getIntent().getLongExtra("id", -1);
            IntentNavigator.openOrderDetail(this,id,true);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling has started finishing this screen, so back still
        // lands on the exchange center.
        goBackToMain();
    }

    private void goBackToMain() {
        ActivityUtils.finishOtherActivities(MainActivity.class);
        IntentNavigator.openExchangeCenter(this);
    }


}
