package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.TextureView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

/**
 * Camera preview that CameraX renders into. Zoom past the lens limit is done here by scaling the
 * frame about its centre; photos are cut from the shown frame and videos are recorded from the
 * frames as they arrive. The front lens is shown mirrored.
 */
public class GLCameraView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final int MAX_VIDEO_SIDE = 1920;

    private final boolean mirrored;
    private float zoomScale = 1f;
    private boolean paused;
    private SurfaceRequest pendingRequest;
    private MediaRecorder recorder;
    private Surface recordSurface;
    private String recordPath;

    public GLCameraView(Context context, int lensFacing) {
        super(context);
        mirrored = lensFacing == CameraSelector.LENS_FACING_FRONT;
        setSurfaceTextureListener(this);
    }

    public void setState(boolean paused) {
        this.paused = paused;
    }

    public void onPause() {
        setState(true);
    }

    public void bindPreview(Preview preview) {
        preview.setSurfaceProvider(request -> {
            pendingRequest = request;
            provideSurface();
        });
    }

    private void provideSurface() {
        if (pendingRequest == null || !isAvailable()) return;
        SurfaceRequest request = pendingRequest;
        pendingRequest = null;
        SurfaceTexture texture = getSurfaceTexture();
        texture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
        Surface surface = new Surface(texture);
        request.provideSurface(surface, ContextCompat.getMainExecutor(getContext()), result -> surface.release());
    }

    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
        setTransform(zoomMatrix(getWidth(), getHeight()));
    }

    /**
     * Scales a frame of the given size about its centre, mirrored for the front lens.
     */
    private Matrix zoomMatrix(int width, int height) {
        Matrix matrix = new Matrix();
        matrix.setScale(mirrored ? -zoomScale : zoomScale, zoomScale, width / 2f, height / 2f);
        return matrix;
    }

    /**
     * The frame as the preview shows it, black until the camera has delivered one; getBitmap gives
     * the frame without the view transform.
     */
    private Bitmap shownFrame(int width, int height) {
        Bitmap shown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shown);
        canvas.drawColor(Color.BLACK);
        Bitmap frame = getBitmap(width, height);
        if (frame != null) {
            canvas.drawBitmap(frame, zoomMatrix(width, height), null);
            frame.recycle();
        }
        return shown;
    }

    public void capturePhoto(PhotoCapturedListener listener) {
        listener.onPhotoCaptured(shownFrame(getWidth(), getHeight()));
    }

    /**
     * Records what the preview shows, with sound from the microphone, scaled down so that the
     * longer side is at most 1920 pixels.
     */
    public void startRecord(String path, int width, int height) {
        float scale = Math.min(1f, MAX_VIDEO_SIDE / (float) Math.max(width, height));
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(path);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoSize((int) (width * scale) & ~1, (int) (height * scale) & ~1);
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoEncodingBitRate(8_000_000);
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaRecorder.release();
            return;
        }
        recorder = mediaRecorder;
        recordPath = path;
        recordSurface = mediaRecorder.getSurface();
        mediaRecorder.start();
    }

    /**
     * @param lifecycle true when the screen goes away; the view then also stops taking frames.
     */
    public void stopRecord(boolean lifecycle) {
        if (recorder == null) return;
        if (lifecycle) setState(true);
        Surface surface = recordSurface;
        recordSurface = null;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: there is no playable file.
            new File(recordPath).delete();
        }
        recorder.release();
        recorder = null;
        surface.release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        setZoomScale(zoomScale);
        provideSurface();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        setZoomScale(zoomScale);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (paused || recordSurface == null) return;
        Canvas canvas = recordSurface.lockHardwareCanvas();
        Bitmap frame = shownFrame(canvas.getWidth(), canvas.getHeight());
        canvas.drawBitmap(frame, 0, 0, null);
        frame.recycle();
        recordSurface.unlockCanvasAndPost(canvas);
    }

    public interface PhotoCapturedListener {
        void onPhotoCaptured(Bitmap bitmap);
    }
}
