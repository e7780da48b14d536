// Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls.
// The surface the video is drawn on: a TextureView that reports its surface to the player.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYRenderView {
    private final TextureView view;
    private Surface surface;

    public GSYRenderView(Context context, GSYBaseVideoPlayer player) {
        // Always a TextureView, while GSYVideoPlayer's render view can be a SurfaceView or GL view
        // chosen by its global render type.
        view = new TextureView(context);
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                player.onSurfaceAvailable(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                player.onSurfaceSizeChanged(surface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                player.onSurfaceDestroyed(surface);
                surface.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public TextureView getShowView() {
        return view;
    }

    public void setRotation(float rotation) {
        view.setRotation(rotation);
    }

    public void requestLayout() {
        view.requestLayout();
    }

    public int getWidth() {
        return view.getWidth();
    }

    public int getHeight() {
        return view.getHeight();
    }

    public void setTransform(Matrix transform) {
        view.setTransform(transform);
    }

    public void invalidate() {
        view.invalidate();
    }
}
