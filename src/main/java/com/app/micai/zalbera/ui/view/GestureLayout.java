/*
 * Lets pinch gestures reach a ZoomListener while one or two fingers drag and turn the first
 * visible child. Each touch event goes to the ScaleGestureDetector first, and its callbacks pass
 * straight to the listener. Then the child is moved by how far pointer 0 went since the previous
 * event, and with two pointers it is also turned by the change in the angle between them. lastX,
 * lastY and lastAngle carry values from one event to the next, so every event that finds a visible
 * child, the down included, updates them.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import app.view.ZoomListener;

/**
 * Hands pinch gestures to its ZoomListener. Touches pass through to the views below unless a child
 * is showing.
 */
public class GestureLayout extends FrameLayout {

    /**
     * Set through setGestureListener. While it is null, onScaleBegin returns false, and the
     * detector then reports no onScale or onScaleEnd for that gesture.
     */
    private ZoomListener listener;
    private final ScaleGestureDetector detector;
    /**
     * Pointer position and two-finger angle in degrees, recorded on the previous event; each move
     * is measured against them.
     */
    private float lastX, lastY, lastAngle;

    public GestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return listener != null && listener.onScaleBegin(detector);
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return listener.onScale(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                listener.onScaleEnd(detector);
            }
        });
    }

    public void setGestureListener(ZoomListener listener) {
        this.listener = listener;
    }

    /**
     * One finger drags the shown child, two fingers also turn it; the pinch goes to the listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, even ones that return false below.
        detector.onTouchEvent(event);
        View child = null;
        // Takes the lowest-index visible child and stops looking at the first match.
        for (int i = 0; i < getChildCount() && child == null; i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) child = getChildAt(i);
        }
        // Returning false for ACTION_DOWN makes the platform send the rest of that gesture
        // elsewhere, so touches fall through to the views beneath.
        if (child == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            // Example: lastX 100 and this event's x of 130 shift the child 30 px to the right.
            // getX() reads pointer 0 in this view's coordinates.
            child.setTranslationX(child.getTranslationX() + event.getX() - lastX);
            child.setTranslationY(child.getTranslationY() + event.getY() - lastY);
            if (event.getPointerCount() > 1) child.setRotation(child.getRotation() + angle(event) - lastAngle);
        }
        // The finger that stays down is followed after another one lifts.
        int index = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        // When index 0 lifts, the remaining pointer becomes index 0 on the next event, so
        // recording its position now keeps the next move from jumping.
        lastX = event.getX(index);
        lastY = event.getY(index);
        // A second finger coming down (ACTION_POINTER_DOWN) already has two pointers, so the base
        // angle is set before the first two-finger move.
        lastAngle = event.getPointerCount() > 1 ? angle(event) : 0;
        return true;
    }

    private static float angle(MotionEvent event) {
        // Direction from pointer 0 to pointer 1, between -180 and 180 degrees. Example: pointer 1
        // straight below pointer 0 gives 90, because y grows downward.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
