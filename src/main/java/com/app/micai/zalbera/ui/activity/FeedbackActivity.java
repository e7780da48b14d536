/*
 * Hosts the feedback SDK's fragment and lets the app show its own dialog before the SDK asks for
 * camera or album permission. initData stores this activity in FeedbackAPI's static field and
 * registers a callback. When the SDK invokes it, the callback puts the SDK fragment into
 * R.id.content. Both permission hooks route to one dialog whose buttons tell the SDK to go on or
 * stop. onDestroy clears the fragment and activity references registered here.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.Dialogs;
import app.view.BaseView;
import app.widget.gesture.ViewClickListener;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ActivityFeedbackBinding;

import java.util.concurrent.Callable;

/**
 * Description: 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements BaseView {

    private ActivityFeedbackBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        // Static reference kept by the SDK. It is released in onDestroy through cleanActivity.
        FeedbackAPI.activity = this;

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is created now but committed only when the SDK calls the Callable, so
        // the fragment appears when the SDK decides.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        final Fragment fragment = FeedbackAPI.getFeedbackFragment();

        FeedbackAPI.setFeedbackFragment(new Callable() {
            @Override
            public Object call() throws Exception {
                transaction.replace(R.id.content, fragment);
                transaction.commit();
                return null;
            }
        }, null);

        FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String permissionName, String permissions[],
                                  InterruptCallback cb) {
                // Each hook passes the SDK callback on unchanged, and only the message text
                // differs between camera and album.
                showPermissionDialog(getString(R.string.camera_permission_apply),cb);
            }
        });
        FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
            @Override
            public void interrupt(Context context, String permissionName, String permissions[],
                                  InterruptCallback cb) {
                showPermissionDialog(getString(R.string.storage_permission_apply),cb);
            }
        });
    }

    private void showPermissionDialog(String message, InterruptCallback callback) {
        // The positive button tells the SDK to continue with the system permission request, and
        // the other button cancels it.
        Dialogs.showPermissionDialog(this, message, "授权", new ViewClickListener() {
            @Override
            public void onClick(View view) {
                callback.goOnRequest();
            }
        }, new ViewClickListener() {
            @Override
            public void onClick(View view) {
                callback.stopRequest();
            }
        });
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static state set in initData, so the SDK keeps no reference to a destroyed
        // activity.
        FeedbackAPI.cleanFeedbackFragment();
        FeedbackAPI.cleanActivity();
    }
}
