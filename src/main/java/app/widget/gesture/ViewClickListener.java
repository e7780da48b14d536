/*
 * Single-method click callback that receives the view.
 */
package app.widget.gesture;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
