/*
 * Listener with separate primary and secondary click callbacks, each given the clicked View.
 */
package app.view;

import android.view.View;

public interface OnViewClickListener {

    void onPrimaryClick(View v);

    void onSecondaryClick(View v);
}
