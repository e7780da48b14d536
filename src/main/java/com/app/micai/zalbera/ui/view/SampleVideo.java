/*
 * Customizes a GSY video player with its own layout and a mirror setting, applied to the texture
 * view as a scale matrix. The mirror transform is reapplied whenever the surface becomes available
 * or changes size. When the surface becomes available, the rotation from earlier playback is
 * restored first. Going full screen copies the rotate, mirror, filter and display settings onto
 * the new player.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Surface;

import com.app.micai.zalbera.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class SampleVideo extends StandardGSYVideoPlayer {

    private int rotateType = 0;
    private int mirrorType = 0;
    private int filterMode = 0;
    private String displayMode = "标准";

    public SampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleVideo(Context context) {
        super(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initViews();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        resumeTexture();
        applyMirrorTransform();
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
        applyMirrorTransform();
    }

    /**
     * Skips this before the first playback, so only a surface recreated after playback gets its
     * saved rotation back.
     */
    private void resumeTexture() {
        if (!mHadPlay) return;
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    public void applyMirrorTransform() {
        // Type 0 keeps the image as it is, 1 flips it left to right around the horizontal centre,
        // and 2 flips it top to bottom around the vertical centre; other values leave the current
        // transform in place. Pivots use integer halves, so a 1081-pixel-wide view pivots at 540.
        switch (mirrorType) {
            case 0: {
                Matrix matrix = new Matrix();
                matrix.setScale(1, 1, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(matrix);
                mTextureView.invalidate();
            }
            break;
            case 1: {
                Matrix matrix = new Matrix();
                matrix.setScale(-1, 1, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(matrix);
                mTextureView.invalidate();
            }
            break;
            case 2: {
                Matrix matrix = new Matrix();
                matrix.setScale(1, -1, 0, mTextureView.getHeight() / 2);
                mTextureView.setTransform(matrix);
                mTextureView.invalidate();
            }
            break;
        }
    }

    private void initViews() {
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast relies on the parent creating the full-screen player as a SampleVideo.
        SampleVideo sampleVideo = (SampleVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleVideo.filterMode = filterMode;
        sampleVideo.rotateType = rotateType;
        sampleVideo.mirrorType = mirrorType;
        sampleVideo.displayMode = displayMode;
        return sampleVideo;
    }

    public void setmChangeTransform(){
        // Applies the same vertical flip as mirror type 2 without changing mirrorType, so the next
        // surface size change replaces it with whatever mirrorType selects.
        Matrix matrix = new Matrix();
        matrix.setScale(1, -1, 0, mTextureView.getHeight() / 2);
        mTextureView.setTransform(matrix);
        mTextureView.invalidate();
    }

}
