/*
 * Receives each accepted rotation step in degrees, with the midpoint between the two fingers.
 */
package app.widget.gesture;

public interface RotationListener {
    void onRotate(float degrees, float focusX, float focusY);
}
