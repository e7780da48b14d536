/*
 * Update prompt built from version data set before it is shown: title and content fill the dialog,
 * and the button downloads the apk into the cache directory as update.apk. Every download callback
 * posts its view change through ThreadUtils.runOnUiThread, so it works whatever thread the
 * downloader calls from. Progress is cut to whole percents and only rises are shown; success hands
 * the file to the installer and failure re-enables the button for another try.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CacheDirectory;
import app.util.Downloader;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.app.micai.zalbera.databinding.DialogFragmentUpdateBinding;
import com.app.micai.zalbera.entity.CheckVersionEntity;

import java.io.File;

/**
 * Offers a new version; the button downloads the apk and hands it to the installer. Update type 1
 * may be put off, higher types cannot be dismissed.
 */
public class UpdateDialogFragment extends BaseDialogFragment {

    private DialogFragmentUpdateBinding binding;
    private CheckVersionEntity.DataBean data;
    private int lastProgress;

    /**
     * Must be called before the view is created; onViewCreated reads data with no null check.
     */
    public void setData(CheckVersionEntity.DataBean data) {
        this.data = data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentUpdateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only update type 1 lets back or an outside tap close the dialog; any other value keeps
        // it open.
        setCancelable(data.getUpdateType() == 1);
        binding.tvTitle.setText(data.getTitle());
        binding.tvContent.setText(data.getContent());
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
    }

    private void download() {
        // A disabled button keeps a second download from starting while one runs.
        binding.btnUpdate.setEnabled(false);
        // Reset so that the first progress report of a new try is shown.
        lastProgress = -1;
        Downloader.downloadFile(data.getDownloadUrl(), CacheDirectory.getCacheDirectory(), "update.apk", new Downloader.DownloadCallback() {
            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.btnUpdate.setEnabled(true);
                        ToastUtils.showShort("下载失败");
                    }
                });
            }

            @Override
            public void onProgress(float percent) {
                // Truncates the fraction to a whole percent, e.g. 0.427 gives 42; a report at the
                // same or a lower percent is dropped, so the UI is only posted to when the number
                // rises.
                final int progress = (int) (percent * 100);
                if (progress <= lastProgress) return;
                lastProgress = progress;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.btnUpdate.setText("下载进度：" + progress + "%");
                    }
                });
            }

            @Override
            public void onComplete(final File file) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Enabled again so the install can be started once more if the user backs
                        // out of the installer.
                        binding.btnUpdate.setEnabled(true);
                        AppUtils.installApp(file);
                    }
                });
            }
        });
    }
}
