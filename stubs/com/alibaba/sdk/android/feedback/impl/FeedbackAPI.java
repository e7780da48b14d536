// Stand-in for the Alibaba feedback SDK (not served by any registry): only the members this app calls.
// The feedback page is a plain form (text box, "图片" and "提交" buttons); nothing is sent anywhere.
// "图片" first hands control to the "album" permission interrupt, as the SDK does before it asks for
// storage access.
package com.alibaba.sdk.android.feedback.impl;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class FeedbackAPI {
    public static Activity activity;
    private static Fragment feedbackFragment;
    private static final Map<String, IPermissionRequestInterrupt> interrupts = new HashMap<>();

    /**
     * Ignores all three arguments and sets nothing up, unlike the SDK, which initialises itself
     * with the app key and secret here.
     */
    public static void init(Application application, String appKey, String appSecret) {
    }

    public static Fragment getFeedbackFragment() {
        if (feedbackFragment == null) {
            feedbackFragment = new FeedbackFragment();
        }
        return feedbackFragment;
    }

    /**
     * Calls success at once on the calling thread and never calls fail; a failure of success is
     * only printed. The SDK instead prepares the feedback fragment and then reports through one of
     * the two callables.
     */
    public static void setFeedbackFragment(Callable<?> success, Callable<?> fail) {
        try {
            success.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPermissionInterrupt(String name, IPermissionRequestInterrupt interrupt) {
        interrupts.put(name, interrupt);
    }

    public static void cleanFeedbackFragment() {
        feedbackFragment = null;
        interrupts.clear();
    }

    public static void cleanActivity() {
        activity = null;
    }

    public static class FeedbackFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            EditText text = new EditText(getContext());
            text.setHint("请输入反馈内容");
            Button picture = new Button(getContext());
            picture.setText("图片");
            picture.setOnClickListener(v -> askAlbum());
            Button submit = new Button(getContext());
            submit.setText("提交");
            submit.setOnClickListener(v -> {
                if (text.getText().toString().trim().isEmpty()) {
                    return;
                }
                text.setText("");
                Toast.makeText(getContext(), "反馈服务不可用，未发送", Toast.LENGTH_SHORT).show();
            });
            layout.addView(text);
            layout.addView(picture);
            layout.addView(submit);
            return layout;
        }

        private void askAlbum() {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
            InterruptCallback callback = new InterruptCallback() {
                @Override
                public void goOnRequest() {
                    requestPermissions(permissions, 1);
                }

                @Override
                public void stopRequest() {
                }
            };
            IPermissionRequestInterrupt interrupt = interrupts.get("album");
            if (interrupt != null) {
                interrupt.interrupt(getContext(), "album", permissions, callback);
            } else {
                callback.goOnRequest();
            }
        }
    }
}
