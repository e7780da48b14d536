/*
 * Callbacks for a version check: loading, then the full response entity.
 */
package app.view;

import com.app.micai.zalbera.entity.CheckVersionEntity;

public interface ICheckVersionView extends BaseView {

    void showLoading();

    void showVersion(CheckVersionEntity entity);
}
