/*
 * Click callback for list items that gives the clicked View and its position.
 */
package app.view;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View v, int position);
}
