package com.app.micai.zalbera.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.GlideHelper;
import c.d.a.p.a_2;
import c.d.a.p.p.q;
import c.d.a.t.g_2;
import c.d.a.t.l.p;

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
        // Without a url nothing is loaded and no loading indicator is shown.
        String originalUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(originalUrl)) return;
        binding.ivOriginal.showLoading();
        GlideHelper.loadObjectImageWithOptions(originalUrl, binding.ivOriginal, new g_2() {
            @Override
            public boolean b(@androidx.annotation.Nullable q e, Object model, p target, boolean isFirstResource) {
                // A missing file shows the "暂无原图" empty state. Any other failure shows the generic
                // error view.
                if (isFileNotFound(e)) {
                    binding.statusView.showEmpty("暂无原图");
                } else {
                    binding.statusView.showError();
                }
                return false;
            }

            @Override
            public boolean c(Object resource, Object model, p target, a_2 dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }

    // True when any root cause of the load failure is a missing file.
    private boolean isFileNotFound(@Nullable q e) {
        // A null exception is not treated as a missing file, so it leads to the generic error
        // view.
        if (e == null) return false;
        List<? extends Throwable> causes = e.g();
        for (Throwable t : causes) {
            if (t instanceof FileNotFoundException) return true;
        }
        return false;
    }

    @Override
    public void bindListeners() {

    }
}
