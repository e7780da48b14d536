/*
 * Touch callback with the view and MotionEvent that returns a boolean, matching the shape of
 * View.OnTouchListener.
 */
package app.widget.gesture;

import android.view.MotionEvent;
import android.view.View;

public interface ViewTouchListener {
    boolean onTouch(View v, MotionEvent event);
}
