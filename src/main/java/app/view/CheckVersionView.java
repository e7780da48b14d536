/*
 * View callbacks for a version check: one receives the version data, the other is called when no
 * update is offered.
 */
package app.view;

import com.app.micai.zalbera.entity.CheckVersionEntity;

public interface CheckVersionView extends BaseView {


    void showVersion(CheckVersionEntity data);

    void showNoUpdate();
}
