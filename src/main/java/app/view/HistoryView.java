/*
 * A single callback that hands a screen its list of History entries.
 */
package app.view;

import com.app.micai.zalbera.entity.History;

import java.util.List;

public interface HistoryView extends BaseView {

    void showHistory(List<History> histories);
}
