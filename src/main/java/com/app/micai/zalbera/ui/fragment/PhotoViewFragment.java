/*
 * Displays one Picture as a pager page. By default it loads the picture's URL through GlideHelper.
 * When the is_view_original_img argument is set, a background thread first asks Glide's cache
 * alone for originalUrl + "_y" and shows that file, or falls back to the URL when it isn't there.
 * The shared listener hides the progress bar on either outcome, and tapping a URL ending in .mp4
 * opens VideoActivity.
 */
package com.app.micai.zalbera.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.GlideHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.app.micai.zalbera.databinding.PhotoviewViewpageItemBinding;
import com.app.micai.zalbera.entity.Picture;
import com.app.micai.zalbera.ui.activity.VideoActivity;

import java.io.File;

public class PhotoViewFragment extends BaseFragment {

    private PhotoviewViewpageItemBinding binding;
    private Picture picture;
    private String originalUrl;

    /**
     * Both callbacks return false, so Glide still applies its normal result to the target. The
     * listener only hides the spinner.
     */
    private RequestListener imageListener = new RequestListener() {

        @Override
        public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target target, boolean isFirstResource) {
            binding.pbLoading.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            binding.pbLoading.setVisibility(View.GONE);
            return false;
        }
    };

    /**
     * Called from the worker thread, so the load is posted to the UI thread. It is skipped when
     * the fragment has no activity.
     */
    private void showOriginalImage(final File file) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GlideHelper.loadFileImage(file, binding.photoView, imageListener);
            }
        });
    }

    private void loadUrlImage() {
        GlideHelper.loadObjectImageWithOptions(originalUrl, binding.photoView, imageListener);
    }

    private void postLoadUrlImage() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadUrlImage();
            }
        });
    }

    private void initClickListener() {
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only .mp4 URLs open the player. Taps on images are ignored here.
                if (originalUrl != null && originalUrl.endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("picturePath", originalUrl);
                    startActivity(intent);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PhotoviewViewpageItemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The picture is assigned inside the condition. When it is missing, nothing is loaded, but
        // the click listener below is still set.
        if (arguments != null && arguments.containsKey("picture")
                && (picture = (Picture) arguments.getSerializable("picture")) != null) {
            binding.pbLoading.setVisibility(View.VISIBLE);
            originalUrl = picture.getOriginalUrl();
            // Video items show the video marker and leave photo zoom off. Only images call
            // enable().
            if (originalUrl.endsWith(".mp4")) {
                binding.ivVideo.setVisibility(View.VISIBLE);
            } else {
                binding.ivVideo.setVisibility(View.GONE);
                binding.photoView.enable();
            }
            if (arguments.getBoolean("is_view_original_img", false)) {
                // A separate thread is used because submit().get() blocks until Glide answers.
                new Thread() {

                    @Override
                    public void run() {
                        super.run();
                        File file = null;
                        try {
                            // onlyRetrieveFromCache makes a cache miss fail, which is caught and
                            // leaves file null. For example, originalUrl "a.jpg" looks up
                            // "a.jpg_y".
                            file = (File) Glide.with(PhotoViewFragment.this).downloadOnly()
                                    .load(originalUrl + "_y").apply(new RequestOptions().onlyRetrieveFromCache(true)).submit().get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (file == null) {
                            postLoadUrlImage();
                        } else {
                            showOriginalImage(file);
                        }
                    }
                }.start();
            } else {
                // Without the argument, the URL load starts directly on the UI thread.
                loadUrlImage();
            }
        }
        initClickListener();
    }

    @Override
    public void initPresenter() {

    }
}
