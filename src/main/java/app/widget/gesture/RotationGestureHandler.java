/*
 * Turns two-finger MotionEvents into rotation steps for a RotationListener. When a pointer goes
 * down or up with exactly two pointers, it records the slope between pointers 0 and 1 as the
 * baseline. On each move with more than one pointer, both slopes are turned into angles with atan,
 * the difference and the finger midpoint are reported, and the new slope becomes the baseline.
 */
package app.widget.gesture;

import android.view.MotionEvent;

public class RotationGestureHandler {
    private static final int MAX_ANGLE_DELTA = 120;
    private RotationListener listener;
    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;
    private float previousAngle;
    private float currentAngle;

    public RotationGestureHandler(RotationListener listener) {
        this.listener = listener;
    }

    /**
     * Also stores both pointer positions in fields that onTouchEvent later uses for the midpoint.
     * Vertically aligned fingers divide by zero and give an infinite slope, which atan maps to
     * ±90°.
     */
    private float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        return (secondY - firstY) / (secondX - firstX);
    }

    /**
     * 计算手势旋转的角度
     */
    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    previousAngle = computeSlope(event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentAngle = computeSlope(event);
                    double rotation = Math.toDegrees(Math.atan(currentAngle)) -
                            Math.toDegrees(Math.atan(previousAngle));
                    //过滤突变值
                    if (Math.abs(rotation) <= MAX_ANGLE_DELTA) {
                        float centerX = (secondX + firstX) / 2;
                        float centerY = (secondY + firstY) / 2;
                        listener.onRotate((float) rotation, centerX, centerY);
                    }
                    // The baseline moves even when a step was dropped, so the next move is
                    // measured from the current finger position.
                    previousAngle = currentAngle;
                }
                break;
        }
    }
}
