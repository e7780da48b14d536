/*
 * Crops an image passed in as the launching intent's data URI and returns the saved result.
 * initData loads the URI into the crop view with a 0.7 initial frame scale and any frame restored
 * from saved state. Pressing OK crops the image, writes a JPEG into the cache directory, and
 * finishes with the file path as the result extra. The JPEG is compressed to the size cap while
 * compressEnabled is true. The crop rect and source URI are saved in onSaveInstanceState and read
 * back in onCreate before super.onCreate runs.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import app.constant.Constants;
import app.util.CacheDirectory;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import com.app.micai.zalbera.databinding.ActivityUserHeaderCorpBinding;

import java.io.File;

public class UserHeaderCorpActivity extends BaseActivity {

    private ActivityUserHeaderCorpBinding binding;
    /**
     * Crop frame restored from saved state; it stays null on a fresh start.
     */
    private RectF frameRect;
    private Uri sourceUri;

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; both sides must use the same strings
     * or the restore reads null.
     */
    private String frameRectKey = "FrameRect";
    private String sourceUriKey = "SourceUri";

    private boolean compressEnabled = true;
    /**
     * 30 * 1024 = 30720 bytes. This is the limit passed to ImageUtils.compressByQuality, and it applies only while
     * compressEnabled is true.
     */
    private long maxFileSize = 30 * 1024;  // 30k

    @Override
    public View createContentView() {
        binding = ActivityUserHeaderCorpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        sourceUri = uri;
        // With no data URI nothing is loaded, so the crop view stays empty.
        if (uri != null) {
            binding.cropImageView.load(uri)
                    .initialFrameScale(0.7f)
                    .initialFrameRect(frameRect)
                    .useThumbnail(true)
                    .execute(new LoadCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    public void bindListeners() {
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null crop result does nothing: the activity stays open and no result is set.
                Bitmap bitmap = binding.cropImageView.getCroppedBitmap();
                if (bitmap != null) {
                    try {
                        File outputFile = createImageFile(CacheDirectory.getCacheDirectory().getAbsolutePath());
                        byte[] results;
                        boolean saved;
                        if (compressEnabled) {
                            // compressByQuality lowers JPEG quality to fit the bytes under
                            // maxFileSize, and those bytes are written as they are; the else
                            // branch saves the bitmap as JPEG with no size cap.
                            results = ImageUtils.compressByQuality(bitmap, maxFileSize, true);
                            saved = FileIOUtils.writeFileFromBytesByStream(outputFile, results);
                        } else {
                            saved = ImageUtils.save(bitmap, outputFile, Bitmap.CompressFormat.JPEG);
                        }

                        // If writing fails, the activity still finishes but skips setResult, so
                        // the caller gets the default cancelled result and no path.
                        if (saved) {
                            Intent intent = new Intent();
                            intent.putExtra(Constants.IntentKey.pathKey, outputFile.getAbsolutePath());
                            setResult(RESULT_OK, intent);
                        }
                        UserHeaderCorpActivity.this.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Names the file after System.currentTimeMillis() plus ".jpg" in the given directory and
     * creates it empty if absent; an existing file of that name is returned as it is.
     */
    private File createImageFile(String path) throws Exception {
        File mImageFile = new File(path, System.currentTimeMillis() + ".jpg");
        if (!mImageFile.exists()) {
            mImageFile.createNewFile();
        }
        return mImageFile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // State is read before super.onCreate so frameRect is already set when the base class's
        // creation work runs.
        if (savedInstanceState != null) {
            frameRect = savedInstanceState.getParcelable(frameRectKey);
            sourceUri = savedInstanceState.getParcelable(sourceUriKey);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button closes the activity, and the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the crop view's current rect and source URI rather than the fields, so a recreated
        // screen reopens with the frame where the user left it.
        outState.putParcelable(frameRectKey, binding.cropImageView.getActualCropRect());
        outState.putParcelable(sourceUriKey, binding.cropImageView.getSourceUri());
    }

    @Override
    public void initPresenter() {

    }
}
