/*
 * Callback taking a view and returning a boolean, in the shape of a long-click handler.
 */
package app.widget.gesture;

import android.view.View;

public interface ViewLongClickListener {
    boolean onClick(View view);
}
