/*
 * Provides view helpers: squaring a view's size, sizing an image cell to half the screen width,
 * detaching a view from its parent, mapping an int flag to visibility, and posting a long toast to
 * the UI thread.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.ScreenUtils;

import com.blankj.utilcode.util.ToastUtils;

public class ViewUtils {

    /**
     * Changes the view's existing layout params in place, so the view must already have params,
     * for example by being attached to a parent.
     */
    public static void setSquareSize(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width;
        view.requestLayout();
        view.invalidate();
    }

    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            // Only a ViewGroup parent can remove a child. A null view, or one with no parent or a
            // non-ViewGroup parent, is left as is.
            if (parent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) parent;
                vg.removeView(view);
            }
        }
    }

    public static void setVisibleFlag(View view, int state) {
        // Only 1 shows the view. Any other value uses GONE, so the view also gives up its space.
        view.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }

    public static void fitImageSize(View view, int imgWidth, int imgHeight, int offset) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is half of ScreenUtils.getAppScreenWidth() minus offset. The height follows the image shape and is capped
        // at 1.5 times the width.
        int screenW = (ScreenUtils.getAppScreenWidth() - offset) / 2;
        int screenH;
        // If either image dimension is unknown (0), the height falls back to 1.2 times the width.
        if (imgWidth == 0 || imgHeight == 0) {
            screenH = (int) (screenW * 1.2f);
        } else {
            // Landscape images use height/width. Portrait and square images use height/width ×
            // 0.8. With screen 1080 and offset 30 the width is 525; a 600x900 image gives ratio
            // 1.2 and height 630, and a 100x400 image gives 1680, capped at 787.
            float ratio = imgWidth > imgHeight ? (float) imgHeight / imgWidth : (float) imgHeight / imgWidth * 0.8f;
            screenH = (int) (screenW * ratio);
        }
        int maxH = (int) (screenW * 1.5);
        screenH = Math.min(screenH, maxH);
        params.width = screenW;
        params.height = screenH;
        view.setLayoutParams(params);
    }

    public static void showToast(String message) {
        // Posting with zero delay runs the toast on the UI thread, so callers may call this from
        // any thread.
        com.blankj.utilcode.util.ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(message);
            }
        }, 0L);
    }

}
