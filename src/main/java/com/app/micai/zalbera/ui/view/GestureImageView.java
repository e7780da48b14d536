/*
 * Image view whose drawable is placed only by its own matrix: every size change refits the whole
 * picture centred, and scale gestures passed in by a parent multiply further zoom onto that matrix
 * around the gesture focus. onScaleBegin and onScale take the same arguments as the detector's
 * listener methods but are called from outside, not registered here.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that is zoomed by its matrix; the pinch comes from the surrounding GestureLayout.
 */
public class GestureImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Shows the whole picture centred in the view again.
     */
    public void resetMatrix() {
        Drawable drawable = getDrawable();
        matrix.reset();
        if (drawable != null) {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(matrix);
    }

    public void zoomTo(float scale, float focusX, float focusY) {
        // postScale compounds, so two pinches of 1.5 and 2 give a total zoom of 3 about their
        // focus points.
        matrix.postScale(scale, scale, focusX, focusY);
        setImageMatrix(matrix);
    }

    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Without a drawable there is nothing to zoom, so the gesture is refused.
        return getDrawable() != null;
    }

    /**
     * The detector reports the focus in the parent's coordinates.
     */
    public boolean onScale(ScaleGestureDetector detector) {
        // Subtracting the view's left and top moves the focus into the view's own frame; inverting
        // getMatrix then undoes any transform set on the view itself, such as its own scale or
        // translation.
        float[] focus = {detector.getFocusX() - getLeft(), detector.getFocusY() - getTop()};
        Matrix inverse = new Matrix();
        getMatrix().invert(inverse);
        inverse.mapPoints(focus);
        zoomTo(detector.getScaleFactor(), focus[0], focus[1]);
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each resize refits the picture and discards any zoom.
        resetMatrix();
    }
}
