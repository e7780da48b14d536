/*
 * Pinch-zoom callbacks that follow ScaleGestureDetector's begin, scale and end stages, plus zoomTo
 * for a given scale around a center point.
 */
package app.view;

import android.view.ScaleGestureDetector;

/**
 * 缩放处理
 */
public interface ZoomListener {

    boolean onScaleBegin(ScaleGestureDetector detector);

    boolean onScale(ScaleGestureDetector detector);

    void onScaleEnd(ScaleGestureDetector detector);

    void zoomTo(float scale, float centerX, float centerY);
}
