/*
 * Shows the full-size image whose url arrives in the "url" extra, loads it into ivOriginal through
 * GlideHelper, and reports failures in statusView.
 */
package com.app.micai.zalbera.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.GlideHelper;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.app.micai.zalbera.databinding.ActivityOriginalImgBinding;

import java.io.FileNotFoundException;
import java.util.List;

public class OriginalImgActivity extends BaseActivity {

    private ActivityOriginalImgBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityOriginalImgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        // Without a url nothing is loaded.
        String originalUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(originalUrl)) return;
        binding.ivOriginal.enable();
        GlideHelper.loadObjectImageWithOptions(originalUrl, binding.ivOriginal, new RequestListener() {
            @Override
            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                // A missing file shows an empty message; any other failure, including a null
                // exception, shows the generic error view.
                if (isFileNotFound(e)) {
                    binding.statusView.showEmptyMessage("暂无原图");
                } else {
                    binding.statusView.showError();
                }
                // Returning false lets Glide still apply its own failure handling to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Returning false leaves Glide to place the loaded image on ivOriginal as usual.
                return false;
            }
        });
    }

    // True when any root cause of the load failure is a missing file.
    private boolean isFileNotFound(@Nullable GlideException e) {
        // A null exception has no causes to check, so it counts as a general error.
        if (e == null) return false;
        List<? extends Throwable> causes = e.getRootCauses();
        // Each root cause is checked by type only, and the first FileNotFoundException ends the
        // scan.
        for (Throwable t : causes) {
            if (t instanceof FileNotFoundException) return true;
        }
        return false;
    }

    @Override
    public void bindListeners() {

    }
}
